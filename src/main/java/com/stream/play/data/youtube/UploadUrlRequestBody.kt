package com.stream.play.data.youtube

import kotlinx.serialization.Serializable

/** Internal wire model for the upload URL request body. */
@Serializable
internal data class UploadUrlRequestBody(
    val fileName: String,
)
