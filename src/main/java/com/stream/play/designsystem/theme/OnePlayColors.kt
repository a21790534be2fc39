package com.stream.play.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * Flat dark palette for the OnePlay design system. PLAY ships a single dark
 * theme, so these tokens are the live values.
 */
object OnePlayColors {
    // Backgrounds — base UI fill
    val Background = Color(0xFF0A0A0F)
    val Surface = Color(0xFF121218)
    val SurfaceElevated = Color(0xFF1C1C2A)
    /**
     * Same value as Border, and ProgressTrack matches ToggleOff. Each is a separate token, so
     * editing one leaves its twin unchanged.
     */
    val SurfaceBright = Color(0xFF26263A)

    // Semantic
    val Success = Color(0xFF34D399)
    val Warning = Color(0xFFF59E0B)
    val Destructive = Color(0xFFEF4444)

    // Foregrounds
    val TextPrimary = Color(0xFFFFFFFF)
    val TextHigh = Color(0xFFEDEDF5)
    val TextSecondary = Color(0xFFB0B0C0)
    val TextTertiary = Color(0xFF8A8A99)
    val TextDisabled = Color(0xFF666680)

    // Strokes / dividers
    val Border = Color(0xFF26263A)

    // Play button and translucent surfaces
    val PlayButtonBg = Color(0xFFFFFFFF)
    val PlayButtonText = Color(0xFF0A0A0F)
    /**
     * Alpha 0x29 is 41 of 255, about 16% white over whatever lies beneath.
     */
    val Glass = Color(0x29FFFFFF)

    // Progress
    val ProgressTrack = Color(0xFF33334D)

    // Toggle (off-state track, dark)
    val ToggleOff = Color(0xFF33334D)
}
