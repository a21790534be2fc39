/*
 * Maps an integer seed to one of nine fixed colour pairs, so the same seed always gets the same
 * placeholder. It builds either a vertical linear gradient or a radial gradient that fades to a
 * fixed dark colour, and gives a one-character fallback label.
 */
package com.stream.play.designsystem.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object PlaceholderBrush {
    private val palette = listOf(
        Color(0xFF5B2A9E) to Color(0xFF1A0F2E),
        Color(0xFF3A2456) to Color(0xFF160E24),
        Color(0xFF2A3E5B) to Color(0xFF0F1A2E),
        Color(0xFF24384A) to Color(0xFF0E1824),
        Color(0xFF5B2A3E) to Color(0xFF2E0F1A),
        Color(0xFF4A2436) to Color(0xFF240E18),
        Color(0xFF2A5B4A) to Color(0xFF0F2E24),
        Color(0xFF5B4A2A) to Color(0xFF2E240F),
        Color(0xFF3A2A5B) to Color(0xFF1A0F2E),
    )

    fun forSeed(seed: Int): Brush {
        // Double modulo keeps the index non-negative for negative seeds.
        val (topColor, bottomColor) = palette[((seed % palette.size) + palette.size) % palette.size]
        // An infinite end y stretches the gradient over the full drawn height.
        return Brush.linearGradient(
            colors = listOf(topColor, bottomColor),
            start = Offset(0f, 0f),
            end = Offset(0f, Float.POSITIVE_INFINITY),
        )
    }

    fun radialForSeed(seed: Int): Brush {
        // Uses the same index rule as forSeed, so seed -1 gives (-1 % 9 + 9) % 9 = 8, the last
        // pair.
        val (centerColor, _) = palette[((seed % palette.size) + palette.size) % palette.size]
        return Brush.radialGradient(
            colors = listOf(centerColor, Color(0xFF140C22))
        )
    }

    /**
     * Blank names give "?". Upper-casing can return more than one character.
     */
    fun initialOf(name: String): String = name.trim().firstOrNull()?.uppercase() ?: "?"
}
