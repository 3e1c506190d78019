/*
 * Wraps the customer address endpoints: listing saved addresses, looking one up by CEP, and saving
 * one. Each call adds the stored token as a JWT Authorization header, queues a WynkRequest and
 * returns results through the caller's listeners or callback.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.AddressModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class AddressService {

    public static final String GET_ADDRESS = "/customer/list/address";
    public static final String GET_BY_CEP = "/customer/getAddresByCep/:cep";
    public static final String SAVE = "/customer/user/address";
    private WynkQueueService wynkQueueService;

    public AddressService() {
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    public void getList(Response.Listener<AddressModel[]> listener, Response.ErrorListener errorListener) {

        WynkRequest request = new WynkRequest(Request.Method.GET, GET_ADDRESS, null, AddressModel[].class, listener, errorListener);

        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(request);
    }

    public void getByCep(String cep, final Response.Listener<AddressModel> listener, final Response.ErrorListener errorListener) {

        // Example: cep "12345678" gives "/customer/getAddresByCep/12345678". The value is inserted
        // exactly as given, so any formatting the server expects must come from the caller.
        String url = GET_BY_CEP.replace(":cep", cep);

        WynkRequest request = new WynkRequest(Request.Method.GET, url, AddressModel.class, listener, errorListener);

        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        wynkQueueService.addToRequestQueue(request);
    }


    public void saveCard(AddressModel addressModel, WynkResponseCallback<WynkResponse<String>> listener) {

        // Posts the address model as the body. The result comes back through the callback as a
        // WynkResponse of String, not as a parsed AddressModel.
        WynkRequest request = new WynkRequest(Request.Method.POST, SAVE, addressModel, listener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }
}
