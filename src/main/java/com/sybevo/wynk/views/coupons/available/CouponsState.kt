/*
 * Holds the available-coupons screen's UI state, with the full coupon list, the filtered subset,
 * loading flag, error message and a pending response.
 */
package com.sybevo.wynk.views.coupons.available

import com.sybevo.wynk.domain.models.Coupon
import com.sybevo.wynk.services.core.response.WynkResponse

data class CouponsState(
    val coupons: List<Coupon> = emptyList(),
    val filteredCoupons: List<Coupon> = emptyList(),
    val isLoading: Boolean = true,
    val errorMessage: String? = null,
    val action: WynkResponse<String>? = null
)
