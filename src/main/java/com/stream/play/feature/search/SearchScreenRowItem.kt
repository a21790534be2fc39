/*
 * Grid item content for row-style search results. For each index it takes the Title from items,
 * remembers a SearchRowClick for it and draws a ResultRow. An index past the end of items throws.
 */
package com.stream.play.feature.search

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.stream.play.model.Title

class SearchScreenRowItem(
    private val items: List<Any?>,
    private val onTitleClick: (String) -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyGridItemScope: LazyGridItemScope, i: Int) {
        // Every item reaching here must be a Title; a null item fails the cast.
        val item = items[i] as Title
        // Reused across recompositions while the callback and title stay equal.
        val onClick = remember(onTitleClick, item) { SearchRowClick(onTitleClick, item) }
        ResultRow(item, onClick)
    }
}
