/*
 * Adapts an item-based span rule to an index-based one: it looks up the item at i and asks the
 * rule for that item's grid span within the given scope.
 */
package com.stream.play.feature.search

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class SearchScreenSpan2(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<Any?>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(lazyGridItemSpanScope: LazyGridItemSpanScope, i: Int): GridItemSpan {
        val item = items[i]
        return span(lazyGridItemSpanScope, item)
    }
}
