/*
 * Serializable singleton route with no arguments, so navigating needs no parameters.
 */
package com.stream.play.navigation

import kotlinx.serialization.Serializable

@Serializable
object SearchRoute
