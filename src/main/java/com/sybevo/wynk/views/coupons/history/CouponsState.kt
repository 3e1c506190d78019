/*
 * Immutable snapshot of coupon screen data; loading starts true until a fetch ends.
 */
package com.sybevo.wynk.views.coupons.history

import com.sybevo.wynk.domain.models.Coupon

data class CouponsState(
    val coupons: List<Coupon> = emptyList(),
    val filteredCoupons: List<Coupon> = emptyList(),
    val isLoading: Boolean = true
)
