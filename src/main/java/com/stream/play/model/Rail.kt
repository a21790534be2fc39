package com.stream.play.model

import org.jetbrains.compose.resources.StringResource

/** A titled row of catalog titles. */
data class Rail(
    val id: String,
    val titleRes: StringResource,
    val titles: List<Title>,
    /**
     * Optional format args for [titleRes].
     */
    val titleArgs: List<Any> = emptyList(),
    /**
     * Show a progress bar over each card.
     */
    val showProgress: Boolean = false,
)
