package com.sybevo.wynk.views.movies

/**
 * ID_KEY is private to this file.
 */
private const val ID_KEY = "ID_KEY"
/**
 * THEATER_ID_KEY is public, so other files can use this key string.
 */
const val THEATER_ID_KEY = "theaterId"
