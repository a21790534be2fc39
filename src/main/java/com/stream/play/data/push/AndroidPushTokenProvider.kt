package com.stream.play.data.push

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.messaging.messaging

/**
 * Android adapter for FCM push registration.
 */
internal class AndroidPushTokenProvider(
    private val context: Context,
    private val requestNotificationPermission: suspend () -> Unit,
) : PushTokenProvider {
    /**
     * Prompts for the runtime notification permission required by Android 13+,
     * then requests the current FCM token.
     *
     * Returns `null` when token retrieval fails.
     */
    override suspend fun requestToken(): String? {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions skip
        // the prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            // The grant result is not checked here; the token is fetched whether or not permission
            // was given.
            requestNotificationPermission()
        }
        // Any exception from token retrieval is turned into null instead of propagating.
        return try {
            Firebase.messaging.getToken()
        } catch (_: Exception) {
            null
        }
    }
}
