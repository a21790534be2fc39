// Stand-in for the ComposeMediaPlayer video engine (io.github.kdroidfilter.composemediaplayer), which is not
// served: only the members PlayerScreen calls. It decodes nothing: opening a URI it can parse (http/https
// with a host, file that exists, content with an authority) gives a media of fixed length MEDIA_LENGTH_MS,
// since a stand-in cannot learn the real length; the position moves only by seeking, not with time.
package io.github.kdroidfilter.composemediaplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import java.io.File
import java.net.URI

private const val MEDIA_LENGTH_MS = 10 * 60_000L
private const val SLIDER_MAX = 1000f

enum class InitialPlayerState { PLAY, PAUSE }

class VideoPlayerState {
    private var opened by mutableStateOf(false)
    private var positionMs by mutableLongStateOf(0L)
    private var durationMs by mutableLongStateOf(0L)

    var isPlaying by mutableStateOf(false)
        private set

    /** Opening is immediate here; opened media buffers only while [networkStalled]. */
    val isLoading: Boolean get() = opened && networkStalled

    /** Why the last URI could not be opened; null when none failed. */
    var error by mutableStateOf<String?>(null)
        private set

    /** Slider position on a 0..1000 scale. */
    var sliderPos by mutableFloatStateOf(0f)
        private set

    val positionText: String get() = formatTime(positionMs)
    val durationText: String get() = formatTime(durationMs)

    fun openUri(uri: String, initialState: InitialPlayerState) {
        opened = canOpen(uri)
        positionMs = 0L
        sliderPos = 0f
        durationMs = if (opened) MEDIA_LENGTH_MS else 0L
        isPlaying = opened && initialState == InitialPlayerState.PLAY
        error = if (opened) null else "Cannot open \"$uri\""
    }

    fun play() {
        if (opened) isPlaying = true
    }

    fun pause() {
        isPlaying = false
    }

    fun clearError() {
        error = null
    }

    /** The user drags the slider to [value]. */
    fun seekStart(value: Float) {
        sliderPos = value.coerceIn(0f, SLIDER_MAX)
    }

    /** The drag ends: the position moves to the slider's place in the media. */
    fun seekFinished() {
        positionMs = (durationMs * (sliderPos / SLIDER_MAX)).toLong()
        if (!opened) sliderPos = 0f
    }

    private fun canOpen(uri: String): Boolean {
        val parsed = runCatching { URI(uri.trim()) }.getOrNull() ?: return false
        return when (parsed.scheme?.lowercase()) {
            "http", "https" -> !parsed.host.isNullOrEmpty()
            "file" -> parsed.path?.let { File(it).isFile } == true
            "content" -> !parsed.authority.isNullOrEmpty()
            else -> false
        }
    }

    private fun formatTime(ms: Long): String {
        val s = ms / 1000
        return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60) else "%02d:%02d".format(s / 60, s % 60)
    }

    companion object {
        /** Test hook standing in for a stalled network. */
        var networkStalled by mutableStateOf(false)
    }
}

@Composable
fun rememberVideoPlayerState(): VideoPlayerState = remember { VideoPlayerState() }

/** The renderer is not rebuilt: the surface is plain black. */
@Composable
fun VideoPlayerSurface(playerState: VideoPlayerState, modifier: Modifier, contentScale: ContentScale) {
    // contentScale is ignored here, while the library uses it to scale the decoded frame.
    Box(modifier.background(Color.Black))
}
