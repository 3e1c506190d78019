/*
 * Builds and queues authenticated HTTP requests for establishment data: one establishment's
 * details, promotion details and deal lists, category counts, favorite toggling, and several
 * paginated establishment listings. Each method fills a path template's bracketed placeholders or
 * builds a request body, then wraps the result in a WynkRequest that names the class the response
 * is parsed into. It adds an Authorization header of "JWT " plus the token read from
 * SharedPreferencesUtil at call time, and hands the request to the WynkQueueService held by this
 * instance. Every method is void, and results arrive asynchronously through the caller's Volley
 * listener or error listener.
 */
package com.sybevo.wynk.services.api;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.model.CampaignAccreditedOfferModel;
import com.sybevo.wynk.model.CategoryModel;
import com.sybevo.wynk.model.EstablishmentDetailModel;
import com.sybevo.wynk.model.EstablishmentFindModel;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.model.EstablishmentPromotionDetailModel;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.model.RegionModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.utils.LocationUtil;
import com.sybevo.wynk.utils.RegionUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class EstablishmentService {

    /**
     * Relative endpoint paths; any bracketed token such as [hash] or [pagesize] is a placeholder
     * that the methods below swap out with String.replace before queuing the request.
     */
    public static final String FAVORITES = "/favorites";

    public static final String AVAILABLE = "/establishments/available";
    /**
     * Filled with region hash, device latitude and longitude, page size and page number, e.g. hash
     * h1, lat -23.5, lng -46.6, limit 20, offset 0 gives
     * /basic-establishments/available/-23.5/-46.6/h1/20/0.
     */
    public static final String BASIC_PAGINATED_AVAILABLE = "/basic-establishments/available/[latitude]/[longitude]/[hash]/[pagesize]/[pagenumber]";
    public static final String BASIC_PAGINATED_AVAILABLE_FIND = "/basic-establishments-find/available/[latitude]/[longitude]/[hash]/[pagesize]/[pagenumber]/[name]";
    public static final String BASIC_PAGINATED_AVAILABLE_PAY = "/basic-establishments-pay/available/[latitude]/[longitude]/[hash]/[pagesize]/[pagenumber]";
    /**
     * Has no placeholders, because the pay search sends its parameters in a POST body instead of
     * the path.
     */
    public static final String BASIC_PAGINATED_AVAILABLE_PAY_FIND = "/basic-establishments-pay/available/find";
    public static final String BASIC_PAGINATED_AVAILABLE_SPECIAL = "/basic-establishments-special/available/[latitude]/[longitude]/[hash]/[pagesize]/[pagenumber]";
    public static final String BASIC_PAGINATED_ESTABLISHMENTS_BY_SHOPPING = "/basic-establishments/shopping/[hash]/[pagesize]/[pagenumber]";
    public static final String BASIC_PAGINATED_ESTABLISHMENTS_BY_SHOPPING_FIND = "/basic-establishments-find/shopping/[hash]/[pagesize]/[pagenumber]/[name]";
    public static final String BASIC_PAGINATED_ESTABLISHMENTS_BY_CHAIN = "/basic-establishments/chain/[hash]/[pagesize]/[pagenumber]";
    public static final String BASIC_PAGINATED_ESTABLISHMENTS_BY_CHAIN_FIND = "/basic-establishments-find/chain/[hash]/[pagesize]/[pagenumber]/[name]";
    public static final String BASIC_PAGINATED_ESTABLISHMENTS_BY_ASSOCIATION = "/basic-establishments/association/[hash]/[pagesize]/[pagenumber]";
    public static final String BASIC_PAGINATED_ESTABLISHMENTS_BY_ASSOCIATION_FIND = "/basic-establishments-find/association/[hash]/[pagesize]/[pagenumber]/[name]";
    public static final String BASIC_PAGINATED_ESTABLISHMENTS_BY_CAMPAIGN = "/basic-establishments/campaign/[hash]/[pagesize]/[pagenumber]";

    public static final String CHAIN = "/establishments/chain";
    public static final String EXCLUDE_FAVORITE = "/favorite/exclude";
    public static final String INCLUDE_FAVORITE = "/favorite/include";
    public static final String ESTABLISHMENT = "/establishment/[hash]";
    public static final String CATEGORIES = "/categories/count";
    public static final String ESTABLISHMENT_PROMOTION_DETAIL = "/promotions/menuDetails";
    public static final String ESTABLISHMENT_PROMOTION_LIST_DEAL = "/promotions/listDealsV2";
    /**
     * Set once in the constructor and used by every request method to enqueue its WynkRequest.
     */
    private WynkQueueService wynkQueueService;

    public EstablishmentService() {
        // Reads the application context through WynkApp.getInstance(), so the app singleton must
        // be available before this service is constructed.
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    public void getEstablishment(String hash, Response.Listener<EstablishmentDetailModel> listener, Response.ErrorListener errorListener) {

        // The hash is inserted as given, without Uri.encode, so it must already be safe as a
        // single path segment.
        WynkRequest<EstablishmentDetailModel> req = new WynkRequest<>(Request.Method.GET, ESTABLISHMENT.replace("[hash]", hash), null, EstablishmentDetailModel.class, listener, errorListener);
        // The token is read on every call rather than cached, so a token refreshed in preferences
        // is used by the next request.
        req.addHeader("Authorization","JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(req);
    }

    /**
     * Posts the caller's model as the request body and parses the reply into the same model type.
     */
    public void getEstablishmentPromotion(EstablishmentPromotionDetailModel view, Response.Listener<EstablishmentPromotionDetailModel> listener, Response.ErrorListener errorListener) {

        WynkRequest<EstablishmentPromotionDetailModel> req = new WynkRequest<>(Request.Method.POST, ESTABLISHMENT_PROMOTION_DETAIL, view, EstablishmentPromotionDetailModel.class, listener, errorListener);
        req.addHeader("Authorization","JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(req);
    }

    public void getEstablishmentPromotionListDeal(EstablishmentPromotionDetailModel view,
                                                  Response.Listener<CampaignAccreditedOfferModel[]> listener,
                                                  Response.ErrorListener errorListener) {

        // Same body type as the detail request, but sent to the deal-list endpoint and parsed as
        // an array of CampaignAccreditedOfferModel.
        WynkRequest<CampaignAccreditedOfferModel[]> req = new WynkRequest<>(Request.Method.POST, ESTABLISHMENT_PROMOTION_LIST_DEAL, view, CampaignAccreditedOfferModel[].class, listener, errorListener);
        req.addHeader("Authorization","JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(req);
    }

    public void getCategories(Response.Listener<CategoryModel[]> listener, Response.ErrorListener errorListener) {

        // Plain GET with no body or placeholders; the response is parsed as an array of
        // CategoryModel.
        WynkRequest<CategoryModel[]> req = new WynkRequest<>(Request.Method.GET, CATEGORIES, null, CategoryModel[].class, listener, errorListener);
        req.addHeader("Authorization","JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(req);
    }

    public void includeFavorite(EstablishmentDetailModel view, Response.Listener<String> listener, Response.ErrorListener errorListener) {

        // Both favorite calls send the establishment model with PUT and differ only in the path;
        // the reply is taken as a String.
        WynkRequest<String> req = new WynkRequest<>(Request.Method.PUT, INCLUDE_FAVORITE, view, String.class, listener, errorListener);
        req.addHeader("Authorization","JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(req);
    }

    public void excludeFavorite(EstablishmentDetailModel view, Response.Listener<String> listener, Response.ErrorListener errorListener) {

        WynkRequest<String> req = new WynkRequest<>(Request.Method.PUT, EXCLUDE_FAVORITE, view, String.class, listener, errorListener);
        req.addHeader("Authorization","JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(req);
    }

    /**
     * Shared GET helper with no body, expecting an EstablishmentModel array; only the favorites
     * call uses it.
     */
    private void get(String url, Response.Listener<EstablishmentModel[]> listener, Response.ErrorListener errorListener) {

        WynkRequest req = new WynkRequest(Request.Method.GET, url, null, EstablishmentModel[].class, listener, errorListener);
        req.addHeader("Authorization","JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(req);
    }

    public void getEstablishments(Response.Listener<EstablishmentModel[]> listener, Response.ErrorListener errorListener) {

        // Unlike the paginated listings, this takes the region from SharedPreferencesUtil and
        // sends it as the POST body instead of placing its hash in the path.
        RegionModel region = SharedPreferencesUtil.getCurrentRegion();
        WynkRequest req = new WynkRequest(Request.Method.POST, AVAILABLE, region, EstablishmentModel[].class, listener, errorListener);
        req.addHeader("Authorization","JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(req);
    }

    public void getPaginatedEstablishments(int limit, int offset, Response.Listener<EstablishmentModel> listener, Response.ErrorListener errorListener) {

        // The region hash comes from RegionUtil.getCurrentRegionForRequest(), and latitude and
        // longitude are read from LocationUtil at call time.
        RegionModel region = RegionUtil.getCurrentRegionForRequest();

        // Each placeholder appears once in the template, so the replace order does not change the
        // result.
        String url = BASIC_PAGINATED_AVAILABLE
                .replace("[hash]", region.getId_hash())
                .replace("[latitude]",  LocationUtil.getLatitude())
                .replace("[longitude]", LocationUtil.getLongitude())
                .replace("[pagesize]", String.valueOf(limit))
                .replace("[pagenumber]", String.valueOf(offset));

        // Offset is sent as the page number segment exactly as passed, with no conversion from an
        // item offset to a page index.
        WynkRequest req = new WynkRequest(Request.Method.GET, url, null, EstablishmentModel[].class, listener, errorListener);
        req.addHeader("Authorization","JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(req);
    }

    public void getPaginatedEstablishmentsSpecial(int limit, int offset, Response.Listener<EstablishmentModel> listener, Response.ErrorListener errorListener) {

        RegionModel region = RegionUtil.getCurrentRegionForRequest();

        // Same placeholder filling as the plain paginated listing; only the template differs.
        String url = BASIC_PAGINATED_AVAILABLE_SPECIAL
                .replace("[hash]", region.getId_hash())
                .replace("[latitude]",  LocationUtil.getLatitude())
                .replace("[longitude]", LocationUtil.getLongitude())
                .replace("[pagesize]", String.valueOf(limit))
                .replace("[pagenumber]", String.valueOf(offset));

        WynkRequest req = new WynkRequest(Request.Method.GET, url, null, EstablishmentModel[].class, listener, errorListener);
        req.addHeader("Authorization","JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(req);
    }


    public void getPaginatedEstablishmentsFind(String name, int limit, int offset, Response.Listener<EstablishmentModel> listener, Response.ErrorListener errorListener) {

        RegionModel region = RegionUtil.getCurrentRegionForRequest();

        // The search name is passed through String.valueOf, so a null name becomes the text
        // "null". Uri.encode then percent-encodes it, so "a b" becomes "a%20b" and a "/" in the
        // name cannot add a path segment.
        String url = BASIC_PAGINATED_AVAILABLE_FIND
                .replace("[hash]", region.getId_hash())
                .replace("[latitude]",  LocationUtil.getLatitude())
                .replace("[longitude]", LocationUtil.getLongitude())
                .replace("[pagesize]", String.valueOf(limit))
                .replace("[pagenumber]", String.valueOf(offset))
                .replace("[name]", Uri.encode(String.valueOf(name)));

        WynkRequest req = new WynkRequest(Request.Method.GET, url, null, EstablishmentModel[].class, listener, errorListener);
        req.addHeader("Authorization","JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(req);
    }

    public void getPaginatedEstablishmentsPayFind(String name, int limit, int offset, Response.Listener<EstablishmentModel> listener, Response.ErrorListener errorListener) {

        RegionModel region = RegionUtil.getCurrentRegionForRequest();

        // The pay search puts hash, coordinates, paging values and filter text into an
        // EstablishmentFindModel body, all as strings. The name therefore needs no URL encoding
        // here, though a null name still becomes "null" through String.valueOf.
        EstablishmentFindModel view = new EstablishmentFindModel();
        view.setHash(region.getId_hash());
        view.setLatitude(LocationUtil.getLatitude());
        view.setLongitude(LocationUtil.getLongitude());
        view.setPagesize(String.valueOf(limit));
        view.setPagenumber(String.valueOf(offset));
        view.setFilterText(String.valueOf(name));

        WynkRequest req = new WynkRequest(Request.Method.POST, BASIC_PAGINATED_AVAILABLE_PAY_FIND, view, EstablishmentModel[].class, listener, errorListener);
        req.addHeader("Authorization","JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(req);
    }

    public void getPaginatedEstablishmentsPay(int limit, int offset, Response.Listener<EstablishmentModel> listener, Response.ErrorListener errorListener) {

        RegionModel region = RegionUtil.getCurrentRegionForRequest();

        // Same path layout as the available listing, but on the pay endpoint.
        String url = BASIC_PAGINATED_AVAILABLE_PAY
                .replace("[hash]", region.getId_hash())
                .replace("[latitude]",  LocationUtil.getLatitude())
                .replace("[longitude]", LocationUtil.getLongitude())
                .replace("[pagesize]", String.valueOf(limit))
                .replace("[pagenumber]", String.valueOf(offset));

        WynkRequest req = new WynkRequest(Request.Method.GET, url, null, EstablishmentModel[].class, listener, errorListener);
        req.addHeader("Authorization","JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(req);
    }

    public void getPaginatedEstablishmentsByType(int limit, int offset, PlaceGroupModel group, Response.Listener<EstablishmentModel[]> listener, Response.ErrorListener errorListener) {

        // Picks the path template by group type: SHOPPING, CHAIN and ASSOCIATION each map to their
        // own template. Callers must pass one of these three types, because no other type selects
        // a template.
        String toReplace =
                group.getType() == PlaceGroupTypeEnum.SHOPPING ? BASIC_PAGINATED_ESTABLISHMENTS_BY_SHOPPING :
                        (group.getType() == PlaceGroupTypeEnum.CHAIN ? BASIC_PAGINATED_ESTABLISHMENTS_BY_CHAIN :
                                (group.getType() == PlaceGroupTypeEnum.ASSOCIATION ? BASIC_PAGINATED_ESTABLISHMENTS_BY_ASSOCIATION : null));

        // Shopping groups use GET with no body. Chain and association groups use POST and send the
        // current region from SharedPreferencesUtil as the body, as the next line shows.
        int method = group.getType() != PlaceGroupTypeEnum.SHOPPING ? Request.Method.POST : Request.Method.GET;

        RegionModel body = group.getType() != PlaceGroupTypeEnum.SHOPPING ? SharedPreferencesUtil.getCurrentRegion() : null;

        // Only hash, page size and page number are filled in; these templates carry no
        // coordinates. For example, a chain hash c9 with limit 10 and offset 1 gives
        // /basic-establishments/chain/c9/10/1.
        String url = toReplace.replace("[hash]", group.getId_hash())
                .replace("[pagesize]", String.valueOf(limit))
                .replace("[pagenumber]", String.valueOf(offset));

        WynkRequest req = new WynkRequest(method, url, body, EstablishmentModel[].class, listener, errorListener);
        req.addHeader("Authorization","JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(req);
    }

    public void getPaginatedEstablishmentsByTypeFind(String name, int limit, int offset, PlaceGroupModel group, Response.Listener<EstablishmentModel> listener, Response.ErrorListener errorListener) {

        // Uses the same three-way choice as the unfiltered version, but with the find templates
        // that end in a [name] segment.
        String toReplace =
                group.getType() == PlaceGroupTypeEnum.SHOPPING ? BASIC_PAGINATED_ESTABLISHMENTS_BY_SHOPPING_FIND :
                        (group.getType() == PlaceGroupTypeEnum.CHAIN ? BASIC_PAGINATED_ESTABLISHMENTS_BY_CHAIN_FIND :
                                (group.getType() == PlaceGroupTypeEnum.ASSOCIATION ? BASIC_PAGINATED_ESTABLISHMENTS_BY_ASSOCIATION_FIND : null));

        // The GET-for-shopping, POST-with-region rule matches the unfiltered group listing, so
        // both stay consistent for the same group.
        int method = group.getType() != PlaceGroupTypeEnum.SHOPPING ? Request.Method.POST : Request.Method.GET;
        RegionModel body = group.getType() != PlaceGroupTypeEnum.SHOPPING ? SharedPreferencesUtil.getCurrentRegion() : null;

        // The name is encoded with Uri.encode after String.valueOf, the same as in the plain find
        // listing.
        String url = toReplace.replace("[hash]", group.getId_hash())
                .replace("[pagesize]", String.valueOf(limit))
                .replace("[pagenumber]", String.valueOf(offset))
                .replace("[name]", Uri.encode(String.valueOf(name)));

        WynkRequest req = new WynkRequest(method, url, body, EstablishmentModel[].class, listener, errorListener);
        req.addHeader("Authorization","JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(req);
    }

    public void getPaginatedEstablishmentsByCampaign(int limit, int offset, String hash, Response.Listener<EstablishmentModel[]> listener, Response.ErrorListener errorListener) {

        // Takes the campaign hash straight from the caller rather than from a region or group, and
        // sends no location. For example, hash k2 with limit 15 and offset 3 gives
        // /basic-establishments/campaign/k2/15/3.
        String url = BASIC_PAGINATED_ESTABLISHMENTS_BY_CAMPAIGN
                .replace("[hash]", hash)
                .replace("[pagesize]", String.valueOf(limit))
                .replace("[pagenumber]", String.valueOf(offset));

        WynkRequest req = new WynkRequest(Request.Method.GET, url, null, EstablishmentModel[].class, listener, errorListener);
        req.addHeader("Authorization","JWT "+ SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(req);
    }

    /**
     * Delegates to the shared GET helper with the fixed favorites path, so it needs no region,
     * location or paging values.
     */
    public void getFavotites(Response.Listener<EstablishmentModel[]> listener, Response.ErrorListener errorListener) {
        get(FAVORITES, listener, errorListener);
    }
}
