package com.stream.play.feature.profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable lambdas shared by the profile screen.
 */
internal val profileBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(90.dp))
}

/** Profile screen with default state and no-op callbacks, for previews. */
internal val profileScreenPreview: @Composable () -> Unit = {
    ProfileScreen(
        state = ProfileUiState(),
        onToggle = { _, _ -> },
        onRowClick = {},
    )
}
