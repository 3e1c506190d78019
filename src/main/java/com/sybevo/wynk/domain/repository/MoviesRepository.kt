/*
 * Declares suspending lookups for movie data keyed by string ids: the theater list, one theater's
 * movies by date, one movie's details, and its sessions on a given date.
 */
package com.sybevo.wynk.domain.repository

import com.sybevo.wynk.domain.models.MovieDetails
import com.sybevo.wynk.domain.models.MovieTheater
import com.sybevo.wynk.domain.models.MoviesByDate
import com.sybevo.wynk.domain.models.Session

interface MoviesRepository {
    suspend fun movieTheaters(): List<MovieTheater>
    suspend fun moviesByDate(theaterId: String): MoviesByDate
    suspend fun movieDetails(theaterId: String, movieId: String): MovieDetails
    suspend fun sessions(theaterId: String, movieId: String, date: String): List<Session>
        }
