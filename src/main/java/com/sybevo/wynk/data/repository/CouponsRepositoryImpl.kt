package com.sybevo.wynk.data.repository

import android.content.SharedPreferences
import com.sybevo.wynk.data.models.CouponData
import com.sybevo.wynk.data.models.CouponRedeemedResponse
import com.sybevo.wynk.data.service.CouponsService
import com.sybevo.wynk.domain.models.Coupon
import com.sybevo.wynk.domain.models.CouponRedeemed
import com.sybevo.wynk.domain.repository.CouponsRepository
import com.sybevo.wynk.services.core.response.WynkResponse
import com.sybevo.wynk.utils.SharedPreferencesUtil
import com.sybevo.wynk.views.extensions.formatDate
import javax.inject.Inject

internal class CouponsRepositoryImpl @Inject constructor(
    private val service: CouponsService,
    private val sharedPreferences: SharedPreferences
): CouponsRepository {

    /**
     * Read once when the repository is built, so a token saved afterwards is not seen by this
     * instance.
     */
    val token = "JWT ${sharedPreferences.getString(SharedPreferencesUtil.PREF_TOKEN, "")}"

    override suspend fun getCoupons(): List<Coupon> =
        service.getCoupons(token).map { it.toDomain() }

    override suspend fun availableCoupons(): List<Coupon> {
        val items = service.availableCoupons(token).map { it.toDomain() }

        // The mapped list is never null, so only an empty result throws, carrying a user-facing
        // message.
        if (items.isNullOrEmpty()) throw Exception("Ops! Parece que não há cupons no momento.")

        return items
    }

    override suspend fun couponsHistory(): List<Coupon> {
        val items = service.couponsHistory(token).map { it.toDomain() }

        if (items.isNullOrEmpty()) throw Exception("Ops! Parece que não há cupons no momento.")

        return items
    }

    override suspend fun applyCoupon(key: String): WynkResponse<String> =
        service.applyCoupon(key, token)

    override suspend fun runAction(coupon: Coupon): WynkResponse<String> {
        return service.runAction(coupon.toRequest(), token)
    }
}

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
 * A null start or end stays null; only present values pass through formatDate.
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
