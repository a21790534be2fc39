/*
 * Holds the authentication form's input, loading and error state, and derives whether its submit
 * actions are enabled.
 */
package com.stream.play.feature.auth

public data class AuthUiState(
    val mode: AuthMode = AuthMode.SignIn,
    val email: String = "",
    val password: String = "",
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    /** Address a password-reset link was sent to, if any. */
    val resetEmailSentTo: String? = null,
) {
    /**
     * Blank or whitespace-only fields, or a request in flight, block submission.
     */
    public val canSubmit: Boolean get() = email.isNotBlank() && password.isNotBlank() && !isLoading
    /**
     * A reset link needs only the email, not a password.
     */
    public val canSendResetLink: Boolean get() = email.isNotBlank() && !isLoading
}
