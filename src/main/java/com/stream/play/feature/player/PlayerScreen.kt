/*
 * Plays one resolved stream and draws the controls over it. PlayerScreen owns the engine state
 * from rememberVideoPlayerState. It opens the stream URL, runs the auto-hide timer and passes
 * plain values and lambdas down to PlayerOverlay. PlayerOverlay draws a dimmed layer with a
 * back/title bar, a central play/pause button and a bottom transport row. On top of that it shows
 * a spinner or an error state. The caller owns whether the controls are visible and changes it
 * through onToggleControls and onControlsVisibleChange; a local tick counter restarts the hide
 * countdown after each interaction. The previews render PlayerOverlay alone with fixed values.
 */
package com.stream.play.feature.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.stream.play.ForceLandscape
import com.stream.play.KeepScreenOn
import com.stream.play.brand.LocalBrand
import com.stream.play.designsystem.LocalReducedMotion
import com.stream.play.designsystem.component.PlayButton
import com.stream.play.designsystem.icon.OnePlayIcons
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType
import io.github.kdroidfilter.composemediaplayer.InitialPlayerState
import io.github.kdroidfilter.composemediaplayer.VideoPlayerSurface
import io.github.kdroidfilter.composemediaplayer.rememberVideoPlayerState
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.back
import play.app.shared.generated.resources.exit_fullscreen
import play.app.shared.generated.resources.fullscreen
import play.app.shared.generated.resources.live_indicator
import play.app.shared.generated.resources.pause
import play.app.shared.generated.resources.play
import play.app.shared.generated.resources.playback_error
import play.app.shared.generated.resources.retry

/**
 * Read only by the auto-hide effect: the chrome stays this long after the last restart of the
 * countdown (3 000 ms).
 */
private const val CONTROLS_HIDE_DELAY_MS = 3_000L

/**
 * Player screen: hosts the video engine for the resolved [PlayerUiState] and
 * hands its playback state to [PlayerOverlay].
 *
 * Two effect loops keep the chrome in step with the engine:
 * - **openUri** on the resolved stream (re-opening if its URL changes) starts
 *   playback;
 * - the **controls auto-hide** loop hides the chrome 3s after playback begins
 *   or a control is used, and does not run while playback is paused/loading.
 */
