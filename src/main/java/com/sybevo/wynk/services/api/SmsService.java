/*
 * Sends the POST requests of phone and second-factor verification. These cover sending and
 * checking an SMS code, registering and checking a WhatsApp channel, sending, checking and
 * validating second-factor codes, and checking and changing a password. Every method posts its
 * model, or no body, to a fixed path and expects either a String or a typed response model. Each
 * one authorizes with the token from SharedPreferencesUtil.getTokenPreUser. The service holds no
 * state between calls beyond its queue, so any ordering between these steps is left to callers and
 * the server.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.Auth2FaModel;
import com.sybevo.wynk.model.Auth2FaResModel;
import com.sybevo.wynk.model.CheckSmsModel;
import com.sybevo.wynk.model.SmsModel;
import com.sybevo.wynk.model.WhatsAppValidModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class SmsService {

    /**
     * Every path here is a fixed string with no marker, so no string replacement happens anywhere
     * in this class.
     */
    public static final String SMS_USER_SENDER = "/auth/senderSms/v2";
    public static final String AUTENTICATE_2FA = "auth/authenticate/v3";
    public static final String SMS_USER_CHECK = "/auth/checkSms";
    public static final String WHATSAPP_USER_SENDER = "/auth/register/whatsapp";
    public static final String WHATSAPP_USER_CHECK = "/auth/check/whatsapp";
    public static final String SEND_CODE_2FA = "/auth/second-factor/send";
    public static final String CHECK_CODE_2FA = "/auth/second-factor/check";
    public static final String VALIDATE_CODE_2FA = "/auth/second-factor/code-validate";
    public static final String CHECK_PASSWOR_2FA = "/auth/changePassword/check";
    public static final String CHANGE_PASSWOR_2FA = "/auth/changePassword";

    private WynkQueueService wynkQueueService;

    {
        wynkQueueService = WynkQueueService
                .getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    /**
     * The response type is String.class, so the listener receives a String rather than a parsed
     * model.
     */
    public void senderSms(SmsModel smsModel, Response.Listener<String> listener,
                          Response.ErrorListener errorListener) {
        WynkRequest<String> postRequest = new WynkRequest(
                Request.Method.POST,
                SMS_USER_SENDER,
                smsModel,
                String.class,
                listener,
                errorListener
        );
        // Every method in this class authorizes with getTokenPreUser, a different accessor from
        // the getToken used by the authenticated requests of ScratchService, ShoppingService and
        // the other services.
        postRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getTokenPreUser());
        wynkQueueService.addToRequestQueue(postRequest);
    }

    /**
     * Takes the same SmsModel body as senderSms, but the reply is parsed into a WhatsAppValidModel
     * instead of a String.
     */
    public void senderWhatsApp(SmsModel smsModel, Response.Listener<WhatsAppValidModel> listener,
                          Response.ErrorListener errorListener) {
        WynkRequest<WhatsAppValidModel> postRequest = new WynkRequest(
                Request.Method.POST,
                WHATSAPP_USER_SENDER,
                smsModel,
                WhatsAppValidModel.class,
                listener,
                errorListener
        );
        postRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getTokenPreUser());
        wynkQueueService.addToRequestQueue(postRequest);
    }

    public void checkSms(CheckSmsModel smsModel, Response.Listener<String> listener,
                          Response.ErrorListener errorListener) {
        WynkRequest<String> postRequest = new WynkRequest(
                Request.Method.POST,
                SMS_USER_CHECK,
                smsModel,
                String.class,
                listener,
                errorListener
        );
        postRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getTokenPreUser());
        wynkQueueService.addToRequestQueue(postRequest);
    }

    public void checkWhatsApp(Response.Listener<String> listener,
                         Response.ErrorListener errorListener) {
        // Posts with a null body, so the path and the Authorization header are all this call
        // sends.
        WynkRequest<String> postRequest = new WynkRequest(
                Request.Method.POST,
                WHATSAPP_USER_CHECK,
                null,
                String.class,
                listener,
                errorListener
        );
        postRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getTokenPreUser());
        wynkQueueService.addToRequestQueue(postRequest);
    }

    /**
     * This method and the four after it share one shape: an Auth2FaModel body, an Auth2FaResModel
     * reply and the pre-user token. Only the path constant differs between them.
     */
    public void sendCode2Fa(Auth2FaModel model, Response.Listener<Auth2FaResModel> listener,
                              Response.ErrorListener errorListener) {
        WynkRequest<Auth2FaResModel> postRequest = new WynkRequest(
                Request.Method.POST,
                SEND_CODE_2FA,
                model,
                Auth2FaResModel.class,
                listener,
                errorListener
        );
        postRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getTokenPreUser());
        wynkQueueService.addToRequestQueue(postRequest);
    }

    public void checkCode2Fa(Auth2FaModel model, Response.Listener<Auth2FaResModel> listener,
                            Response.ErrorListener errorListener) {
        WynkRequest<Auth2FaResModel> postRequest = new WynkRequest(
                Request.Method.POST,
                CHECK_CODE_2FA,
                model,
                Auth2FaResModel.class,
                listener,
                errorListener
        );
        postRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getTokenPreUser());
        wynkQueueService.addToRequestQueue(postRequest);
    }

    public void validateCode2Fa(Auth2FaModel model, Response.Listener<Auth2FaResModel> listener,
                             Response.ErrorListener errorListener) {
        WynkRequest<Auth2FaResModel> postRequest = new WynkRequest(
                Request.Method.POST,
                VALIDATE_CODE_2FA,
                model,
                Auth2FaResModel.class,
                listener,
                errorListener
        );
        postRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getTokenPreUser());
        wynkQueueService.addToRequestQueue(postRequest);
    }

    /**
     * Posts to CHECK_PASSWOR_2FA, and the reply arrives as the same Auth2FaResModel type that the
     * code checks use.
     */
    public void setCheckPasswor2fa(Auth2FaModel model, Response.Listener<Auth2FaResModel> listener,
                           Response.ErrorListener errorListener) {
        WynkRequest<Auth2FaResModel> postRequest = new WynkRequest(
                Request.Method.POST,
                CHECK_PASSWOR_2FA,
                model,
                Auth2FaResModel.class,
                listener,
                errorListener
        );
        postRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getTokenPreUser());
        wynkQueueService.addToRequestQueue(postRequest);
    }

    /**
     * Posts to CHANGE_PASSWOR_2FA with the same model type and token as the password check above;
     * any fields the server needs must already be set in the Auth2FaModel.
     */
    public void setChangePasswor2fa(Auth2FaModel model, Response.Listener<Auth2FaResModel> listener,
                                   Response.ErrorListener errorListener) {
        WynkRequest<Auth2FaResModel> postRequest = new WynkRequest(
                Request.Method.POST,
                CHANGE_PASSWOR_2FA,
                model,
                Auth2FaResModel.class,
                listener,
                errorListener
        );
        postRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getTokenPreUser());
        wynkQueueService.addToRequestQueue(postRequest);
    }
}
