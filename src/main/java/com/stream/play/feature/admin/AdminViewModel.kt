package com.stream.play.feature.admin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stream.play.data.admin.AdminRepository
import com.stream.play.data.admin.createAdminRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Loads the full user list through the admin repository, most recently updated (or created)
 * first. A failure is turned into an error state instead of ending the flow.
 */
class AdminViewModel(admin: AdminRepository = createAdminRepository()) : ViewModel() {

    /**
     * Upstream survives 5 seconds without subscribers, so a brief gap such as rotation doesn't
     * restart loading.
     */
    val uiState: StateFlow<AdminUiState> =
        admin.observeAllUsers()
            .map { users ->
                AdminUiState(
                    users = users.sortedByDescending {
                        // Falls back to creation time, then 0L, so users with no timestamps sort
                        // last; ties keep repository order.
                        it.profile.updatedAt ?: it.profile.createdAt ?: 0L
                    },
                    isLoading = false,
                )
            }
            .catch { error -> emit(AdminUiState(isLoading = false, error = error.message ?: "Couldn't load users.")) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), AdminUiState())
}
