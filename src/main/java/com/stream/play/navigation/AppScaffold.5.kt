package com.stream.play.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.stream.play.brand.localBrand
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.feature.raildetail.RailDetailScreen
import com.stream.play.feature.raildetail.RailDetailViewModel
import com.stream.play.feature.search.SearchScreen
import com.stream.play.feature.search.SearchViewModel

@Composable
private fun RailDetailDestination(
    railId: String,
    onBack: () -> Unit,
    onTitleClick: (String) -> Unit,
) {
    // Read here because the initializer lambda is not composable and cannot read the
    // CompositionLocal itself.
    val config = localBrand.current
    // Fails fast with a clear message when no owner is provided.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // The key is the rail id, so each rail gets its own ViewModel in the shared owner. The factory
    // only runs when the ViewModel is created, so without the key a later rail would reuse the
    // first rail's ViewModel.
    val vm = viewModel<RailDetailViewModel>(
        viewModelStoreOwner = owner,
        key = railId,
        factory = viewModelFactory { initializer { RailDetailViewModel(railId, config) } },
    )
    Box(
        Modifier
            .fillMaxSize()
            .background(OnePlayColors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        RailDetailScreen(
            state = vm.uiState,
            onBack = onBack,
            onTitleClick = onTitleClick,
        )
    }
}

@Composable
private fun SearchDestination(
    onBack: () -> Unit,
    onTitleClick: (String) -> Unit,
) {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // There is no key, so all search entries in this owner share one SearchViewModel and its
    // state.
    val vm = viewModel<SearchViewModel>(
        viewModelStoreOwner = owner,
        factory = viewModelFactory { initializer { SearchViewModel() } },
    )

    val state by vm.uiState.collectAsStateWithLifecycle()
    Box(
        Modifier
            .fillMaxSize()
            .background(OnePlayColors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        SearchScreen(
            state = state,
            onQueryChange = vm::onQueryChange,
            onFocused = vm::onFocused,
            onCancel = vm::onCancel,
            onTitleClick = onTitleClick,
            // Intentionally ignored.
            onRetry = { },
            onHome = onBack,
        )
    }
}
