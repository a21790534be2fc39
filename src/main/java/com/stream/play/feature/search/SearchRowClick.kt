/*
 * Calling this passes the captured title's id, not the title itself, to the callback given for
 * result rows.
 */
package com.stream.play.feature.search

import com.stream.play.model.Title

internal class SearchRowClick(
    private val onTitleClick: (String) -> Unit,
    private val title: Title,
) : () -> Unit {
    /**
     * Reads the id from the title captured when this was built.
     */
    override fun invoke() {
        onTitleClick(title.id)
    }
}
