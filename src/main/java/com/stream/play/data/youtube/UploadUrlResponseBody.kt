package com.stream.play.data.youtube

import kotlinx.serialization.Serializable

/** Internal wire model for the upload URL response body. */
@Serializable
internal data class UploadUrlResponseBody(
    val key: String,
    val uploadUrl: String,
    val contentType: String,
)
