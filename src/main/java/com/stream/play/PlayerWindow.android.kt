/*
 * Two composable side effects change the hosting Activity's window while a flag is true and undo
 * the change on dispose. Each keys its DisposableEffect on the target and the flag, so flipping
 * the flag disposes the old effect, restoring state, before the new one runs. Both do nothing when
 * the composition's context is not an Activity.
 */
package com.stream.play

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

/** Turns the activity landscape while [enabled]; the previous orientation comes back after. */
@Composable
fun ForceLandscape(enabled: Boolean) {
    val activity = LocalContext.current as? Activity ?: return
    DisposableEffect(activity, enabled) {
        // Captured before any change, so onDispose restores it even when enabled is false and
        // nothing was changed.
        val previous = activity.requestedOrientation
        if (enabled) activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        onDispose { activity.requestedOrientation = previous }
    }
}

/** Keeps the window's screen on while [enabled]. */
@Composable
fun KeepScreenOn(enabled: Boolean) {
    val window = (LocalContext.current as? Activity)?.window ?: return
    DisposableEffect(window, enabled) {
        if (enabled) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The flag is cleared on every dispose, whether or not this effect added it.
        onDispose { window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
    }
}
