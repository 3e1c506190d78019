/*
 * POSTs a cashback confirmation model to the accredited QR-code payment path, with an
 * Authorization header of "JWT " plus the stored token. The result reaches the caller only through
 * a WynkResponseCallback whose WynkResponse carries a String.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.CashbackConfirmationSuccessModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class CashbackConfimationSuccessService {
    public static final String CONFIRM_CASHBACK = "/accredited/payment/cashback/qrcode";

    private WynkQueueService wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());

    public void confirmCashback(CashbackConfirmationSuccessModel cashbackConfirmationSuccess, WynkResponseCallback<WynkResponse<String>> listener) {
        // The caller's model is sent as the request body unchanged, and no path placeholders are
        // filled.
        WynkRequest<WynkResponse<String>> wynkRequest = new WynkRequest<>(Request.Method.POST, CONFIRM_CASHBACK, cashbackConfirmationSuccess, listener);
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }
}
