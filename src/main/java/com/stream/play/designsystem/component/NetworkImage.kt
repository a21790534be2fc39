/*
 * Draws a gradient picked by the seed from PlaceholderBrush as the box background. When a URL is
 * given, an AsyncImage filling the box is layered over it, so the gradient shows wherever no image
 * is drawn.
 */
package com.stream.play.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

@Composable
fun NetworkImage(
    url: String?,
    contentDescription: String?,
    seed: Int,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
) {
    Box(
        modifier = modifier.background(PlaceholderBrush.forSeed(seed)),
        contentAlignment = Alignment.Center,
    ) {
        // A null URL starts no load and leaves only the gradient.
        if (url != null) {
            AsyncImage(
                model = url,
                contentDescription = contentDescription,
                modifier = Modifier.fillMaxSize(),
                contentScale = contentScale,
            )
        }
    }
}
