/*
 * Shows a rail's titles as a three-column scrolling grid, with a header row above them that holds
 * a back icon and, when a rail is present, the rail's heading. The header spans the full row, and
 * poster cards follow it. A card click passes the title id to onTitleClick, while the back icon
 * calls onBack. With no rail in the state only the back icon appears, which is what the preview
 * shows.
 */
package com.stream.play.feature.raildetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.back
import com.stream.play.designsystem.component.PosterCard
import com.stream.play.designsystem.icon.OnePlayIcons
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType

/** Full grid of a rail's titles. */
@Composable
fun RailDetailScreen(
    state: RailDetailUiState,
    onBack: () -> Unit,
    onTitleClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read into a local val once, so the header and the items block use the same value and the
    // null checks can smart-cast it.
    val rail = state.rail
    // Only the top safe-drawing inset is applied, so the header clears the status bar while the
    // bottom of the grid runs to the screen edge.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier
            .fillMaxSize()
            .background(OnePlayColors.background)
            .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top)),
        contentPadding = PaddingValues(Dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.railGutter),
        horizontalArrangement = Arrangement.spacedBy(Dimens.railGutter),
    ) {
        // maxLineSpan makes the header fill all three columns. Its fixed key must not equal any
        // title id, because lazy grid keys must be unique.
        item(key = "header", span = { GridItemSpan(maxLineSpan) }) {
            Row(
                modifier = Modifier.padding(bottom = Dimens.space12),
                horizontalArrangement = Arrangement.spacedBy(Dimens.space12),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 22.dp icon is the whole click target for going back.
                Icon(
                    imageVector = OnePlayIcons.back,
                    contentDescription = stringResource(Res.string.back),
                    modifier = Modifier.size(22.dp).clickable(onClick = onBack),
                    tint = OnePlayColors.textPrimary,
                )
                // titleArgs are spread as vararg format arguments, so a two-element list fills two
                // placeholders in the resource.
                if (rail != null) {
                    Text(
                        text = stringResource(rail.titleRes, *rail.titleArgs.toTypedArray()),
                        color = OnePlayColors.textPrimary,
                        style = OnePlayType.heading,
                    )
                }
            }
        }
        // A null rail leaves the grid with only its header item.
        if (rail != null) {
            // Keying by id keeps each card's identity stable when the list changes, so ids must be
            // unique within the rail.
            items(rail.titles, key = { it.id }) { title ->
                PosterCard(
                    title = title,
                    onClick = { onTitleClick(title.id) },
                    showProgress = rail.showProgress,
                )
            }
        }
    }
}

/**
 * The preview passes a null rail and no-op callbacks, so it renders only the header.
 */
@Composable
@Preview
private fun RailDetailScreenPreview() = OnePlayTheme { RailDetailScreen(RailDetailUiState(rail = null), {}, {}) }
