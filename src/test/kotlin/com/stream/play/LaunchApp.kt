/*
 * Runs the app the way the start command does and reports the first screen instead of asserting
 * anything. A local MediaServer is started, and MainActivity is launched with an intent that
 * carries the brand and the server's base URL. The texts come from a level-by-level walk of the
 * Compose semantics tree. The screenshot is drawn from the activity's decor view, and
 * Robolectric's native graphics mode is what makes the drawing produce real pixels.
 */
package com.stream.play

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import mediaserver.MediaServer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts the media server stand-in, launches MainActivity pointed at
 * it, prints the texts of the first screen and writes its screenshot to target/first-screen.png.
 * Run only when named (-Dtest).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun launch() {
        val server = MediaServer.start()
        // The brand comes from a brand system property and defaults to oneplay.
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_BRAND, System.getProperty("brand", "oneplay"))
            .putExtra(MainActivity.EXTRA_SERVER_BASE_URL, server.baseUrl)
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            rule.waitForIdle()
            val texts = rule.onRoot().fetchSemanticsNode().let { root ->
                generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }
                    .flatten()
                    .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
                    .map { it.text }
                    .toList()
            }
            println("First screen texts:\n" + texts.joinToString("\n") { "  $it" })
            val png = File("target/first-screen.png")
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // The bitmap is sized from the decor view's laid-out width and height, which is
                // why it is made inside onActivity after the UI has gone idle.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // PNG is lossless, so the quality argument 100 has no effect on the file.
                png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("Screenshot: ${png.absolutePath}")
        }
        server.close()
    }
}
