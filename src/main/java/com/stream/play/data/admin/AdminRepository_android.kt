/*
 * Android factory that returns the Firestore-backed admin repository.
 */
package com.stream.play.data.admin

fun createAdminRepository(): AdminRepository = FirestoreAdminRepository()
