/*
 * Declares the suspending coupon operations: listing coupons, applying one by key, running a
 * coupon's action, and fetching available and history lists, where the list calls declare
 * ParseException.
 */
package com.sybevo.wynk.domain.repository

import com.sybevo.wynk.domain.models.Coupon
import com.sybevo.wynk.services.core.response.WynkResponse
import java.text.ParseException

interface CouponsRepository {
    @Throws(ParseException::class)
    suspend fun getCoupons(): List<Coupon>
    suspend fun applyCoupon(key: String): WynkResponse<String>
    suspend fun runAction(coupon: Coupon): WynkResponse<String>
    @Throws(ParseException::class)
    suspend fun availableCoupons(): List<Coupon>
    @Throws(ParseException::class)
    suspend fun couponsHistory(): List<Coupon>
}
