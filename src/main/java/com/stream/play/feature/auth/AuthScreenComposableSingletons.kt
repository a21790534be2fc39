/*
 * Keeps three fixed composable lambdas that each render AuthScreen from a hand-built AuthUiState,
 * so the sign-up error, reset-sent and sign-in states can be viewed without a view model. The
 * lambdas differ only in the state fields they pass. Every callback is empty, so typing or tapping
 * in a preview never changes what is shown.
 */
package com.stream.play.feature.auth

import androidx.compose.runtime.Composable

/** Sample [AuthScreen] contents with no-op callbacks, used for previews. */
object AuthScreenComposableSingletons {
    /**
     * Pairs SignUp mode with a three-character password and an error asking for at least six, so
     * the message is shown next to the input that would cause it.
     */
    val signUpWeakPasswordPreview: @Composable () -> Unit = @Composable {
        AuthScreen(
            state = AuthUiState(
                mode = AuthMode.SignUp,
                email = "alex@example.com",
                password = "123",
                errorMessage = "Password is too weak \u2014 use at least 6 characters.",
            ),
            onEmailChange = {},
            onPasswordChange = {},
            onSubmit = {},
            onGoogleClick = {},
            onToggleMode = {},
            onForgotPasswordClick = {},
            onBackToSignIn = {},
        )
    }

    /**
     * resetEmailSentTo is set to the same address as email, so this previews ForgotPassword after
     * a reset was sent.
     */
    val forgotPasswordSentPreview: @Composable () -> Unit = @Composable {
        AuthScreen(
            state = AuthUiState(
                mode = AuthMode.ForgotPassword,
                email = "alex@example.com",
                resetEmailSentTo = "alex@example.com",
            ),
            onEmailChange = {},
            onPasswordChange = {},
            onSubmit = {},
            onGoogleClick = {},
            onToggleMode = {},
            onForgotPasswordClick = {},
            onBackToSignIn = {},
        )
    }

    val signInPreview: @Composable () -> Unit = @Composable {
        // Only email is given, so mode and every other field come from AuthUiState's defaults.
        AuthScreen(
            state = AuthUiState(email = "alex@example.com"),
            onEmailChange = {},
            onPasswordChange = {},
            onSubmit = {},
            onGoogleClick = {},
            onToggleMode = {},
            onForgotPasswordClick = {},
            onBackToSignIn = {},
        )
    }
}
