/*
 * Holds one movie entry: two string identifiers, an integer value, and an optional title, category
 * and image URL.
 */
package com.sybevo.wynk.domain.models

data class Movie(
    val id: String,
    val idHash: String,
    val title: String?,
    val value: Int,
    val category: String?,
    val imageUrl: String?
)
