package com.sybevo.wynk.views.coupons

/**
 * This is an argument key. Because it is private at top level, only this file can read it.
 */
private const val ID_KEY = "ID_KEY"
