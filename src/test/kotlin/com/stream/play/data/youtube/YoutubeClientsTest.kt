/*
 * Checks the two YouTube HTTP clients. The upload-URL client is run against the local MediaServer.
 * Both clients' mapping of HTTP error statuses to messages is checked against a short-lived JDK
 * HttpServer. The status test signs in first, so a request is really sent and the server's status,
 * not the sign-in check, decides the message.
 */
package com.stream.play.data.youtube

import com.stream.play.signInVerified
import com.sun.net.httpserver.HttpServer
import dev.gitlive.firebase.Firebase
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import mediaserver.MediaServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Under Robolectric: a plain-JVM coroutine failure would initialize the unshadowed android.os.Build. */
@RunWith(RobolectricTestRunner::class)
class YoutubeClientsTest {
    @Before
    fun setUp() = Firebase.reset()

    private fun failure(block: suspend () -> Unit): String? =
        runCatching { runBlocking { block() } }.exceptionOrNull()?.let { (it as YoutubeApiException).message }

    /** The upload target comes from the server for a signed-in user; nobody signed in gets no request. */
    @Test
    fun requestsUploadTarget() = MediaServer.start().use { server ->
        val client = YoutubeUploadUrlClient(server.baseUrl)
        // With nobody signed in, the client fails before sending anything.
        assertEquals("You must be signed in.", failure { client.requestUploadUrl("song.mp3") })
        signInVerified()
        val target = runBlocking { client.requestUploadUrl("song.mp3") }
        assertEquals("audio/mpeg", target.contentType)
        assertTrue(target.key.endsWith("/song.mp3"))
        // The upload URL is the server's files path joined with the returned key.
        assertEquals("${server.baseUrl}/files/${target.key}", target.uploadUrl)
    }

    @Test
    fun mapsStatusesToMessages() {
        signInVerified()
        for ((status, mp3, upload) in listOf(
            Triple(401, "Session expired — sign in again.", "Session expired — sign in again."),
            Triple(403, "Your role can't use this tool.", "Your role can't use this tool."),
            Triple(422, "Conversion failed — check the URL.", null),
            Triple(500, "Server error (500).", "Server error (500)."),
        )) {
            // Port 0 lets the OS choose a free loopback port, which is then read back from
            // server.address.
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            // Every path answers with the same status and no body (length -1).
            server.createContext("/") { it.sendResponseHeaders(status, -1); it.close() }
            server.start()
            val baseUrl = "http://${server.address.hostString}:${server.address.port}"
            assertEquals(mp3, failure { KtorYoutubeApi(baseUrl).convertToMp3("https://youtu.be/dQw4w9WgXcQ") })
            // A 422 has no upload message, so the upload client is checked only for the other
            // statuses.
            upload?.let { assertEquals(it, failure { YoutubeUploadUrlClient(baseUrl).requestUploadUrl("song.mp3") }) }
            server.stop(0)
        }
    }
}
