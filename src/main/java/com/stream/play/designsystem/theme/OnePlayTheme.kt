package com.stream.play.designsystem.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.stream.play.brand.BrandConfig
import com.stream.play.brand.LocalBrand
import com.stream.play.brand.onePlayBrand

/**
 * Live color palette and resolved fonts for the OnePlay design system. The
 * flat palette is reachable via `LocalOnePlayColors.current`; the resolved
 * font handles via `LocalOnePlayFonts.current`, which is null unless provided
 * by [OnePlayTheme].
 */
val LocalOnePlayColors = staticCompositionLocalOf { OnePlayColors }

/**
 * Defaults to null, so code that reads it outside OnePlayTheme gets no fonts and must handle that
 * case.
 */
val LocalOnePlayFonts = staticCompositionLocalOf<OnePlayFonts?> { null }

/**
 * Wraps `MaterialTheme` with the OnePlay palette mapped into Material 3's
 * `ColorScheme` roles, AND populates the three OnePlay locals
 * ([LocalBrand], [LocalOnePlayColors], [LocalOnePlayFonts]). The brand config
 * flows **verbatim** into [LocalBrand].
 */
@Composable
public fun OnePlayTheme(
    brand: BrandConfig = onePlayBrand,
    content: @Composable () -> Unit,
) {
    // Resolved here rather than in the locals' defaults because the Font resource loader is
    // composable.
    val fonts = rememberOnePlayFonts()
    // Only primary follows the brand. Roles not listed keep the darkColorScheme defaults.
    val scheme =
        darkColorScheme(
            primary = brand.colors.primary,
            onPrimary = OnePlayColors.textPrimary,
            background = OnePlayColors.background,
            onBackground = OnePlayColors.textHigh,
            surface = OnePlayColors.surface,
            onSurface = OnePlayColors.textHigh,
            surfaceVariant = OnePlayColors.surfaceElevated,
            error = OnePlayColors.destructive,
            outline = OnePlayColors.border,
        )
    CompositionLocalProvider(
        LocalBrand provides brand,
        LocalOnePlayColors provides OnePlayColors,
        LocalOnePlayFonts provides fonts,
    ) {
        // Nested inside the provider so content sees the OnePlay locals and the Material scheme
        // together.
        MaterialTheme(colorScheme = scheme) {
            content()
        }
    }
}
