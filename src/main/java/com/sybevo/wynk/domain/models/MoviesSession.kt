/*
 * Pairs one DateMovie with the Movie entries listed for that date.
 */
package com.sybevo.wynk.domain.models

data class MoviesSession(
    val date: DateMovie,
    val movies: List<Movie>
)
