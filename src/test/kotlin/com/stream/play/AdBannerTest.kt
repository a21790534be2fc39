/*
 * Checks the ad banner across navigation. It measures the loaded height on Home, confirms the Home
 * banner is destroyed when Live TV opens, and checks that a load failure collapses the banner to
 * zero. It also checks that the ads SDK is initialized exactly once. AdViews are found by walking
 * the decor view's Android view tree rather than Compose semantics.
 */
package com.stream.play

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdBannerTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * A depth-first walk of the view tree that collects every AdView. Callers expect exactly one
     * at a time.
     */
    private fun View.adViews(): List<AdView> = when (this) {
        is AdView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).adViews() }
        else -> emptyList()
    }

    @Test
    fun bannerTakesLoadedHeightUnderFirstRailAndIsDestroyedOnLeaving() {
        val scenario = launchSignedIn()
        lateinit var root: View
        scenario.onActivity { root = it.window.decorView }
        // The expected loaded height is 50dp in pixels; for example, density 2.0 gives 100.
        val loaded = (50 * root.resources.displayMetrics.density).roundToInt()
        // Settles Compose, then the main looper, then Compose again, so layout queued by either
        // side is applied before the view is read. single() fails if zero or several AdViews are
        // attached.
        fun banner(): AdView {
            rule.waitForIdle()
            shadowOf(Looper.getMainLooper()).idle()
            rule.waitForIdle()
            return root.adViews().single()
        }
        // Scrolling the first scrollable list to index 1 brings the banner under the first rail
        // into composition.
        rule.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToIndex(1)
        val home = banner()
        assertEquals(loaded, home.height)

        rule.onNode(hasText("Live TV") and hasClickAction()).performClick()
        val live = banner()
        assertTrue(home.isDestroyed)
        assertEquals(loaded, live.height)
        // A load failure reported through the listener must shrink the banner to height 0.
        live.adListener!!.onAdFailedToLoad(LoadAdError("No fill"))
        assertEquals(0, banner().height)

        val deadline = System.currentTimeMillis() + 5_000
        // The count is polled every 10 ms for up to five seconds, then exactly one initialization
        // is required across both screens.
        while (MobileAds.initializeCount == 0 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(1, MobileAds.initializeCount)
        scenario.close()
    }
}
