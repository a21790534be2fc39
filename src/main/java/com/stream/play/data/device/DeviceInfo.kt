/*
 * Holds one device description; only the two platform fields are required, and every other field
 * defaults to null.
 */
package com.stream.play.data.device

data class DeviceInfo(
    val platform: String,
    val platformType: String,
    val apiLevel: String? = null,
    val deviceName: String? = null,
    val systemManufacturer: String? = null,
    val carrier: String? = null,
    val isEmulator: Boolean? = null,
    val androidId: String? = null,
    val uniqueId: String? = null,
)
