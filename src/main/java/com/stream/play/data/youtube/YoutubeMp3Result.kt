/*
 * Holds a downloadable file's key, name, URL and optional local path.
 */
package com.stream.play.data.youtube

data class YoutubeMp3Result(
    val key: String,
    val fileName: String,
    val downloadUrl: String,
    val localPath: String? = null,
)
