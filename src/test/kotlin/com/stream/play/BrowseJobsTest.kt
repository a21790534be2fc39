/*
 * Runs browsing flows end to end under Robolectric. Each test stores a saved language in the app's
 * shared preferences, launches MainActivity for a brand, and drives tabs, rails, search, title
 * detail and the language picker by visible text. Firebase is reset before each test and the
 * scenario closed after, so every test must call launch. Bottom-bar tabs are matched by text plus
 * the Tab role, so other nodes with the same text are not picked.
 */
package com.stream.play

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import dev.gitlive.firebase.Firebase
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The browsing jobs, each driven through MainActivity as the app starts (English saved unless said). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp") // tall, so the rails are laid out without scrolling
class BrowseJobsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A getter, so each use opens the same preferences file. The last test shows the app saves its
     * language to this file and key.
     */
    private val prefs get() = context.getSharedPreferences("oneplay.settings", Context.MODE_PRIVATE)

    @Before
    fun reset() = Firebase.reset()

    @After
    fun close() = scenario.close()

    /**
     * commit writes synchronously, so the language is stored before the activity starts. Passing
     * null stores nothing and leaves the first-run language in effect.
     */
    private fun launch(brand: String = "oneplay", language: String? = "en") {
        language?.let { prefs.edit().putString("language", it).commit() }
        scenario = launchApp(brand)
    }

    private fun tab(label: String) =
        rule.onNode(hasText(label) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))

    @Test
    fun opensOnHomeWithBottomBar() {
        launch()
        listOf("Home", "Live TV", "Downloads", "Profile").forEach { tab(it).assertExists() }
        tab("Home").assertIsSelected()
    }

    @Test
    fun cinemaHomeShowsHeroAndRails() {
        launch()
        rule.onNodeWithText("The Last Frontier").assertExists()
        listOf("Continue Watching", "Trending Now", "Max Originals").forEach { rule.onNodeWithText(it).assertExists() }
    }

    @Test
    fun footballHomeShowsMatchRails() {
        launch(brand = "burmatv")
        rule.onNodeWithText("Yangon United vs Shan United").assertExists()
        rule.onNodeWithText("Watch live").assertExists()
        listOf("Live Matches", "Match Highlights").forEach { rule.onNodeWithText(it).assertExists() }
    }

    @Test
    fun tabsAndBack() {
        launch()
        tab("Downloads").performClick()
        // After the switch, two nodes carry this text: the tab and one on the Downloads screen.
        rule.onAllNodesWithText("Downloads").assertCountEquals(2)
        tab("Live TV").performClick()
        rule.onNodeWithText("Featured").assertExists()
        // Back from another tab returns to Home instead of leaving the app.
        Espresso.pressBack()
        tab("Home").assertIsSelected()
        rule.onNodeWithText("Continue Watching").assertExists()
    }

    @Test
    fun liveTvChannelOpensPlayer() {
        // Playback needs a verified sign-in, so tests that open the player sign in before launch.
        signInVerified()
        launch()
        tab("Live TV").performClick()
        listOf("Featured", "Local TV Channels").forEach { rule.onNodeWithText(it).assertExists() }
        rule.onNodeWithText("Red Bull TV").performClick()
        // The Fullscreen control is taken as the sign that the player is showing.
        rule.onNodeWithContentDescription("Fullscreen").assertExists()
    }

    @Test
    fun viewAllOpensGridOrLiveTab() {
        launch()
        // The first View all opens a grid titled after its rail, which Back then leaves.
        rule.onAllNodesWithText("View all")[0].performClick()
        rule.onNodeWithText("Continue Watching").assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onAllNodesWithText("View all")[1].performClick() // the live-tv rail
        tab("Live TV").assertIsSelected()
    }

    @Test
    fun search() {
        launch()
        rule.onNodeWithContentDescription("Search").performClick()
        rule.onNodeWithText("Browse by category").assertExists()
        // Typed text is appended to the query, so the later "zz" makes "neonzz", and the
        // empty-results message quotes that whole query.
        rule.onNode(hasSetTextAction()).performTextInput("neon")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the debounce runs on the main looper
        listOf("Top results", "Movies & Shows", "Neon City").forEach { rule.onNodeWithText(it).assertExists() }
        rule.onNode(hasSetTextAction()).performTextInput("zz")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        rule.onNodeWithText("No results for \"neonzz\"").assertExists()
        // Cancel clears the query and brings back the category browser; Back then leaves search.
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("Browse by category").assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("Continue Watching").assertExists()
    }

    @Test
    fun titleDetail() {
        signInVerified()
        launch()
        rule.onNodeWithText("Info").performClick()
        // The meta line joins year, rating, season count and genres with middle dots.
        rule.onNodeWithText("2024 · TV-MA · 2 Seasons · Drama · Thriller").assertExists()
        rule.onNodeWithText("More").performClick()
        rule.onNodeWithText("Less").assertExists()
        rule.onNodeWithText("Episodes · Season 1").performClick()
        // The season selector lists seasons, and picking Season 2 shows its first episode.
        rule.onNodeWithText("Season 2").performClick()
        rule.onNodeWithText("1. New Ground").assertExists()
        rule.onNodeWithText("More Like This").assertExists()
        rule.onNodeWithText("N").performClick() // Neon City, first in the related rail
        rule.onNodeWithText("2023 · R · 2h 08m · Sci-Fi").assertExists()
        // Play from a detail page opens the player on that title.
        rule.onNodeWithText("Play").performClick()
        rule.onNodeWithText("Neon City").assertExists()
        rule.onNodeWithContentDescription("Fullscreen").assertExists()
    }

    @Test
    fun languagePickerSwitchesStringsAndSavesChoice() {
        signInVerified()
        // With no saved language the app starts in Myanmar, so the tabs and rows below are found
        // by their Myanmar labels.
        launch(language = null)
        tab("ပင်မ").assertIsSelected()
        tab("ပရိုဖိုင်").performClick()
        rule.onNodeWithText("ဘာသာစကား").performClick()
        rule.onNodeWithText("English").performClick()
        tab("Home").assertExists()
        // The choice is stored as the code "en" under the same key that launch writes.
        assertEquals("en", prefs.getString("language", null))
    }
}
