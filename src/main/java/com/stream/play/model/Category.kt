/*
 * Plain value type whose equality compares id, label and gradientSeed.
 */
package com.stream.play.model

data class Category(
    val id: String,
    val label: String,
    val gradientSeed: Int,
)
