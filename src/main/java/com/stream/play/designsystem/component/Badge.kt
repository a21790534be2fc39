/*
 * Draws a small uppercase status tag for a title. Each Badge value maps to a background colour and
 * a label. Only NEW takes its colour from the active brand in LocalBrand; the others use fixed
 * palette colours. A preview shows the three visible variants inside the theme.
 */
package com.stream.play.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.stream.play.brand.LocalBrand
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType
import com.stream.play.model.Badge

/** Small status tag for a title; draws nothing for [Badge.NONE]. */
@Composable
fun TitleBadge(badge: Badge, modifier: Modifier = Modifier) {
    // Each case except NONE yields a (background, label) pair that is destructured here. NONE
    // returns from the composable before any Text is emitted, so it adds no node to the layout.
    val (bg, label) = when (badge) {
        Badge.NONE -> return
        Badge.NEW -> LocalBrand.current.colors.primary to "New"
        Badge.MAX_ORIGINAL -> OnePlayColors.glass to "Max"
        Badge.LIVE -> OnePlayColors.destructive to "Live"
    }
    // The label is uppercased at draw time, so "Live" shows as LIVE. Clip comes before background
    // so the fill gets rounded corners, and padding comes after it so the padded area is also
    // coloured.
    Text(
        text = label.uppercase(),
        style = OnePlayType.caption.copy(fontSize = 9.sp, letterSpacing = 0.5.sp),
        color = OnePlayColors.textPrimary,
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(bg)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * NONE is left out because it would draw nothing.
 */
@Preview
@Composable
private fun TitleBadgePreview() {
    OnePlayTheme {
        Row(
            modifier = Modifier.background(OnePlayColors.background).padding(18.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            TitleBadge(Badge.NEW)
            TitleBadge(Badge.MAX_ORIGINAL)
            TitleBadge(Badge.LIVE)
        }
    }
}
