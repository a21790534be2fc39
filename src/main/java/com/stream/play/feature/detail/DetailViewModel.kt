/*
 * Builds the detail screen state for one title once, at construction, and exposes it read-only;
 * each handler swaps in a copy that changes a single field.
 */
package com.stream.play.feature.detail

import androidx.lifecycle.ViewModel

import com.stream.play.data.MockContent
import com.stream.play.data.catalog.TitleCatalog
import com.stream.play.model.Title

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DetailViewModel(titleId: String) : ViewModel() {
    /**
     * An id the catalog does not resolve falls back to the featured mock title, so title is never
     * null.
     */
    private val title: Title = TitleCatalog.titleById(titleId) ?: MockContent.featuredTitle
    private val _uiState = MutableStateFlow(
        DetailUiState(
            title = title,
            related = MockContent.relatedTo(title),
        ),
    )
    val uiState: StateFlow<DetailUiState> = _uiState.asStateFlow()

    fun onSeasonSelected(index: Int) {
        _uiState.update { it.copy(selectedSeasonIndex = index) }
    }

    fun onToggleSynopsis() {
        _uiState.update { it.copy(synopsisExpanded = !it.synopsisExpanded) }
    }
}
