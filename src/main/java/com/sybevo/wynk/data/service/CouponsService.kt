/*
 * Declares Retrofit endpoints for discount coupons: three reads that return coupon lists, a POST
 * that sends a coupon as the request body, and a redeem call keyed by path. Each authorization
 * header defaults to null, and Retrofit leaves a null header out of the request.
 */
package com.sybevo.wynk.data.service

import com.sybevo.wynk.data.models.CouponData
import com.sybevo.wynk.services.core.response.WynkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface CouponsService {

    @GET("discount-coupons/list")
    suspend fun getCoupons(@Header("authorization") authHeader: String? = null): List<CouponData>


    @POST("discount-coupons/action")
    suspend fun runAction(@Body request: CouponData, @Header("authorization") token: String? = null): WynkResponse<String>


    @GET("discount-coupons/list-by-user")
    suspend fun availableCoupons(@Header("authorization") authHeader: String? = null): List<CouponData>


    @GET("discount-coupons/list-history")
    suspend fun couponsHistory(@Header("authorization") authHeader: String? = null): List<CouponData>

    /**
     * Retrofit URL-encodes the key before placing it in the path segment.
     */
    @GET("discount-coupons/reedem/{key}")
    suspend fun applyCoupon(
        @Path("key") key: String,
        @Header("authorization") authHeader: String? = null
    ): WynkResponse<String>
}
