/*
 * Draws a full-width rounded card filled with a gradient chosen by the category's gradientSeed,
 * with tileScrim applied on top and the category label pinned to the bottom-left corner. Taps are
 * passed straight to the caller's onClick.
 */
package com.stream.play.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.stream.play.designsystem.theme.Dimens
import com.stream.play.designsystem.theme.OnePlayColors
import com.stream.play.designsystem.theme.OnePlayTheme
import com.stream.play.designsystem.theme.OnePlayType
import com.stream.play.model.Category

/** Wide gradient category card. */
@Composable
fun CategoryTile(category: Category, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Order matters here. The caller's modifier comes first, so a size it sets wins: in the
    // preview, height(82.dp) fixes the constraint and the later categoryTileHeight is coerced to
    // 82dp. Because clip precedes background and clickable, the gradient and the ripple both get
    // rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(Dimens.categoryTileHeight)
            .clip(RoundedCornerShape(Dimens.radiusTile))
            .background(PlaceholderBrush.forSeed(category.gradientSeed))
            .tileScrim()
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // Align overrides the Box's TopStart contentAlignment for this child only. The fixed 15sp
        // bold replaces the theme title's size and weight.
        Text(
            text = category.label,
            modifier = Modifier.align(Alignment.BottomStart).padding(start = Dimens.space12, bottom = 10.dp),
            color = OnePlayColors.textPrimary,
            style = OnePlayType.title.copy(fontSize = 15.sp, fontWeight = FontWeight.Bold),
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFF080808)
@Composable
private fun CategoryTilePreview() {
    OnePlayTheme {
        CategoryTile(
            category = Category("fashion", "Fashion", 0xFF7A5BD8.toInt()),
            onClick = {},
            modifier = Modifier.height(82.dp),
        )
    }
}
