package com.sybevo.wynk.data.models

/**
 * One date of a movie's details; the same date fields as MoviesDateResponse, without the movies.
 */
data class MovieDateResponse(
    val date: String,
    val dayOfWeek: String,
    val dateFormatted: String
)
