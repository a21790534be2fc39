package com.stream.play.data.auth

/**
 * Thrown when an authentication operation fails.
 */
class AuthException(message: String, cause: Throwable? = null) : Exception(message, cause)
