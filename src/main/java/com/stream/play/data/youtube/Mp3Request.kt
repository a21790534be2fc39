package com.stream.play.data.youtube

import kotlinx.serialization.Serializable

/** Request body for the admin mp3 conversion endpoint. */
@Serializable
internal data class Mp3Request(val url: String)
