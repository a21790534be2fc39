/*
 * Maps each supported language to its locale code and gives it a label read from string resources
 * during composition.
 */
package com.stream.play.localization

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.language_english
import play.app.shared.generated.resources.language_myanmar

enum class AppLanguage(val code: String) {
    English("en"),
    Myanmar("my");

    companion object {
        fun fromCode(code: String?): AppLanguage {
            // A null or unmatched code, such as "fr", resolves to English.
            return entries.firstOrNull { it.code == code } ?: English
        }
    }
}

@Composable
fun AppLanguage.displayLabel(): String {
    // This when is exhaustive, so a new entry must get its own string resource here.
    return when (this) {
        AppLanguage.English -> stringResource(Res.string.language_english)
        AppLanguage.Myanmar -> stringResource(Res.string.language_myanmar)
    }
}
