/*
 * A sign-in flow ends in one of three ways: done, stopped by the user, or failed with a message.
 */
package com.stream.play.data.auth

/** Outcome of an [SsoSignInLauncher] flow. */
sealed interface SsoSignInResult {
    data object Success : SsoSignInResult
    data object Cancelled : SsoSignInResult
    data class Error(val message: String) : SsoSignInResult
}
