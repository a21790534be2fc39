/*
 * Wraps the Android Firebase AuthResult and exposes its fields as this package's wrapper types.
 */
package dev.gitlive.firebase.auth

class AuthResult(internal val android: com.google.firebase.auth.AuthResult) {
    /**
     * Each getter builds a new wrapper on every access and returns null when the underlying value
     * is null.
     */
    val user: FirebaseUser? get() = android.user?.let { FirebaseUser(it) }
    val credential: AuthCredential? get() = android.credential?.let { AuthCredential(it) }
    val additionalUserInfo: AdditionalUserInfo? get() = android.additionalUserInfo?.let { AdditionalUserInfo(it) }
}
