package com.stream.play.data.auth

import androidx.compose.runtime.Composable

/**
 * Apple sign-in is not available on Android; this stub always returns null.
 */
@Composable
fun rememberAppleSignInLauncher(): SsoSignInLauncher? = null
