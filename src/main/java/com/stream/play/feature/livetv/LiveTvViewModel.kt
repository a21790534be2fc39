/*
 * Builds a fixed live TV state with a featured rail of mock live channels placed ahead of the mock
 * sections.
 */
package com.stream.play.feature.livetv

import androidx.lifecycle.ViewModel
import com.stream.play.data.MockContent
import com.stream.play.model.Rail
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.rail_featured

class LiveTvViewModel : ViewModel() {
    /**
     * A plain value computed once at construction, never updated afterwards; the `+` keeps the
     * featured rail first.
     */
    val uiState =
        LiveTvUiState(
            sections =
                listOf(
                    Rail(
                        id = "featured",
                        titleRes = Res.string.rail_featured,
                        titles = MockContent.liveChannels,
                    ),
                ) + MockContent.liveTvSections(),
        )
}
