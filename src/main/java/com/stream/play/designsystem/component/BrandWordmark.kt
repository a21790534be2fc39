/*
 * Builds a single-line text logo from the current brand's wordmark, an optional accent and an
 * optional suffix. The brand is read from LocalBrand and the fonts from LocalOnePlayFonts. The
 * pieces are appended as styled spans in a fixed order: wordmark, then accent, then a space and
 * the suffix. Two previews render the logo under the default theme and under burmaTvBrand.
 */
package com.stream.play.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import com.stream.play.brand.LocalBrand
import com.stream.play.brand.burmaTvBrand
import com.stream.play.designsystem.theme.LocalOnePlayFonts
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType

/**
 * Text-based logo built from the active brand config. [style] is applied
 * to the whole string; the accent is drawn black italic and the suffix
 * smaller in semi-bold.
 */
@Composable
fun BrandWordmark(
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    val brand = LocalBrand.current
    // The fonts value may be null. In that case each span gets a null fontFamily and falls back to
    // the family in the passed style.
    val fonts = LocalOnePlayFonts.current
    Text(
        text = buildAnnotatedString {
            // The wordmark's colour depends on the accent. With an empty accent, the wordmark
            // itself takes the brand primary colour. With an accent, it is drawn in textPrimary
            // and the accent carries the primary colour.
            withStyle(SpanStyle(color = if (brand.wordmarkAccent.isEmpty()) brand.colors.primary else OnePlayColors.textPrimary)) {
                append(brand.wordmark)
            }
            if (brand.wordmarkAccent.isNotEmpty()) {
                withStyle(
                    SpanStyle(color = brand.colors.primary, fontFamily = fonts?.text, fontWeight = FontWeight.Black, fontStyle = FontStyle.Italic),
                ) {
                    // No separator is added, so the accent runs straight on from the wordmark.
                    append(brand.wordmarkAccent)
                }
            }
            if (brand.wordmarkSuffix.isNotEmpty()) {
                // The suffix size is relative to the surrounding font size from the style. For
                // example, a 40sp style gives a suffix of 0.55 × 40 = 22sp.
                withStyle(SpanStyle(color = OnePlayColors.textTertiary, fontWeight = FontWeight.SemiBold, fontFamily = fonts?.text, fontSize = 0.55.em)) {
                    // The leading space is added only when a suffix exists, so an empty suffix
                    // leaves no trailing space.
                    append(" ${brand.wordmarkSuffix}")
                }
            }
        },
        modifier = modifier,
        maxLines = 1,
        style = style,
    )
}

@Preview
@Composable
private fun BrandWordmarkOnePlayPreview() {
    OnePlayTheme {
        BrandWordmark(style = OnePlayType.display, modifier = Modifier.background(OnePlayColors.background).padding(24.dp))
    }
}

/**
 * This preview passes a different brand through OnePlayTheme, so the same composable shows how it
 * looks with another brand's colours and text parts.
 */
@Preview
@Composable
private fun BrandWordmarkBurmaTvPreview() {
    OnePlayTheme(brand = burmaTvBrand) {
        BrandWordmark(style = OnePlayType.display, modifier = Modifier.background(OnePlayColors.background).padding(24.dp))
    }
}
