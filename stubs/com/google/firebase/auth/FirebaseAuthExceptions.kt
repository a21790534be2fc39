// Stand-in for the Firebase Auth Android SDK's exceptions (com.google.firebase.auth, not served),
// thrown by the stand-in dev.gitlive.firebase.auth.FirebaseAuth.
package com.google.firebase.auth

/**
 * These extend Exception, not the SDK's FirebaseAuthException, and carry no error code.
 */
open class FirebaseAuthInvalidCredentialsException(message: String) : Exception(message)

class FirebaseAuthWeakPasswordException(message: String) : FirebaseAuthInvalidCredentialsException(message)

class FirebaseAuthInvalidUserException(message: String) : Exception(message)

class FirebaseAuthUserCollisionException(message: String) : Exception(message)
