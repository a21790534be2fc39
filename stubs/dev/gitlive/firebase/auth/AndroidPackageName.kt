// Stand-in for dev.gitlive.firebase.auth.AndroidPackageName (Firebase Auth, not served), the type
// that ActionCodeSettings names.
package dev.gitlive.firebase.auth

data class AndroidPackageName(val packageName: String)