@Composable
fun PlayerScreen(
    state: PlayerUiState,
    onBack: () -> Unit,
    onToggleControls: () -> Unit,
    onControlsVisibleChange: (Boolean) -> Unit,
    onToggleFullscreen: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // name, isLive and videoUrl are all read from this one title, both for the effects and for the
    // overlay.
    val title = state.title
    // The engine state is remembered across recompositions of this screen, and every engine read
    // and command below goes through it.
    val playerState = rememberVideoPlayerState()

    // Landscape while fullscreen; hardware back leaves fullscreen first.
    ForceLandscape(state.isFullscreen)
    // Outside fullscreen this handler is disabled and does not consume back, so back is left to
    // whatever else handles it.
    BackHandler(enabled = state.isFullscreen) { onToggleFullscreen() }

    // Open the resolved stream whenever its URL changes.
    LaunchedEffect(title.videoUrl) {
        // A null URL opens nothing. Because the effect is keyed on the URL, a later change from
        // null to a value opens it then, and a new URL calls openUri again on the same engine
        // state.
        title.videoUrl?.let { playerState.openUri(it, InitialPlayerState.PLAY) }
    }

    // Keep the screen on while playing or buffering.
    KeepScreenOn(playerState.isPlaying || playerState.isLoading)

    // 3s auto-hide, only while playing and not loading. A changing `tick`
    // restarts the countdown on fullscreen toggle, play/pause or scrub.
    var tick by remember { mutableIntStateOf(0) }
    // A change to any key cancels a pending delay and starts over. Example: visible and playing,
    // the user pauses at 2 s; isPlaying turns false, the effect restarts, the condition fails and
    // nothing hides. Playing again starts a fresh 3 s.
    LaunchedEffect(state.controlsVisible, playerState.isPlaying, playerState.isLoading, tick) {
        if (state.controlsVisible && playerState.isPlaying && !playerState.isLoading) {
            delay(CONTROLS_HIDE_DELAY_MS)
            // This sets visibility explicitly rather than toggling it. The caller must feed false
            // back through state.controlsVisible; that key change restarts the effect, which then
            // does nothing.
            onControlsVisibleChange(false)
        }
    }

    // Black fills the letterbox bars left by ContentScale.Fit. The surface is added before the
    // overlay, so the overlay draws on top.
    Box(modifier = modifier.fillMaxSize().background(Color.Black)) {
        VideoPlayerSurface(playerState, Modifier.fillMaxSize(), ContentScale.Fit)

        // Read once so the null check and the text passed on come from the same value; null means
        // no error.
        val playerError = playerState.error
        // The arguments are positional and must follow PlayerOverlay's parameter order exactly:
        // swapping two Booleans or two callbacks still compiles.
        PlayerOverlay(
            title.name,
            title.isLive,
            state.controlsVisible,
            playerState.isPlaying,
            playerState.isLoading,
            state.isFullscreen,
            playerError?.toString(),
            playerState.sliderPos,
            playerState.positionText,
            playerState.durationText,
            onToggleControls,
            onBack,
            {
                // Bumping tick restarts the hide countdown, even when visibility and playback keys
                // stay the same.
                tick++
                onToggleFullscreen()
            },
            {
                // The toggle uses isPlaying as it is at click time, so a click during a state
                // change follows the engine's current report.
                tick++
                if (playerState.isPlaying) playerState.pause() else playerState.play()
            },
            { value ->
                tick++
                playerState.seekStart(value)
            },
            { playerState.seekFinished() },
            {
                // The error is cleared first, so errorMessage turns null and the spinner or
                // controls come back. The same URL is then reopened; with a null URL, retry only
                // clears the error.
                playerState.clearError()
                title.videoUrl?.let { playerState.openUri(it, InitialPlayerState.PLAY) }
            },
        )
    }
}

/**
 * Transport-and-overlay surface.
 *
 * The whole surface is a tap-target: a tap anywhere calls [onTap]. The back
 * arrow, the (VOD) scrubber, the play/pause buttons and the fullscreen toggle
 * have their own handlers. Loading shows a spinner; a streaming error shows an
 * inline error state with a Retry action. Motion is off under
 * [LocalReducedMotion] — the chrome shows and hides immediately.
 */
