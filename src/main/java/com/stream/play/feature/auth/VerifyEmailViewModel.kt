/*
 * Drives the email-verification screen through one immutable state flow that every action updates.
 * Each auth call runs through perform, which ignores a call while another is in flight, clears the
 * previous status and turns an AuthException into an Error status. A countdown coroutine starts
 * when the model is created and again after each sent email. Resend is allowed only once that
 * countdown reaches zero.
 */
package com.stream.play.feature.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stream.play.data.auth.AuthException
import com.stream.play.data.auth.AuthRepository
import com.stream.play.data.auth.createAuthRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

private const val RESEND_COOLDOWN_SECONDS = 60

class VerifyEmailViewModel(
    private val auth: AuthRepository = createAuthRepository(),
) : ViewModel() {

    private val _uiState = MutableStateFlow(VerifyEmailUiState())
    val uiState: StateFlow<VerifyEmailUiState> = _uiState.asStateFlow()

    init {
        startResendCooldown()
    }

    fun resend() {
        // Ignored while the countdown runs or another action is in progress, matching what
        // canResend reports to the UI.
        if (!_uiState.value.canResend) return
        perform {
            auth.sendEmailVerification()
            setStatus(VerifyEmailStatus.Sent)
            startResendCooldown()
        }
    }

    fun checkVerified() {
        perform {
            val user = auth.refreshUser()
            // A verified user, or a null one, leaves status null, because perform cleared it
            // before this block ran.
            if (user != null && !user.isEmailVerified) {
                setStatus(VerifyEmailStatus.NotYetVerified)
            }
        }
    }

    fun signOut() = perform { auth.signOut() }

    private fun setStatus(status: VerifyEmailStatus) = _uiState.update { it.copy(status = status) }

    private fun startResendCooldown() {
        viewModelScope.launch {
            var remaining = RESEND_COOLDOWN_SECONDS
            // Publishes 60, 59, down to 1, one value per second, so resending unlocks about 60
            // seconds after the start.
            while (remaining > 0) {
                _uiState.update { it.copy(resendCooldownSeconds = remaining) }
                delay(1_000L)
                remaining--
            }
            _uiState.update { it.copy(resendCooldownSeconds = 0) }
        }
    }

    private fun perform(block: suspend () -> Unit) {
        if (_uiState.value.isWorking) return
        _uiState.update { it.copy(isWorking = true, status = null) }
        viewModelScope.launch {
            try {
                block()
                _uiState.update { it.copy(isWorking = false) }
            } catch (e: AuthException) {
                _uiState.update {
                    it.copy(isWorking = false, status = VerifyEmailStatus.Error(e.message ?: ""))
                }
            }
        }
    }
}
