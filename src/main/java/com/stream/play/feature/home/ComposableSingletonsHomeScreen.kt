package com.stream.play.feature.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.stream.play.data.FootballContent
import com.stream.play.data.MockContent

/**
 * Each lambda is built once when the object initializes, so every use shares one instance. The
 * four empty lambdas make the previews' home screen callbacks do nothing.
 */
object ComposableSingletonsHomeScreen {
    // Bottom padding item at the end of the home list.
    internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(80.dp))
    }

    // Preview content: home screen filled with the mock catalog, default modifier.
    internal val homeScreenMock: @Composable () -> Unit = {
        HomeScreen(HomeUiState(MockContent.featuredTitle, MockContent.homeRails()), {}, {}, {}, {})
    }

    // Preview content: home screen filled with the football catalog, default modifier.
    internal val homeScreenFootball: @Composable () -> Unit = {
        HomeScreen(HomeUiState(FootballContent.featuredMatch, FootballContent.homeRails()), {}, {}, {}, {})
    }
}
