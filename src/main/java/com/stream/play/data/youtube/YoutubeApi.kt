package com.stream.play.data.youtube

import kotlin.Throws

/** Base URL of the external server used by the YouTube tool. */
const val SERVER_BASE_URL: String = "https://media-server.example"

/** Converts a YouTube video URL to an MP3. */
interface YoutubeApi {
    /** @throws YoutubeApiException if conversion fails. */
    @Throws(YoutubeApiException::class)
    suspend fun convertToMp3(url: String): YoutubeMp3Result
}
