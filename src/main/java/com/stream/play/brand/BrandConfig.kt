package com.stream.play.brand

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Cấu hình thương hiệu: id, wordmark, tên hiển thị, bảng màu và kiểu trang chủ.
 */
data class BrandConfig(
    val id: String,
    val wordmark: String,
    val wordmarkAccent: String = "",
    val wordmarkSuffix: String = "",
    val displayName: String,
    val colors: BrandColors,
    val homeStyle: HomeStyle = HomeStyle.Cinema,
)

/** OnePlay: palette tím. */
val onePlayBrand = BrandConfig(
    id = "oneplay",
    wordmark = "ONEPLAY",
    wordmarkAccent = "",
    wordmarkSuffix = "",
    displayName = "OnePlay",
    colors = BrandColors(
        primary = Color(0xFFB14EFF),
        primaryLight = Color(0xFFC77BFF),
        primaryDark = Color(0xFF7A2ECC),
        gradientStart = Color(0xFFB14EFF),
        gradientEnd = Color(0xFF5B2A9E),
    ),
)

/** BurmaTV: palette cam. */
val burmaTvBrand = BrandConfig(
    id = "burmatv",
    wordmark = "BURMA",
    wordmarkAccent = "TV",
    wordmarkSuffix = ".net",
    displayName = "BurmaTV",
    colors = BrandColors(
        primary = Color(0xFFFFB300),
        primaryLight = Color(0xFFFFD54F),
        primaryDark = Color(0xFFC68400),
        gradientStart = Color(0xFFFFB300),
        gradientEnd = Color(0xFFB3261E),
    ),
    homeStyle = HomeStyle.Football,
)

/** Brand hiện tại, đọc được trong mọi composable; mặc định là OnePlay. */
val LocalBrand = staticCompositionLocalOf { onePlayBrand }

/**
 * This is an exact, case-sensitive match on "burmatv". Any other id, including an empty or unknown
 * one, falls back to onePlayBrand, the same brand LocalBrand uses by default.
 */
fun brandFor(id: String): BrandConfig = if (id == burmaTvBrand.id) burmaTvBrand else onePlayBrand
