package com.stream.play.feature.raildetail

import androidx.compose.runtime.Composable
import com.stream.play.data.MockContent

/**
 * Rail detail screen showing the "trending" rail with no-op callbacks, for previews.
 */
internal val railDetailScreenPreview: @Composable () -> Unit = {
    val rail = MockContent.homeRails().first { it.id == "trending" }
    RailDetailScreen(
        state = RailDetailUiState(rail = rail),
        onBack = {},
        onTitleClick = {},
    )
}
