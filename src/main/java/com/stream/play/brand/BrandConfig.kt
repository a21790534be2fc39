package com.stream.play.brand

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
