/*
 * Draws the grid cell at index i as a category tile whose click reports that category's id to
 * onCategoryClick.
 */
package com.stream.play.feature.search

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.stream.play.designsystem.component.CategoryTile
import com.stream.play.model.Category

class SearchScreenCategoryItem(
    private val items: List<Any?>,
    private val onCategoryClick: (String) -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyGridItemScope: LazyGridItemScope, i: Int) {
        // An entry at i that is not a Category throws a ClassCastException here.
        val item = items[i] as Category
        // Because the action is keyed on both the callback and the item, the same instance is
        // reused across recompositions until either one changes.
        val onClick = remember(onCategoryClick, item) { SearchCategoryClick(onCategoryClick, item) }
        CategoryTile(item, onClick)
    }
}
