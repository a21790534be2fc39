package com.stream.play.data.youtube

import kotlin.Throws

/**
 * [YoutubeApi] fallback used when no factory has been registered. Always fails
 * with a clear message, so calling code never needs a null/availability check.
 */
internal object UnavailableYoutubeApi : YoutubeApi {
    @Throws(YoutubeApiException::class)
    override suspend fun convertToMp3(url: String): YoutubeMp3Result {
        // Thrown on every call, so callers reach their normal YoutubeApiException handling.
        throw YoutubeApiException("The YouTube tool isn't available in this build.")
    }
}
