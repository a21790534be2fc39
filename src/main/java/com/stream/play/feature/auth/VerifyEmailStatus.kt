/*
 * Outcomes of a verification action, each shown as one screen status line.
 */
package com.stream.play.feature.auth

sealed class VerifyEmailStatus {
    data object Sent : VerifyEmailStatus()
    data object NotYetVerified : VerifyEmailStatus()
    data class Error(val message: String) : VerifyEmailStatus()
}
