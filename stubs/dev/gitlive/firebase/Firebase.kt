// Stand-in for dev.gitlive.firebase.Firebase (Firebase Kotlin SDK entry point, not served); see
// Firebase.auth, Firebase.firestore and Firebase.messaging in the packages beside this one.
package dev.gitlive.firebase

import dev.gitlive.firebase.auth.auth
import dev.gitlive.firebase.firestore.firestore

object Firebase {
    /** Test/run hook: forgets every account, mail, signed-in user and document of the stand-in. */
    fun reset() {
        auth.reset()
        firestore.reset()
    }
}
