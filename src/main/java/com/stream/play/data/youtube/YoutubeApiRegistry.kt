package com.stream.play.data.youtube

/**
 * Holds the factory the app entry point registers for building a [YoutubeApi];
 * [createYoutubeApi]'s actual reads it.
 */
object YoutubeApiRegistry {
    /**
     * Volatile, so a factory registered on one thread is visible to others.
     */
    @Volatile
    private var factory: (() -> YoutubeApi?)? = null

    /**
     * Replaces any earlier factory; register before youtubeToolAvailable is first read.
     */
    fun register(factory: () -> YoutubeApi?) {
        this.factory = factory
    }

    internal fun isRegistered(): Boolean = factory != null

    /** Falls back to [UnavailableYoutubeApi] rather than returning null, when no
     *  factory is registered or it produces no instance. */
    internal fun create(): YoutubeApi = factory?.invoke() ?: UnavailableYoutubeApi
}
