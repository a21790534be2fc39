package com.stream.play.data.catalog

import com.stream.play.data.MockContent
import com.stream.play.model.Title

/**
 * Process-wide store of remote titles layered on top of the local mock.
 * Lookup checks remote titles first, then [MockContent] for any gaps.
 */
object TitleCatalog {
    private val remote = mutableMapOf<String, Title>()

    fun putAll(titles: List<Title>) {
        // A repeated id overwrites the earlier entry, so the last title with that id wins.
        titles.forEach { remote[it.id] = it }
    }

    fun titleById(id: String): Title? = remote[id] ?: MockContent.titleById(id)

    internal fun reset() {
        remote.clear()
    }
}
