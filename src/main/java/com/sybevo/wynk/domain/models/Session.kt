/*
 * Holds one screening entirely as strings: id, date, time, room, weekday, type and URL.
 */
package com.sybevo.wynk.domain.models

data class Session(
    val id: String,
    val date: String,
    val time: String,
    val room: String,
    val dayOfWeek: String,
    val type: String,
    val url: String
)
