/*
 * Looks up the item at an index and returns the content type that its selector assigns.
 */
package com.stream.play.feature.search

class SearchScreenContentType2(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? {
        val item = items[it]
        return contentType(item)
    }
}
