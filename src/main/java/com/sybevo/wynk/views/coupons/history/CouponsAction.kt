/*
 * Sealed base for coupons-history actions; it declares no subtypes.
 */
package com.sybevo.wynk.views.coupons.history

sealed class CouponsAction {

}
