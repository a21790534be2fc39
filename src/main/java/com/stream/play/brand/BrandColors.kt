package com.stream.play.brand

import androidx.compose.ui.graphics.Color

/** Bảng màu của một thương hiệu. */
data class BrandColors(
    val primary: Color,
    val primaryLight: Color,
    val primaryDark: Color,
    val gradientStart: Color,
    val gradientEnd: Color,
)
