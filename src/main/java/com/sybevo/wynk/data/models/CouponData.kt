package com.sybevo.wynk.data.models

/**
 * One coupon as the discount-coupons endpoints send it, and the body that runAction posts back.
 */
data class CouponData(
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
    val image: String?,
    val instructions: String?,
    val category: String?,
    val descStatus: String?
)
