/*
 * Each value is a parameterless composable lambda, so it must be invoked inside composition and
 * draws the same UI every time. None holds or shares state, and they can be used in any order. The
 * three SearchScreen samples differ only in the SearchUiState they pass, and the two banners build
 * identical modifiers.
 */
package com.stream.play.feature.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.stream.play.ads.AdBanner
import com.stream.play.data.MockContent
import com.stream.play.designsystem.theme.Dimens
import org.jetbrains.compose.resources.stringResource
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.browse_by_category
import play.app.shared.generated.resources.movies_and_shows
import play.app.shared.generated.resources.top_results

/**
 * Composable lambdas of SearchScreen.kt: section headers, ad banners and
 * sample SearchScreen states with no-op callbacks.
 */
internal val searchScreenResultsSample: @Composable () -> Unit = {
    SearchScreen(
        state = SearchUiState(
        query = "dr",
        focused = true,
        results = MockContent.search("dr"),
    ),
        onQueryChange = {},
        onFocused = {},
        onCancel = {},
        onTitleClick = {},
        onCategoryClick = {},
        onBack = {},
    )
}

/**
 * Fills the width and adds Dimens.space12 above and below; resultsAdBanner builds the same
 * modifier, so a spacing change has to be made in both.
 */
internal val categoryAdBanner: @Composable () -> Unit = {
    AdBanner(modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.space12))
}

/**
 * stringResource resolves the text during composition, so the header follows the current locale
 * rather than a fixed string.
 */
internal val topResultsHeader: @Composable () -> Unit = {
    SectionHeader(stringResource(Res.string.top_results))
}

/**
 * Relies on every SearchUiState default, so the screen shows whatever those defaults describe,
 * with nothing set here.
 */
internal val searchScreenEmptySample: @Composable () -> Unit = {
    SearchScreen(
        state = SearchUiState(),
        onQueryChange = {},
        onFocused = {},
        onCancel = {},
        onTitleClick = {},
        onCategoryClick = {},
        onBack = {},
    )
}

internal val moviesAndShowsHeader: @Composable () -> Unit = {
    SectionHeader(stringResource(Res.string.movies_and_shows))
}

/**
 * Marks a focused search that returned an explicitly empty list, unlike the
 * results sample, which fills the list from MockContent.search.
 */
internal val searchScreenNoResultsSample: @Composable () -> Unit = {
    SearchScreen(
        state = SearchUiState(query = "zzz", focused = true, results = emptyList()),
        onQueryChange = {},
        onFocused = {},
        onCancel = {},
        onTitleClick = {},
        onCategoryClick = {},
        onBack = {},
    )
}

internal val resultsAdBanner: @Composable () -> Unit = {
    AdBanner(modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.space12))
}

internal val browseByCategoryHeader: @Composable () -> Unit = {
    SectionHeader(stringResource(Res.string.browse_by_category))
}
