/*
 * Immutable snapshot of search screen state: query, focus flag, categories and result titles.
 */
package com.stream.play.feature.search

import com.stream.play.data.MockContent
import com.stream.play.model.Category
import com.stream.play.model.Title

data class SearchUiState(
    val query: String = "",
    val focused: Boolean = false,
    val categories: List<Category> = MockContent.categories,
    val results: List<Title> = emptyList(),
) {
    /**
     * Whitespace-only queries count as not searching.
     */
    val isSearching: Boolean get() = query.isNotBlank()
}
