/*
 * Plain string holder for one session's schedule details, room, type and link.
 */
package com.sybevo.wynk.data.models

data class SessionResponse(
    val id: String,
    val date: String,
    val time: String,
    val room: String,
    val dayOfWeek: String,
    val dateFormatted: String,
    val type: String,
    val url: String
)
