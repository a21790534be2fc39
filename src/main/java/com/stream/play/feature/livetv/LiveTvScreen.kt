/*
 * Renders the Live TV screen as a vertically scrolling list with a fixed header, then one labelled
 * horizontal rail of fixed-size channel tiles for each section that has titles, with an ad banner
 * after the first such rail. A tap passes the tapped title's id up through onChannelClick, which
 * LiveTvScreen hands unchanged to each rail and each tile wraps. The composables only read the
 * given state and keep none of their own.
 */
package com.stream.play.feature.livetv

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.stream.play.ads.AdBanner
import com.stream.play.designsystem.component.NetworkImage
import com.stream.play.designsystem.component.TitleBadge
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType
import com.stream.play.model.Rail
import com.stream.play.model.Title
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview

/**
 * Live TV — a header followed by one rail of channel tiles per non-empty section.
 */
@Composable
fun LiveTvScreen(state: LiveTvUiState, onChannelClick: (String) -> Unit, modifier: Modifier = Modifier) {
    // The outer Box paints the background across the full size, so the top inset area that the
    // list skips is still filled.
    Box(modifier = modifier.fillMaxSize().background(OnePlayColors.background)) {
        // Only the top safe-drawing inset is applied, so no bottom inset padding is added here.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top)),
            contentPadding = PaddingValues(vertical = Dimens.space16),
        ) {
            // Section ids must differ from each other and from "header", because a LazyColumn
            // rejects duplicate keys.
            item(key = "header") {
                Text(
                    text = "Live TV",
                    style = OnePlayType.title,
                    color = OnePlayColors.textPrimary,
                    modifier = Modifier.padding(horizontal = Dimens.screenPadding, vertical = Dimens.space16),
                )
            }

            // Filtering happens before indexing, so i counts only non-empty sections: for sections
            // [A (no titles), B, C] the banner follows B, not A.
            itemsIndexed(state.sections.filter { it.titles.isNotEmpty() }, key = { _, s -> s.id }) { i, section ->
                LiveTvSectionRow(section = section, onChannelClick = onChannelClick)
                // An ad banner follows the first section only.
                if (i == 0) AdBanner(Modifier.fillMaxWidth().padding(vertical = Dimens.space12))
            }
        }
    }
}

/** A titled, horizontally scrolling rail of channel tiles. */
@Composable
private fun LiveTvSectionRow(
    section: Rail,
    onChannelClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top padding separates each rail from whatever is above it, including the banner.
    Column(modifier = modifier.padding(top = Dimens.space8)) {
        // The section title is a string resource formatted with titleArgs, which are spread as the
        // format arguments.
        Text(
            text = stringResource(section.titleRes, *section.titleArgs.toTypedArray()),
            style = OnePlayType.title,
            color = OnePlayColors.textPrimary,
            modifier = Modifier.padding(start = Dimens.screenPadding, end = Dimens.screenPadding, bottom = Dimens.space8),
        )
        // Horizontal content padding insets the first and last tiles from the screen edges while
        // still letting tiles scroll to the edge.
        LazyRow(
            contentPadding = PaddingValues(horizontal = Dimens.screenPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.railGutter),
        ) {
            // Title ids act as item keys, so they must be unique within one rail, and every tile
            // gets the same 160 by 100 dp size.
            items(section.titles, key = { it.id }) { t ->
                ChannelTile(title = t, onClick = { onChannelClick(t.id) }, modifier = Modifier.size(width = 160.dp, height = 100.dp))
            }
        }
    }
}

/** A channel tile: logo, badge and a name strip along the bottom. */
@Composable
private fun ChannelTile(title: Title, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Clipping comes before the background and clickable, so both the fill and the touch feedback
    // keep the rounded corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(Dimens.radiusTile))
            .background(OnePlayColors.surface)
            .clickable(onClick = onClick),
    ) {
        // Later Box children draw over earlier ones, so the image fills the tile underneath the
        // badge and the name strip.
        NetworkImage(title.logoUrl, title.name, title.gradientSeed, Modifier.fillMaxSize())
        TitleBadge(title.badge, modifier = Modifier.align(Alignment.TopStart).padding(6.dp))
        // The name sits on a 55% opaque strip so it stays readable over the image, and it is cut
        // to one line with an ellipsis.
        Text(
            text = title.name,
            color = OnePlayColors.textPrimary,
            style = OnePlayType.caption,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .background(OnePlayColors.background.copy(alpha = 0.55f))
                .padding(horizontal = Dimens.space8, vertical = 6.dp),
        )
    }
}

/**
 * With no sections the filter leaves nothing, so the preview shows only the header.
 */
@Preview
@Composable
private fun LiveTvScreenPreview() = OnePlayTheme {
    LiveTvScreen(
        state = LiveTvUiState(
            sections = emptyList(),
        ),
        onChannelClick = {},
    )
}
