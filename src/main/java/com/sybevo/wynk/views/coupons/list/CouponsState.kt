/*
 * Immutable screen state: coupons holds the full loaded list, filteredCoupons holds its
 * title-filtered subset, and couponApplyAction holds the last apply response.
 */
package com.sybevo.wynk.views.coupons.list

import com.sybevo.wynk.domain.models.Coupon
import com.sybevo.wynk.services.core.response.WynkResponse

data class CouponsState(
    val coupons: List<Coupon> = listOf(),
    val filteredCoupons: List<Coupon> = listOf(),
    val isLoading: Boolean = true,
    val errorMessage: String? = null,
    val couponApplyAction: WynkResponse<String>? = null
)
