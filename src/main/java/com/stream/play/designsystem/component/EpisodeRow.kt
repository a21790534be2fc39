/*
 * Draws one episode as a list row: a placeholder thumbnail, a text column with the numbered title,
 * duration and synopsis, and a round download button. It keeps no state; everything comes from the
 * Episode and the onDownload callback.
 */
package com.stream.play.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.stream.play.designsystem.icon.OnePlayIcons
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType
import com.stream.play.model.Episode

import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview

import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.download_episode

@Composable
fun EpisodeRow(
    episode: Episode,
    onDownload: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Top alignment keeps the thumbnail and the title aligned at their tops when the synopsis
    // wraps over several lines.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.screenPadding, vertical = Dimens.space12),
        horizontalArrangement = Arrangement.spacedBy(Dimens.space12),
        verticalAlignment = Alignment.Top,
    ) {
        // No image is loaded; the thumbnail's background brush is picked from the episode's
        // gradientSeed.
        Box(
            modifier = Modifier
                .size(Dimens.episodeThumbWidth, Dimens.episodeThumbHeight)
                .clip(RoundedCornerShape(6.dp))
                .background(PlaceholderBrush.forSeed(episode.gradientSeed)),
        )
        // weight(1f) gives the text whatever width the fixed-size thumbnail and icon leave, so
        // long text wraps instead of pushing the icon off the row.
        Column(modifier = Modifier.weight(1f)) {
            // Episode number 1 with title "Pilot" shows as "1. Pilot".
            Text(
                "${episode.number}. ${episode.title}",
                style = OnePlayType.body.copy(fontSize = 14.sp),
                color = OnePlayColors.textPrimary,
            )
            Text(
                episode.duration,
                modifier = Modifier.padding(vertical = 3.dp),
                style = OnePlayType.metadata.copy(fontSize = 12.sp),
                color = OnePlayColors.textTertiary,
            )
            Text(
                episode.synopsis,
                style = OnePlayType.body.copy(fontSize = 12.sp),
                color = OnePlayColors.textSecondary,
            )
        }
        // The icon is centered vertically despite the row's Top alignment. Clipping to a 50
        // percent rounded shape before clickable keeps the press ripple round, and the description
        // puts the episode number into the download_episode string for screen readers.
        Icon(
            imageVector = OnePlayIcons.download,
            contentDescription = stringResource(Res.string.download_episode, episode.number),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(Dimens.iconSize)
                .clip(RoundedCornerShape(50))
                .clickable(onClick = onDownload),
            tint = OnePlayColors.textHigh,
        )
    }
}

@Preview
@Composable
private fun EpisodeRowPreview() = OnePlayTheme {
    // Sample episode with a no-op download callback.
    EpisodeRow(Episode(1, "Pilot", "48m", "Synopsis", gradientSeed = 4), {})
}
