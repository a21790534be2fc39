package com.stream.play.data.push

/**
 * Supplies the push token used to register this device for notifications.
 */
interface PushTokenProvider {
    /**
     * Returns the current push token when the platform can provide one for this
     * app installation.
     */
    suspend fun requestToken(): String?
}
