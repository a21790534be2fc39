/*
 * Message-only exception that YoutubeApi implementations throw when MP3 conversion fails.
 */
package com.stream.play.data.youtube

class YoutubeApiException(message: String) : Exception(message)
