/*
 * Keeps the global customAppLocale state and the saved language preference in step, and seeds
 * Myanmar when nothing is saved yet.
 */
package com.stream.play.localization

import androidx.lifecycle.ViewModel
import com.stream.play.data.settings.LanguagePreference

class AppLanguageViewModel(
    private val preference: LanguagePreference,
) : ViewModel() {
    init {
        val saved = preference.get()
        // With no saved value, Myanmar is both applied and persisted, so later launches take the
        // else branch.
        if (saved == null) {
            setLanguage(AppLanguage.Myanmar)
        } else {
            customAppLocale = saved
        }
    }

    val current: AppLanguage
        get() = AppLanguage.fromCode(customAppLocale)

    fun setLanguage(language: AppLanguage) {
        customAppLocale = language.code
        preference.set(language.code)
    }
}
