/*
 * Turns a category into a no-argument action that passes the category's id to the click callback.
 */
package com.stream.play.feature.search

import com.stream.play.model.Category

internal class SearchCategoryClick(
    private val onCategoryClick: (String) -> Unit,
    private val category: Category,
) : () -> Unit {
    override fun invoke() {
        onCategoryClick(category.id)
    }
}
