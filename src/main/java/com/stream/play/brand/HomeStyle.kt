package com.stream.play.brand

/**
 * Cinema is BrandConfig's default; only burmaTvBrand picks Football.
 */
enum class HomeStyle { Cinema, Football }
