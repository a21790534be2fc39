// Stand-in for com.google.firebase.auth's AuthResult, AuthCredential and AdditionalUserInfo (Firebase
// Auth Android SDK, not served): what the stand-in dev.gitlive.firebase.auth.FirebaseAuth returns and takes.
package com.google.firebase.auth

/**
 * A class here, whereas the SDK's AuthResult is an interface.
 */
class AuthResult internal constructor(
    val user: FirebaseUser?,
    val credential: AuthCredential?,
    val additionalUserInfo: AdditionalUserInfo?,
)

/** A Google or Apple sign-in: the ID token (a JWT) names the account. */
class AuthCredential internal constructor(internal val idToken: String?)

class AdditionalUserInfo internal constructor(val isNewUser: Boolean)
