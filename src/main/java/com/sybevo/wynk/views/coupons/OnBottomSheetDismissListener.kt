/*
 * Callback that CouponRedeemedBottomSheetFragment invokes from onDismiss once its sheet has been
 * dismissed.
 */
package com.sybevo.wynk.views.coupons

interface OnBottomSheetDismissListener {
    fun onBottomSheetDismissed()
}
