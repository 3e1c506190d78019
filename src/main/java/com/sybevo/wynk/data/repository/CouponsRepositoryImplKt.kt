@file:JvmName("CouponsRepositoryImplKt")

package com.sybevo.wynk.data.repository

import com.sybevo.wynk.data.models.CouponData
import com.sybevo.wynk.data.models.CouponRedeemedResponse
import com.sybevo.wynk.domain.models.Coupon
import com.sybevo.wynk.domain.models.CouponRedeemed
import com.sybevo.wynk.views.extensions.formatDate

internal fun Coupon.toRequest() =
    CouponData(
        id = id,
        idHash = idHash,
        title = title,
        value = value,
        start = start,
        end = end,
        register = register,
        type = type,
        status = status,
        model = model,
        minValue = minValue,
        key = key,
        limit = limit,
        description = description,
        image = imageUrl,
        instructions = instructions,
        category = category,
        descStatus = descStatus
    )

private fun CouponRedeemedResponse.toDomain() =
    CouponRedeemed(
        status = status,
        message = message,
        id = id,
        qrcode = qrcode,
        name = name
    )

/**
 * Dates go through formatDate only when present; a null start or end stays null. The image field
 * becomes imageUrl.
 */
fun CouponData.toDomain() = Coupon(
    id = id,
    idHash = idHash,
    title = title,
    value = value,
    start = start?.let { formatDate(it) },
    end = end?.let { formatDate(it) },
    register = register,
    type = type,
    status = status,
    model = model,
    minValue = minValue,
    key = key,
    limit = limit,
    description = description,
    imageUrl = image,
    instructions = instructions,
    category = category,
    descStatus = descStatus
)
