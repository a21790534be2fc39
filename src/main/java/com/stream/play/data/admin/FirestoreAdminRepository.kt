/*
 * Streams every document in the Firestore users collection as a list of AdminUserEntry, emitting
 * the whole list again on each snapshot.
 */
package com.stream.play.data.admin

import com.stream.play.data.profile.UserProfile
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.firestore.firestore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reads every profile doc in the `users` collection in one realtime query.
 */
class FirestoreAdminRepository : AdminRepository {
    /**
     * Each emission maps the snapshot's documents in order, and the document id, not a profile
     * field, supplies uid.
     */
    override fun observeAllUsers(): Flow<List<AdminUserEntry>> =
        Firebase.firestore.collection("users").snapshots.map { snapshot ->
            snapshot.documents.map { doc ->
                AdminUserEntry(uid = doc.id, profile = doc.data(UserProfile.serializer()))
            }
        }
}
