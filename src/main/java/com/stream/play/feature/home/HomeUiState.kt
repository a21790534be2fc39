/*
 * Bundles the home screen's featured title with its list of rails.
 */
package com.stream.play.feature.home

import com.stream.play.model.Rail
import com.stream.play.model.Title

data class HomeUiState(
    val featured: Title,
    val rails: List<Rail>,
)
