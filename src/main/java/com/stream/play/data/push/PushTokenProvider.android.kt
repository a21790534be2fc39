/*
 * Builds a PushTokenProvider from Compose whose permission prompt suspends: the activity-result
 * launcher sends each grant result into a channel, and the provider's callback launches the
 * dialog, then waits on that channel for the answer.
 */
package com.stream.play.data.push

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel

@Composable
fun rememberPushTokenProvider(): PushTokenProvider {
    val context = LocalContext.current
    // Conflated, so trySend never blocks or fails while open; only the newest result is kept for
    // the next receive.
    val permissionResults = remember { Channel<Boolean>(Channel.CONFLATED) }
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
    ) { granted ->
        permissionResults.trySend(granted)
    }

    return remember(context) {
        AndroidPushTokenProvider(
            context = context.applicationContext,
            requestNotificationPermission = {
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                // Suspend until the permission dialog reports its result.
                permissionResults.receive()
            },
        )
    }
}
