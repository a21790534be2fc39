package com.stream.play.model

import kotlinx.serialization.Serializable

/**
 * A single episode. [gradientSeed] selects the episode's visual gradient.
 */
@Serializable
data class Episode(
    val number: Int,
    val title: String = "",
    val duration: String = "",
    val synopsis: String = "",
    val gradientSeed: Int = 0,
)
