/*
 * Serializable singleton that serves as an argument-free navigation destination for
 * authentication.
 */
package com.stream.play.navigation

import kotlinx.serialization.Serializable

@Serializable
object AuthRoute
