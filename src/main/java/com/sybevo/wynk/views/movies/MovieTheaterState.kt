/*
 * Holds the theater screen's UI state: loading flag, theaters and optional error message.
 */
package com.sybevo.wynk.views.movies

import com.sybevo.wynk.domain.models.MovieTheater

data class MovieTheaterState(
    val isLoading: Boolean = false,
    val movieTheater: List<MovieTheater> = emptyList(),
    val errorMessage: String? = null
)
