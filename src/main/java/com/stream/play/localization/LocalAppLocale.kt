/*
 * Applies a locale code to the JVM default locale and to the Android resources configuration, then
 * exposes it through a static composition local. AppEnvironment reads the global customAppLocale
 * state, which AppLanguageViewModel writes. It wraps content in a key on that value, so each
 * language change discards and rebuilds the subtree against the updated resources.
 */
package com.stream.play.localization

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import java.util.Locale

object LocalAppLocale {
    val current: String
        @Composable
        get() = local.current

    @Composable
    infix fun provides(locale: String?): ProvidedValue<*> {
        // Remember the original system locale so it can be restored when no custom locale is set
        if (defaultLocale == null) {
            defaultLocale = Locale.getDefault()
        }
        val resultLocale = when (locale) {
            // A null locale restores the system locale captured on the first call.
            null -> defaultLocale!!
            else -> Locale(locale)
        }
        Locale.setDefault(resultLocale)
        val localContext = LocalContext.current
        val configuration = Configuration(localContext.resources.configuration)
        configuration.setLocale(resultLocale)
        @Suppress("DEPRECATION")
        localContext.resources.updateConfiguration(configuration, localContext.resources.displayMetrics)

        // Provides the locale's string form, e.g. "my" for Myanmar, which current then returns.
        return local.provides(resultLocale.toString())
    }

    private var defaultLocale: Locale? = null
    private val local = staticCompositionLocalOf<String> { Locale.getDefault().toString() }
}

var customAppLocale by mutableStateOf<String?>(null)

@Composable
fun AppEnvironment(
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalAppLocale provides customAppLocale,
    ) {
        key(customAppLocale) {
            content()
        }
    }
}
