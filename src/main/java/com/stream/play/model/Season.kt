package com.stream.play.model

import kotlinx.serialization.Serializable

/** A season of a series and its episodes. */
@Serializable
data class Season(
    val number: Int,
    val episodes: List<Episode> = emptyList(),
) {
    /**
     * English-only display label, e.g. "Season 2".
     */
    val label get() = "Season $number"
}
