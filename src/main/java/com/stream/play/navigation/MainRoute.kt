/*
 * Serializable navigation destination with no arguments, so one object serves every visit.
 */
package com.stream.play.navigation

import kotlinx.serialization.Serializable

@Serializable
object MainRoute
