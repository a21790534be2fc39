/*
 * Bundles a heading label with the ordered list of settings rows beneath it.
 */
package com.stream.play.model

data class SettingsGroup(
    val label: String,
    val rows: List<SettingsRow>,
)
