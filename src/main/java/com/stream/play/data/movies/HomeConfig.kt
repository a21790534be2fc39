/*
 * Decoded home config document; featuredTitleId defaults to null when absent.
 */
package com.stream.play.data.movies

import kotlinx.serialization.Serializable

@Serializable
data class HomeConfig(val featuredTitleId: String? = null)
