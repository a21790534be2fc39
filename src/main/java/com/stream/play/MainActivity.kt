/*
 * Starts the app's single Compose UI. It reads the brand and the server base URL from the
 * launching intent and registers a YouTube API factory bound to that URL. It then sets content,
 * where the language preference is remembered and handed to an activity-scoped
 * AppLanguageViewModel before the branded theme wraps AppScaffold. The registry is filled before
 * setContent, and the language step runs before the theme and scaffold, so anything they read
 * already sees both.
 */
package com.stream.play

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.viewmodel.compose.viewModel
import com.stream.play.brand.brandFor
import com.stream.play.data.settings.rememberLanguagePreference
import com.stream.play.data.youtube.KtorYoutubeApi
import com.stream.play.data.youtube.SERVER_BASE_URL
import com.stream.play.data.youtube.YoutubeApiRegistry
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.localization.AppEnvironment
import com.stream.play.localization.AppLanguageViewModel
import com.stream.play.navigation.AppScaffold

/**
 * App entry point. The launching intent may carry [EXTRA_BRAND] ("oneplay" when absent) and
 * [EXTRA_SERVER_BASE_URL] (the YouTube tool's server, [SERVER_BASE_URL] when absent).
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The literal default applies only when the extra is missing. A present but empty string
        // is passed to brandFor as it is, because ?: only replaces null.
        val brand = brandFor(intent.getStringExtra(EXTRA_BRAND) ?: "oneplay")
        // A present extra wins even when empty; only a missing one falls back to SERVER_BASE_URL.
        val baseUrl = intent.getStringExtra(EXTRA_SERVER_BASE_URL) ?: SERVER_BASE_URL
        // Registered before AppScaffold first reads youtubeToolAvailable.
        YoutubeApiRegistry.register { KtorYoutubeApi(baseUrl) }
        setContent {
            // Applies the saved language (Myanmar on first run) before any string is read.
            val preference = rememberLanguagePreference()
            // The result is not kept, because creating the view model with the remembered
            // preference is the point. viewModel {} returns the same instance for this activity
            // across recompositions and configuration changes, so the factory runs once.
            viewModel { AppLanguageViewModel(preference) }
            OnePlayTheme(brand = brand) {
                AppEnvironment { AppScaffold() }
            }
        }
    }

    /**
     * Intent extra keys read in onCreate. Launchers and tests must pass these exact strings.
     */
    companion object {
        const val EXTRA_BRAND = "brand"
        const val EXTRA_SERVER_BASE_URL = "serverBaseUrl"
    }
}
