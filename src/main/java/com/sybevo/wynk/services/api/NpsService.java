/*
 * Builds authenticated HTTP requests for the NPS endpoints and hands them to a queue service, with
 * results arriving asynchronously through the Volley listener and error listener the caller
 * supplies. Each method fills any placeholder in a relative path constant and builds a WynkRequest
 * with the HTTP method, an optional body and the class to parse the reply into. It then attaches
 * an Authorization header made from the stored token and enqueues the request. The only shared
 * state is the queue service created in the constructor, and the methods can be called in any
 * order.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.AnswerModel;
import com.sybevo.wynk.model.NpsModel;
import com.sybevo.wynk.model.NpsRegisterModel;
import com.sybevo.wynk.model.NpsResumeModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class NpsService {
    /**
     * get swaps the literal "[hash]" marker for the caller's hash, so the hash "abc" yields
     * "/nps/abc".
     */
    public static final String GET = "/nps/[hash]";
    /**
     * "[code]" becomes the integer's decimal text, so code 42 gives "/nps/answers/42".
     */
    public static final String GET_ANSWERS = "/nps/answers/[code]";
    public static final String LIST_PENDING = "/nps/pending";
    public static final String LIST_EVALUATED = "/nps/evaluated";
    public static final String GET_RESUME = "/nps/resume";
    public static final String GET_NEXT = "/nps/next";
    public static final String POST_ANSWER = "/nps/answer";
    public static final String POST_COMMENT = "/nps/comment";

    /**
     * Set once in the constructor and used by every request method to enqueue its request.
     */
    private WynkQueueService wynkQueueService;

    /**
     * WynkApp's instance must already exist, because the application context is read from it here.
     */
    public NpsService(){
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());

    }

    public void getAnswers(Integer code, Response.Listener<AnswerModel[]> listener, Response.ErrorListener errorListener){
        // If code is null, code.toString() throws NullPointerException before any request is built
        // or queued.
        WynkRequest wynkRequest = new WynkRequest<AnswerModel[]>(
                Request.Method.GET,
                GET_ANSWERS.replace("[code]", code.toString()),
                null,
                AnswerModel[].class,
                listener,
                errorListener
        );
        // The token is read each time the method runs, so a token stored later is used by the next
        // call. The header is added before queueing so it is in place when the request goes out.
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        // Add a request to your RequestQueue.
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * The hash goes into the path verbatim, without URL encoding, so it must already be a valid
     * path segment. A null hash makes String.replace throw NullPointerException.
     */
    public void get(String hash, Response.Listener<NpsModel> listener, Response.ErrorListener errorListener){
        WynkRequest wynkRequest = new WynkRequest<NpsModel>(
                Request.Method.GET,
                GET.replace("[hash]", hash),
                null,
                NpsModel.class,
                listener,
                errorListener
        );
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        // Add a request to your RequestQueue.
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * The reply is parsed as an array of NpsModel. getEvaluated builds the same request and
     * differs only in its path.
     */
    public void getPending(Response.Listener<NpsModel[]> listener, Response.ErrorListener errorListener){
        WynkRequest wynkRequest = new WynkRequest<NpsModel[]>(
                Request.Method.GET,
                LIST_PENDING,
                null,
                NpsModel[].class,
                listener,
                errorListener
        );
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        // Add a request to your RequestQueue.
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * Like get, but the path is fixed, so no identifier is needed. The reply is parsed as a single
     * NpsModel.
     */
    public void getNext(Response.Listener<NpsModel> listener, Response.ErrorListener errorListener){
        WynkRequest wynkRequest = new WynkRequest<NpsModel>(
                Request.Method.GET,
                GET_NEXT,
                null,
                NpsModel.class,
                listener,
                errorListener
        );
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        // Add a request to your RequestQueue.
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    public void getEvaluated(Response.Listener<NpsModel[]> listener, Response.ErrorListener errorListener){
        WynkRequest wynkRequest = new WynkRequest<NpsModel[]>(
                Request.Method.GET,
                LIST_EVALUATED,
                null,
                NpsModel[].class,
                listener,
                errorListener
        );
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        // Add a request to your RequestQueue.
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * This is the only GET in this class whose reply is parsed into its own type, NpsResumeModel.
     */
    public void getResume(Response.Listener<NpsResumeModel> listener, Response.ErrorListener errorListener) {
        WynkRequest wynkRequest = new WynkRequest<NpsResumeModel>(
                Request.Method.GET,
                GET_RESUME,
                null,
                NpsResumeModel.class,
                listener,
                errorListener
        );
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        // Add a request to your RequestQueue.
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * Posts the NpsRegisterModel body to the answer path (there is no separate register path) and
     * parses the reply as an NpsModel.
     */
    public void register(NpsRegisterModel npsRegisterModel, Response.Listener<NpsModel> listener, Response.ErrorListener errorListener) {
        WynkRequest wynkRequest = new WynkRequest<NpsModel>(
                Request.Method.POST,
                POST_ANSWER,
                npsRegisterModel,
                NpsModel.class,
                listener,
                errorListener
        );
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        // Add a request to your RequestQueue.
        wynkQueueService.addToRequestQueue(wynkRequest);
    }

    /**
     * Sends the whole NpsModel as the POST body to the comment path and parses the reply back into
     * an NpsModel.
     */
    public void registerComment(NpsModel npsModel, Response.Listener<NpsModel> listener, Response.ErrorListener errorListener) {
        WynkRequest wynkRequest = new WynkRequest<NpsModel>(
                Request.Method.POST,
                POST_COMMENT,
                npsModel,
                NpsModel.class,
                listener,
                errorListener
        );
        wynkRequest.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());

        // Add a request to your RequestQueue.
        wynkQueueService.addToRequestQueue(wynkRequest);
    }
}
