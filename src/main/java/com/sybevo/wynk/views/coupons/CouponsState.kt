/*
 * Immutable snapshot of the coupons screen that CouponsViewModel replaces through copy and
 * CouponsFragment renders on each emission.
 */
package com.sybevo.wynk.views.coupons

import com.sybevo.wynk.domain.models.Coupon
import com.sybevo.wynk.services.core.response.WynkResponse

data class CouponsState(
    val isLoading: Boolean = false,
    val coupons: List<Coupon> = emptyList(),
    val errorMessage: String? = null,
    val couponApplyAction: WynkResponse<String>? = null
)
