/*
 * Serializable singleton that serves as an argument-free navigation destination for admin.
 */
package com.stream.play.navigation

import kotlinx.serialization.Serializable

@Serializable
object AdminRoute
