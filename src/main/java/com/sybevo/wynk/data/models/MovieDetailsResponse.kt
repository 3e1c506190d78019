/*
 * Holds one movie's full details as read-only properties: the same fields as MovieResponse plus
 * synopsis, director, cast and a list of MovieDateResponse entries.
 */
package com.sybevo.wynk.data.models

data class MovieDetailsResponse(
    val id: String,
    val title: String,
    val image: String,
    val duration: String,
    val contentRating: String,
    val trailer: String,
    val thumbnail: String,
    val synopsis: String,
    val distributor: String,
    val ratingDescriptors: List<String>,
    val director: String,
    val cast: String,
    val siteURL: String,
    val isOnline: Boolean,
    val partner: String,
    val dates: List<MovieDateResponse>
)
