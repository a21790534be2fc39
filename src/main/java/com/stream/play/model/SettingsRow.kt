/*
 * Describes one settings row by id, label and kind; value defaults to null and toggleOn to false
 * when omitted.
 */
package com.stream.play.model

data class SettingsRow(
    val id: String,
    val label: String,
    val kind: Kind,
    val value: String? = null,
    val toggleOn: Boolean = false,
) {
    enum class Kind {
        Navigation,
        Value,
        Toggle,
        Destructive,
    }
}
