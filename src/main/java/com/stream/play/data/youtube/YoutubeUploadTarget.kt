package com.stream.play.data.youtube

/**
 * An upload target returned by the admin server's upload-url endpoint.
 */
data class YoutubeUploadTarget(
    val key: String,
    val uploadUrl: String,
    val contentType: String,
)
