package com.stream.play.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.feature.admin.AdminUsersScreen
import com.stream.play.feature.admin.AdminViewModel
import com.stream.play.feature.admin.AdminYoutubeScreen
import com.stream.play.feature.admin.AdminYoutubeViewModel

@Composable
private fun AdminUsersDestination(onBack: () -> Unit) {
    // The factory lambda runs only when the current owner holds no AdminViewModel yet, so
    // recompositions and configuration changes reuse one instance and its state.
    val viewModel: AdminViewModel = viewModel { AdminViewModel() }
    // Collection pauses while the lifecycle is below STARTED, so a hidden screen does not keep
    // consuming updates.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Fills the whole destination and paints the theme background behind the screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(OnePlayColors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        AdminUsersScreen(
            state = uiState,
            onBack = onBack,
        )
    }
}

@Composable
private fun AdminYoutubeDestination(onBack: () -> Unit) {
    // Same reuse rule as the users destination: one AdminYoutubeViewModel per owner.
    val viewModel: AdminYoutubeViewModel = viewModel { AdminYoutubeViewModel() }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(OnePlayColors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        AdminYoutubeScreen(
            state = uiState,
            onConvert = viewModel::convert,
            onBack = onBack,
        )
    }
}

@Composable
internal fun OnePlayBottomBar(
    selected: Tab,
    onSelect: (Tab) -> Unit,
) {
    NavigationBar(
        containerColor = OnePlayColors.surface,
        contentColor = OnePlayColors.textTertiary,
    ) {
        onePlayBottomBarItems(selected, onSelect)
    }
}
