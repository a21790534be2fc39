/*
 * Renders a genre label as a pill-shaped chip: muted text on an elevated surface color, with
 * padding inside the pill. The preview shows one sample label.
 */
package com.stream.play.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType

/** Small muted pill-shaped chip for genre labels. */
@Composable
fun GenreChip(text: String, modifier: Modifier = Modifier) {
    // RoundedCornerShape(50) means 50 percent of the smaller side, so the ends stay fully round at
    // any text height. Because padding comes after background, the padding area is also colored.
    Text(
        text = text,
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(OnePlayColors.surfaceElevated)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = OnePlayColors.textSecondary,
        style = OnePlayType.body.copy(fontSize = 12.sp),
    )
}

@Preview(showBackground = true, backgroundColor = 0xFF080808)
@Composable
private fun GenreChipPreview() = OnePlayTheme { GenreChip("Adventure") }
