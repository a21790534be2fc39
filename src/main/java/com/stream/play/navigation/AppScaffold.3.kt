package com.stream.play.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.stream.play.brand.localBrand
import com.stream.play.data.device.rememberDeviceInfo
import com.stream.play.data.push.rememberPushTokenProvider
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.feature.home.HomeScreen
import com.stream.play.feature.home.HomeViewModel
import com.stream.play.feature.livetv.LiveTvScreen
import com.stream.play.feature.livetv.LiveTvViewModel
import com.stream.play.feature.profile.ProfileScreen
import com.stream.play.feature.profile.ProfileViewModel

@Composable
private fun HomeTab(
    onTitleClick: (String) -> Unit,
    onSearchClick: () -> Unit,
    onProfileClick: () -> Unit,
    onViewAllClick: (String) -> Unit,
) {
    val config = localBrand.current
    // viewModel() calls the factory only when no HomeViewModel exists yet for this owner, so the
    // brand config is captured once and later changes to localBrand do not rebuild it.
    val vm: HomeViewModel = viewModel(factory = viewModelFactory { initializer { HomeViewModel(config) } })
    val state by vm.uiState.collectAsStateWithLifecycle()
    HomeScreen(state, onTitleClick, onSearchClick, onProfileClick, onViewAllClick)
}

@Composable
private fun LiveTvTab(onChannelClick: (String) -> Unit) {
    val vm: LiveTvViewModel = viewModel(factory = viewModelFactory { initializer { LiveTvViewModel() } })
    LiveTvScreen(vm.uiState, onChannelClick)
}

@Composable
private fun ProfileTab(onOpenAdmin: () -> Unit) {
    // rememberDeviceInfo is @Composable, so capture it here and feed it into the
    // (non-composable) viewModel factory below.
    val deviceInfo = rememberDeviceInfo()
    val pushTokenProvider = rememberPushTokenProvider()
    // As with HomeTab, deviceInfo and pushTokenProvider reach the view model only on its first
    // creation. Later values are ignored while it stays cached.
    val vm: ProfileViewModel = viewModel(
        factory = viewModelFactory { initializer { ProfileViewModel(deviceInfo = deviceInfo, pushTokenProvider = pushTokenProvider) } },
    )
    // Collection pauses while the lifecycle is below STARTED, so state may lag until the screen is
    // visible again.
    val state by vm.uiState.collectAsStateWithLifecycle()
    val user = state.user
    when {
        // Before the first auth verdict arrives, show only the background.
        !state.authResolved -> Box(Modifier.fillMaxSize().background(OnePlayColors.background))
        user == null -> AuthTab()
        // A null email is shown as an empty string rather than blocking this screen.
        !user.isEmailVerified -> VerifyEmailTab(email = user.email.orEmpty())
        else -> {
            // Plain remember inside this branch means the flag is dropped whenever the branch
            // leaves composition, such as after sign-out, and on configuration changes.
            val showDeleteDialog = remember { mutableStateOf(false) }
            ProfileScreen(
                state = state,
                onToggle = vm::onToggle,
                onRowClick = { row ->
                    when (row.id) {
                        "admin-dashboard" -> onOpenAdmin()
                        "sign-out" -> vm.signOut()
                        "delete-account" -> showDeleteDialog.value = true
                    }
                },
            )
            if (showDeleteDialog.value) {
                AlertDialog(
                    onDismissRequest = { showDeleteDialog.value = false },
                    confirmButton = {
                        TextButton(
                            onClick = { confirmDeleteAccount(vm, showDeleteDialog) },
                        ) { Text("Delete", color = OnePlayColors.destructive) }
                    },
                    dismissButton = {
                        DeleteDialogDismissButton(showDeleteDialog)
                    },
                    title = { Text("Delete your account?") },
                    text = {
                        Text(
                            "This permanently removes your account and clears your watch history " +
                                "and watchlist. You'll be signed out. This can't be undone.",
                        )
                    },
                    containerColor = OnePlayColors.surface,
                )
            }
        }
    }
}
