/*
 * Immutable detail-screen state: a title, its related rail, the chosen season index and whether
 * the synopsis is expanded.
 */
package com.stream.play.feature.detail

import com.stream.play.model.Rail
import com.stream.play.model.Season
import com.stream.play.model.Title

data class DetailUiState(
    val title: Title,
    val related: Rail,
    val selectedSeasonIndex: Int = 0,
    val synopsisExpanded: Boolean = false,
) {
    /**
     * An out-of-range index, such as 2 with two seasons, gives null instead of throwing.
     */
    val selectedSeason: Season? get() = title.seasons.getOrNull(selectedSeasonIndex)
}
