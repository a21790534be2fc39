/*
 * Holds the admin screen's state, which starts as loading with no users or error.
 */
package com.stream.play.feature.admin

import com.stream.play.data.admin.AdminUserEntry

data class AdminUiState(
    val isLoading: Boolean = true,
    val users: List<AdminUserEntry> = emptyList(),
    val error: String? = null,
)
