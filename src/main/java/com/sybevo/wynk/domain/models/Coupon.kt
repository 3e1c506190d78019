/*
 * Immutable coupon model in which the optional texts and dates are nullable.
 */
package com.sybevo.wynk.domain.models

/**
 * loadingRedeem is the only field with a default (false), so callers can omit it.
 */
data class Coupon(
    val id: String,
    val idHash: String,
    val title: String?,
    val value: Float,
    val start: String?,
    val end: String?,
    val register: String,
    val type: Int,
    val status: Int,
    val model: String,
    val minValue: Float,
    val key: String,
    val limit: Float,
    val description: String?,
    val imageUrl: String?,
    val instructions: String?,
    val category: String?,
    val descStatus: String?,
    val loadingRedeem: Boolean = false
)
