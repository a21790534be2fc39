/*
 * Grid item content for poster-style search results. Invoked with a grid index, it takes that
 * entry of items as a Title, remembers a SearchPosterClick for it and draws a ResultPoster. The
 * grid's item count must not exceed the size of items.
 */
package com.stream.play.feature.search

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.stream.play.model.Title

class SearchScreenPosterItem(
    private val items: List<Any?>,
    private val onTitleClick: (String) -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyGridItemScope: LazyGridItemScope, i: Int) {
        // Throws ClassCastException if the item at i is not a Title.
        val item = items[i] as Title
        // Rebuilt only when onTitleClick or item changes, so ResultPoster keeps one handler across
        // recompositions.
        val onClick = remember(onTitleClick, item) { SearchPosterClick(onTitleClick, item) }
        ResultPoster(item, onClick)
    }
}
