/*
 * Tests PlayerViewModel and PlayerScreen without MainActivity by hosting the screen in a plain
 * ComponentActivity. The controls test holds the Compose clock and toggles
 * VideoPlayerState.networkStalled. This shows that the auto-hide countdown runs only while the
 * player is playing and not loading. The error test points a title at a file that does not exist
 * yet, so playback fails. It then creates the file and expects Retry to open it.
 */
package com.stream.play

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.feature.player.PlayerScreen
import com.stream.play.feature.player.PlayerUiState
import com.stream.play.feature.player.PlayerViewModel
import com.stream.play.model.Title
import io.github.kdroidfilter.composemediaplayer.VideoPlayerState
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun show(content: @Composable () -> Unit) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Robolectric launches only activities its package manager knows, so ComponentActivity is
        // registered here if it is not already present.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        // The content is wrapped in the app theme so the screen is composed as it is inside the
        // app.
        ActivityScenario.launch(ComponentActivity::class.java).onActivity { it.setContent { OnePlayTheme(content = content) } }
    }

    @Test
    fun unknownIdFallsBackToFeatured() {
        // An unknown id falls back to the featured title, whose id is last-frontier.
        assertEquals("last-frontier", PlayerViewModel("no-such-id").uiState.value.title.id)
    }

    @Test
    fun controlsHideAfterThreeSecondsOnlyWhilePlayingAndNotLoading() {
        val vm = PlayerViewModel("last-frontier")
        val visible = { vm.uiState.value.controlsVisible }
        rule.mainClock.autoAdvance = false
        // A stalled network keeps the player loading, and while loading lasts the controls must
        // stay up; here they are still visible after 5 s.
        VideoPlayerState.networkStalled = true
        try {
            show { PlayerScreen(vm.uiState.collectAsState().value, {}, vm::onToggleControls, vm::setControlsVisible, vm::onToggleFullscreen) }
            rule.mainClock.advanceTimeBy(5_000)
            assertTrue(visible())
            // Once loading ends, the three-second countdown starts: the controls are still visible
            // at 2.9 s and hidden by 3.1 s.
            VideoPlayerState.networkStalled = false
            rule.mainClock.advanceTimeBy(2_900)
            assertTrue(visible())
            rule.mainClock.advanceTimeBy(200)
            assertFalse(visible())
        } finally {
            // Cleared in finally because the flag lives on VideoPlayerState and would otherwise
            // leave every later test stalled.
            VideoPlayerState.networkStalled = false
        }
        // Brings the controls back so Pause can be pressed. Once paused, 5 s pass and the controls
        // stay visible.
        vm.onToggleControls()
        rule.mainClock.autoAdvance = true
        rule.onAllNodesWithContentDescription("Pause").onFirst().performClick()
        rule.onAllNodesWithContentDescription("Play").onFirst().assertExists()
        rule.mainClock.advanceTimeBy(5_000)
        assertTrue(visible())
    }

    @Test
    fun errorShowsAndRetryReopens() {
        // Creating and then deleting the file gives a unique path with no file behind it, so the
        // first open fails.
        val file = File.createTempFile("clip", ".mp4").apply { delete() }
        val title = Title(id = "clip", name = "Clip", videoUrl = file.toURI().toString())
        show { PlayerScreen(PlayerUiState(title), {}, {}, {}, {}) }
        rule.onNodeWithText("Playback error").assertExists()
        // A single byte is enough for the player to open the file. Retry must reopen the same URL
        // and reach the playing state, which shows a Pause button.
        file.writeBytes(ByteArray(1))
        rule.onNodeWithText("Retry").performClick()
        rule.onNodeWithText("Playback error").assertDoesNotExist()
        rule.onAllNodesWithContentDescription("Pause").onFirst().assertExists()
        file.delete()
    }
}
