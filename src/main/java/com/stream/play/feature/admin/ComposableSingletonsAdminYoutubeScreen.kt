package com.stream.play.feature.admin

import androidx.compose.runtime.Composable

/** YouTube admin screen with default state and no-op callbacks, for previews. */
internal val AdminYoutubeScreenPreviewContent: @Composable () -> Unit = {
    AdminYoutubeScreen(AdminYoutubeUiState(), {}, {})
}
