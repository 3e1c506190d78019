/*
 * Date entry with a selection flag, compared on all four fields.
 */
package com.sybevo.wynk.domain.models

data class DateMovie(val day: String, val dayw: String, val date: String, val selected: Boolean)
