package com.stream.play.data.auth

/**
 * Platform-injected launcher for a native SSO sign-in flow (Google, Apple).
 * Each platform provides an implementation via a `@Composable` factory
 * (`rememberGoogleSignInLauncher`, `rememberAppleSignInLauncher`).
 */
interface SsoSignInLauncher {
    /**
     * The Android implementation reports failures as a result value rather than throwing.
     */
    suspend fun signIn(): SsoSignInResult
}
