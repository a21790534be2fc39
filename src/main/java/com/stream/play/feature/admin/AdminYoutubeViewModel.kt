package com.stream.play.feature.admin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stream.play.data.youtube.YoutubeApi
import com.stream.play.data.youtube.YoutubeApiException
import com.stream.play.data.youtube.createYoutubeApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Converts a YouTube URL to an MP3 through [YoutubeApi], driving an
 * `inProgress → result | error` state machine.
 */
class AdminYoutubeViewModel(
    private val api: YoutubeApi = createYoutubeApi(),
) : ViewModel() {

    private val _uiState = MutableStateFlow(AdminYoutubeUiState())
    val uiState: StateFlow<AdminYoutubeUiState> = _uiState.asStateFlow()

    /** Kick off a conversion for [url]. No-op if blank or already in progress. */
    fun convert(url: String) {
        val trimmed = url.trim()
        if (trimmed.isEmpty()) return
        if (_uiState.value.inProgress) return
        // Set synchronously before launching, so a second call arriving first sees inProgress and
        // returns; this also clears any earlier result or error.
        _uiState.value = AdminYoutubeUiState(inProgress = true)
        viewModelScope.launch {
            // Each outcome builds a fresh state, so inProgress drops back to false.
            _uiState.value = try {
                AdminYoutubeUiState(result = api.convertToMp3(trimmed))
            } catch (e: YoutubeApiException) {
                AdminYoutubeUiState(error = e.message)
            } catch (e: Exception) {
                AdminYoutubeUiState(error = e.message ?: "Something went wrong.")
            }
        }
    }
}
