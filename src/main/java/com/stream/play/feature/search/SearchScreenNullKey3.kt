package com.stream.play.feature.search

// Selector that yields null for every item.
object SearchScreenNullKey3 : (Any?) -> Nothing? {
    /**
     * The argument is ignored; the result never depends on the item.
     */
    override fun invoke(item: Any?): Nothing? = null
}
