/*
 * Builds the rail detail state once, at construction: it picks the rail list by the brand's home
 * style, finds the rail by id, and swaps each title for its catalog entry where the catalog has
 * one.
 */
package com.stream.play.feature.raildetail

import androidx.lifecycle.ViewModel
import com.stream.play.brand.BrandConfig
import com.stream.play.brand.HomeStyle
import com.stream.play.brand.onePlayBrand
import com.stream.play.data.FootballContent
import com.stream.play.data.MockContent
import com.stream.play.data.catalog.TitleCatalog
import com.stream.play.model.Rail

class RailDetailViewModel(
    railId: String,
    brand: BrandConfig = onePlayBrand,
) : ViewModel() {
    /**
     * This is computed once when the view model is built and is never updated afterwards.
     */
    val uiState: RailDetailUiState = run {
        val rails = when (brand.homeStyle) {
            HomeStyle.Football -> FootballContent.homeRails()
            HomeStyle.Cinema -> MockContent.homeRails()
        }
        // An unknown railId gives a null rail; titles are resolved only for a rail that was found.
        val rail = rails.firstOrNull { it.id == railId }?.let { withResolvedTitles(it) }
        RailDetailUiState(rail = rail)
    }

    /** Replaces each title with its catalog entry when the catalog has one; others stay as they are. */
    private fun withResolvedTitles(rail: Rail): Rail =
        rail.copy(
            titles = rail.titles.map { snapshot ->
                TitleCatalog.titleById(snapshot.id) ?: snapshot
            },
        )
}
