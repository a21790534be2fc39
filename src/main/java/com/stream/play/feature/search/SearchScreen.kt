/*
 * Renders a search screen as one lazy vertical grid whose layout switches on state.isSearching: a
 * two-column grid of category tiles, or a three-column poster grid followed by full-width title
 * rows, with a centred message in place of both when results is empty. A header row holding a back
 * icon and the search field is always the first grid item. The screen keeps no state of its own:
 * it redraws from SearchUiState and passes every user action, with the relevant id, to the
 * callbacks the caller supplies. The fullRow helper lets headers, spacers and messages span the
 * whole width at either column count. Three previews render the screen with mock content.
 */
package com.stream.play.feature.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.stream.play.data.MockContent
import com.stream.play.designsystem.component.CategoryTile
import com.stream.play.designsystem.component.PlaceholderBrush
import com.stream.play.designsystem.component.SearchField
import com.stream.play.designsystem.icon.OnePlayIcons
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType
import com.stream.play.model.Title
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.back
import play.app.shared.generated.resources.browse_by_category
import play.app.shared.generated.resources.movies_and_shows
import play.app.shared.generated.resources.no_results
import play.app.shared.generated.resources.top_results
import play.app.shared.generated.resources.try_different_search

/**
 * Stateless entry point; everything shown comes from state, so the caller must feed query, focus
 * and result changes back in through a new SearchUiState for the screen to update.
 */
@Composable
fun SearchScreen(
    state: SearchUiState,
    onQueryChange: (String) -> Unit,
    onFocused: () -> Unit,
    onCancel: () -> Unit,
    onTitleClick: (String) -> Unit,
    onCategoryClick: (String) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxSize().background(OnePlayColors.background)) {
        // Column count and both gutters are chosen from the same flag, so searching gives 3
        // columns with 10dp gaps and browsing gives 2 columns with Dimens.railGutter gaps; only
        // the top safe-drawing inset is applied, so content may extend under the bottom system
        // bars.
        LazyVerticalGrid(
            columns =
                GridCells.Fixed(if (state.isSearching) POSTER_COLUMNS else CATEGORY_COLUMNS),
            modifier =
                Modifier.fillMaxSize()
                    .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top))
                    .padding(horizontal = Dimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(
                if (state.isSearching) POSTER_GUTTER else Dimens.railGutter,
            ),
            horizontalArrangement = Arrangement.spacedBy(
                if (state.isSearching) POSTER_GUTTER else Dimens.railGutter,
            ),
        ) {
            // The search field — always the first (full-width) row.
            fullRow {
                // Top and bottom padding here set the space around the search field, separate from
                // the grid's own spacedBy gaps.
                Row(
                    modifier = Modifier.padding(top = Dimens.space16, bottom = Dimens.space8),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.space12),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The 22dp icon is the only tap target for onBack, and its contentDescription
                    // comes from a string resource so screen readers can announce it.
                    Icon(
                        imageVector = OnePlayIcons.back,
                        contentDescription = stringResource(Res.string.back),
                        modifier = Modifier.size(22.dp).clickable(onClick = onBack),
                        tint = OnePlayColors.textPrimary,
                    )
                    // weight(1f) gives the field all width left after the icon and the 12dp
                    // spacing; the cancel control stays visible while results are shown even if
                    // the field has lost focus, because showCancel is also true whenever
                    // isSearching is.
                    SearchField(
                        query = state.query,
                        onQueryChange = onQueryChange,
                        modifier = Modifier.weight(1f),
                        onFocused = onFocused,
                        onCancel = onCancel,
                        showCancel = state.focused || state.isSearching,
                    )
                }
            }

            // The three branches never overlap: browse when not searching, the message when
            // searching with no results, otherwise the two result sections.
            if (!state.isSearching) {
                // Not searching — browse the category tiles.
                fullRow {
                    SectionHeader(stringResource(Res.string.browse_by_category))
                }
                // Tiles are keyed by category id, so ids must be unique within categories, because
                // duplicate keys in one lazy grid make it fail; the click handler reads the id by
                // index from the same list.
                items(
                    count = state.categories.size,
                    key = { state.categories[it].id },
                    span = { GridItemSpan(1) },
                    itemContent = { index ->
                        CategoryTile(
                            category = state.categories[index],
                            onClick = { onCategoryClick(state.categories[index].id) },
                        )
                    },
                )
                // Bottom spacer so the last row of tiles does not end flush with the grid's edge.
                fullRow { Spacer(Modifier.height(Dimens.space16)) }
            } else if (state.results.isEmpty()) {
                // No results for the query.
                fullRow { NoResults(query = state.query) }
            } else {
                // Poster grid of the matching titles.
                fullRow { SectionHeader(stringResource(Res.string.top_results)) }
                // Each result is emitted twice, once here as a one-cell poster keyed by its plain
                // id and once below as a full-width row, so the grid holds 2 × results.size title
                // items plus headers and a spacer.
                items(
                    count = state.results.size,
                    key = { state.results[it].id },
                    span = { GridItemSpan(1) },
                    itemContent = { index ->
                        ResultPoster(title = state.results[index], onClick = { onTitleClick(state.results[index].id) })
                    },
                )
                // Titles header + a list of matching titles.
                fullRow { Spacer(Modifier.height(Dimens.space8)) }
                // The list section repeats the same titles as the posters above, under its own
                // header.
                fullRow { SectionHeader(stringResource(Res.string.movies_and_shows)) }
                // The "row-" prefix keeps these keys distinct from the poster keys in the same
                // grid, e.g. id "t1" gives "t1" for the poster and "row-t1" for the row;
                // maxLineSpan makes each row fill all 3 columns.
                items(
                    count = state.results.size,
                    key = { "row-${state.results[it].id}" },
                    span = { GridItemSpan(maxLineSpan) },
                    itemContent = { index ->
                        ResultRow(title = state.results[index], onClick = { onTitleClick(state.results[index].id) })
                    },
                )
            }
        }
    }
}

