package com.stream.play.designsystem.theme

import androidx.compose.ui.text.font.FontFamily

/**
 * Resolved `FontFamily` handles for the two families the typography uses:
 * [display] for headings and [text] for body and labels.
 */
data class OnePlayFonts(
    val display: FontFamily,
    val text: FontFamily,
)
