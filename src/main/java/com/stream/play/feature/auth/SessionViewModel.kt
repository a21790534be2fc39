package com.stream.play.feature.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stream.play.data.auth.AuthRepository
import com.stream.play.data.auth.createAuthRepository
import com.stream.play.model.User
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** Exposes the signed-in user from [AuthRepository] as a [StateFlow]; null until known or when signed out. */
class SessionViewModel(
    auth: AuthRepository = createAuthRepository(),
) : ViewModel() {
    /**
     * authState stays collected for five seconds after the last subscriber leaves, so a brief gap
     * such as a rotation doesn't restart it.
     */
    val user: StateFlow<User?> = auth.authState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null,
    )
}
