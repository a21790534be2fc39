/*
 * Serializable route value whose only navigation argument is the railId string.
 */
package com.stream.play.navigation

import kotlinx.serialization.Serializable

@Serializable
data class RailDetailRoute(val railId: String)
