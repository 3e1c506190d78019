/*
 * Root of the one-off actions that CouponListViewModel emits on uiActions.
 */
package com.sybevo.wynk.views.coupons.list

sealed class CouponsAction
