/*
 * Implements AuthRepository on the multiplatform Firebase Auth client. It converts Firebase users
 * into the app's User model and turns every failure except coroutine cancellation into an
 * AuthException with a user-facing message. Sign-in calls run inside wrapAuthErrors, which maps
 * specific Firebase exception types to fixed texts. authState merges Firebase's auth-state changes
 * with the file-level userRefreshes flow, so refreshUser can push an updated User after reload
 * even though the signed-in user did not change. That flow is top-level, so every instance shares
 * it.
 */
package com.stream.play.data.auth

import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import com.stream.play.model.User
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.FirebaseUser
import dev.gitlive.firebase.auth.GoogleAuthProvider
import dev.gitlive.firebase.auth.OAuthProvider
import dev.gitlive.firebase.auth.auth
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

// Triggers an emission after `reload()` so the UI re-reads `emailVerified`
// without forcing the user to sign out.
private val userRefreshes = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 8)

class FirebaseAuthRepository : AuthRepository {
    // Each emission from either source maps to a User, or to null when signed out. The refresh
    // branch reads currentUser at emission time, so it carries the fields left by reload().
    // Because replay is 0, a collector only sees refreshes emitted while it is collecting.
    override val authState: Flow<User?> = merge(
        Firebase.auth.authStateChanged,
        userRefreshes.map { Firebase.auth.currentUser },
    ).map { it?.toUser() }

    override suspend fun signInWithEmail(email: String, password: String): User = wrapAuthErrors {
        Firebase.auth.signInWithEmailAndPassword(email, password).user
    }

    override suspend fun signUpWithEmail(email: String, password: String): User = wrapAuthErrors {
        Firebase.auth.createUserWithEmailAndPassword(email, password).user
    }

    // Handled inline rather than through wrapAuthErrors because there is no user to return. Other
    // errors get the rate-limit text or a generic one, never the raw Firebase message.
    override suspend fun sendPasswordResetEmail(email: String) {
        try {
            Firebase.auth.sendPasswordResetEmail(email)
        } catch (e: CancellationException) {
            throw e
        } catch (e: FirebaseAuthInvalidUserException) {
            throw AuthException("No account found for this email.", e)
        } catch (e: Exception) {
            throw AuthException(
                e.friendlyMessage() ?: "Couldn't send the reset email. Check the address and try again.",
                e,
            )
        }
    }

    override suspend fun sendEmailVerification() {
        // Fails before any network call when nobody is signed in.
        val user = Firebase.auth.currentUser ?: throw AuthException("No signed-in user.")
        try {
            user.sendEmailVerification()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw AuthException(
                e.friendlyMessage() ?: "Couldn't send the verification email. Try again later.",
                e,
            )
        }
    }

    override suspend fun refreshUser(): User? {
        // Being signed out is not an error here; the method returns null, as the interface states.
        val user = Firebase.auth.currentUser ?: return null
        try {
            user.reload()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw AuthException(
                e.friendlyMessage() ?: "Couldn't refresh your account. Check your connection.",
                e,
            )
        }
        // tryEmit never suspends. With no collectors the signal is simply dropped, and if the
        // 8-slot extra buffer is full it returns false and the signal is lost.
        userRefreshes.tryEmit(Unit)
        // Reads currentUser again so the returned User reflects the reloaded fields, such as
        // isEmailVerified.
        return Firebase.auth.currentUser?.toUser()
    }

    override suspend fun signOut() {
        Firebase.auth.signOut()
    }

    // accessToken may be null; the Android launcher passes only the ID token.
    suspend fun signInWithGoogleTokens(idToken: String, accessToken: String?): User = wrapAuthErrors {
        val credential = GoogleAuthProvider.credential(idToken, accessToken)
        Firebase.auth.signInWithCredential(credential).user
    }

    @Throws(AuthException::class)
    suspend fun signInWithAppleTokens(idToken: String, rawNonce: String): User = wrapAuthErrors {
        val credential = OAuthProvider.credential(
            providerId = "apple.com",
            idToken = idToken,
            rawNonce = rawNonce,
        )
        Firebase.auth.signInWithCredential(credential).user
    }

    // Because the function is inline, block runs inside the suspend callers and may call suspend
    // Firebase APIs. A null user throws AuthException, which the second catch rethrows unchanged
    // instead of wrapping it again.
    private inline fun wrapAuthErrors(block: () -> FirebaseUser?): User {
        try {
            return block()?.toUser() ?: throw AuthException("Sign-in did not return a user.")
        } catch (e: CancellationException) {
            throw e
        } catch (e: AuthException) {
            throw e
        } catch (e: FirebaseAuthWeakPasswordException) {
            throw AuthException("Password is too weak — use at least 6 characters.", e)
        } catch (e: FirebaseAuthUserCollisionException) {
            throw AuthException("An account with this email already exists.", e)
        } catch (e: FirebaseAuthInvalidUserException) {
            throw AuthException("No account found for this email.", e)
        } catch (e: FirebaseAuthInvalidCredentialsException) {
            throw AuthException("Incorrect email or password.", e)
        } catch (e: Exception) {
            // Unlike the other methods, this falls back to the raw Firebase message and uses the
            // generic text only when that message is null; the rate-limit text overrides both. For
            // example, a message containing TOO_MANY_REQUESTS yields the blocked-requests text.
            val fallback = e.message ?: "Sign-in failed. Check your connection and try again."
            throw AuthException(e.friendlyMessage() ?: fallback, e)
        }
    }
}

/**
 * Returns a friendlier message for known Firebase errors, or null to leave the
 * original message untouched.
 */
private fun Exception.friendlyMessage(): String? {
    // A null message returns null so that each caller applies its own fallback. Matching is a
    // case-sensitive substring search.
    val message = message ?: return null
    return when {
        message.contains("TOO_MANY_REQUESTS") ||
            message.contains("too-many-requests") ||
            message.contains("unusual activity") ->
            "Too many attempts from this device — Firebase has temporarily blocked requests. Wait a while and try again."
        else -> null
    }
}

/**
 * Copies the fields one for one, renaming photoURL to photoUrl.
 */
private fun FirebaseUser.toUser(): User = User(
    uid = uid,
    email = email,
    displayName = displayName,
    isEmailVerified = isEmailVerified,
    photoUrl = photoURL,
    phoneNumber = phoneNumber,
)
