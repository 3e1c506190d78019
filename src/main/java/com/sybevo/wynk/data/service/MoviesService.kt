/*
 * Declares Retrofit endpoints for browsing cinemas in a chain: list theaters, then one theater's
 * movies, a movie's details, its session dates, and sessions for a theater, movie and date. The
 * authorization header comes first and defaults to null. A caller that omits it must pass the path
 * values by name, because positional arguments would bind to the header first.
 */
package com.sybevo.wynk.data.service

import com.sybevo.wynk.data.models.MovieDetailsResponse
import com.sybevo.wynk.data.models.MovieResponse
import com.sybevo.wynk.data.models.MovieTheaterResponse
import com.sybevo.wynk.data.models.MoviesDateResponse
import com.sybevo.wynk.data.models.SessionResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface MoviesService {

    @GET("movie_theater/list")
    suspend fun movieTheaters(@Header("authorization") authHeader: String? = null): List<MovieTheaterResponse>

    @GET("movie_theater/movies/{movieTheaterId}")
    suspend fun movies(@Header("authorization") authHeader: String? = null, @Path("movieTheaterId") movieTheaterId: String): List<MovieResponse>

    @GET("movie_theater/movie/{movieTheaterId}/{movieId}")
    suspend fun movieDetails(@Header("authorization") authHeader: String? = null, @Path("movieTheaterId") movieTheaterId: String, @Path("movieId") movieId: String): MovieDetailsResponse

    @GET("movie_theater/session_dates/{movieTheaterId}")
    suspend fun moviesByDate(@Header("authorization") authHeader: String? = null, @Path("movieTheaterId") movieTheaterId: String): List<MoviesDateResponse>

    /**
     * The date string goes straight into a path segment.
     */
    @GET("movie_theater/sessions/{movieTheaterId}/{movieId}/{date}")
    suspend fun sessions(@Header("authorization") authHeader: String? = null, @Path("movieTheaterId") movieTheaterId: String, @Path("movieId") movieId: String, @Path("date") date: String): List<SessionResponse>
}
