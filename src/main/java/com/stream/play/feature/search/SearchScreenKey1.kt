/*
 * Looks up the item at an index and returns the key its selector gives.
 */
package com.stream.play.feature.search

class SearchScreenKey1(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? {
        val item = items[it]
        return key(item)
    }
}
