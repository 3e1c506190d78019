/*
 * Groups the Movie entries listed under one theater's id and name.
 */
package com.sybevo.wynk.domain.models

data class MovieTheater (
    val id: String,
    val name: String,
    val movies:List<Movie>
)