@Composable
private fun PlayerOverlay(
    title: String,
    isLive: Boolean,
    controlsVisible: Boolean,
    isPlaying: Boolean,
    isLoading: Boolean,
    isFullscreen: Boolean,
    errorMessage: String?,
    sliderPos: Float,
    positionText: String,
    durationText: String,
    onTap: () -> Unit,
    onBack: () -> Unit,
    onToggleFullscreen: () -> Unit,
    onPlayPause: () -> Unit,
    onScrub: (Float) -> Unit,
    onScrubFinished: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val reducedMotion = LocalReducedMotion.current
    // snap makes the fade instant under reduced motion; otherwise the chrome fades over 200 ms.
    val chromeSpec = if (reducedMotion) snap<Float>() else tween(durationMillis = 200)
    // An error forces the chrome on, so the back arrow stays reachable even after auto-hide has
    // set controlsVisible to false.
    val chromeVisible = controlsVisible || errorMessage != null
    // Because this interaction source is remembered and indication is null, a tap on bare video
    // gives no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The full-size clickable receives taps on empty areas; the back arrow, icons and slider
    // inside have their own click or drag handlers.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onTap,
                ),
    ) {
        AnimatedVisibility(
            visible = chromeVisible,
            enter = fadeIn(chromeSpec),
            exit = fadeOut(chromeSpec),
        ) {
            // A 35% black scrim keeps the white text and icons readable over bright video.
            Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.35f))) {
                Row(
                    modifier =
                        Modifier
                            .align(Alignment.TopStart)
                            .fillMaxWidth()
                            .windowInsetsPadding(WindowInsets.safeDrawing)
                            .padding(horizontal = Dimens.space12, vertical = Dimens.space8),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(Dimens.space8),
                ) {
                    Icon(
                        imageVector = OnePlayIcons.back,
                        contentDescription = stringResource(Res.string.back),
                        modifier =
                            Modifier
                                .size(Dimens.touchTarget)
                                .clip(CircleShape)
                                .clickable(onClick = onBack)
                                .padding(Dimens.space8),
                        tint = OnePlayColors.textPrimary,
                    )
                    Text(text = title, color = OnePlayColors.textPrimary, style = OnePlayType.title)
                }

                // The center button is left out while loading or in error, because the spinner or
                // ErrorState takes the center.
                if (errorMessage == null && !isLoading) {
                    CenterPlayPause(
                        isPlaying = isPlaying,
                        onPlayPause = onPlayPause,
                        modifier = Modifier.align(Alignment.Center),
                    )
                }

                // In error, the whole transport row is dropped, leaving only the top bar and
                // ErrorState.
                if (errorMessage == null) {
                    Row(
                        modifier =
                            Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .windowInsetsPadding(WindowInsets.safeDrawing)
                                .padding(horizontal = Dimens.space16, vertical = Dimens.space12),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(Dimens.space8),
                    ) {
                        Icon(
                            imageVector = if (isPlaying) OnePlayIcons.pause else OnePlayIcons.play,
                            contentDescription = stringResource(if (isPlaying) Res.string.pause else Res.string.play),
                            modifier =
                                Modifier
                                    .size(Dimens.touchTarget)
                                    .clip(CircleShape)
                                    .clickable(onClick = onPlayPause)
                                    .padding(Dimens.space8),
                            tint = OnePlayColors.textPrimary,
                        )
                        // Live streams get no position, duration or slider; the weighted Spacer
                        // pushes the fullscreen icon to the end of the row.
                        if (isLive) {
                            LiveIndicator()
                            Spacer(Modifier.weight(1f))
                        } else {
                            Text(text = positionText, color = OnePlayColors.textHigh, style = OnePlayType.caption)
                            // The track runs from 0 to 1000, so sliderPos and every value passed
                            // to onScrub are on that scale, not in seconds. Example: 420 puts the
                            // thumb 42% along.
                            Slider(
                                value = sliderPos,
                                onValueChange = onScrub,
                                modifier = Modifier.weight(1f),
                                valueRange = 0f..1000f,
                                onValueChangeFinished = onScrubFinished,
                                colors =
                                    SliderDefaults.colors(
                                        thumbColor = LocalBrand.current.colors.primary,
                                        activeTrackColor = LocalBrand.current.colors.primary,
                                        inactiveTrackColor = OnePlayColors.progressTrack,
                                    ),
                            )
                            Text(text = durationText, color = OnePlayColors.textHigh, style = OnePlayType.caption)
                        }
                        Icon(
                            imageVector = if (isFullscreen) OnePlayIcons.fullscreenExit else OnePlayIcons.fullscreen,
                            contentDescription = stringResource(if (isFullscreen) Res.string.exit_fullscreen else Res.string.fullscreen),
                            modifier =
                                Modifier
                                    .size(Dimens.touchTarget)
                                    .clip(CircleShape)
                                    .clickable(onClick = onToggleFullscreen)
                                    .padding(Dimens.space8),
                            tint = OnePlayColors.textPrimary,
                        )
                    }
                }
            }
        }

        // These are drawn outside AnimatedVisibility and after it, so they appear above the chrome
        // and don't fade with it. An error takes precedence over loading.
        if (errorMessage != null) {
            ErrorState(message = errorMessage, onRetry = onRetry, modifier = Modifier.align(Alignment.Center))
        } else if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = LocalBrand.current.colors.primary)
        }
    }
}

/**
 * An 8 dp dot in the destructive color next to the live label, shown in place of the scrubber.
 */
