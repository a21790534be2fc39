/*
 * A click handler object that captures one title and a callback, so it can be remembered as a
 * single stable function per title.
 */
package com.stream.play.feature.search

import com.stream.play.model.Title

/**
 * Forwards the title id, not the title, to the click callback.
 */
internal class SearchPosterClick(
    private val onTitleClick: (String) -> Unit,
    private val title: Title,
) : () -> Unit {
    override fun invoke() {
        onTitleClick(title.id)
    }
}
