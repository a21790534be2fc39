/*
 * Renders a fixed-size, rounded poster tile that reacts to taps and shrinks slightly while pressed
 * unless reduced motion is on. The tile shows either a logo loaded from the network or, when there
 * is no logo URL, a seeded gradient with the title's faded initial. A badge is layered over either
 * one at the top-left corner. When asked, a draw modifier paints a progress bar along the bottom:
 * it clamps the progress, then draws a track and a fill in the brand color. A preview and a shared
 * sample-title builder support design-time rendering.
 */
package com.stream.play.designsystem.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.stream.play.designsystem.LocalReducedMotion
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType
import com.stream.play.model.Badge
import com.stream.play.model.Title

/**
 * Poster tile with optional progress bar and badge.
 *
 * Image loading goes through [com.stream.play.designsystem.component.NetworkImage].
 * When the logo URL is null, falls back to a gradient placeholder with the first
 * letter of the title.
 */
@Composable
fun PosterCard(
    title: Title,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showProgress: Boolean = false,
) {
    // The same interaction source feeds both the clickable and the pressed state, so the scale
    // animation follows real presses on this tile.
    val interaction = remember { MutableInteractionSource() }
    val pressed by interaction.collectIsPressedAsState()
    val reducedMotion = LocalReducedMotion.current
    // Visual press feedback only — disabled under reducedMotion.
    val cardScale by animateFloatAsState(
        targetValue = if (pressed && !reducedMotion) 0.97f else 1f,
        label = "poster-press",
    )

    // Scale comes before size and clip, so the whole clipped tile shrinks together, and clickable
    // comes after clip, so the tap area follows the rounded shape; indication is null, so the
    // scale is the only press feedback.
    Box(
        modifier = modifier
            .scale(cardScale)
            .size(width = Dimens.posterWidth, height = Dimens.posterHeight)
            .clip(RoundedCornerShape(Dimens.radiusPoster))
            .clickable(
                interactionSource = interaction,
                indication = null,
                onClick = onClick,
            ),
    ) {
        if (title.logoUrl != null) {
            NetworkImage(
                url = title.logoUrl,
                contentDescription = title.name,
                seed = title.gradientSeed,
                modifier = Modifier
                    .fillMaxSize()
                    .background(OnePlayColors.surface)
                    .padding(Dimens.space16),
                contentScale = ContentScale.Fit,
            )
        } else {
            // The gradient is picked from gradientSeed, so the same title gets the same
            // placeholder colors on every composition.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(PlaceholderBrush.forSeed(title.gradientSeed)),
                contentAlignment = Alignment.TopStart,
            ) {
                // The initial is drawn at 35% alpha and centered, even though the parent aligns to
                // TopStart, so it reads as background texture, not a label.
                Text(
                    text = PlaceholderBrush.initialOf(title.name),
                    style = OnePlayType.display,
                    color = OnePlayColors.textPrimary.copy(alpha = 0.35f),
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }

        // The badge is declared after the image branch, so it draws above both the logo and the
        // placeholder.
        TitleBadge(
            badge = title.badge,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(6.dp),
        )

        if (showProgress) {
            // A null progress becomes 0, so the bar still shows, but only as the empty track.
            val progress = title.progress ?: 0f
            // Fill color comes from the current brand's primary color.
            val brandPrimary = com.stream.play.brand.LocalBrand.current.colors.primary
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .drawProgressBar(progress = progress, fillColor = brandPrimary),
            )
        }
    }
}

/**
 * drawContent runs first, so the bar paints over the node's own content instead of under it.
 */
private fun Modifier.drawProgressBar(progress: Float, fillColor: Color): Modifier = this.drawWithContent {
    drawContent()
    val barHeight = Dimens.progressBarHeight.toPx()
    val top = size.height - barHeight
    // Out-of-range input is clamped; for example, 1.4 fills the full width and -0.2 fills nothing.
    val clampedProgress = progress.coerceIn(0f, 1f)
    drawTrackAndFill(clampedProgress, top, barHeight, fillColor)
}

private fun DrawScope.drawTrackAndFill(
    clampedProgress: Float,
    top: Float,
    barHeight: Float,
    fillColor: Color,
) {
    // The full-width track is drawn before the fill, so the fill covers its left part; swapping
    // the two calls would hide the fill.
    drawRect(
        color = OnePlayColors.progressTrack,
        topLeft = Offset(0f, top),
        size = Size(width = size.width, height = barHeight),
    )
    // The fill width scales with progress; for example, a 300 px wide bar at 0.25 gets a 75 px
    // fill.
    drawRect(
        color = fillColor,
        topLeft = Offset(0f, top),
        size = Size(width = size.width * clampedProgress, height = barHeight),
    )
}

@Preview
@Composable
private fun PosterCardPreview() {
    OnePlayTheme {
        Column(
            modifier = Modifier.padding(Dimens.space16),
            verticalArrangement = Arrangement.spacedBy(Dimens.space12),
        ) {
            // previewTitle is called without progress, so progress stays null and the preview
            // shows only the empty track.
            PosterCard(
                title = previewTitle(Badge.NEW),
                onClick = {},
                showProgress = true,
            )
        }
    }
}

/**
 * Internal so other previews in the module can build the same sample title and pick only the badge
 * and progress.
 */
internal fun previewTitle(badge: com.stream.play.model.Badge, progress: Float? = null): Title = Title(
    id = "preview",
    name = "The Last Frontier",
    type = com.stream.play.model.TitleType.SERIES,
    synopsis = "A lone ranger crosses a fractured frontier.",
    year = 2024,
    maturityRating = "TV-MA",
    runtime = "2 Seasons",
    genres = listOf("Drama", "Thriller"),
    badge = badge,
    progress = progress,
    gradientSeed = 1,
)
