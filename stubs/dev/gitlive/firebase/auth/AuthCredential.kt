// Stand-in for dev.gitlive.firebase.auth's AuthCredential, AdditionalUserInfo, GoogleAuthProvider and
// OAuthProvider (Firebase Auth, not served): credentials over com.google.firebase.auth ones.
package dev.gitlive.firebase.auth

class AuthCredential internal constructor(val android: com.google.firebase.auth.AuthCredential)

class AdditionalUserInfo internal constructor(val android: com.google.firebase.auth.AdditionalUserInfo)

/**
 * accessToken here, and providerId and rawNonce below, are ignored, so only the ID token is kept.
 */
object GoogleAuthProvider {
    /** The account is the one [idToken] (a Google ID token JWT) names. */
    fun credential(idToken: String?, accessToken: String?): AuthCredential =
        AuthCredential(com.google.firebase.auth.AuthCredential(idToken))
}

object OAuthProvider {
    /** The account is the one [idToken] (a JWT from [providerId], e.g. apple.com) names. */
    fun credential(providerId: String, idToken: String?, rawNonce: String?): AuthCredential =
        AuthCredential(com.google.firebase.auth.AuthCredential(idToken))
}
