/*
 * Renders the Home screen hero banner for one Title: a full-width, fixed-height box painted with a
 * gradient picked from the title's gradientSeed, with a text-and-button column anchored to its
 * bottom edge. The title's isLive flag makes three choices: the eyebrow, the main button's label,
 * and whether the Info button appears at all. The badge is only checked when the title is not
 * live. Two previews render a regular title and a live match inside the theme.
 */
package com.stream.play.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.stream.play.brand.LocalBrand
import com.stream.play.data.FootballContent
import com.stream.play.data.MockContent
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType
import com.stream.play.model.Badge
import com.stream.play.model.Title
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.max_original
import play.app.shared.generated.resources.watch_live
import play.app.shared.generated.resources.play
import play.app.shared.generated.resources.info
import play.app.shared.generated.resources.live_indicator

/**
 * Full-bleed hero header for the Home screen — a seeded radial gradient background
 * with a bottom scrim and an overlaid title block, Max/Live eyebrows, metadata, and a
 * Play / Info (or Watch-live) action row.
 *
 * Live shows a red dot + "LIVE" eyebrow; otherwise a "Max Original" badge shows a
 * plain eyebrow above the title.
 */
@Composable
fun HeroHeader(
    title: Title,
    onPlay: () -> Unit,
    onInfo: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so anything it adds, such as padding,
    // applies outside the fixed hero height. The seeded background is set before bottomScrim, so
    // whatever the scrim draws sits on top of the gradient.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(Dimens.heroHeight)
            .background(PlaceholderBrush.radialForSeed(title.gradientSeed))
            .bottomScrim(),
    ) {
        // Aligning the column to BottomStart keeps the text block at the bottom of the box, where
        // the scrim is, however tall the content grows.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .padding(start = Dimens.screenPadding, end = Dimens.screenPadding, bottom = Dimens.space20),
        ) {
            // Eyebrow — Live wins over "Max Original".
            if (title.isLive) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(bottom = Dimens.space8),
                ) {
                    // Clipping to CircleShape before the background makes the 8dp fill a round dot
                    // rather than a square.
                    Box(
                        Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(OnePlayColors.destructive),
                    )
                    Text(stringResource(Res.string.live_indicator), color = OnePlayColors.destructive, style = OnePlayType.caption)
                }
            } else if (title.badge == Badge.MAX_ORIGINAL) {
                // Plain, understated eyebrow only — no bordered "Max" pill.
                Text(
                    text = stringResource(Res.string.max_original),
                    style = OnePlayType.caption,
                    color = LocalBrand.current.colors.primaryLight,
                    modifier = Modifier.padding(bottom = Dimens.space8),
                )
            }
            // Copying the display style changes only the font size to 30sp and keeps its other
            // attributes. Long names are cut to two lines with an ellipsis.
            Text(
                title.name,
                style = OnePlayType.display.copy(fontSize = 30.sp),
                color = OnePlayColors.textPrimary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // No maxLines is set here, so a long metadata line wraps instead of being cut.
            Text(
                title.metadataLine,
                style = OnePlayType.metadata,
                color = OnePlayColors.textSecondary,
                modifier = Modifier.padding(top = 6.dp),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // For a live title the button reads watch_live but still calls onPlay, so onPlay
                // must handle both starting playback and joining a live stream.
                PlayButton(
                    text = stringResource(if (title.isLive) Res.string.watch_live else Res.string.play),
                    onClick = onPlay,
                    modifier = Modifier.weight(1f),
                )
                // When the title is live, onInfo is never wired to anything. The weighted
                // PlayButton is then the only child in the row and takes its full width.
                if (!title.isLive) {
                    // With both buttons at weight 1f, each gets half of the row's width after the
                    // 10dp gap.
                    GlassButton(
                        text = stringResource(Res.string.info),
                        onClick = onInfo,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    }
}

@Composable
@Preview
@Suppress("ktlint")
private fun HeroHeaderPreview() = OnePlayTheme {
    // MockContent.featuredTitle shows the non-live layout, with Play and Info side by side.
    HeroHeader(title = MockContent.featuredTitle, onPlay = {}, onInfo = {})
}

@Composable
@Preview
@Suppress("ktlint")
private fun HeroHeaderLivePreview() = OnePlayTheme {
    // FootballContent.featuredMatch shows the live layout: the dot eyebrow and a single full-width
    // Watch-live button.
    HeroHeader(title = FootballContent.featuredMatch, onPlay = {}, onInfo = {})
}
