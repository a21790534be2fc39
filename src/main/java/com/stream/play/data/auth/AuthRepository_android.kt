/*
 * Supplies the Firebase-backed AuthRepository as the Android implementation.
 */
package com.stream.play.data.auth

fun createAuthRepository(): AuthRepository = FirebaseAuthRepository()