@Composable
private fun LiveIndicator(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.space8),
    ) {
        Box(
            modifier =
                Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(OnePlayColors.destructive),
        )
        Text(
            text = stringResource(Res.string.live_indicator),
            color = OnePlayColors.textHigh,
            style = OnePlayType.caption,
        )
    }
}

/**
 * A large 72 dp glass button with no ripple. Its icon and description follow isPlaying in the same
 * way as the bottom-row button, and both call the same onPlayPause.
 */
@Composable
private fun CenterPlayPause(
    isPlaying: Boolean,
    onPlayPause: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Icon(
        imageVector = if (isPlaying) OnePlayIcons.pause else OnePlayIcons.play,
        contentDescription = stringResource(if (isPlaying) Res.string.pause else Res.string.play),
        modifier =
            modifier
                .size(72.dp)
                .clip(CircleShape)
                .background(OnePlayColors.glass)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onPlayPause,
                )
                .padding(Dimens.space20),
        tint = OnePlayColors.textPrimary,
    )
}

/** Inline streaming-error state with a Retry action. */
@Composable
private fun ErrorState(
    message: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(Dimens.space24),
        verticalArrangement = Arrangement.spacedBy(Dimens.space12),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(Res.string.playback_error),
            color = OnePlayColors.textPrimary,
            style = OnePlayType.title,
            textAlign = TextAlign.Center,
        )
        // The message is the engine error's toString(), shown as received under the fixed heading.
        Text(
            text = message,
            color = OnePlayColors.textSecondary,
            style = OnePlayType.body,
            textAlign = TextAlign.Center,
        )
        PlayButton(text = stringResource(Res.string.retry), onClick = onRetry)
    }
}

// --- Previews ---

@Composable
private fun PlayerOverlayPreviewHost(
    controlsVisible: Boolean = true,
    isPlaying: Boolean = true,
    isLoading: Boolean = false,
    isLive: Boolean = false,
    isFullscreen: Boolean = false,
    errorMessage: String? = null,
) {
    // The black Box matches the screen's backdrop. Every callback is a no-op, so each preview
    // differs only in the flags it passes.
    OnePlayTheme {
        Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
            PlayerOverlay(
                title = "The Last Frontier",
                isLive = isLive,
                controlsVisible = controlsVisible,
                isPlaying = isPlaying,
                isLoading = isLoading,
                isFullscreen = isFullscreen,
                errorMessage = errorMessage,
                sliderPos = 420f,
                positionText = "18:56",
                durationText = "45:02",
                onTap = {},
                onBack = {},
                onToggleFullscreen = {},
                onPlayPause = {},
                onScrub = {},
                onScrubFinished = {},
                onRetry = {},
            )
        }
    }
}

/**
 * Each preview below overrides one default of the host. This one passes the default isPlaying, so
 * it shows the pause icons with the scrubber.
 */
@Preview
@Composable
private fun PlayerOverlayPlayingPreview() = PlayerOverlayPreviewHost(isPlaying = true)

/**
 * With no error and controls hidden, the chrome is absent; only the transparent tap surface over
 * black remains.
 */
@Preview
@Composable
private fun PlayerOverlayControlsHiddenPreview() = PlayerOverlayPreviewHost(controlsVisible = false)

/**
 * Loading shows the spinner and removes the center button, while the top bar and transport row
 * stay visible.
 */
@Preview
@Composable
private fun PlayerOverlayLoadingPreview() = PlayerOverlayPreviewHost(isLoading = true)

/**
 * The error replaces the transport row and center button with ErrorState; Retry and back remain.
 */
@Preview
@Composable
private fun PlayerOverlayErrorPreview() =
    PlayerOverlayPreviewHost(
        errorMessage = "The stream could not be loaded.",
    )

/**
 * Live swaps the position, slider and duration for the dot-and-label indicator.
 */
@Preview
@Composable
private fun PlayerOverlayLivePreview() = PlayerOverlayPreviewHost(isLive = true)
