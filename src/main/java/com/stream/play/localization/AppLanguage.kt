package com.stream.play.localization

enum class AppLanguage(val code: String) {
    English("en"),
    Myanmar("my");

    companion object {
        fun fromCode(code: String?): AppLanguage {
            // Null or unrecognised codes, including stale saved ones, fall back to English.
            return entries.firstOrNull { it.code == code } ?: English
        }
    }
}
