package com.stream.play.data.auth

import com.stream.play.model.User
import dev.gitlive.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Manual refresh signal for the auth state.
 */
private val userRefreshes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

/**
 * Returns a friendlier message for known Firebase errors, or null to leave the
 * original message untouched.
 */
private fun friendlyMessage(e: Exception): String? {
    // Without a message there is nothing to match, so the original error is kept.
    val message = e.message ?: return null
    return when {
        // Matches the constant form, the hyphenated form and the descriptive wording of the
        // rate-limit error.
        message.contains("TOO_MANY_REQUESTS") ||
            message.contains("too-many-requests") ||
            message.contains("unusual activity") ->
            "Too many attempts from this device — Firebase has temporarily blocked requests. Wait a while and try again."
        else -> null
    }
}

private fun FirebaseUser.toUser(): User = User(
    uid = uid,
    email = email,
    displayName = displayName,
    isEmailVerified = isEmailVerified,
    photoURL = photoURL,
    phoneNumber = phoneNumber,
)
