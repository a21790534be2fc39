/*
 * Binds ProfileRepository to the Firestore-backed implementation on this platform.
 */
package com.stream.play.data.profile

fun createProfileRepository(): ProfileRepository = FirestoreProfileRepository()
