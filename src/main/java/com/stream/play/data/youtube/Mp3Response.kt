/*
 * Serializable wire model carrying a key, file name and download URL.
 */
package com.stream.play.data.youtube

import kotlinx.serialization.Serializable

@Serializable
internal data class Mp3Response(
    val key: String,
    val fileName: String,
    val downloadUrl: String,
)
