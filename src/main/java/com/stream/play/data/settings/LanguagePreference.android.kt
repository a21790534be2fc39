/*
 * Stores the chosen language code in a private SharedPreferences file; the store is remembered
 * across recompositions.
 */
package com.stream.play.data.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

private const val PREFS_NAME = "oneplay.settings"
private const val LANGUAGE_KEY = "language"

@Composable
fun rememberLanguagePreference(): LanguagePreference {
    val context = LocalContext.current
    return remember { AndroidLanguagePreference(context) }
}

/**
 * Plain (unencrypted) SharedPreferences store for the selected language.
 */
private class AndroidLanguagePreference(context: Context) : LanguagePreference {
    private val prefs: SharedPreferences = context.applicationContext
        .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Returns null until set has been called once.
     */
    override fun get(): String? = prefs.getString(LANGUAGE_KEY, null)

    override fun set(languageCode: String) {
        // apply() updates memory at once and writes to disk in the background, so a get() right
        // after sees the new code.
        prefs.edit().putString(LANGUAGE_KEY, languageCode).apply()
    }
}
