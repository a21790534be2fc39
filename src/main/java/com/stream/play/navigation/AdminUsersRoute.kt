/*
 * Serializable singleton that serves as an argument-free destination for admin users.
 */
package com.stream.play.navigation

import kotlinx.serialization.Serializable

@Serializable
object AdminUsersRoute
