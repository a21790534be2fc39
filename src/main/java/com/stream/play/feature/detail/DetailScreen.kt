/*
 * Renders a title's detail page as one vertically scrolling lazy list. Every item is driven by a
 * DetailUiState, and user actions go back out through callbacks instead of changing that state
 * here. From top to bottom the list shows a backdrop, a play button with an optional progress bar,
 * an action row, a collapsible synopsis and genre chips. For series it then shows a season picker
 * with episodes, followed by related titles and a bottom spacer. Only the season picker keeps
 * state of its own, which is whether its dropdown is open; the caller must feed updated state back
 * in for a season choice or a synopsis toggle to show.
 */
package com.stream.play.feature.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.stream.play.brand.LocalBrand
import com.stream.play.data.MockContent
import com.stream.play.designsystem.component.Backdrop
import com.stream.play.designsystem.component.ContentRail
import com.stream.play.designsystem.component.EpisodeRow
import com.stream.play.designsystem.component.GenreChip
import com.stream.play.designsystem.component.PlayButton
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType
import com.stream.play.model.TitleType
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.episodes_at
import play.app.shared.generated.resources.less
import play.app.shared.generated.resources.more
import play.app.shared.generated.resources.play
import play.app.shared.generated.resources.resume

/**
 * Each item has a fixed string key, so the lazy list keeps item identity and scroll position when
 * the set of items changes, such as when the episode block appears or disappears.
 */
@Composable
fun DetailScreen(
    state: DetailUiState,
    onBack: () -> Unit,
    onPlay: () -> Unit,
    onSeasonSelected: (Int) -> Unit,
    onToggleSynopsis: () -> Unit,
    onRelatedClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val title = state.title

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(OnePlayColors.background),
    ) {
        item(key = "backdrop") { Backdrop(title, onBack) }
        item(key = "cta") {
            val playText =
                if (title.progress != null) {
                    // Only whether progress is non-null decides between resume and play.
                    stringResource(Res.string.resume)
                } else {
                    stringResource(Res.string.play)
                }
            Column(
                modifier = Modifier.padding(Dimens.screenPadding),
            ) {
                PlayButton(
                    playText,
                    {
                        // Titles without a video ignore the play tap.
                        if (title.videoUrl != null) {
                            onPlay()
                        }
                    },
                    Modifier.fillMaxWidth(),
                )
                // The bar is drawn only when progress is non-null. A full-width 2dp track holds an
                // inner bar whose width is that fraction of the track, so 0.25 fills a quarter of
                // it.
                title.progress?.let { progress ->
                    Box(
                        modifier =
                        Modifier
                            .padding(top = Dimens.space8)
                            .fillMaxWidth()
                            .height(2.dp)
                            .clip(RoundedCornerShape(1.dp))
                            .background(OnePlayColors.progressTrack),
                    ) {
                        // The fill colour is read from LocalBrand, so the bar follows whichever
                        // brand is provided above this screen.
                        Box(
                            modifier =
                            Modifier
                                .fillMaxWidth(progress)
                                .height(2.dp)
                                .background(LocalBrand.current.colors.primary),
                        )
                    }
                }
            }
        }
        // The action row is a prebuilt composable value held in a singleton object rather than a
        // lambda written here. It therefore cannot read this screen's title or callbacks.
        item(key = "actions", content = ComposableSingletonsDetailScreen.actionRowItem)
        item(key = "synopsis") {
            Column(modifier = Modifier.padding(horizontal = Dimens.screenPadding)) {
                // Collapsed, the synopsis stops at three lines and ends in an ellipsis; expanded,
                // Int.MAX_VALUE lifts the limit. The flag comes from state, so onToggleSynopsis
                // has to lead to a new state with it flipped.
                Text(
                    text = title.synopsis,
                    style = OnePlayType.body,
                    color = OnePlayColors.textSecondary,
                    maxLines = if (state.synopsisExpanded) Int.MAX_VALUE else 3,
                    overflow = TextOverflow.Ellipsis,
                )
                // The label reads less while expanded and more while collapsed, naming what a tap
                // on it will do.
                Text(
                    text = stringResource(if (state.synopsisExpanded) Res.string.less else Res.string.more),
                    modifier =
                    Modifier
                        .padding(top = Dimens.space4)
                        .clickable(onClick = onToggleSynopsis),
                    style = OnePlayType.metadata,
                    color = OnePlayColors.textHigh,
                )
            }
        }
        item(key = "chips") {
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimens.screenPadding,
                        top = Dimens.space12,
                        end = Dimens.screenPadding,
                        bottom = Dimens.space16,
                    ),
                horizontalArrangement = Arrangement.spacedBy(Dimens.space8),
            ) {
                // All genres go into a single non-scrolling Row, with space8 gaps between the
                // chips.
                title.genres.forEach { genre -> GenreChip(genre) }
            }
        }
        // The selected season is read once into a local, so the null check below and the later
        // read of its episodes use the same value, treated as non-null.
        val selectedSeason = state.selectedSeason
        // Episodes appear only for a series title that also has a selected season. A movie, or a
        // series with no selected season, goes straight to the related rail.
        if (title.type == TitleType.SERIES && selectedSeason != null) {
            item(key = "episodes-header") {
                SeasonSelector(
                    seasonLabels = title.seasons.map { it.label },
                    selectedIndex = state.selectedSeasonIndex,
                    onSeasonSelected = onSeasonSelected,
                )
            }
            val episodes = selectedSeason.episodes
            // Each episode is its own lazy item keyed by its number with an ep- prefix, which
            // keeps these keys apart from the fixed ones. Two episodes with the same number in one
            // season would produce duplicate keys, which the lazy list rejects at runtime.
            items(
                episodes,
                key = { "ep-${it.number}" },
            ) { episode ->
                EpisodeRow(episode = episode, onDownload = {})
            }
        }
        item(key = "related") {
            ContentRail(state.related, onRelatedClick)
        }
        item(key = "bottom-spacer") { Spacer(Modifier.height(Dimens.space16)) }
    }
}

