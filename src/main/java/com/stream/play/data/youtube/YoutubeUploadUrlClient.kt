/*
 * Fetches an upload target from the admin server for a file name, signed in as the current
 * Firebase user. requestUploadUrl gets the user's ID token, posts the file name as JSON with that
 * token as a bearer header, then maps the status. A 200 is decoded into a YoutubeUploadTarget; any
 * other status or transport failure becomes a YoutubeApiException with a user-facing message.
 */
package com.stream.play.data.youtube

import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.auth.auth
import io.ktor.client.HttpClient
import io.ktor.client.call.body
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
 * Client for the admin server endpoint that issues upload targets:
 *
 *   POST /admin/youtube/upload-url    { fileName } -> [YoutubeUploadTarget]
 *
 * Every request carries `Authorization: Bearer <Firebase ID token>`.
 */
class YoutubeUploadUrlClient(
    private val baseUrl: String = "https://upload-server.example",
) {
    private val http = HttpClient {
        // Unknown response fields are ignored instead of failing decoding.
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
    }

    suspend fun requestUploadUrl(fileName: String): YoutubeUploadTarget {
        // Passing false reuses the cached token instead of forcing a refresh; with no signed-in
        // user this throws before any request is sent.
        val token = Firebase.auth.currentUser?.getIdToken(false)
            ?: throw YoutubeApiException("You must be signed in.")

        val response = try {
            http.post("$baseUrl/admin/youtube/upload-url") {
                header(HttpHeaders.Authorization, "Bearer $token")
                contentType(ContentType.Application.Json)
                setBody(UploadUrlRequestBody(fileName))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels instead of being reported as
            // a network error.
            throw e
        } catch (e: Exception) {
            throw YoutubeApiException("Couldn't reach the server: ${e.message ?: "network error"}")
        }
        return when (response.status) {
            // Only exactly 200 counts as success; a 201, for example, falls to the else branch as
            // "Server error (201)."
            HttpStatusCode.OK -> response.body<UploadUrlResponseBody>().let {
                YoutubeUploadTarget(key = it.key, uploadUrl = it.uploadUrl, contentType = it.contentType)
            }
            HttpStatusCode.Unauthorized -> throw YoutubeApiException("Session expired — sign in again.")
            HttpStatusCode.Forbidden -> throw YoutubeApiException("Your role can't use this tool.")
            else -> throw YoutubeApiException("Server error (${response.status.value}).")
        }
    }
}
