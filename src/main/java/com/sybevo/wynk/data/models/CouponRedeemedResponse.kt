/*
 * Reply model with status, message, id, qrcode and name strings, filled by field name.
 */
package com.sybevo.wynk.data.models

data class CouponRedeemedResponse(
    val status: String,
    val message: String,
    val id: String,
    val qrcode: String,
    val name: String
)
