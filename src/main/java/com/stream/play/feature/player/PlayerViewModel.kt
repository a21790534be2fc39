package com.stream.play.feature.player

import androidx.lifecycle.ViewModel
import com.stream.play.data.MockContent
import com.stream.play.data.catalog.TitleCatalog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the player's controls and fullscreen state for a title,
 * falling back to the featured title when the id is unknown.
 */
class PlayerViewModel(
    titleId: String,
) : ViewModel() {
    /**
     * An unknown id never fails; the featured title is shown instead.
     */
    private val title = TitleCatalog.titleById(titleId) ?: MockContent.featuredTitle

    /**
     * The title stays fixed for this view model's lifetime. Only controls and fullscreen change.
     */
    private val _uiState = MutableStateFlow(PlayerUiState(title = title))
    val uiState: StateFlow<PlayerUiState> = _uiState.asStateFlow()

    fun onToggleControls() {
        // Flips the current value, so two calls restore the starting visibility.
        _uiState.value = _uiState.value.copy(controlsVisible = !_uiState.value.controlsVisible)
    }

    /** Sets controls visibility explicitly rather than toggling it. */
    fun setControlsVisible(visible: Boolean) {
        _uiState.value = _uiState.value.copy(controlsVisible = visible)
    }

    fun onToggleFullscreen() {
        _uiState.value = _uiState.value.copy(isFullscreen = !_uiState.value.isFullscreen)
    }
}