/**
 * Stacks an icon over its label. The label doubles as the icon's content description, so
 * accessibility services announce the same text, and the unspecified letter spacing overrides
 * whatever spacing the caption style carries.
 */
@Composable
internal fun ActionItem(
    icon: ImageVector,
    label: String,
) {
    Column(
        modifier = Modifier.padding(vertical = Dimens.space8),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = label,
            tint = OnePlayColors.textHigh,
            modifier = Modifier.size(Dimens.iconSize),
        )
        Text(
            label,
            style = OnePlayType.caption.copy(letterSpacing = TextUnit.Unspecified),
            color = OnePlayColors.textTertiary,
        )
    }
}

/**
 * The header shows the selected season's label through the episodes_at string, and tapping it
 * toggles a dropdown that lists every season label. Tapping an entry reports that entry's index
 * and closes the list.
 */
@Composable
private fun SeasonSelector(
    seasonLabels: List<String>,
    selectedIndex: Int,
    onSeasonSelected: (Int) -> Unit,
) {
    // The open flag lives in remember, not rememberSaveable, so it resets to closed whenever this
    // item leaves composition, for example after scrolling far away.
    var expanded by remember { mutableStateOf(false) }
    Column(modifier = Modifier.padding(horizontal = Dimens.screenPadding, vertical = Dimens.space8)) {
        Row(
            modifier = Modifier.clickable { expanded = !expanded },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(
                    Res.string.episodes_at,
                    seasonLabels.getOrElse(selectedIndex) { "" },
                ),
                style = OnePlayType.title,
                color = OnePlayColors.textPrimary,
            )
            Text(
                text = "  ▾",
                style = OnePlayType.title,
                color = OnePlayColors.textPrimary,
            )
        }
        if (expanded) {
            seasonLabels.forEachIndexed { index, label ->
                Text(
                    text = label,
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The index is reported first and then the menu closes. The highlight
                            // moves only once the caller passes back a new selectedIndex.
                            onSeasonSelected(index)
                            expanded = false
                        }
                        .padding(vertical = Dimens.space8),
                    style = OnePlayType.body,
                    color = if (index == selectedIndex) LocalBrand.current.colors.primary else OnePlayColors.textSecondary,
                )
            }
        }
    }
}

/**
 * Renders the featured mock title, leaving the other DetailUiState fields at their defaults.
 */
@Preview
@Composable
private fun DetailScreenSeriesPreview() {
    val title = MockContent.featuredTitle
    OnePlayTheme {
        DetailScreen(
            state =
            DetailUiState(
                title = title,
                related = MockContent.relatedTo(title),
            ),
            onBack = {},
            onPlay = {},
            onSeasonSelected = {},
            onToggleSynopsis = {},
            onRelatedClick = {},
        )
    }
}

@Preview
@Composable
private fun DetailScreenMoviePreview() {
    // Falls back to the featured title when the id lookup returns null, so the preview always has
    // a title. It also sets synopsisExpanded to show the unclamped synopsis.
    val title = MockContent.titleById("neon-city") ?: MockContent.featuredTitle
    OnePlayTheme {
        DetailScreen(
            state =
            DetailUiState(
                title = title,
                related = MockContent.relatedTo(title),
                synopsisExpanded = true,
            ),
            onBack = {},
            onPlay = {},
            onSeasonSelected = {},
            onToggleSynopsis = {},
            onRelatedClick = {},
        )
    }
}
