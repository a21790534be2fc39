/*
 * Keeps one composable lambda that renders VerifyEmailScreen for a sample address in the
 * NotYetVerified status, with refresh, resend and sign-out callbacks that do nothing.
 */
package com.stream.play.feature.auth

import androidx.compose.runtime.Composable

/** Sample [VerifyEmailScreen] content with no-op callbacks, used for previews. */
object VerifyEmailScreenComposableSingletons {
    val verifyEmailPreview: @Composable () -> Unit = @Composable {
        VerifyEmailScreen(
            email = "alex@example.com",
            state = VerifyEmailUiState(status = VerifyEmailStatus.NotYetVerified),
            onRefresh = {},
            onResend = {},
            onSignOut = {},
        )
    }
}
