/*
 * Screen state: resending is allowed only when no cooldown remains and no action is running.
 */
package com.stream.play.feature.auth

data class VerifyEmailUiState(
    val isWorking: Boolean = false,
    val resendCooldownSeconds: Int = 0,
    val status: VerifyEmailStatus? = null,
) {
    val canResend: Boolean get() = resendCooldownSeconds == 0 && !isWorking
}
