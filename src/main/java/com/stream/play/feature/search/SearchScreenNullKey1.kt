package com.stream.play.feature.search

// Selector that yields null for every item.
object SearchScreenNullKey1 : (Any?) -> Nothing? {
    /**
     * The item is never read, so a null item gives null too.
     */
    override fun invoke(item: Any?): Nothing? = null
}
