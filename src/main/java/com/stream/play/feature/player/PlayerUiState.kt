/*
 * Player state for one title; controls start visible, not fullscreen.
 */
package com.stream.play.feature.player

import com.stream.play.model.Title

data class PlayerUiState(
    val title: Title,
    val controlsVisible: Boolean = true,
    val isFullscreen: Boolean = false,
)
