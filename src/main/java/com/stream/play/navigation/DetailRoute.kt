/*
 * Serializable navigation destination whose only argument is a title id.
 */
package com.stream.play.navigation

import kotlinx.serialization.Serializable

@Serializable
data class DetailRoute(val titleId: String)
