/*
 * Value holder made of five non-null strings, including a QR code.
 */
package com.sybevo.wynk.domain.models

data class CouponRedeemed(
    val status: String,
    val message: String,
    val id: String,
    val qrcode: String,
    val name: String
)
