package com.stream.play.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.feature.detail.DetailScreen
import com.stream.play.feature.detail.DetailUiState
import com.stream.play.feature.detail.DetailViewModel
import com.stream.play.feature.player.PlayerScreen
import com.stream.play.feature.player.PlayerUiState
import com.stream.play.feature.player.PlayerViewModel

// Composables for the detail and player destinations, which create their view models
// and wire the screen callbacks.
@Composable
private fun DetailDestination(
    titleId: String,
    onBack: () -> Unit,
    onPlay: () -> Unit,
    onRelatedClick: (String) -> Unit,
) {
    // The factory runs only when the current owner holds no DetailViewModel yet, so titleId is
    // read once per owner and later values reuse the stored instance.
    val viewModel: DetailViewModel = viewModel { DetailViewModel(titleId) }
    // Collects only while the lifecycle is at least STARTED, so backgrounded screens stop reading
    // state.
    val uiState: DetailUiState by viewModel.uiState.collectAsStateWithLifecycle()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(OnePlayColors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        // Season and synopsis events stay in the view model; navigation events go to the caller.
        DetailScreen(
            state = uiState,
            onBack = onBack,
            onPlay = onPlay,
            onSeasonSelect = viewModel::onSeasonSelected,
            onSynopsisToggle = viewModel::onToggleSynopsis,
            onRelatedClick = onRelatedClick,
        )
    }
}

@Composable
private fun PlayerDestination(
    titleId: String,
    onBack: () -> Unit,
) {
    // Same rule as the detail view model: titleId is read only on first creation.
    val viewModel: PlayerViewModel = viewModel { PlayerViewModel(titleId) }
    val state: PlayerUiState by viewModel.uiState.collectAsStateWithLifecycle()
    PlayerScreen(
        state = state,
        onBack = onBack,
        onToggleControls = viewModel::onToggleControls,
        onShowControls = viewModel::setControlsVisible,
        onToggleFullscreen = viewModel::onToggleFullscreen,
    )
}
