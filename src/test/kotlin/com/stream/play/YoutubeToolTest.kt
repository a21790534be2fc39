/*
 * Exercises the YouTube converter screen as an admin, against a local MediaServer. setUp signs in
 * with a seeded role, launches MainActivity on the server's base URL and clicks through Profile to
 * the tool. The test then converts three inputs in turn and checks the success, rejection and
 * unreachable-server messages. The first is a watch URL, the second a URL from another site, and
 * the third a short link sent after the server is closed.
 */
package com.stream.play

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.stream.play.feature.admin.AdminYoutubeUiState
import com.stream.play.feature.admin.AdminYoutubeViewModel
import mediaserver.MediaServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An admin converts a video through Profile, Admin dashboard, YouTube, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class YoutubeToolTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * Started once per test instance, because JUnit builds a new instance for each test; tearDown
     * closes it.
     */
    private val server = MediaServer.start()
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun setUp() {
        freshApp()
        // The seeded role is what makes Admin Dashboard appear under Profile for the clicks below.
        signInVerified("boss@example.com", role = 10)
        scenario = launchApp(serverBaseUrl = server.baseUrl)
        listOf("Profile", "Admin Dashboard", "YouTube Downloader").forEach(rule::click)
    }

    @After
    fun tearDown() {
        scenario.close()
        server.close()
    }

    private fun convert(url: String) {
        rule.onNode(hasSetTextAction()).performTextReplacement(url)
        rule.click("Convert and download video")
    }

    /**
     * Polls for up to 5 s for any node containing the text, since conversion answers
     * asynchronously.
     */
    private fun shows(text: String) = rule.waitUntil(5_000) {
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun convertsVideoAndReportsFailures() {
        // A blank URL is tried directly on a fresh view model and must leave its state unchanged.
        AdminYoutubeViewModel().run { convert("   "); assertEquals(AdminYoutubeUiState(), uiState.value) }
        convert("https://www.youtube.com/watch?v=dQw4w9WgXcQ")
        shows("Ready to download: dQw4w9WgXcQ.mp3")
        // The shown link lies under the server's own files path, so it follows the base URL given
        // at launch.
        shows("${server.baseUrl}/files/mp3/dQw4w9WgXcQ.mp3")
        convert("https://example.com/clip")
        shows("Conversion failed — check the URL.")
        server.close()
        convert("https://youtu.be/dQw4w9WgXcQ")
        // Only the start of the message is matched, because the rest carries the connection error.
        shows("Couldn't reach the server: ")
    }
}
