/*
 * Carries one movie's summary fields; as a data class, two instances with equal fields compare
 * equal.
 */
package com.sybevo.wynk.data.models

data class MovieResponse(
    val id: String,
    val title: String,
    val image: String,
    val duration: String,
    val contentRating: String,
    val trailer: String,
    val thumbnail: String,
    val distributor: String,
    val ratingDescriptors: List<String>,
    val siteURL: String,
    val isOnline: Boolean,
    val partner: String
)
