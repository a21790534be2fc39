/*
 * Data holder for action-code settings: only url is required, and the other fields default to null
 * or false.
 */
package dev.gitlive.firebase.auth

data class ActionCodeSettings(
    val url: String,
    val androidPackageName: AndroidPackageName? = null,
    val dynamicLinkDomain: String? = null,
    val canHandleCodeInApp: Boolean = false,
    val iOSBundleId: String? = null,
    val linkDomain: String? = null
)
