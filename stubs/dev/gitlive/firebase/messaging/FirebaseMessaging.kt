// Stand-in for dev.gitlive.firebase.messaging (Firebase Cloud Messaging, not served): the push token
// of this installation, random and stable for the process.
package dev.gitlive.firebase.messaging

import dev.gitlive.firebase.Firebase
import java.util.UUID

class FirebaseMessaging internal constructor() {
    private val token = UUID.randomUUID().toString()

    /**
     * Unlike Firebase, no server issues this token.
     */
    suspend fun getToken(): String = token
}

private val instance = FirebaseMessaging()

val Firebase.messaging: FirebaseMessaging get() = instance
