package com.stream.play.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import org.jetbrains.compose.resources.Font
import play.app.shared.generated.resources.Res
import play.app.shared.generated.resources.inter_variable
import play.app.shared.generated.resources.manrope_variable

/**
 * Loads the OnePlay font pairing as Compose Multiplatform bundled resources.
 *
 *  - **Display** — Manrope *Variable* (Bold and ExtraBold).
 *  - **Text** — Inter *Variable* (Normal, Medium, SemiBold and Bold).
 *
 * Each face is registered individually with an explicit pinned `FontVariation`
 * (weight + Normal style), so every slot of the variable font renders at the
 * weight it is registered for.
 *
 * Only two variable families are registered; the generated `Res.font`
 * accessors are how the font files are referenced.
 *
 * This is a [Composable] because `Font(Res.font.x)` is a `@Composable`
 * resolver.
 */
@Composable
fun rememberOnePlayFonts(): OnePlayFonts {
    // Each entry pins the wght axis to the number its FontWeight stands for, for example SemiBold
    // at 600. A mismatch would let Compose pick one entry but draw it at another weight.
    val inter =
        FontFamily(
            Font(
                Res.font.inter_variable,
                weight = FontWeight.Normal,
                style = FontStyle.Normal,
                variationSettings = FontVariation.Settings(FontVariation.weight(400)),
            ),
            Font(
                Res.font.inter_variable,
                weight = FontWeight.Medium,
                style = FontStyle.Normal,
                variationSettings = FontVariation.Settings(FontVariation.weight(500)),
            ),
            Font(
                Res.font.inter_variable,
                weight = FontWeight.SemiBold,
                style = FontStyle.Normal,
                variationSettings = FontVariation.Settings(FontVariation.weight(600)),
            ),
            Font(
                Res.font.inter_variable,
                weight = FontWeight.Bold,
                style = FontStyle.Normal,
                variationSettings = FontVariation.Settings(FontVariation.weight(700)),
            ),
        )
    // Only 700 and 800 are registered. A display style asking for another weight gets one of these
    // through Compose's font matching, not that weight itself.
    val manrope =
        FontFamily(
            Font(
                Res.font.manrope_variable,
                weight = FontWeight.Bold,
                style = FontStyle.Normal,
                variationSettings = FontVariation.Settings(FontVariation.weight(700)),
            ),
            Font(
                Res.font.manrope_variable,
                weight = FontWeight.ExtraBold,
                style = FontStyle.Normal,
                variationSettings = FontVariation.Settings(FontVariation.weight(800)),
            ),
        )
    // Named arguments keep Manrope on display and Inter on text. Both are FontFamily, so swapping
    // them would still compile.
    return OnePlayFonts(display = manrope, text = inter)
}
