/*
 * Sends a YouTube URL to the server's admin mp3 endpoint and turns the reply into a
 * YoutubeMp3Result or a YoutubeApiException. A Firebase-signed-in user is required, because their
 * ID token is sent as a Bearer header. Network failures and non-OK statuses each become a
 * YoutubeApiException with a message meant for the user, while coroutine cancellation passes
 * through unchanged.
 */
package com.stream.play.data.youtube

import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.auth
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json

/**
 * [YoutubeApi] backed by a Ktor HTTP client.
 */
class KtorYoutubeApi(
    private val baseUrl: String = SERVER_BASE_URL,
) : YoutubeApi {

    private val http: HttpClient = HttpClient {
        install(ContentNegotiation) {
            // Unknown keys are ignored, so Mp3Response still decodes if the server adds fields.
            json(Json { ignoreUnknownKeys = true })
        }
        install(HttpTimeout) {
            // Conversions can take several minutes, so the client waits up
            // to 11 minutes for a response.
            requestTimeoutMillis = 11 * 60 * 1000L
            socketTimeoutMillis = 11 * 60 * 1000L
            // Connecting has a much shorter limit, so an unreachable server fails in 30 seconds,
            // not 11 minutes.
            connectTimeoutMillis = 30_000L
        }
    }

    override suspend fun convertToMp3(url: String): YoutubeMp3Result {
        // false reuses the cached token instead of forcing a refresh; with no current user the
        // sign-in error is thrown.
        val token = Firebase.auth.currentUser?.getIdToken(false)
            ?: throw YoutubeApiException("You must be signed in.")

        val response = try {
            http.post("$baseUrl/admin/youtube/mp3") {
                header(HttpHeaders.Authorization, "Bearer $token")
                contentType(ContentType.Application.Json)
                setBody(Mp3Request(url))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw YoutubeApiException("Couldn't reach the server: ${e.message ?: "network error"}")
        }

        // Only 200 counts as success; a 201, for example, falls to else and reads "Server error
        // (201)."
        return when (response.status) {
            HttpStatusCode.OK -> response.body<Mp3Response>().let {
                YoutubeMp3Result(key = it.key, fileName = it.fileName, downloadUrl = it.downloadUrl)
            }
            HttpStatusCode.Unauthorized ->
                throw YoutubeApiException("Session expired — sign in again.")
            HttpStatusCode.Forbidden ->
                throw YoutubeApiException("Your role can't use this tool.")
            HttpStatusCode.UnprocessableEntity ->
                throw YoutubeApiException("Conversion failed — check the URL.")
            else -> {
                throw YoutubeApiException("Server error (${response.status.value}).")
            }
        }
    }
}
