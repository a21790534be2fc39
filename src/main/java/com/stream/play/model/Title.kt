/*
 * Holds a serializable show or movie record and derives a one-line metadata summary from its
 * fields.
 */
package com.stream.play.model

import kotlinx.serialization.Serializable

/**
 * UI model for a show or movie.
 */
@Serializable
data class Title(
    val id: String,
    val name: String,
    val type: TitleType = TitleType.MOVIE,
    val synopsis: String = "",
    val year: Int = 0,
    val maturityRating: String = "",
    val runtime: String = "",
    val genres: List<String> = emptyList(),
    val badge: Badge = Badge.NONE,
    val progress: Float? = null,
    val gradientSeed: Int = 0, // seed for the tile's gradient
    val videoUrl: String? = null,
    val isLive: Boolean = false,
    val logoUrl: String? = null,
    // Empty for movies.
    val seasons: List<Season> = emptyList(),
) {
    /**
     * Recomputed on every read, e.g. 2020, "PG", "2h", [Drama, Comedy, Horror] gives "2020 · PG ·
     * 2h · Drama · Comedy".
     */
    val metadataLine: String
        get() = buildList {
            add(year.toString())
            add(maturityRating)
            add(runtime)
            // take(2) caps genres at two and adds none when the list is empty.
            addAll(genres.take(2))
        }.joinToString(" · ")
}
