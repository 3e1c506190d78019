package com.sybevo.wynk.data.repository

import android.content.SharedPreferences
import com.sybevo.wynk.data.models.MovieDetailsResponse
import com.sybevo.wynk.data.models.MovieResponse
import com.sybevo.wynk.data.models.MoviesDateResponse
import com.sybevo.wynk.data.models.SessionResponse
import com.sybevo.wynk.data.service.MoviesService
import com.sybevo.wynk.domain.models.DateMovie
import com.sybevo.wynk.domain.models.Movie
import com.sybevo.wynk.domain.models.MovieDetails
import com.sybevo.wynk.domain.models.MovieTheater
import com.sybevo.wynk.domain.models.MoviesByDate
import com.sybevo.wynk.domain.models.MoviesSession
import com.sybevo.wynk.domain.models.Session
import com.sybevo.wynk.domain.repository.MoviesRepository
import com.sybevo.wynk.utils.SharedPreferencesUtil
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class MoviesRepositoryImpl @Inject constructor(private val sharedPreferences: SharedPreferences, val service: MoviesService) :
    MoviesRepository {

    /**
     * This is read only once, at construction, so a token stored after this repository is created
     * is not picked up. A missing preference falls back to the default given here.
     */
    val token = "JWT ${sharedPreferences.getString(SharedPreferencesUtil.PREF_TOKEN, "")}"

    override suspend fun movieTheaters(): List<MovieTheater> {
        return coroutineScope {
            // One async per theater runs the movie requests concurrently, and awaitAll keeps the
            // theaters in their original order. Inside coroutineScope, one failed request cancels
            // the others and rethrows.
            service.movieTheaters(token).map { theater ->
                async {
                    MovieTheater(theater.id, theater.name, movies = service.movies(token, theater.id).map { it.toDomain() })
                }
            }.awaitAll()
        }
    }

    override suspend fun moviesByDate(theaterId: String): MoviesByDate {
        return service.moviesByDate(token, theaterId).toDomain()
    }

    override suspend fun movieDetails(theaterId: String, movieId: String): MovieDetails {
        return service.movieDetails(token, theaterId, movieId).toDomain()
    }

    override suspend fun sessions(theaterId: String, movieId: String, date: String): List<Session> {
        return service.sessions(token, theaterId, movieId, date).map { it.toDomain() }
    }
}

/**
 * The id fills both of the first two Movie fields. Descriptors such as ["14", "Violence"] become
 * "14 • Violence".
 */
private fun MovieResponse.toDomain() =
    Movie(
        id,
        id,
        title,
        duration.toInt(),
        ratingDescriptors.joinToString(" • "),
        image
    )

private fun List<MoviesDateResponse>.toDomain(): MoviesByDate {
    return MoviesByDate(map {
        // The first three characters of dayOfWeek plus a period are used, so "Monday" becomes
        // "Mon.", and a shorter value throws. Every entry here gets false as its last flag.
        MoviesSession(DateMovie(it.dateFormatted, it.dayOfWeek.substring(0, 3) + ".", it.date, false), movies = it.movies.map {
            it.toDomain()
        })
    })
}

private fun SessionResponse.toDomain(): Session {
    return Session(
        id,
        date,
        time,
        room,
        dayOfWeek,
        type,
        url
    )
}

/**
 * Detail fields are copied unchanged, and dates are mapped as in moviesByDate, except that only
 * the entry at index 0 gets true as its last DateMovie argument.
 */
private fun MovieDetailsResponse.toDomain(): MovieDetails {
    return MovieDetails(
        trailer,
        title,
        duration,
        contentRating,
        thumbnail,
        synopsis,
        distributor,
        ratingDescriptors,
        director,
        cast,
        siteURL,
        isOnline,
        partner,
        dates.mapIndexed { index, date ->
            DateMovie(
                date.dateFormatted,
                date.dayOfWeek.substring(0, 3) + ".",
                date.date,
                index == 0
            )
        }
    )
}
