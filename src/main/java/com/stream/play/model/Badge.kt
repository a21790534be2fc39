/*
 * Serializable badge values, which kotlinx serialization encodes by entry name by default.
 */
package com.stream.play.model

import kotlinx.serialization.Serializable

@Serializable
enum class Badge {
    NONE,
    NEW,
    MAX_ORIGINAL,
    LIVE,
}
