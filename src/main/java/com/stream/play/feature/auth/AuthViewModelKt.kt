package com.stream.play.feature.auth

/** Max time to wait for a single sign-on provider to respond. */
private const val SSO_TIMEOUT_MS = 20_000L
