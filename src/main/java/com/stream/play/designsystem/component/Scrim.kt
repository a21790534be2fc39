package com.stream.play.designsystem.component

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import com.stream.play.designsystem.theme.OnePlayColors

/**
 * Fades from transparent at the top to 20% background at 55% of the height, then to fully opaque
 * background at the bottom edge.
 */
fun Modifier.bottomScrim(): Modifier = this.then(
  Modifier.drawWithContent {
    // Drawn first so the gradient sits under the content rather than covering it.
    drawRect(
      brush = Brush.verticalGradient(
        colorStops = arrayOf(
          0f to OnePlayColors.background.copy(alpha = 0f),
          0.55f to OnePlayColors.background.copy(alpha = 0.2f),
          1f to OnePlayColors.background,
        ),
        startY = 0f,
        endY = size.height,
      ),
    )
    drawContent()
  },
)

/**
 * Draws a gradient of the background color, then the content over it,
 * fading from 75% opacity at the bottom to 10% at the top.
 */
fun Modifier.tileScrim(): Modifier =
  this.drawWithContent {
    drawRect(
      brush = Brush.linearGradient(
        colors = listOf(
          OnePlayColors.background.copy(alpha = 0.75f),
          OnePlayColors.background.copy(alpha = 0.10f),
        ),
        start = Offset(0f, size.height),
        end = Offset(0f, 0f),
      ),
    )
    drawContent()
  }
