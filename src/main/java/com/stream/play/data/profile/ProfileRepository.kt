package com.stream.play.data.profile

import com.stream.play.data.device.DeviceInfo
import com.stream.play.model.User
import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow

/**
 * Persists the signed-in user's shared metadata (profile + device info).
 */
interface ProfileRepository {
    /** Observes the profile document at `users/{uid}`; emits null if it doesn't exist. */
    fun observeProfile(uid: String): Flow<UserProfile?>

    /**
     * Overwrites the whole stored profile rather than merging into it.
     */
    suspend fun saveProfile(uid: String, profile: UserProfile)

    suspend fun softDeleteProfile(uid: String)

    suspend fun updateDeviceInfo(uid: String, info: DeviceInfo)

    suspend fun updatePushToken(uid: String, token: String)
}

/**
 * Builds a starting [UserProfile] from what we already know about the current
 * [user]. The display name falls back to the part of the e-mail before '@', then to "You".
 */
fun defaultUserProfile(user: User): UserProfile =
    UserProfile(
        user.displayName ?: user.email?.substringBefore('@') ?: "You",
        0,
        profileImageUrl = user.photoUrl,
        phoneNumber = user.phoneNumber,
        createdAt = Clock.System.now().toEpochMilliseconds()
    )
