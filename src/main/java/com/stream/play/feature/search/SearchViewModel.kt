/*
 * Keeps search screen state in one state flow: setters change query and focus, and a pipeline
 * started at construction searches local content for each settled query and writes the results
 * back.
 */
package com.stream.play.feature.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.stream.play.data.MockContent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class SearchViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(SearchUiState())
    val uiState: StateFlow<SearchUiState> = _uiState.asStateFlow()

    /**
     * Only query changes pass distinctUntilChanged, so writing results back never retriggers the
     * search, and a query must hold for 300 ms before it is searched.
     */
    init {
        // Debounce the query stream and run the local search.
        _uiState
            .map { it.query }
            .distinctUntilChanged()
            .debounce(300L)
            .onEach { query ->
                val results = MockContent.search(query)
                // update copies from the latest state, keeping edits made meanwhile.
                _uiState.update { it.copy(results = results) }
            }
            .launchIn(viewModelScope)
    }

    fun onQueryChange(query: String) = _uiState.update { it.copy(query = query) }

    fun onFocused() = _uiState.update { it.copy(focused = true) }

    fun onCancel() = _uiState.update {
        it.copy(query = "", focused = false, results = emptyList())
    }
}
