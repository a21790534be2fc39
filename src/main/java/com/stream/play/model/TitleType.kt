/*
 * Serializable enum marking whether a title is a movie or a series.
 */
package com.stream.play.model

import kotlinx.serialization.Serializable

@Serializable
enum class TitleType {
    MOVIE,
    SERIES,
}
