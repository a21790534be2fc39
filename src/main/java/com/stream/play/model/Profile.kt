package com.stream.play.model

/**
 * A user profile. The [name] is a display name stored verbatim.
 * [gradientSeed] selects the profile's visual gradient.
 */
data class Profile(val name: String, val gradientSeed: Int)
