// Stand-in for dev.gitlive.firebase.auth.FirebaseUser (Firebase Auth, not served): the signed-in
// account over com.google.firebase.auth.FirebaseUser, served by the stand-in FirebaseAuth.
package dev.gitlive.firebase.auth

import dev.gitlive.firebase.Firebase
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class FirebaseUser internal constructor(val android: com.google.firebase.auth.FirebaseUser) {
    val uid: String get() = android.uid
    val email: String? get() = android.email
    val displayName: String? get() = android.displayName
    val isEmailVerified: Boolean get() = android.isEmailVerified
    val photoURL: String? get() = android.photoUrl
    val phoneNumber: String? get() = android.phoneNumber

    /** Picks up changes made to the account since sign-in or the last reload, such as verification. */
    suspend fun reload() = Firebase.auth.reload(android)

    suspend fun sendEmailVerification() = Firebase.auth.sendEmailVerification(android)

    /** An unsigned JWT naming this user (sub = uid, email, email_verified), as of the last reload unless [forceRefresh]. */
    suspend fun getIdToken(forceRefresh: Boolean): String? {
        if (forceRefresh) reload()
        // Unsigned and without iss, aud or exp claims, unlike a real Firebase ID token, which
        // Google signs.
        return encodeJwt(buildJsonObject {
            put("sub", uid)
            put("email", email)
            put("email_verified", isEmailVerified)
        })
    }
}
