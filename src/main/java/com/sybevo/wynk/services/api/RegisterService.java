/*
 * Drives user sign-up: storing a first location, pre-registering with credentials or a social
 * token, confirming registration, and recording quiz answers. Three private builders attach a
 * Provider header from shared preferences to each registration request. Pre-registration and
 * confirmation use different Authorization schemes: Basic credentials, then the pre-user JWT. The
 * listener-based confirm path also moves the pre-user token into the main token slot on success.
 * Location and quiz calls go straight to the queue.
 */
package com.sybevo.wynk.services.api;

import android.util.Base64;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.LocationModel;
import com.sybevo.wynk.model.PreRegisterReturnModel;
import com.sybevo.wynk.model.QuizAnswerModel;
import com.sybevo.wynk.model.RegisterUserReturnModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class RegisterService {
    public static final String USER_REGISTER = "/user/wynk-confirm-register";
    public static final String USER_PRE_REGISTER = "/user/pre-register";
    public static final String USER_LOCATION = "/user/first-location";
    public static final String QUIZ_REGISTER = "/user/quiz/register";

    private WynkQueueService wynkQueueService;

    public RegisterService() {
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    /**
     * Unlike the other calls in these services, no Authorization header is added, so the location
     * is posted without a token.
     */
    public void setLocation(LocationModel location, Response.Listener<String> onSuccess, Response.ErrorListener onError) {
        WynkRequest<String> request = new WynkRequest<>(
                Request.Method.POST,
                USER_LOCATION,
                location,
                String.class,
                onSuccess,
                onError
        );
        wynkQueueService.addToRequestQueue(request);
    }

    /**
     * Wraps the caller's listener through onResponse, so the token swap happens before the caller
     * sees the result.
     */
    private static WynkRequest<RegisterUserReturnModel> getRequest(UserModel user, Response.Listener<RegisterUserReturnModel> listener, Response.ErrorListener errorListener) {

        WynkRequest<RegisterUserReturnModel> r = new WynkRequest<>(
                Request.Method.POST,
                USER_REGISTER,
                user,
                RegisterUserReturnModel.class,
                onResponse(listener),
                errorListener
        );

        r.addHeader("Provider", SharedPreferencesUtil.getProvider());
        return r;
    }

    /**
     * Posts to the same confirm path as getRequest, but with the callback form and without the
     * onResponse wrapper, so no tokens are changed here.
     */
    private static WynkRequest<String[]> getWynkRequest(UserModel user, WynkResponseCallback<WynkResponse<String[]>> callback) {

        WynkRequest<String[]> r = new WynkRequest<>(
                Request.Method.POST,
                USER_REGISTER,
                user,
                callback);

        r.addHeader("Provider", SharedPreferencesUtil.getProvider());
        return r;
    }

    /**
     * The caller's listener is passed unwrapped; pre-registration stores no tokens itself.
     */
    private static WynkRequest<PreRegisterReturnModel> getRequestPre(UserModel user, Response.Listener<PreRegisterReturnModel> listener, Response.ErrorListener errorListener) {

        WynkRequest<PreRegisterReturnModel> r = new WynkRequest<>(
                Request.Method.POST,
                USER_PRE_REGISTER,
                user,
                PreRegisterReturnModel.class,
                listener,
                errorListener
        );

        r.addHeader("Provider", SharedPreferencesUtil.getProvider());
        return r;
    }


    /**
     * Sent with the main JWT token rather than the pre-user token.
     */
    public void registerQuiz(QuizAnswerModel quiz, Response.Listener<QuizAnswerModel> onSuccess, Response.ErrorListener onError) {
        WynkRequest<QuizAnswerModel> request = new WynkRequest<>(
                Request.Method.POST,
                QUIZ_REGISTER,
                quiz,
                QuizAnswerModel.class,
                onSuccess,
                onError
        );
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    private void sendRequest(WynkRequest<RegisterUserReturnModel> request) {
        this.wynkQueueService.addToRequestQueue(request);
    }

    private void sendWynkRequest(WynkRequest<String[]> request) {
        this.wynkQueueService.addToRequestQueue(request);
    }

    /**
     * Runs on a successful confirm: the pre-user token becomes the main token, the pre-user slot
     * is cleared to an empty string, and the anonymous flag is turned off before the caller's
     * listener runs. The order matters, because reading getTokenPreUser after the clear would
     * return the empty string.
     */
    private static Response.Listener<RegisterUserReturnModel> onResponse(final Response.Listener<RegisterUserReturnModel> listener) {
        return new Response.Listener<RegisterUserReturnModel>() {
            @Override
            public void onResponse(RegisterUserReturnModel response) {
                SharedPreferencesUtil.setToken(SharedPreferencesUtil.getTokenPreUser());
                SharedPreferencesUtil.setTokenPreUser("");
                SharedPreferencesUtil.setAnonymous(false);
                listener.onResponse(response);
            }
        };
    }

    /**
     * Clears password and CPF on the caller's model before it becomes the body; authorization
     * relies on the pre-user token instead.
     */
    public void regiterUserWynk(UserModel user, WynkResponseCallback<WynkResponse<String[]>> callback) {
        user.setPassword(null);
        user.setCpf(null);
        WynkRequest<String[]> request = getWynkRequest(user, callback);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getTokenPreUser());
        sendWynkRequest(request);
    }

    public void preRegisterWynk(UserModel user, Response.Listener<PreRegisterReturnModel> listener, Response.ErrorListener errorListener) {
        // The credentials must be read before the two fields are cleared below, or the header
        // would encode "null:null". For example, CPF "123" and password "pw" give "123:pw",
        // encoded as MTIzOnB3.
        String credentials = String.format("%s:%s", user.getCpf(), user.getPassword());
        // NO_WRAP keeps the Base64 output on one line, with no trailing newline in the header
        // value.
        String userEncode = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
        // Clearing the fields afterwards means the secrets travel only in the Authorization header
        // and not in the body; the caller's model loses them.
        user.setPassword(null);
        user.setCpf(null);

        WynkRequest<PreRegisterReturnModel> request = getRequestPre(user, listener, errorListener);
        request.addHeader("Authorization", userEncode);

        // An anonymous session passes its current token as pre-token alongside the request.
        if (SharedPreferencesUtil.isAnonymous()) {
            request.addHeader("pre-token", SharedPreferencesUtil.getToken());
        }

        wynkQueueService.addToRequestQueue(request);
    }

    public void preRegisterSocial(UserModel user, Response.Listener<PreRegisterReturnModel> listener, Response.ErrorListener errorListener) {
        // No Basic credentials here and the model's fields are left untouched; the request instead
        // carries the social network token in the Token header.
        WynkRequest<PreRegisterReturnModel> request = getRequestPre(user, listener, errorListener);

        if (SharedPreferencesUtil.isAnonymous()) {
            request.addHeader("pre-token", SharedPreferencesUtil.getToken());
        }
        request.addHeader("Token", SharedPreferencesUtil.getTokenSocialNetwork());
        wynkQueueService.addToRequestQueue(request);
    }
}
