package com.stream.play.data.settings

/**
 * Persists the selected language code. Reads and writes are synchronous.
 */
interface LanguagePreference {
    /**
     * Returns null until a language has been set.
     */
    fun get(): String?
    fun set(languageCode: String)
}
