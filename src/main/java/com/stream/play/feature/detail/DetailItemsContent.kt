/*
 * Adds one lazy-list item per episode, each a 1dp border-coloured line above the episode row. So n
 * episodes give n items and n dividers, including one above the first episode; an empty list adds
 * nothing.
 */
package com.stream.play.feature.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.stream.play.designsystem.component.EpisodeRow
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.model.Episode

internal fun LazyListScope.episodeItems(episodes: List<Episode>) {
    // No key is given, so items are identified by position. The empty click lambda is wrapped in
    // remember so each row keeps the same instance across recompositions.
    items(episodes) { ep ->
        Column {
            // 1dp divider above each episode
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(OnePlayColors.border)
            )
            // Episode rows take no click action
            EpisodeRow(ep, remember { {} })
        }
    }
}
