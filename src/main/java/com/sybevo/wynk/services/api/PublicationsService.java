/*
 * Builds and queues authenticated HTTP calls for publications, their comments and options,
 * categories, and establishment follows; each public method creates one request and hands it to
 * the queue obtained at construction. Paths come from the constant templates, whose colon-prefixed
 * placeholders are filled by String.replace. Reads use GET with a null body, while registrations
 * of views, likes, shares, options and actions POST a model as the body. Results arrive either
 * through a Volley listener pair with an explicit response class, or through a single callback
 * typed on WynkResponse.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.CategoreModel;
import com.sybevo.wynk.model.EstablishmentFindModel;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.model.PublicationCommentModel;
import com.sybevo.wynk.model.PublicationModel;
import com.sybevo.wynk.model.PublicationOptionRegisterModel;
import com.sybevo.wynk.model.RegionModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.LocationUtil;
import com.sybevo.wynk.utils.RegionUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class PublicationsService {
    public static final String REGISTER_VISUALISED = "/publication/view";
    public static final String REGISTER_LIKE = "/publication/like";
    public static final String COMMENT_ADD_PUBLICATION = "/publication_comment/add";
    public static final String SHERE_PUBLICATION = "/publication/share";
    public static final String REGISTER_OPTION = "/publication_option/register";
    public static final String LIST_OPTIONS_PUBLICATIONS = "publication_options/list/:id";
    public static final String REGISTER_ACTION = "/publication_action/register";
    public static final String REGISTER_BANNER_ACTION = "/publication_banner_action/register";
    public static final String REGISTER_BUTTON_ACTION = "/publication_button_action/register";
    /**
     * Placeholders are plain text replaced with String.replace, not a URI template: page size 10
     * and page number 2 give /publication/10/2.
     */
    public static final String LIST_PUBLICATIONS = "/publication/:pagesize/:pagenumber";
    public static final String LIST_PUBLICATIONS_BY_ACCREDITED = "/publication/accredited/:accredited/:pagesize/:pagenumber";
    public static final String FIND_PUBLICATION = "/publication/getByKey/:id";
    public static final String COMMENT_LIST_PUBLICATION = "/publication_comment/list/:publication/:pagesize/:pagenumber";
    public static final String LIST_PUBLICATIONS_SPECIAL = "/publication/specialoffer/:pagesize/:pagenumber";
    public static final String LIST_PUBLICATIONS_BANNER = "/publication/banner/:pagesize/:pagenumber";
    public static final String LIST_CATEGORIES = "/categories";
    /**
     * Follow and unfollow share the :hash placeholder; followUnfollow picks one of the two
     * templates and fills it the same way.
     */
    public static final String FLOW_ESTABLISHMENT = "/establishment/follow/:hash";
    public static final String UNFLOW_ESTABLISHMENT = "/establishment/unfollow/:hash";
    public static final String LIST_ACCREDITED_BY_CATEGORIES = "/basic-establishments-category/available/find";

    /**
     * Set once in the constructor and used by every method of this instance to submit its request.
     */
    private WynkQueueService wynkQueueService;

    public PublicationsService() {
        // Takes the application context from the app singleton rather than from any caller, so the
        // queue is not tied to a screen's lifetime.
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    /**
     * Unlike the other list calls, this one POSTs its search criteria, including pagination, as a
     * body model rather than encoding them in the path, and the numbers travel as strings.
     */
    public void getPaginatedEstablishmentsPayFind(String filter, String category, int pageSize, int pageNumber, Response.Listener<EstablishmentModel[]> onSuccess, Response.ErrorListener onError) {
        // The region is resolved at call time, and its id hash is what the body uses to scope the
        // search.
        final RegionModel regionModel = RegionUtil.getCurrentRegionForRequest();
        EstablishmentFindModel establishmentFindModel = new EstablishmentFindModel();
        establishmentFindModel.setHash(regionModel.getId_hash());
        // Coordinates are read from LocationUtil on each call, so each page reflects the location
        // at the moment it is requested.
        establishmentFindModel.setLatitude(LocationUtil.getLatitude());
        establishmentFindModel.setLongitude(LocationUtil.getLongitude());
        establishmentFindModel.setPagesize(String.valueOf(pageSize));
        establishmentFindModel.setPagenumber(String.valueOf(pageNumber));
        // String.valueOf turns a null filter or category into the four-letter text "null" instead
        // of leaving the field null.
        establishmentFindModel.setFilterText(String.valueOf(filter));
        establishmentFindModel.setCategory(String.valueOf(category));

        WynkRequest<EstablishmentModel[]> request = new WynkRequest<>(
                Request.Method.POST,
                LIST_ACCREDITED_BY_CATEGORIES,
                establishmentFindModel,
                EstablishmentModel[].class,
                onSuccess,
                onError
        );
        // The token is read from shared preferences on every call, so a token stored after this
        // service was built still applies; every method in this class builds the header the same
        // way.
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void followUnfollow(boolean follow, String hash, WynkResponseCallback<WynkResponse<String>> callback) {
        // The boolean only selects the path; the request method, body and callback are the same
        // for follow and unfollow.
        String url = (follow) ? FLOW_ESTABLISHMENT : UNFLOW_ESTABLISHMENT;
        // For hash "ab12" and follow true this yields /establishment/follow/ab12; a null hash
        // becomes the path segment "null" through String.valueOf.
        url = url.replace(":hash", String.valueOf(hash));
        // This constructor form takes a callback instead of a response class and listener pair,
        // and passes a null body because GET sends none.
        WynkRequest<String> request = new WynkRequest<>(
                Request.Method.GET,
                url,
                null,
                callback);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void getListCategories(Response.Listener<CategoreModel[]> onSuccess, Response.ErrorListener onError) {
        WynkRequest<CategoreModel[]> request = new WynkRequest<>(
                Request.Method.GET,
                LIST_CATEGORIES,
                null,
                CategoreModel[].class,
                onSuccess,
                onError
        );
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void getListPublicationBanner(int pageSize, int pageNumber, Response.Listener<PublicationModel[]> onSuccess, Response.ErrorListener onError) {
        // Both placeholders are replaced before the request is built; page size 20 and page 1 give
        // /publication/banner/20/1.
        String url = LIST_PUBLICATIONS_BANNER.replace(":pagesize", String.valueOf(pageSize)).replace(":pagenumber", String.valueOf(pageNumber));

        WynkRequest<PublicationModel[]> request = new WynkRequest<>(
                Request.Method.GET,
                url,
                null,
                PublicationModel[].class,
                onSuccess,
                onError
        );
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void getListPublicationsSpecial(int pageSize, int pageNumber, Response.Listener<PublicationModel[]> onSuccess, Response.ErrorListener onError) {
        String url = LIST_PUBLICATIONS_SPECIAL.replace(":pagesize", String.valueOf(pageSize)).replace(":pagenumber", String.valueOf(pageNumber));

        WynkRequest<PublicationModel[]> request = new WynkRequest<>(
                Request.Method.GET,
                url,
                null,
                PublicationModel[].class,
                onSuccess,
                onError
        );
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void getListComments(String publication, int pageSize, int pageNumber, Response.Listener<PublicationCommentModel[]> onSuccess, Response.ErrorListener onError) {
        // The publication id is inserted raw, so a null id makes String.replace throw a
        // NullPointerException before any request is built, whereas the numbers go through
        // String.valueOf.
        String url = COMMENT_LIST_PUBLICATION.replace(":publication", publication).replace(":pagesize", String.valueOf(pageSize)).replace(":pagenumber", String.valueOf(pageNumber));

        WynkRequest<PublicationCommentModel[]> request = new WynkRequest<>(
                Request.Method.GET,
                url,
                null,
                PublicationCommentModel[].class,
                onSuccess,
                onError
        );
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void getListPublicationsAccredited(String accredited, int pageSize, int pageNumber, Response.Listener<PublicationModel[]> onSuccess, Response.ErrorListener onError) {
        // Each placeholder is distinct, so the replacement order does not change the result:
        // accredited "abc", size 10, page 2 gives /publication/accredited/abc/10/2.
        String url = LIST_PUBLICATIONS_BY_ACCREDITED.replace(":pagesize", String.valueOf(pageSize)).replace(":pagenumber", String.valueOf(pageNumber)).replace(":accredited", String.valueOf(accredited));

        WynkRequest<PublicationModel[]> request = new WynkRequest<>(
                Request.Method.GET,
                url,
                null,
                PublicationModel[].class,
                onSuccess,
                onError
        );
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void getPublication(String id, Response.Listener<PublicationModel> onSuccess, Response.ErrorListener onError) {
        // Returns a single PublicationModel rather than an array; the id is inserted as given into
        // the :id segment.
        WynkRequest<PublicationModel> request = new WynkRequest<>(
                Request.Method.GET,
                FIND_PUBLICATION.replace(":id", id),
                null,
                PublicationModel.class,
                onSuccess,
                onError
        );
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void getListPublications(int pageSize, int pageNumber, Response.Listener<PublicationModel[]> onSuccess, Response.ErrorListener onError) {
        String url = LIST_PUBLICATIONS.replace(":pagesize", String.valueOf(pageSize)).replace(":pagenumber", String.valueOf(pageNumber));

        WynkRequest<PublicationModel[]> request = new WynkRequest<>(
                Request.Method.GET,
                url,
                null,
                PublicationModel[].class,
                onSuccess,
                onError
        );
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    /**
     * Sends the whole publication model as the POST body to the banner-action endpoint; the reply
     * comes back through the callback as a String inside WynkResponse.
     */
    public void getRegisterBannerAction(PublicationModel publicationModel, WynkResponseCallback<WynkResponse<String>> callback) {
        WynkRequest<String> request = new WynkRequest<>(
                Request.Method.POST,
                REGISTER_BANNER_ACTION,
                publicationModel,
                callback);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    /**
     * Same shape as the banner-action call, differing only in the button-action path.
     */
    public void getRegisterButtonAction(PublicationModel publicationModel, WynkResponseCallback<WynkResponse<String>> callback) {
        WynkRequest<String> request = new WynkRequest<>(
                Request.Method.POST,
                REGISTER_BUTTON_ACTION,
                publicationModel,
                callback);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    /**
     * Same shape as the other action registrations, posting to the generic action path.
     */
    public void getRegisterAction(PublicationModel publicationModel, WynkResponseCallback<WynkResponse<String>> callback) {
        WynkRequest<String> request = new WynkRequest<>(
                Request.Method.POST,
                REGISTER_ACTION,
                publicationModel,
                callback);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void setSherePublication(PublicationModel publicationModel, WynkResponseCallback<WynkResponse<String>> callback) {
        // Copies the model's id into publicationId on the caller's own object before it becomes
        // the body, so the change remains visible to the caller after this returns.
        publicationModel.setPublicationId(publicationModel.getId());
        WynkRequest<String> request = new WynkRequest<>(
                Request.Method.POST,
                SHERE_PUBLICATION,
                publicationModel,
                callback);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    /**
     * The reply is typed as a comment model, unlike the other registrations, which receive a
     * String.
     */
    public void setCommentAddPublication(PublicationCommentModel publicationCommentModel, WynkResponseCallback<WynkResponse<PublicationCommentModel>> callback) {
        WynkRequest<PublicationCommentModel> request = new WynkRequest<>(
                Request.Method.POST,
                COMMENT_ADD_PUBLICATION,
                publicationCommentModel,
                callback);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void setRegisterView(PublicationModel publicationModel, WynkResponseCallback<WynkResponse<String>> callback) {
        // Same id copy as the share call, done on the caller's object before the POST.
        publicationModel.setPublicationId(publicationModel.getId());
        WynkRequest<String> request = new WynkRequest<>(
                Request.Method.POST,
                REGISTER_VISUALISED,
                publicationModel,
                callback);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    public void setRegisterLike(PublicationModel publicationModel, WynkResponseCallback<WynkResponse<String>> callback) {
        // Same id copy as the view and share calls before posting to the like path.
        publicationModel.setPublicationId(publicationModel.getId());
        WynkRequest<String> request = new WynkRequest<>(
                Request.Method.POST,
                REGISTER_LIKE,
                publicationModel,
                callback);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }

    /**
     * Posts a separate option-registration model rather than a publication, so no id copying
     * happens here.
     */
    public void getRegisterOption(PublicationOptionRegisterModel option, WynkResponseCallback<WynkResponse<String>> callback) {
        WynkRequest<String> request = new WynkRequest<>(
                Request.Method.POST,
                REGISTER_OPTION,
                option,
                callback);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);
    }
}
