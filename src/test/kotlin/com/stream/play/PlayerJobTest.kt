/*
 * Plays a title and a live channel through MainActivity and checks the player's timing and window
 * effects. launchSignedIn prepares a fresh English install with a verified user, so the app opens
 * already past sign-in. The test then holds the Compose clock to step through the title overlay's
 * timed hiding. It also checks that FLAG_KEEP_SCREEN_ON follows play and pause, and that
 * fullscreen locks landscape until back is pressed. The slider matcher finds the seek bar by its
 * SetProgress action, and a live channel must have no such node.
 */
package com.stream.play

import android.content.pm.ActivityInfo
import android.view.WindowManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.Espresso
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Launches MainActivity in English with a verified user signed in. */
fun launchSignedIn(): ActivityScenario<MainActivity> {
    // The order matters: the reset must come before the sign-in, and both must come before launch,
    // so the activity starts with the verified user already signed in.
    freshApp()
    signInVerified()
    return launchApp()
}

/**
 * Matches any node that accepts SetProgress, which on the player screen is the seek slider.
 */
private val slider = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)

@RunWith(RobolectricTestRunner::class)
class PlayerJobTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun playsTitleFromDetailAndChannelFromLiveTv() {
        val scenario = launchSignedIn()
        lateinit var activity: MainActivity
        // Keeps a reference to the activity so its window flags and requested orientation can be
        // read directly later.
        scenario.onActivity { activity = it }
        rule.onNodeWithText("Play").performClick()
        rule.onNodeWithText("Resume").assertExists()
        // From here the clock moves only through advanceTimeBy, so the overlay's timing is checked
        // at exact points.
        rule.mainClock.autoAdvance = false
        rule.onNodeWithText("Resume").performClick()
        // 2.5 s after Resume the title overlay is still showing; one more second, at 3.5 s, it has
        // gone.
        rule.mainClock.advanceTimeBy(2_500)
        rule.onNodeWithText("The Last Frontier").assertExists()
        // While playing, the window keeps the screen on.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        rule.mainClock.advanceTimeBy(1_000)
        rule.onNodeWithText("The Last Frontier").assertDoesNotExist()
        // A tap on the screen brings the controls back so Pause can be clicked.
        rule.onRoot().performClick()
        rule.mainClock.advanceTimeBy(500)
        rule.onAllNodesWithContentDescription("Pause").onFirst().performClick()
        rule.mainClock.autoAdvance = true
        rule.onAllNodesWithContentDescription("Play").onFirst().assertExists()
        // Pausing clears FLAG_KEEP_SCREEN_ON again.
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Sets the slider's progress to 500, which for this title makes the position label read
        // 05:00.
        rule.onNode(slider).performSemanticsAction(SemanticsActions.SetProgress) { it(500f) }
        rule.onNodeWithText("05:00").assertExists()
        rule.onNodeWithContentDescription("Fullscreen").performClick()
        rule.waitForIdle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
        // The first back press leaves fullscreen and puts the orientation back to unspecified; it
        // does not leave the player.
        Espresso.pressBack()
        rule.waitForIdle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("Resume").assertExists()
        Espresso.pressBack()
        // Requires both the text and a click action, so only a clickable node labelled Live TV
        // matches.
        rule.onNode(hasText("Live TV") and hasClickAction()).performClick()
        rule.onNodeWithText("Red Bull TV").performClick()
        // A live channel shows the LIVE badge instead of a seek slider.
        rule.onNodeWithText("LIVE").assertExists()
        rule.onNode(slider).assertDoesNotExist()
        scenario.close()
    }
}
