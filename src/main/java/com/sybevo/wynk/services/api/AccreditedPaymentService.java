/*
 * Wraps the accredited-payment endpoints: payment options and forms, payment calculations,
 * confirmations, token and permission actions, and lists of solicited payments. Every method
 * builds a WynkRequest, adds the stored token as a JWT Authorization header and queues it on the
 * service obtained in the constructor. Two result styles are used. The first three methods pass a
 * response class with a Volley listener and error listener. The rest pass a single
 * WynkResponseCallback whose WynkResponse type parameter gives the result type. Path templates
 * marked with ':name' or "[hash]" are filled from arguments before the request is built.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.AccreditedPaymentCalcListModel;
import com.sybevo.wynk.model.AccreditedPaymentCalcListResultModel;
import com.sybevo.wynk.model.AccreditedPaymentConfirmModel;
import com.sybevo.wynk.model.AccreditedPaymentFormModel;
import com.sybevo.wynk.model.AccreditedPaymentModel;
import com.sybevo.wynk.model.AccreditedPaymentOptionModel;
import com.sybevo.wynk.model.AccreditedPaymentSolicitedModel;
import com.sybevo.wynk.model.ActionAlertConfirmModel;
import com.sybevo.wynk.model.PaymentInstallmentModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class AccreditedPaymentService {

    public static final String ACCREDITED_ACTION_INIT = "/accredited/action/init";
    public static final String PAYMENT_CALC_WYNK = "/accredited/payment/calcWynks";
    public static final String PAYMENT_CALC = "/accredited/payment/calc";
    public static final String PAYMENT_CONFIRM = "/accredited/payment/confirm";
    /**
     * This template marks its parameter as "[hash]" rather than ':name'. It is filled with
     * String.replace, which matches the text literally; replaceAll would instead read "[hash]" as
     * a regular-expression character class.
     */
    public static final String PAYMENT_OPTIONS = "/accredited/payment/list/[hash]";
    public static final String ACCREDITED_LIST_SOLICITED_PAYMENT = "/accredited/payment_scheduled/list/:accredited";
    public static final String ACCREDITED_LIST_CALCULATED = "/accredited/payment_installment/list_calculated";
    public static final String PAYMENT_TOKEN_LIVELO = "/accredited/payment/token/livelo/:idPayment/:idEnv";
    public static final String ACCREDITED_LIST_SOLICITED_PAYMENT_ALL = "/accredited/payment/solicited";
    public static final String ACCREDITED_LIST_SOLICITED_PAYMENT_ALL_PENDING = "/accredited/payment/pending/solicited";
    public static final String PAYMENT_OPTIONS_CALC = "/accredited/payment/list/calc";
    public static final String PAYMENT_CONFIRM_NEW = "/accredited/payment/confirm/new";
    public static final String UPDATE_PERMISSION_LIVELO = "/accredited/action/updatePermissionLivelo";
    public static final String ACTION_ALERT_CONFIRM = "/accredited/action/alertConfirm";
    public static final String LIST_FORM_PAYMENT = "/accredited/payment/form/list";

    /**
     * Per-instance queue service, assigned once in the constructor and used by every method.
     */
    private WynkQueueService wynkQueueService;

    public AccreditedPaymentService(){
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    public void getListFormPayment(Response.Listener<AccreditedPaymentFormModel[]> listener,
                                   Response.ErrorListener errorListener) {

        // Uses the constructor form with no body argument, unlike the calls that pass an explicit
        // null body.
        WynkRequest request = new WynkRequest(Request.Method.GET, LIST_FORM_PAYMENT, AccreditedPaymentFormModel[].class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void getPaymentOptions(String accountHash,
                                  final Response.Listener<AccreditedPaymentOptionModel[]> listener,
                                  final Response.ErrorListener errorListener){
        // Example: account hash "h1" gives "/accredited/payment/list/h1". A null hash throws
        // NullPointerException before anything is queued.
        WynkRequest request = new WynkRequest(Request.Method.GET, PAYMENT_OPTIONS.replace("[hash]", accountHash), AccreditedPaymentOptionModel[].class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void getPaymentOptionsCalc(AccreditedPaymentCalcListModel accreditedPaymentCalcListModel,
                                  final Response.Listener<AccreditedPaymentCalcListResultModel> listener,
                                  final Response.ErrorListener errorListener){
        // The calculation model is sent as the POST body, and the reply is parsed as a single
        // AccreditedPaymentCalcListResultModel.
        WynkRequest request = new WynkRequest(Request.Method.POST, PAYMENT_OPTIONS_CALC, accreditedPaymentCalcListModel, AccreditedPaymentCalcListResultModel.class, listener, errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }





    public void actionInit(final WynkResponseCallback<WynkResponse<String>> callback) {
        // A POST with a null body, so nothing from the caller goes out beyond the path and the
        // token header.
        WynkRequest request = new WynkRequest(Request.Method.POST, ACCREDITED_ACTION_INIT, null, callback);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void calcWynk(AccreditedPaymentModel model,
                         WynkResponseCallback<WynkResponse<AccreditedPaymentModel>> listener) {

        // Sends an AccreditedPaymentModel and expects the same type back inside the WynkResponse,
        // so the caller reads the calculated values from the returned model.
        WynkRequest request = new WynkRequest(Request.Method.POST, PAYMENT_CALC_WYNK, model, listener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void calc(AccreditedPaymentConfirmModel model,
                     WynkResponseCallback<WynkResponse<AccreditedPaymentConfirmModel>> listener) {
        // Returns the same model type that confirm takes as its body, so a calc result has the
        // shape confirm expects.
        WynkRequest request = new WynkRequest(Request.Method.POST, PAYMENT_CALC, model, listener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }


    public void confirm(AccreditedPaymentConfirmModel model,
                        WynkResponseCallback<WynkResponse<String>> listener) {

        WynkRequest request = new WynkRequest(Request.Method.POST, PAYMENT_CONFIRM, model, listener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }
    public void confirmNewPayment(AccreditedPaymentCalcListModel model,
                        WynkResponseCallback<WynkResponse<String>> listener) {

        // Takes the list-calculation model that getPaymentOptionsCalc also sends, not the
        // AccreditedPaymentConfirmModel used by confirm.
        WynkRequest request = new WynkRequest(Request.Method.POST, PAYMENT_CONFIRM_NEW, model, listener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }
    public void sendTokenLivelo(String idPayment,
                                String idEnv,
                                WynkResponseCallback<WynkResponse<String>> listener) {
        // Both placeholders are replaced in turn. For example, idPayment "12" and idEnv "3" give a
        // path ending in "/12/3". The POST carries no body.
        String url = PAYMENT_TOKEN_LIVELO.replace(":idPayment",idPayment).replace(":idEnv",idEnv);
        WynkRequest request = new WynkRequest(Request.Method.POST, url, null, listener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }
    public void actionAlertConfirm(ActionAlertConfirmModel model,
                                   WynkResponseCallback<WynkResponse<String>> listener) {
        // The same ActionAlertConfirmModel body is also used by the permission update below; only
        // the path differs.
        WynkRequest request = new WynkRequest(Request.Method.POST, ACTION_ALERT_CONFIRM, model, listener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }
    public void updatePermissionLivelo(ActionAlertConfirmModel model,
                                   WynkResponseCallback<WynkResponse<String>> listener) {
        WynkRequest request = new WynkRequest(Request.Method.POST, UPDATE_PERMISSION_LIVELO, model, listener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void listCalculated(AccreditedPaymentConfirmModel model, double valueUsedCashback,
                               WynkResponseCallback<WynkResponse<PaymentInstallmentModel[]>> listener) {
        // The body is a new PaymentInstallmentModel, not the confirm model. Its hash comes from
        // the accredited value, its amount from valueUsedCashback, and the solicited payment is
        // copied over. A call with valueUsedCashback 25.0 therefore sends amount 25.0 and no other
        // fields from the model.
        PaymentInstallmentModel installmentModel = new PaymentInstallmentModel();
        installmentModel.setHash(model.getAccredited());
        installmentModel.setAmount(valueUsedCashback);
        installmentModel.setPaymentSolicited(model.getPaymentSolicited());
        WynkRequest request = new WynkRequest(Request.Method.POST, ACCREDITED_LIST_CALCULATED, installmentModel, listener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void listPaymentSolicited(String accreditedHash,
                                     WynkResponseCallback<WynkResponse<AccreditedPaymentSolicitedModel[]>> listener) {
        // Narrows the list to one accredited: hash "a5" gives
        // "/accredited/payment_scheduled/list/a5". The no-argument overload below calls a fixed
        // path with no accredited value.
        String url = ACCREDITED_LIST_SOLICITED_PAYMENT.replace(":accredited", accreditedHash);

        WynkRequest request = new WynkRequest(Request.Method.GET, url, null, listener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void listPaymentSolicited(WynkResponseCallback<WynkResponse<AccreditedPaymentSolicitedModel[]>> listener){
        WynkRequest request = new WynkRequest(Request.Method.GET, ACCREDITED_LIST_SOLICITED_PAYMENT_ALL, null, listener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }
    public void listPaymentSolicitedPending(WynkResponseCallback<WynkResponse<AccreditedPaymentSolicitedModel[]>> listener){
        // Same as the unscoped list but against the pending path. Both parse into
        // AccreditedPaymentSolicitedModel arrays.
        WynkRequest request = new WynkRequest(Request.Method.GET, ACCREDITED_LIST_SOLICITED_PAYMENT_ALL_PENDING, null, listener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }
}
