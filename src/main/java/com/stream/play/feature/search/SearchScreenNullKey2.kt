package com.stream.play.feature.search

// Selector that yields null for every item.
object SearchScreenNullKey2 : (Any?) -> Nothing? {
    /**
     * Every input, null included, maps to one shared null result.
     */
    override fun invoke(item: Any?): Nothing? = null
}
