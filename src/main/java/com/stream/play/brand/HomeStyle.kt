package com.stream.play.brand

/**
 * Cinema is BrandConfig's default; only BurmaTvBrand picks Football.
 */
enum class HomeStyle { Cinema, Football }
