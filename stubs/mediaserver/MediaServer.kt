// Stand-in for the media server behind the admin YouTube tool (an outside server that can't be had
// here; converting videos would outgrow all its callers). It listens on this machine, on a port
// chosen at start, and answers the two endpoints the app calls from their input:
//   POST /admin/youtube/mp3         {url}      -> {key, fileName, downloadUrl}
//   POST /admin/youtube/upload-url  {fileName} -> {key, uploadUrl, contentType}
// A request without a bearer token that names a user gets 401; an mp3 request for an address that
// is not a YouTube video gets 422. No file is converted or stored.
package mediaserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.util.Base64
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class MediaServer private constructor(private val http: HttpServer) : AutoCloseable {
    val baseUrl: String = "http://${http.address.hostString}:${http.address.port}"

    init {
        http.createContext("/") { exchange -> exchange.use(::answer) }
        http.start()
    }

    override fun close() = http.stop(0)

    private fun answer(exchange: HttpExchange) {
        val input = runCatching {
            Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
        }.getOrNull()
        val (status, body) = when {
            exchange.requestMethod != "POST" -> 405 to null
            caller(exchange.requestHeaders.getFirst("Authorization")) == null -> 401 to null
            exchange.requestURI.path == "/admin/youtube/mp3" -> mp3(input?.string("url"))
            exchange.requestURI.path == "/admin/youtube/upload-url" -> uploadTarget(input?.string("fileName"))
            else -> 404 to null
        }
        val bytes = body?.toString()?.toByteArray() ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun mp3(url: String?): Pair<Int, JsonObject?> {
        val videoId = url?.let { YOUTUBE_VIDEO.matchEntire(it.trim()) }?.groupValues?.last() ?: return 422 to null
        val fileName = "$videoId.mp3"
        return 200 to buildJsonObject {
            put("key", "mp3/$fileName")
            put("fileName", fileName)
            put("downloadUrl", "$baseUrl/files/mp3/$fileName")
        }
    }

    private fun uploadTarget(fileName: String?): Pair<Int, JsonObject?> {
        if (fileName.isNullOrBlank()) return 400 to null
        val key = "uploads/${UUID.randomUUID()}/$fileName"
        return 200 to buildJsonObject {
            put("key", key)
            put("uploadUrl", "$baseUrl/files/$key")
            put("contentType", URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream")
        }
    }

    companion object {
        private val YOUTUBE_VIDEO =
            Regex("""https?://(?:(?:www\.|m\.)?youtube\.com/(?:watch\?(?:.*&)?v=|shorts/)|youtu\.be/)([\w-]{11})(?:[&?#].*)?""")

        /** Starts the server on a free port of this machine's loopback address. */
        fun start(): MediaServer = MediaServer(HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0))

        /** The user id ("sub") that the bearer token names, or null. */
        private fun caller(authorization: String?): String? = runCatching {
            val payload = authorization!!.also { require(it.startsWith("Bearer ")) }.split('.')[1]
            Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(payload))).jsonObject.string("sub")
        }.getOrNull()

        private fun JsonObject.string(key: String) = (get(key) as? JsonPrimitive)?.contentOrNull
    }
}
