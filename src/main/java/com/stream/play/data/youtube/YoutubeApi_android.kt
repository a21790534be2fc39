package com.stream.play.data.youtube

/** Whether a [YoutubeApi] factory was registered when this value was first read. */
val youtubeToolAvailable: Boolean = YoutubeApiRegistry.isRegistered()

/**
 * Reads the registry on each call; youtubeToolAvailable stays fixed after first read.
 */
fun createYoutubeApi(): YoutubeApi = YoutubeApiRegistry.create()
