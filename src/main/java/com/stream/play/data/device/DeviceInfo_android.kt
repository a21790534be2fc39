/*
 * Builds a DeviceInfo for the running Android device from Build constants, the secure Android ID
 * and the telephony service. The composable takes the application context and caches the collected
 * result with remember, so collection runs once when it enters composition rather than on every
 * recomposition.
 */
package com.stream.play.data.device

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberDeviceInfo(): DeviceInfo {
    val context = LocalContext.current
    return remember {
        collectDeviceInfo(context.applicationContext)
    }
}

private fun collectDeviceInfo(context: android.content.Context): DeviceInfo {
    val androidId = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID,
    )
    val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    // A missing telephony service or a blank operator name leaves carrier null.
    val carrierName = telephony?.networkOperatorName?.takeIf { it.isNotBlank() }
    // The same Android ID fills both androidId and uniqueId.
    return DeviceInfo(
        platform = "Android ${Build.VERSION.RELEASE}",
        platformType = "android",
        apiLevel = Build.VERSION.SDK_INT.toString(),
        deviceName = "${Build.MANUFACTURER} ${Build.MODEL}",
        systemManufacturer = Build.MANUFACTURER,
        carrier = carrierName,
        isEmulator = isProbablyEmulator(),
        androidId = androidId,
        uniqueId = androidId,
    )
}

private fun isProbablyEmulator(): Boolean {
    // Returns true as soon as any one of these Build name checks matches.
    return Build.FINGERPRINT.startsWith("generic") ||
        Build.FINGERPRINT.contains("emulator", ignoreCase = true) ||
        Build.MODEL.contains("sdk_gphone", ignoreCase = true) ||
        Build.MODEL.contains("Emulator", ignoreCase = true) ||
        Build.PRODUCT.contains("sdk", ignoreCase = true) ||
        Build.HARDWARE.contains("goldfish", ignoreCase = true) ||
        Build.HARDWARE.contains("ranchu", ignoreCase = true)
}
