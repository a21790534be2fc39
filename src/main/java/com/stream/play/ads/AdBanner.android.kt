package com.stream.play.ads

import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.stream.play.brand.LocalBrand
import java.util.concurrent.atomic.AtomicBoolean

/** Id banner test của AdMob, hiện dùng cho mọi brand. */
private const val TEST_BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/9214589741"

/** Khởi tạo MobileAds một lần duy nhất, trên một thread riêng ngoài main thread. */
private val mobileAdsInitialized = AtomicBoolean(false)
private fun ensureMobileAdsInitialized(context: Context) {
    // compareAndSet lets exactly one caller start initialization. The flag flips before initialize
    // finishes, so later calls return at once without waiting.
    if (mobileAdsInitialized.compareAndSet(false, true)) {
        val appContext = context.applicationContext
        // The application context keeps the background thread from holding on to an Activity.
        Thread { MobileAds.initialize(appContext) }.start()
    }
}

private fun bannerAdUnitId(brandId: String): String = when (brandId) {
    // Hiện mọi brand đều dùng id test.
    "burmatv" -> TEST_BANNER_AD_UNIT_ID
    else -> TEST_BANNER_AD_UNIT_ID
}

/**
 * Dải quảng cáo banner full-width (AdMob).
 *
 * Adaptive banner: kích thước theo maxWidth thực. Chiều cao chỉ được set khi quảng cáo tải xong;
 * tải lỗi thì chiều cao về 0.
 */
@Composable
internal fun AdBanner(modifier: Modifier) {
    val brand = LocalBrand.current
    // Starts at 0 dp, so the banner takes no space until an ad has loaded.
    val adHeight = remember { mutableStateOf(0.dp) }
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        val widthDp = maxWidth.value.toInt()
        val brandId = brand.id
        // Keyed on width and brand id, so a change in either gives a new factory with the matching
        // size and ad unit id.
        val factory = remember(widthDp, brandId) {
            { context: Context ->
                ensureMobileAdsInitialized(context)
                // The width is whole dp, truncated from maxWidth; for example, 411.6 dp becomes
                // 411.
                val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp)
                AdView(context).apply {
                    this.adSize = adSize
                    adUnitId = bannerAdUnitId(brandId)
                    adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            adHeight.value = adSize.height.dp
                        }
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            adHeight.value = 0.dp
                        }
                    }
                    loadAd(AdRequest.Builder().build())
                }
            }
        }
        // AndroidView runs its factory only once, so the key replaces the view when the factory
        // changes. onRelease destroys the AdView when it leaves composition.
        key(factory) {
            AndroidView(
                factory = factory,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(adHeight.value),
                onRelease = { adView -> adView.destroy() },
            )
        }
    }
}
