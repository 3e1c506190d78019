/*
 * Pairs one date string with its MovieResponse list and labels.
 */
package com.sybevo.wynk.data.models

data class MoviesDateResponse(
    val date: String,
    val movies: List<MovieResponse>,
    val dayOfWeek: String,
    val dateFormatted: String,
    val isToday: Boolean
)
