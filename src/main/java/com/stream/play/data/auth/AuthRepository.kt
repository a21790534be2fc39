package com.stream.play.data.auth

import com.stream.play.model.User
import kotlinx.coroutines.flow.Flow

/**
 * Shared auth contract. Each platform supplies its implementation through createAuthRepository.
 */
interface AuthRepository {
    /** Emits the current signed-in user, or null when signed out. */
    val authState: Flow<User?>

    suspend fun signInWithEmail(email: String, password: String): User
    suspend fun signUpWithEmail(email: String, password: String): User
    suspend fun signOut()
    suspend fun sendPasswordResetEmail(email: String)
    /**
     * Sends to the signed-in user's address rather than a given one.
     */
    suspend fun sendEmailVerification()

    /**
     * Reloads the current user and returns its updated state, or null when
     * signed out.
     */
    suspend fun refreshUser(): User?
}
