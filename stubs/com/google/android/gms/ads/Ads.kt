// Stand-in for Google Mobile Ads (AdMob, com.google.android.gms.ads), which is not served: only the members
// AdBanner calls. It serves no ads: AdView is a plain solid banner of its AdSize, and loadAd succeeds when an ad
// unit id is set.
package com.google.android.gms.ads

import android.content.Context
import android.view.View
import java.util.concurrent.atomic.AtomicInteger

object MobileAds {
    private val calls = AtomicInteger()

    /** How many times [initialize] ran, so a test can see it ran once. */
    val initializeCount: Int get() = calls.get()

    /**
     * The context is ignored and nothing starts, unlike the SDK's initialize.
     */
    fun initialize(context: Context) {
        calls.incrementAndGet()
    }
}

/** Banner size in dp. */
class AdSize(val width: Int, val height: Int) {
    companion object {
        /** No creative to fit, so the banner is [width] dp wide and a standard 50 dp tall. */
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class LoadAdError(val message: String) {
    override fun toString() = message
}

open class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

class AdView(context: Context) : View(context) {
    var adSize: AdSize? = null
    var adUnitId: String? = null
    var adListener: AdListener? = null

    init { setBackgroundColor(0xFF4A6FA5.toInt()) }

    /** Set by [destroy]; a test hook. */
    var isDestroyed = false
        private set

    /** Reports the result once the view is attached, as an ad service answers later, never during the call. */
    fun loadAd(request: AdRequest) {
        post {
            val listener = adListener ?: return@post
            if (isDestroyed) return@post
            // Real loads also fail for network errors or no fill, but here only the ad unit id
            // decides.
            if (adUnitId.isNullOrBlank()) listener.onAdFailedToLoad(LoadAdError("No ad unit id set"))
            else listener.onAdLoaded()
        }
    }

    fun destroy() {
        isDestroyed = true
        adListener = null
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val size = adSize ?: return super.onMeasure(widthSpec, heightSpec)
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((size.width * density).toInt(), widthSpec),
            resolveSize((size.height * density).toInt(), heightSpec),
        )
    }
}
