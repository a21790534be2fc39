/*
 * Holds the ordered list of rails that make up live TV state.
 */
package com.stream.play.feature.livetv

import com.stream.play.model.Rail

data class LiveTvUiState(
    val sections: List<Rail>,
)
