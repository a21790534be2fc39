/*
 * Keeps each user's profile in one Firestore document, keyed by user id under the users
 * collection, with every method reaching it through doc(). Reads stream snapshots and turn a
 * missing document into null. Writes either replace the whole document or patch named fields and
 * stamp a time in epoch milliseconds.
 */
package com.stream.play.data.profile

import com.stream.play.data.device.DeviceInfo
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.firestore.firestore
import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Stores the signed-in user's profile at `users/{uid}` in Firestore.
 * Documents are (de)serialized via the `UserProfile` serializer and stored as Firestore maps.
 */
class FirestoreProfileRepository : ProfileRepository {

    private fun doc(uid: String) =
        Firebase.firestore.collection(USERS_COLLECTION).document(uid)

    override fun observeProfile(uid: String): Flow<UserProfile?> =
        doc(uid).snapshots.map { snapshot ->
            if (snapshot.exists) snapshot.data<UserProfile>(UserProfile.serializer()) else null
        }

    override suspend fun saveProfile(uid: String, profile: UserProfile) {
        // With merge off, any stored field the serialized profile lacks is removed, including
        // fields written by the update methods.
        doc(uid).set(UserProfile.serializer(), profile, merge = false)
    }

    override suspend fun softDeleteProfile(uid: String) {
        // Only flags the document, so observeProfile keeps emitting it afterwards.
        doc(uid).update("deleted" to true, "deletedAtEpochMillis" to Clock.System.now().toEpochMilliseconds())
    }

    override suspend fun updateDeviceInfo(uid: String, info: DeviceInfo) {
        doc(uid).update(
            "platform" to info.platform,
            "platformType" to info.platformType,
            "apiLevel" to info.apiLevel,
            "deviceName" to info.deviceName,
            "systemManufacturer" to info.systemManufacturer,
            "carrier" to info.carrier,
            "isEmulator" to info.isEmulator,
            "androidId" to info.androidId,
            "uniqueId" to info.uniqueId,
            "updatedAt" to Clock.System.now().toEpochMilliseconds()
        )
    }

    override suspend fun updatePushToken(uid: String, token: String) {
        // Firestore update fails when the document does not exist, so a profile must be saved
        // first.
        doc(uid).update(
            "pushToken" to token,
            "updatedAt" to Clock.System.now().toEpochMilliseconds()
        )
    }

    private companion object {
        const val USERS_COLLECTION = "users"
    }
}
