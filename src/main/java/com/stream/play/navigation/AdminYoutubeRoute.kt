/*
 * Serializable singleton that serves as an argument-free destination for admin YouTube.
 */
package com.stream.play.navigation

import kotlinx.serialization.Serializable

@Serializable
object AdminYoutubeRoute
