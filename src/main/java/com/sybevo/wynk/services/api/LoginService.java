/*
 * Signs the user in through several credential paths and keeps session data in
 * SharedPreferencesUtil. The authenticateWynk variants and authenticateGoogle all go through the
 * private authenticate method. That method records the provider, picks the header name for the
 * credential, and wraps the caller's listener so that a reply with status 1 stores the token and
 * the anonymous flag and clears the pre-user token before the caller sees it. getUserSession,
 * forgotPassword and registerTokenNotification send the stored token as a "JWT" header, and fcm
 * also overwrites that token.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.ChangePasswordModel;
import com.sybevo.wynk.model.LoginModel;
import com.sybevo.wynk.model.LoginResponseModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.LoginProviders;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

import org.apache.commons.lang3.StringUtils;

public class LoginService {

    private WynkQueueService wynkQueueService;

    public LoginService() {
        wynkQueueService = WynkQueueService
                .getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    /**
     * Holds the most recent caller's listener. Both authenticate and fcm write to it.
     */
    private Response.Listener _listenerLogin;

    /**
     * Shared core of the login variants. method and api choose the endpoint, token is the raw
     * credential sent in a header, and loginModel, which may be null, is the body.
     */
    private void authenticate(String provider, String token, LoginModel loginModel, Response
            .Listener<LoginResponseModel> listenerLoginResponseModel, Response
                                      .ErrorListener errorListener, String api, int method) {

        this._listenerLogin = listenerLoginResponseModel;

        WynkRequest wynkRequest = new WynkRequest<LoginResponseModel>(
                method, api,
                loginModel, LoginResponseModel.class, new Response.Listener<LoginResponseModel>() {
            @Override
            public void onResponse(LoginResponseModel loginResponseModel) {

                // getStatus() is compared with 1 only after the null checks, because unboxing a
                // null status would throw. Any other status, or a null reply, leaves the
                // preferences untouched.
                if(loginResponseModel != null && loginResponseModel.getStatus() != null && loginResponseModel.getStatus() == 1) {
                    SharedPreferencesUtil.setToken(loginResponseModel.getToken());
                    SharedPreferencesUtil.setAnonymous(loginResponseModel.getAnonymous());
                    SharedPreferencesUtil.setTokenPreUser("");
                }

                // The caller is notified in every case, including a status other than 1 and a null
                // reply, so it has to inspect the status itself.
                listenerLoginResponseModel.onResponse(loginResponseModel);
            }
        }, errorListener, Boolean.FALSE);

        // The provider is stored before isProviderWynk() is consulted below, and it stays stored
        // even if the request later fails.
        SharedPreferencesUtil.setProvider(provider);

        wynkRequest.addHeader("Provider", provider);
        // The credential header is "Authorization" when isProviderWynk() is true and "Token"
        // otherwise. Unlike other calls, its value carries no "JWT " prefix.
        String nameAuth = (SharedPreferencesUtil.isProviderWynk())?"Authorization":"Token";
        wynkRequest.addHeader(nameAuth, token);

        this.wynkQueueService.addToRequestQueue(wynkRequest);
    }

    private static final String API_AUTH_AUTHENTICATE = "/auth/authenticate";

    public void authenticateWynk(LoginModel loginModel, Response
            .Listener<LoginResponseModel> listenerLoginResponseModel, Response
                                         .ErrorListener errorListener) {

        // The first version sends the full LoginModel as the body of a GET, with the credential
        // from getHttpBasicCredential() in the header.
        this.authenticate(LoginProviders.WYNK_PROVIDER, loginModel.getHttpBasicCredential(),
                loginModel, listenerLoginResponseModel, errorListener,
                API_AUTH_AUTHENTICATE, Request.Method.GET);
    }

    private static final String API_AUTH_AUTHENTICATE_V2 = "/auth/authenticate/v2";

    public void authenticateWynkV2(LoginModel loginModel, Response
            .Listener<LoginResponseModel> listenerLoginResponseModel, Response
                                           .ErrorListener errorListener) {

        // Copies only pin and hash into a fresh model, so the POST body leaves out every other
        // field of loginModel while the credential still travels in the header.
        LoginModel loginModelClear = new LoginModel();
        loginModelClear.setPin(loginModel.getPin());
        loginModelClear.setHash(loginModel.getHash());

        this.authenticate(LoginProviders.WYNK_PROVIDER, loginModel.getHttpBasicCredential(),
                loginModelClear, listenerLoginResponseModel, errorListener,
                API_AUTH_AUTHENTICATE_V2, Request.Method.POST);
    }


    private static final String API_AUTH_AUTHENTICATE_V3 = "/auth/authenticate/v3";

    public void authenticateWynkV3(LoginModel loginModel, Response
            .Listener<LoginResponseModel> listenerLoginResponseModel, Response
                                           .ErrorListener errorListener) {

        // Builds the same trimmed body as authenticateWynkV2; only the endpoint path differs.
        LoginModel loginModelClear = new LoginModel();
        loginModelClear.setPin(loginModel.getPin());
        loginModelClear.setHash(loginModel.getHash());

        this.authenticate(LoginProviders.WYNK_PROVIDER, loginModel.getHttpBasicCredential(),
                loginModelClear, listenerLoginResponseModel, errorListener,
                API_AUTH_AUTHENTICATE_V3, Request.Method.POST);
    }

    public void authenticateGoogle(String idToken, Response
            .Listener<LoginResponseModel> listenerLoginResponseModel, Response
                                           .ErrorListener errorListener) {

        // The id token is stored before the call, so it stays saved even if authentication fails.
        // The request itself sends a null body.
        SharedPreferencesUtil.setTokenSocialNetwork(idToken);

        this.authenticate(LoginProviders.GOOGLE_PROVIDER, idToken, null, listenerLoginResponseModel, errorListener,
                API_AUTH_AUTHENTICATE, Request.Method.GET);
    }

    private static final String API_ACCOUNT_CHANGE_PASSWORD = "/account/forgotpassword";

    public void forgotPassword(ChangePasswordModel changePasswordModel,
                             Response.Listener<String>
                                     listenerString, Response.ErrorListener errorListener) {
        WynkRequest wynkRequest = new WynkRequest<String>(Request.Method.POST, API_ACCOUNT_CHANGE_PASSWORD,
                changePasswordModel, String.class,
                listenerString, errorListener);
        // Attaches the stored JWT to the forgotten-password request as well.
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    private static final String API_AUTH_FCM = "/auth/fcm";

    public void fcm(String fcmToken, Response
            .Listener<LoginResponseModel> listenerLoginResponseModel, Response
                            .ErrorListener errorListener) {

        // Stores the token and anonymous flag from the reply without the status test used in
        // authenticate, and leaves the pre-user token alone.
        _listenerLogin = listenerLoginResponseModel;

        WynkRequest wynkRequest = new WynkRequest<LoginResponseModel>(
                Request.Method.GET, API_AUTH_FCM,
                null, LoginResponseModel.class, new Response.Listener<LoginResponseModel>() {
            @Override
            public void onResponse(LoginResponseModel loginResponseModel) {

                SharedPreferencesUtil.setToken(loginResponseModel.getToken());
                SharedPreferencesUtil.setAnonymous(loginResponseModel.getAnonymous());
                listenerLoginResponseModel.onResponse(loginResponseModel);
            }
        }, errorListener, Boolean.FALSE);

        // The request is identified only by the fcm header; no Authorization header is added.
        wynkRequest.addHeader("fcm", fcmToken);

        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    private static final String USER_URL = "/user";

    /**
     * Caches the user and the settings taken from it (region, indication and notification tokens,
     * and display flags) before forwarding, so the listener already sees the updated preferences.
     */
    public void getUserSession(Response.Listener<UserModel> listenerUserModel,
                               Response.ErrorListener errorListener) {

        WynkRequest wynkRequest = new WynkRequest<UserModel>(Request.Method.GET, USER_URL,
                UserModel.class, new Response.Listener<UserModel>() {
                    @Override
                    public void onResponse(UserModel userModel) {

                        SharedPreferencesUtil.setUser(userModel);
                        SharedPreferencesUtil.setDefaultRegion(userModel.getRegion());
                        SharedPreferencesUtil.setTokenIndications(userModel.getToken());
                        SharedPreferencesUtil.setTokenNotifications(userModel.getTokenNotification());
                        SharedPreferencesUtil.setShowNotifications(userModel.getBoolNotification());
                        SharedPreferencesUtil.setShowLivelo(userModel.getLiveloEnabled());

                        listenerUserModel.onResponse(userModel);
                    }
                }, errorListener);

        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(wynkRequest);

    }

    private static final String USER_BY_CPF = "/user/[cpf]";

    public void getUserByCpf(String cpf, Response.Listener<UserModel> listenerUserModel,
                               Response.ErrorListener errorListener) {

        // This lookup and getVerifyCpf are queued without any Authorization header.
        WynkRequest wynkRequest = new WynkRequest<UserModel>(Request.Method.GET,
                USER_BY_CPF.replace("[cpf]", cpf),
                null, UserModel.class, listenerUserModel, errorListener);
        wynkQueueService.addToRequestQueue(wynkRequest);

    }

    private static final String USER_VERIFY_CPF = "/user/verifyCepCPF";

    public void getVerifyCpf(UserModel userModel, Response.Listener<UserModel> listenerUserModel,
                               Response.ErrorListener errorListener) {

        WynkRequest wynkRequest = new WynkRequest<UserModel>(Request.Method.POST, USER_VERIFY_CPF,
                userModel, UserModel.class, listenerUserModel, errorListener);
        wynkQueueService.addToRequestQueue(wynkRequest);

    }

    private static final String URL_NOTFICATION_TOKEN = "/user/notificationtoken";

    public void registerTokenNotification(String tokenNotification, Response.Listener<String> listenerResponse, Response
            .ErrorListener errorListener) {

        // StringUtils.isNotBlank treats null, empty and whitespace-only strings as blank. If
        // either token is blank, nothing is queued and neither listener is ever called.
        if (StringUtils.isNotBlank(tokenNotification) &&  StringUtils.isNotBlank(SharedPreferencesUtil.getToken()) ) {

            UserModel userModel = new UserModel();
            userModel.setTokenNotification(tokenNotification);

            WynkRequest wynkRequest = new WynkRequest<UserModel>(Request.Method.POST, URL_NOTFICATION_TOKEN,
                    userModel, UserModel.class,
                    new Response.Listener<UserModel>() {
                        @Override
                        public void onResponse(UserModel userModels) {
                            // Forwards the token that was sent, taken from the local model, and
                            // ignores the parsed reply.
                            listenerResponse.onResponse(userModel.getTokenNotification());
                        }
                    }, errorListener);

            wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
            wynkQueueService.addToRequestQueue(wynkRequest);
        }
    }
}
