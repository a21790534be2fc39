package com.stream.play.localization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

/**
 * Global Compose state; null means the system locale.
 */
var customAppLocale by mutableStateOf<String?>(null)

@Composable
fun AppEnvironment(
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalAppLocale provides customAppLocale,
    ) {
        // Keying on the locale rebuilds content and its remembered state, so every string resolves
        // again.
        key(customAppLocale) {
            content()
        }
    }
}
