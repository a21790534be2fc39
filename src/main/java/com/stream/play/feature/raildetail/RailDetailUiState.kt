/*
 * Holds the rail shown on the detail screen, or null when none matched.
 */
package com.stream.play.feature.raildetail

import com.stream.play.model.Rail

data class RailDetailUiState(
    val rail: Rail?,
)
