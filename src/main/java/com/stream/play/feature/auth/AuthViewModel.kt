package com.stream.play.feature.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.stream.play.data.auth.AuthException
import com.stream.play.data.auth.AuthRepository
import com.stream.play.data.auth.createAuthRepository
import com.stream.play.data.auth.SsoSignInLauncher
import com.stream.play.data.auth.SsoSignInResult
import com.stream.play.data.profile.ProfileRepository
import com.stream.play.data.profile.createProfileRepository
import com.stream.play.data.profile.defaultUserProfile
import com.stream.play.model.User

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Max time to wait for a single sign-on provider to respond.
 * 20_000 ms is 20 seconds.
 */
private const val SSO_TIMEOUT_MS = 20_000L

/**
 * Drives the common sign-in / sign-up flow plus the
 * "Forgot password?" sub-screen via [AuthMode].
 */
class AuthViewModel(
    private val auth: AuthRepository = createAuthRepository(),
    private val profiles: ProfileRepository = createProfileRepository(),
) : ViewModel() {

    private val _uiState = MutableStateFlow(AuthUiState())
    val uiState: StateFlow<AuthUiState> = _uiState.asStateFlow()

    fun onEmailChange(value: String) {
        // Any edit clears the last error so a stale message doesn't linger.
        _uiState.update { it.copy(email = value, errorMessage = null) }
    }

    fun onPasswordChange(value: String) {
        _uiState.update { it.copy(password = value, errorMessage = null) }
    }

    fun onToggleMode() {
        _uiState.update {
            // Both SignIn and ForgotPassword toggle to SignUp; only SignUp toggles back to SignIn.
            val next = if (it.mode == AuthMode.SignUp) AuthMode.SignIn else AuthMode.SignUp
            it.copy(mode = next, errorMessage = null, resetEmailSentTo = null)
        }
    }

    /** Show the "Forgot password?" sub-screen (keeping the current email). */
    fun onForgotPasswordClick() {
        _uiState.update { it.copy(mode = AuthMode.ForgotPassword, errorMessage = null, resetEmailSentTo = null) }
    }

    /** Return from the forgot-password sub-screen to sign-in. */
    fun onBackToSignIn() {
        _uiState.update { it.copy(mode = AuthMode.SignIn, errorMessage = null, resetEmailSentTo = null) }
    }

    fun submit() {
        // The coroutines below work on this snapshot, so edits made while a request is running do
        // not change what gets submitted.
        val state = _uiState.value
        when (state.mode) {
            AuthMode.SignIn, AuthMode.SignUp -> submitSignInOrSignUp(state)
            AuthMode.ForgotPassword -> submitPasswordReset(state)
        }
    }

    private fun submitSignInOrSignUp(state: AuthUiState) {
        if (!state.canSubmit) return
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            try {
                when (state.mode) {
                    // The email is trimmed but the password is sent exactly as typed.
                    AuthMode.SignIn -> auth.signInWithEmail(state.email.trim(), state.password)
                    AuthMode.SignUp -> {
                        // The verification email is sent before the profile is seeded; a failure
                        // in either is swallowed, so sign-up still ends with isLoading cleared.
                        val user = auth.signUpWithEmail(state.email.trim(), state.password)
                        // Best-effort: send the verification email to the new account.
                        sendVerificationEmail()
                        // Best-effort: seed a UserProfile doc for the new account;
                        // a failure here must not block the signup flow.
                        seedProfile(user)
                    }
                    // This branch is never reached because submit sends ForgotPassword to
                    // submitPasswordReset; it only keeps the when exhaustive.
                    AuthMode.ForgotPassword -> Unit // covered by submitPasswordReset
                }
                _uiState.update { it.copy(isLoading = false) }
            } catch (error: AuthException) {
                // An AuthException's message becomes the visible error and ends the spinner.
                _uiState.update { it.copy(isLoading = false, errorMessage = error.message) }
            }
        }
    }

    private fun submitPasswordReset(state: AuthUiState) {
        if (!state.canSendResetLink) return
        val email = state.email.trim()
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            try {
                auth.sendPasswordResetEmail(email)
                // resetEmailSentTo holds the trimmed address the link went to; every mode change resets
                // it to null.
                _uiState.update { it.copy(isLoading = false, resetEmailSentTo = email) }
            } catch (error: AuthException) {
                _uiState.update { it.copy(isLoading = false, errorMessage = error.message) }
            }
        }
    }

    /**
     * Signs in with the provider-specific [launcher]; this only settles the
     * loading/error UI. [SsoSignInResult.Cancelled] is silent — the user backed
     * out. Wrapped in a timeout so a stalled picker can't leave the spinner
     * spinning forever — a retryable error is shown instead.
     */
    fun signInWithSso(launcher: SsoSignInLauncher) {
        // A tap while any request is in flight is ignored, so only one SSO launch runs at a time.
        if (_uiState.value.isLoading) return
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            try {
                // If signIn has not returned after SSO_TIMEOUT_MS, withTimeout cancels it and
                // throws TimeoutCancellationException, which the first catch turns into a retry
                // message.
                val result = withTimeout(SSO_TIMEOUT_MS) { launcher.signIn() }
                when (result) {
                    SsoSignInResult.Success ->
                        _uiState.update { it.copy(isLoading = false) }
                    SsoSignInResult.Cancelled -> _uiState.update { it.copy(isLoading = false) }
                    is SsoSignInResult.Error ->
                        _uiState.update { it.copy(isLoading = false, errorMessage = result.message) }
                }
            } catch (e: TimeoutCancellationException) {
                // `withTimeout` rethrows TimeoutCancellationException (a subtype of
                // CancellationException); catch it first so we recover with a UI
                // message instead of letting it propagate.
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = "Sign-in timed out. This can happen if the account picker didn't load — please try again.",
                    )
                }
            } catch (e: CancellationException) {
                // Structured concurrency: a non-timeout cancellation must propagate,
                // not be swallowed as a sign-in error.
                throw e
            } catch (e: Throwable) {
                // Other errors surface as a retryable message; never crash.
                val message = e.message ?: "Sign-in failed. Please try again."
                // A Throwable with a null message falls back to a generic text, so errorMessage is
                // never null here.
                _uiState.update { it.copy(isLoading = false, errorMessage = message) }
            }
        }
    }

    /** Best-effort: create (or overwrite) the `UserProfile` doc for a new account. */
    private suspend fun seedProfile(user: User) {
        try {
            profiles.saveProfile(
                user.uid,
                defaultUserProfile(user),
            )
        } catch (_: Exception) {
            // Failures are ignored.
        }
    }

    /** Best-effort: ask the backend to send the verification email. */
    private suspend fun sendVerificationEmail() {
        try {
            auth.sendEmailVerification()
        } catch (_: AuthException) {
            // Failures are ignored.
        }
    }
}
