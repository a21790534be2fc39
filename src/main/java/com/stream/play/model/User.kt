/*
 * Account data for a user; uid is the only non-null string, and isEmailVerified defaults to false.
 */
package com.stream.play.model

data class User(
    val uid: String,
    val email: String?,
    val displayName: String?,
    val isEmailVerified: Boolean = false,
    val photoUrl: String? = null,
    val phoneNumber: String? = null)
