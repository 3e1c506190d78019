/*
 * One-shot navigation events that CouponsViewModel emits and CouponsFragment handles.
 */
package com.sybevo.wynk.views.coupons

sealed class CouponsAction {
    data object NavigateToCouponList : CouponsAction()
}
