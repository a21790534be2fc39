/*
 * Defines the app's text roles as composable getters, so each role reads its font family from the
 * composition-local font set where it is used and follows whichever font provider encloses the
 * caller.
 */
package com.stream.play.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Central type ramp. All roles resolve their font family from the active
 * [LocalOnePlayFonts], falling back to [FontFamily.Default] when none is set.
 */
object OnePlayType {
    /**
     * Read-only composable, so it only reads the local without starting a group; display and
     * heading use this family, the other roles use textFamily.
     */
    private val displayFamily: FontFamily
        @Composable
        @ReadOnlyComposable
        get() = LocalOnePlayFonts.current?.display ?: FontFamily.Default

    private val textFamily: FontFamily
        @Composable
        @ReadOnlyComposable
        get() = LocalOnePlayFonts.current?.text ?: FontFamily.Default

    /**
     * Each getter builds a new TextStyle on every read, so it can only be called from composable
     * code.
     */
    val display: TextStyle @Composable get() = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = displayFamily,
    )
    val heading: TextStyle @Composable get() = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = displayFamily,
    )
    val title: TextStyle @Composable get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = textFamily,
    )
    /**
     * A line height of 21.sp is 1.5 times the 14.sp size, and body is the only role here that sets
     * line height.
     */
    val body: TextStyle @Composable get() = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = textFamily,
        lineHeight = 21.sp,
    )
    val metadata: TextStyle @Composable get() = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = textFamily,
    )
    val caption: TextStyle @Composable get() = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = textFamily,
        letterSpacing = 1.sp,
    )
    val button: TextStyle @Composable get() = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = textFamily,
    )
}
