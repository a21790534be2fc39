package com.stream.play.feature.profile

import com.stream.play.data.MockContent
import com.stream.play.data.profile.UserProfile
import com.stream.play.model.Profile
import com.stream.play.model.User
import com.stream.play.platform

/**
 * Profile screen state. Defaults show the mock profile with auth unresolved, and the default role
 * -1 keeps canAccessAdminDashboard false.
 */
data class ProfileUiState(
    val authResolved: Boolean = false,
    val user: User? = null,
    val profile: Profile = MockContent.profile,
    val downloadWifiOnly: Boolean = true,
    val autoplayNext: Boolean = false,
    val errorMessage: String? = null,
    /** Role of the signed-in account; -1 by default. */
    val role: Int = UserProfile.ROLE_BASIC,
) {
    /** True when the account may open the admin dashboard (role 5 or higher). */
    val canAccessAdminDashboard: Boolean get() = role >= UserProfile.ROLE_COORDINATOR

    /** True when the platform requires in-app account deletion UI. */
    val includeDeleteAccount: Boolean get() = platform.requiresAccountDeletionUi

}
