/*
 * Holds two composable lambdas as vals on one object. Each lambda is created once when the object
 * initializes and is then reused wherever it is referenced. One previews the Live TV screen with
 * sample rails. The other draws a header text that needs a lazy-list item scope.
 */
package com.stream.play.feature.livetv

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.stream.play.data.MockContent
import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayType
import com.stream.play.model.Rail
import org.jetbrains.compose.resources.stringResource
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.live_tv_rail
import play.app.shared.generated.resources.rail_featured

internal object ComposableSingletonsLiveTvScreen {
    /**
     * The state is rebuilt on every recomposition of this lambda, since nothing here remembers it.
     * For a preview this has no visible effect, because the mock sources give the same rails each
     * time.
     */
    val liveTvScreenPreview: @Composable (() -> Unit) =
        @Composable {
            // Builds the same sections as LiveTvViewModel: the featured rail of live channels
            // first, then the mock sections. Opening a channel does nothing here.
            LiveTvScreen(
                state =
                    LiveTvUiState(
                        listOf(
                            Rail(
                                id = "featured",
                                titleRes = Res.string.rail_featured,
                                titles = MockContent.liveChannels,
                            ),
                        ) + MockContent.liveTvSections(),
                    ),
                onChannelClick = {},
            )
        }

    /**
     * Takes LazyItemScope as its receiver, so it can only be invoked inside a lazy list item.
     */
    val liveTvRailHeaderItem: @Composable (LazyItemScope.() -> Unit) =
        @Composable {
            // The text is looked up through stringResource at composition, so it follows the
            // current app language.
            Text(
                text = stringResource(Res.string.live_tv_rail),
                modifier = Modifier.padding(horizontal = Dimens.screenPadding, vertical = Dimens.space8),
                color = OnePlayColors.textPrimary,
                style = OnePlayType.heading,
            )
        }
}
