/*
 * Holds a theater's id, name and integrationUrl; equality compares references.
 */
package com.sybevo.wynk.data.models

class MovieTheaterResponse(
    val id: String,
    val name: String,
    val integrationUrl: String
)
