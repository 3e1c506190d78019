/*
 * Holds a movie's full detail record: text fields, a list of rating descriptors, an online flag
 * and the DateMovie entries listing its dates.
 */
package com.sybevo.wynk.domain.models

data class MovieDetails(
    val trailer: String,
    val title: String,
    val duration: String,
    val contentRating: String,
    val thumbnail: String,
    val synopsis: String,
    val distributor: String,
    val ratingDescriptors: List<String>,
    val director:String,
    val cast:String,
    val siteURL:String,
    val isOnline:Boolean,
    val partner:String,
    val dates: List<DateMovie>
)