/** Places [content] on its own row, spanning the grid's full width. */
private fun LazyGridScope.fullRow(content: @Composable () -> Unit) {
    // maxLineSpan is the current column count, 2 or 3, so the item always takes a whole line.
    item(span = { GridItemSpan(maxLineSpan) }) { content() }
}

// --- Building blocks --------------------------------------------------------

@Composable
internal fun SectionHeader(text: String) {
    // Vertical padding adds to the grid's row gap around each header.
    Text(
        text = text,
        modifier = Modifier.padding(vertical = Dimens.space8),
        color = OnePlayColors.textPrimary,
        style = OnePlayType.title,
    )
}

/**
 * A poster tile shown in the results grid: a 2:3 gradient block with the title's
 * initial.
 */
@Composable
internal fun ResultPoster(
    title: Title,
    onClick: () -> Unit,
) {
    // aspectRatio(2f / 3f) sets height to 1.5 times the cell width, e.g. a 100dp cell gives a
    // 150dp poster; clip comes before background and clickable so both the gradient and the touch
    // ripple follow the rounded corners.
    Box(
        modifier =
            Modifier.fillMaxWidth()
                .aspectRatio(2f / 3f)
                .clip(RoundedCornerShape(Dimens.radiusPoster))
                .background(PlaceholderBrush.forSeed(title.gradientSeed))
                .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The initial is drawn at 35% alpha over the gradient.
        Text(
            text = PlaceholderBrush.initialOf(title.name),
            color = OnePlayColors.textPrimary.copy(alpha = 0.35f),
            style = OnePlayType.display,
        )
    }
}

/**
 * A horizontal row in the search **Titles** list: a small poster swatch beside the title name
 * and a subtitle. Built from the same placeholder primitives as [ResultPoster].
 */
@Composable
internal fun ResultRow(
    title: Title,
    onClick: () -> Unit,
) {
    Row(
        modifier =
            Modifier.fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(vertical = Dimens.space8),
        horizontalArrangement = Arrangement.spacedBy(Dimens.space12),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 44 × 66dp swatch keeps the same 2:3 ratio as the poster and draws its gradient from
        // the same seed, so a title's row and poster match in colour.
        Box(
            modifier =
                Modifier.size(width = 44.dp, height = 66.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(PlaceholderBrush.forSeed(title.gradientSeed)),
        )
        Column {
            Text(
                text = title.name,
                color = OnePlayColors.textHigh,
                style = OnePlayType.title,
            )
            // The subtitle shows the title type and its release year.
            val kind = title.type.name.lowercase().replaceFirstChar { it.uppercase() }
            // A type name such as MOVIE becomes "Movie", giving a line like "Movie · 2021".
            Text(
                text = "$kind · ${title.year}",
                color = OnePlayColors.textTertiary,
                style = OnePlayType.metadata,
            )
        }
    }
}

/**
 * Shown as a single full-width grid item when a search returns nothing.
 */
@Composable
private fun NoResults(query: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 64.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The query is passed as a format argument to the no_results string, so the message
        // repeats what the user typed.
        Text(
            text = stringResource(Res.string.no_results, query),
            color = OnePlayColors.textSecondary,
            textAlign = TextAlign.Center,
            style = OnePlayType.title,
        )
        Text(
            text = stringResource(Res.string.try_different_search),
            modifier = Modifier.padding(top = Dimens.space8),
            color = OnePlayColors.textDisabled,
            style = OnePlayType.body,
        )
    }
}

/**
 * Column count while browsing categories.
 */
private const val CATEGORY_COLUMNS = 2
/**
 * Column count for the poster results grid.
 */
private const val POSTER_COLUMNS = 3
/**
 * Gap used both between poster rows and between poster columns.
 */
private val POSTER_GUTTER = 10.dp

// --- Previews ---------------------------------------------------------------

@Preview
@Composable
private fun SearchScreenBrowsePreview() {
    OnePlayTheme {
        // Empty query, no focus and no results, with the mock categories.
        SearchScreen(
            state =
                SearchUiState(
                    query = "",
                    focused = false,
                    results = emptyList(),
                    categories = MockContent.categories,
                ),
            onQueryChange = {},
            onFocused = {},
            onCancel = {},
            onTitleClick = {},
            onCategoryClick = {},
            onBack = {},
        )
    }
}

@Preview
@Composable
private fun SearchScreenResultsPreview() {
    OnePlayTheme {
        // Titles follow the iteration order of titlesById's values, and take(4) keeps the first
        // four of them.
        val titles = MockContent.titlesById.values.toList()
        SearchScreen(
            state =
                SearchUiState(
                    query = "the",
                    focused = true,
                    results = titles.take(4),
                    categories = MockContent.categories,
                ),
            onQueryChange = {},
            onFocused = {},
            onCancel = {},
            onTitleClick = {},
            onCategoryClick = {},
            onBack = {},
        )
    }
}

@Preview
@Composable
private fun SearchScreenNoResultsPreview() {
    OnePlayTheme {
        // A query with focus and an empty result list, for the no-results message.
        SearchScreen(
            state =
                SearchUiState(
                    query = "zzzz",
                    focused = true,
                    results = emptyList(),
                    categories = MockContent.categories,
                ),
            onQueryChange = {},
            onFocused = {},
            onCancel = {},
            onTitleClick = {},
            onCategoryClick = {},
            onBack = {},
        )
    }
}
