package com.stream.play.data.profile

import kotlinx.serialization.Serializable

/**
 * Represents a user's profile data
 */
@Serializable
data class UserProfile(
    val name: String = "",
    // Seed for the profile gradient (0 = default)
    val gradientSeed: Int = 0,
    val deleted: Boolean = false,
    val deletedAtEpochMillis: Long? = null,
    // Role: -1 basic, 5 coordinator, 10 admin, 15 super admin
    val role: Int = ROLE_BASIC,
    // URL of the profile image
    val profileImageUrl: String? = null,
    // Phone number
    val phoneNumber: String? = null,
    // Profile creation time
    val createdAt: Long? = null,
    // Profile update time
    val updatedAt: Long? = null,
    // Device details
    val pushToken: String? = null,
    val platform: String? = null,
    val platformType: String? = null,
    val apiLevel: String? = null,
    val deviceName: String? = null,
    val systemManufacturer: String? = null,
    val carrier: String? = null,
    val isEmulator: Boolean? = null,
    val androidId: String? = null,
    val uniqueId: String? = null
) {
    /**
     * Roles are ranked by value, and the checks below compare against thresholds, so each higher
     * role also passes lower checks.
     */
    companion object {
        const val ROLE_BASIC = -1
        const val ROLE_COORDINATOR = 5
        const val ROLE_ADMIN = 10
        const val ROLE_SUPER_ADMIN = 15
    }

    /**
     * Any role at or below -1 is basic. Roles 0 to 4 are neither basic nor coordinator.
     */
    val isBasicUser: Boolean get() = role <= ROLE_BASIC
    /**
     * Admins (10) and super admins (15) also count as coordinators.
     */
    val isCoordinator: Boolean get() = role >= ROLE_COORDINATOR
    val isSuperAdmin: Boolean get() = role >= ROLE_SUPER_ADMIN
}
