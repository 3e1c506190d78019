/*
 * Defines one-off navigation events the theater view model sends to its fragment.
 */
package com.sybevo.wynk.views.movies

sealed class MovieTheaterAction {

    data class NavigateToMoviesByDate(val theaterId: String) : MovieTheaterAction()
}
