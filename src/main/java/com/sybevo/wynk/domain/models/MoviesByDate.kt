/*
 * Wraps a list of MoviesSession entries, each pairing a date with movies.
 */
package com.sybevo.wynk.domain.models

data class MoviesByDate(
    val moviesSession: List<MoviesSession>
)
