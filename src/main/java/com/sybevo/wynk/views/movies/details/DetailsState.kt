/*
 * Immutable screen snapshot, replaced through copy on each change; nullable fields stay null until
 * a load or an error fills them.
 */
package com.sybevo.wynk.views.movies.details

import com.sybevo.wynk.domain.models.DateMovie
import com.sybevo.wynk.domain.models.MovieDetails
import com.sybevo.wynk.domain.models.Session

data class DetailsState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val details: MovieDetails? = null,
    val selectedDate: DateMovie? = null,
    val sessions: List<Session>? = null
)
