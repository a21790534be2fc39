package com.stream.play.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * Flat dark palette for the OnePlay design system. PLAY ships a single dark
 * theme, so these tokens are the live values.
 */
object OnePlayColors {
    // Backgrounds — base UI fill
    val background = Color(0xFF0A0A0F)
    val surface = Color(0xFF121218)
    val surfaceElevated = Color(0xFF1C1C2A)
    /**
     * Same value as border, and progressTrack matches toggleOff. Each is a separate token, so
     * editing one leaves its twin unchanged.
     */
    val surfaceBright = Color(0xFF26263A)

    // Semantic
    val success = Color(0xFF34D399)
    val warning = Color(0xFFF59E0B)
    val destructive = Color(0xFFEF4444)

    // Foregrounds
    val textPrimary = Color(0xFFFFFFFF)
    val textHigh = Color(0xFFEDEDF5)
    val textSecondary = Color(0xFFB0B0C0)
    val textTertiary = Color(0xFF8A8A99)
    val textDisabled = Color(0xFF666680)

    // Strokes / dividers
    val border = Color(0xFF26263A)

    // Play button and translucent surfaces
    val playButtonBg = Color(0xFFFFFFFF)
    val playButtonText = Color(0xFF0A0A0F)
    /**
     * Alpha 0x29 is 41 of 255, about 16% white over whatever lies beneath.
     */
    val glass = Color(0x29FFFFFF)

    // Progress
    val progressTrack = Color(0xFF33334D)

    // Toggle (off-state track, dark)
    val toggleOff = Color(0xFF33334D)
}
