package com.sybevo.wynk.views.extensions

import com.sybevo.wynk.utils.DateUtil
import com.sybevo.wynk.utils.FormatUtil

/**
 * Turns a server date such as "2024-05-01T00:00:00.000Z" into "01/05/2024" (UTC), or "" when it
 * cannot be read.
 */
fun formatDate(date: String): String = FormatUtil.formatDate(date, DateUtil.PT_BR)
