/*
 * An immutable snapshot of the movies-by-date screen, which the view model copies on each change.
 */
package com.sybevo.wynk.views.movies.bydate

import com.sybevo.wynk.domain.models.DateMovie
import com.sybevo.wynk.domain.models.Movie
import com.sybevo.wynk.domain.models.MoviesByDate

data class MoviesState(
    val nowShowing: MoviesByDate? = null,
    val movies: List<Movie> = emptyList(),
    val dates: List<DateMovie> = emptyList(),
    val filteredMovies: List<Movie> = emptyList(),
    val isLoading: Boolean = true,
    val errorMessage: String? = null
)
