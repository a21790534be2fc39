package com.stream.play.designsystem.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing, radii and component dimensions for the OnePlay design system.
 */
object Dimens {
    // Spacing scale.
    val space4: Dp = 4.dp
    /**
     * Steps grow by 4 dp up to 24, then jump to 32.
     */
    val space8: Dp = 8.dp
    val space12: Dp = 12.dp
    val space16: Dp = 16.dp
    val space20: Dp = 20.dp
    val space24: Dp = 24.dp
    val space32: Dp = 32.dp

    // Semantic layout.
    val screenPadding: Dp = 16.dp
    val railGutter: Dp = 12.dp

    // Radius scale.
    val radiusPoster: Dp = 8.dp
    val radiusButton: Dp = 8.dp
    val radiusCard: Dp = 12.dp
    val radiusTile: Dp = 12.dp
    val radiusField: Dp = 10.dp

    // Tap targets.
    val touchTarget: Dp = 44.dp

    // Component sizing — poster, hero, progress, nav.
    val posterWidth: Dp = 116.dp
    /**
     * Width times 3/2, so 116 × 1.5 = 174. Keep the two in step when resizing posters.
     */
    val posterHeight: Dp = 174.dp // 2:3
    val heroHeight: Dp = 460.dp
    val detailBackdropHeight: Dp = 240.dp
    val progressBarHeight: Dp = 3.dp
    val tabBarHeight: Dp = 56.dp
    val homeAvatarSize: Dp = 28.dp
    val profileAvatarSize: Dp = 72.dp

    val episodeThumbWidth: Dp = 112.dp
    /**
     * Width times 9/16, so 112 × 9 / 16 = 63.
     */
    val episodeThumbHeight: Dp = 63.dp // 16:9
    val categoryTileHeight: Dp = 80.dp

    val iconSize: Dp = 24.dp
    val tabIconSize: Dp = 26.dp
}
