// Stand-in for com.google.firebase.FirebaseTooManyRequestsException (Firebase Android SDK, not served),
// thrown by the stand-in FirebaseAuth once an account has had too many failed sign-ins.
package com.google.firebase

/**
 * Extends Exception, not FirebaseException as the SDK's class does.
 */
class FirebaseTooManyRequestsException(message: String) : Exception(message)
