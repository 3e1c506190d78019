/*
 * Sealed class with an empty body, declaring no members or subtypes.
 */
package com.sybevo.wynk.views.movies.bydate

sealed class MoviesAction {

}
