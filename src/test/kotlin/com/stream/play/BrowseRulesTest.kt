/*
 * Checks the lookup and fallback rules that the browsing view models share, without going through
 * the UI. Remote titles placed in TitleCatalog take the place of mock titles with the same id. The
 * catalog is reset after every test, so one test's remote titles never carry over into the next.
 * The search test swaps Dispatchers.Main for a test dispatcher bound to runTest's scheduler, so
 * advanceUntilIdle is what runs the view model's coroutines.
 */
package com.stream.play

import com.stream.play.data.MockContent
import com.stream.play.data.catalog.TitleCatalog
import com.stream.play.feature.detail.DetailViewModel
import com.stream.play.feature.raildetail.RailDetailViewModel
import com.stream.play.feature.search.SearchUiState
import com.stream.play.feature.search.SearchViewModel
import com.stream.play.localization.AppLanguage
import com.stream.play.model.Title
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules the browsing screens rest on: catalog lookup, rail detail, search, detail fallback, language codes. */
@RunWith(RobolectricTestRunner::class) // outside the sandbox, Dispatchers.Main would load android.os.Build for the whole JVM
class BrowseRulesTest {
    /**
     * Has the same id as a mock title but a different name, so assertEquals on it proves the
     * catalog returned the remote copy rather than the mock one.
     */
    private val remoteNeon = Title(id = "neon-city", name = "Neon City (cloud)")

    @After
    fun clearCatalog() = TitleCatalog.reset()

    @Test
    fun catalogLooksUpRemoteTitlesThenTheMock() {
        TitleCatalog.putAll(listOf(remoteNeon))
        // Lookup order in three steps: a remote entry wins, an id only the mock knows still
        // resolves to the mock title, and an id neither knows gives null rather than a fallback
        // title.
        assertEquals(remoteNeon, TitleCatalog.titleById("neon-city"))
        assertEquals(MockContent.lastFrontier, TitleCatalog.titleById("last-frontier"))
        assertNull(TitleCatalog.titleById("no-such-title"))
    }

    @Test
    fun railDetailReplacesTitlesFromTheCatalogAndHasNoRailForAnUnknownId() {
        TitleCatalog.putAll(listOf(remoteNeon))
        // The trending rail keeps its order but each entry is swapped for the catalog's copy. The
        // first entry becomes the remote title, while the second has no remote copy and stays the
        // mock silent-harbor.
        val titles = RailDetailViewModel("trending").uiState.rail!!.titles
        assertEquals(remoteNeon, titles.first())
        assertEquals("silent-harbor", titles[1].id)
        assertNull(RailDetailViewModel("no-such-rail").uiState.rail)
    }

    @Test
    fun searchIgnoresABlankQueryAndCancelClears() = runTest {
        Dispatchers.setMain(StandardTestDispatcher(testScheduler))
        try {
            val vm = SearchViewModel()
            // A query of only spaces counts as blank, so no search starts and the results stay
            // empty.
            vm.onQueryChange("   ")
            advanceUntilIdle()
            assertFalse(vm.uiState.value.isSearching)
            assertTrue(vm.uiState.value.results.isEmpty())
            // Focus comes before typing, as it does for a user. Cancel must then return the whole
            // state to a default SearchUiState, not just clear the text.
            vm.onFocused()
            vm.onQueryChange("neon")
            advanceUntilIdle()
            assertEquals("neon-city", vm.uiState.value.results.single().id)
            vm.onCancel()
            advanceUntilIdle()
            assertEquals(SearchUiState(), vm.uiState.value)
        } finally {
            Dispatchers.resetMain()
        }
    }

    @Test
    fun detailFallsBackToTheFeaturedTitleForAnUnknownId() {
        val state = DetailViewModel("no-such-title").uiState.value
        assertEquals(MockContent.featuredTitle, state.title)
        // The related rail must not repeat the title on screen, even when that title was reached
        // through the fallback.
        assertTrue(state.related.titles.none { it.id == MockContent.featuredTitle.id })
    }

    @Test
    fun languageFromCodeFallsBackToEnglish() {
        assertEquals(AppLanguage.Myanmar, AppLanguage.fromCode("my"))
        // Any code with no matching language, here fr, resolves to English.
        assertEquals(AppLanguage.English, AppLanguage.fromCode("fr"))
    }
}
