/*
 * OkHttp interceptor that rebuilds each outgoing request with a fixed set of device and app
 * headers, then hands it on down the chain. Values come from stored preferences, the package
 * service, Android Build fields and the OneSignal device state. A missing value becomes an empty
 * string, so every header is always sent.
 */
package com.sybevo.wynk.data.service

import android.os.Build
import com.onesignal.OSDeviceState
import com.onesignal.OneSignal
import com.sybevo.wynk.services.general.WynkPackageService
import com.sybevo.wynk.utils.SharedPreferencesUtil
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // newBuilder copies the original request, which stays unchanged.
        val newRequest = originalRequest.newBuilder()
        // addHeader appends rather than replaces, so a header already on the request is sent
        // twice.
        newRequest.addHeader("Content-Type", "application/json")
        newRequest.addHeader(
            "DeviceID",
            SharedPreferencesUtil.getTokenNotifications() ?: ""
        )

        val deviceVersionName: String = WynkPackageService.get().deviceVersionName
        // The value is the version name, a space, then the OS release.
        newRequest.addHeader(
            "DeviceOS",
            "$deviceVersionName ${Build.VERSION.RELEASE}"
        )

        newRequest.addHeader(
            "DeviceOSType",
            "1"
        )

        newRequest.addHeader("DeviceModel", "${Build.BRAND} ${Build.MODEL}")

        val versionName: String = WynkPackageService.get().versionName
        newRequest.addHeader(
            "AppVersion",
            versionName
        )

        // The device state can be null, and the safe call then gives an empty ID.
        val deviceState: OSDeviceState? = OneSignal.getDeviceState()
        val oneSignalUserId: String? = deviceState?.userId
        newRequest.addHeader(
            "DeviceOneSignalId",
            oneSignalUserId ?: ""
        )

        newRequest.addHeader("UserCpf", SharedPreferencesUtil.getUser()?.cpf ?: "")

        return chain.proceed(newRequest.build())
    }
}
