/*
 * Wraps the vehicle-tax requests: listing states, listing the establishments of a state, looking
 * up debits for a vehicle, registering a payment and listing payments. getStates uses the Volley
 * listener pair with an explicit response class. The other four methods pass a
 * WynkResponseCallback wrapping a WynkResponse and give no response class, which leaves parsing to
 * that WynkRequest constructor. Every request carries a JWT Authorization header from getToken,
 * read at call time, and goes through this instance's queue service.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.model.StateModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.taxes.model.TaxesDetranModel;
import com.sybevo.wynk.views.activities.taxes.model.TaxesPaymentModel;
import com.sybevo.wynk.views.activities.taxes.model.VehicleTaxesModel;

public class TaxesService {

    public static final String STATES_LIST = "/state/list";
    /**
     * This template marks the id with ":stateId" and no brackets, so the replace below must use
     * exactly that text.
     */
    public static final String INSTITUTION_LIST = "/establishments/state/:stateId";
    public static final String CONFIRM_LICENSE_PLATE = "/pnh/find/debit";
    public static final String REGISTER_PAYMENT = "/pnh/register/payment";
    public static final String PAYMENTS_LIST = "/pnh/list/payment";

    private WynkQueueService wynkQueueService;

    {
        wynkQueueService = WynkQueueService
                .getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    public void getStates(Response.Listener<StateModel[]> listener,
                          Response.ErrorListener errorListener) {
        WynkRequest<StateModel[]> getRequest = new WynkRequest(
                Request.Method.GET,
                STATES_LIST,
                null,
                StateModel[].class,
                listener,
                errorListener
        );
        getRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(getRequest);
    }

    public void getStablishmentByState(Integer stateId, WynkResponseCallback<WynkResponse<EstablishmentModel []>> callback) {
        // stateId + "" turns the Integer into text, so 35 gives "/establishments/state/35"; a null
        // stateId produces the segment "null" rather than an exception.
        String urlEstablishment = INSTITUTION_LIST.replace(":stateId", stateId + "");
        WynkRequest<EstablishmentModel []> getRequest = new WynkRequest(
                Request.Method.GET,
                urlEstablishment,
                null,
                callback
        );
        getRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(getRequest);
    }

    public void confimLicensePlate(VehicleTaxesModel vehicle,
                            WynkResponseCallback<WynkResponse<TaxesDetranModel>> callback) {
        // The vehicle model is sent as the POST body, and the callback is typed for a
        // TaxesDetranModel reply.
        WynkRequest<TaxesDetranModel> postRequest = new WynkRequest(
                Request.Method.POST,
                CONFIRM_LICENSE_PLATE,
                vehicle,
                callback
        );
        postRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(postRequest);
    }

    public void registerPayment(TaxesDetranModel taxesDetran,
                                   WynkResponseCallback<WynkResponse<String>> callback) {
        // The body type is the same TaxesDetranModel that confimLicensePlate's callback receives,
        // so that result can be passed in directly.
        WynkRequest<String> postRequest = new WynkRequest(
                Request.Method.POST,
                REGISTER_PAYMENT,
                taxesDetran,
                callback
        );
        postRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(postRequest);
    }

    public void getPayments(WynkResponseCallback<WynkResponse<TaxesPaymentModel[]>> callback) {
        // No parameter goes into the path or the body, so the Authorization token is the only
        // caller-specific data sent.
        WynkRequest<TaxesPaymentModel[]> getRequest = new WynkRequest(
                Request.Method.GET,
                PAYMENTS_LIST,
                null,
                callback
        );
        getRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(getRequest);
    }
}
