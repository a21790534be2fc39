package com.stream.play.data.auth

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * The OAuth 2.0 Web client ID passed to `setServerClientId`.
 */
internal const val WEB_CLIENT_ID =
    "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"

/**
 * Android implementation backed by Credential Manager, remembered per context.
 */
@Composable
fun rememberGoogleSignInLauncher(): SsoSignInLauncher {
    val context: Context = LocalContext.current
    // Keyed on the context: the launcher survives recomposition, and a new one is built when the
    // context changes.
    return remember(context) { AndroidGoogleSignInLauncher(context) }
}
