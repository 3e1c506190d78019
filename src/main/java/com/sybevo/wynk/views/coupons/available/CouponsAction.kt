/*
 * Declares the one-off actions the available-coupons screen can emit.
 */
package com.sybevo.wynk.views.coupons.available

sealed class CouponsAction {
    data object NavigateToCouponsHistory : CouponsAction()
}
