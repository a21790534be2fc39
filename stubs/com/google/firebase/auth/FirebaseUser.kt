// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth Android SDK, not served): this
// client's copy of an account, renewed in place by dev.gitlive.firebase.auth.FirebaseUser.reload().
package com.google.firebase.auth

class FirebaseUser internal constructor(internal var account: Account) {
    val uid: String get() = account.uid
    val email: String? get() = account.email
    val displayName: String? get() = account.displayName
    /**
     * A String here, whereas the SDK's photoUrl is an android.net.Uri.
     */
    val photoUrl: String? get() = account.photoUrl
    val phoneNumber: String? get() = account.phoneNumber
    val isEmailVerified: Boolean get() = account.verified
}

/** An account as the stand-in's auth server keeps it; [password] is null for accounts made by an ID token. */
internal data class Account(
    val uid: String,
    val email: String,
    val password: String?,
    val displayName: String? = null,
    val photoUrl: String? = null,
    val phoneNumber: String? = null,
    val verified: Boolean = false,
)
