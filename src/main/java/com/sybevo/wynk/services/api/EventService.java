/*
 * Wraps the event back-end endpoints as asynchronous calls that return nothing. Each public method
 * fills a path template from the constants below and builds a WynkRequest with an HTTP method and
 * an optional body. The reply goes either to a response class with Volley listeners or to a
 * WynkResponseCallback. Each method then attaches a JWT Authorization header and hands the request
 * to this instance's queue. Results and errors reach the caller only through the supplied
 * listeners or callback. The queue, obtained once in the constructor, is the only field.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request;
import com.android.volley.Response;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.EventModel;
import com.sybevo.wynk.model.EventParticipantModel;
import com.sybevo.wynk.model.EventSessionDatesModel;
import com.sybevo.wynk.model.EventSessionModel;
import com.sybevo.wynk.model.EventSubscriptionModel;
import com.sybevo.wynk.model.EventSubscriptionParticipantRelationshipModel;
import com.sybevo.wynk.model.EventSubscriptionResumeModel;
import com.sybevo.wynk.model.EventTicketModel;
import com.sybevo.wynk.model.EventTypeModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class EventService {

    /**
     * Fixed path with no placeholder, sent unchanged by getRelationship.
     */
    public static final String SESSION_EVENT_RELATIONSHIP = "/event/relationship";

    /**
     * Paths are relative and carry no host. In the templates below, a segment starting with a
     * colon is a placeholder that the matching method fills with String.replace. That call swaps
     * every literal occurrence, so an inserted value must not contain a placeholder that is
     * replaced after it.
     */
    public static final String LIST_TYPES                 = "/event/types";
    public static final String LIST_EVENT_BY_TYPE         = "/event/list/:eventTypeID";
    /**
     * Filled in the order :event, :date, :time. For example, event 7 with date "D" and time "T"
     * becomes "/event_tickets/7/D/T".
     */
    public static final String GET_TICKETS_BY_EVENT_DATE_TIME = "/event_tickets/:event/:date/:time";
    public static final String GET_EVENT                  = "/event/get/:id";
    public static final String GET_SESSION_EVENT          = "/event_session/get/:id";
    /**
     * The placeholder here is :event, and getEventSessionDates fills it with its idEvent argument.
     */
    public static final String GET_SESSION_DATES_EVENT    = "/event_sessions/dates/:event";
    public static final String GET_SESSIONS_BY_EVENT      = "/event_sessions/:id";
    public static final String SESSION_EVENT_SUBSCRIPTION = "/event/subscription";
    /**
     * Same path as PUT_PARTICIPANT; only the HTTP method (POST here, PUT there) tells the two
     * calls apart.
     */
    public static final String ADD_PARTICIPANT            = "/event/subscription_participant";
    public static final String PUT_PARTICIPANT            = "/event/subscription_participant";
    public static final String GET_SUBSCRIPTIONS_BY_EVENT = "/event/subscriptions/:eventID";
    public static final String GET_SUBSCRIPTION           = "/event/get_subscription/:id";
    /**
     * Same path as DELETE_PARTICIPANT; getParticipantsById sends GET to it and deleteParticipant
     * sends DELETE.
     */
    public static final String GET_PARTICIPANT            = "/event/subscription_participant/:id";
    public static final String DELETE_PARTICIPANT         = "/event/subscription_participant/:id";
    /**
     * Filled with a session id by getParticipantsBySession.
     */
    public static final String GET_PARTICIPANT_BY_EVENT   = "/event/session/subscription_participant/:idSession";
    public static final String GET_PARTICIPANT_CHECK_IN_BY_EVENT   = "/event/participant/check_in/:idEvent";
    public static final String SUBSCRIPTION_ACTION_PENDING   = "/event/subscription/action_pending/:idSubscription";
    public static final String GET_SUBSCRIPTION_RESUME        = "/event/subscriptions_resume/:id";

    /**
     * Queue through which every request of this instance is sent; it is assigned only in the
     * constructor.
     */
    private WynkQueueService wynkQueueService;

    /**
     * WynkApp.getInstance() must return a non-null instance at construction time, otherwise
     * getApplicationContext throws a NullPointerException; the application context is used rather
     * than any caller's context.
     */
    public EventService(){
        wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
    }

    /**
     * GET on a fixed path with no body and EventTypeModel[].class as the expected reply type. The
     * array goes to successListener and failures go to errorListener.
     */
    public void getListTypes(final Response.Listener<EventTypeModel[]> successListener
            , final Response.ErrorListener errorListener){

        WynkRequest<EventTypeModel[]> request = new WynkRequest<EventTypeModel[]>(Request.Method.GET
                , LIST_TYPES
                , null
                , EventTypeModel[].class
                , successListener
                , errorListener);
        // The header value is "JWT " followed by the token read from SharedPreferencesUtil at this
        // moment, so a token stored after the service was built is still used. It is added before
        // the request is queued.
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }

    /**
     * idEventType is a String inserted without encoding, so it must be a plain path segment. For
     * example, "3" gives "/event/list/3".
     */
    public void getListEventsByTypeId(final String idEventType
            , final Response.Listener<EventModel[]> successListener
            , final Response.ErrorListener errorListener){

        WynkRequest<EventModel[]> request = new WynkRequest<EventModel[]>(Request.Method.GET
                , LIST_EVENT_BY_TYPE.replace(":eventTypeID", idEventType)
                , null
                , EventModel[].class
                , successListener
                , errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }

    /**
     * event must be non-null, because toString is called on it. date and time are inserted exactly
     * as given, so they must already be in the form the path expects.
     */
    public void getTicketsByEventDateTime(Integer event, String date, String time
            , final Response.Listener<EventTicketModel[]> successListener
            , final Response.ErrorListener errorListener){

        WynkRequest<EventTicketModel[]> request = new WynkRequest<EventTicketModel[]>(Request.Method.GET
                , GET_TICKETS_BY_EVENT_DATE_TIME.replace(":event", event.toString()).replace(":date", date).replace(":time", time)
                , null
                , EventTicketModel[].class
                , successListener
                , errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }

    /**
     * For example, id 42 gives "/event/get/42". The reply is read as a single EventModel, not an
     * array.
     */
    public void getEvent(Integer id
            , final Response.Listener<EventModel> successListener
            , final Response.ErrorListener errorListener){

        WynkRequest<EventModel> request = new WynkRequest<EventModel>(Request.Method.GET
                , GET_EVENT.replace(":id", id.toString())
                , null
                , EventModel.class
                , successListener
                , errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }

    /**
     * idSession fills :id of GET_SESSION_EVENT. It must be non-null, or toString throws before any
     * request is built.
     */
    public void getEventSession(final Integer idSession
            , final Response.Listener<EventSessionModel> successListener
            , final Response.ErrorListener errorListener){

        WynkRequest<EventSessionModel> request = new WynkRequest<EventSessionModel>(Request.Method.GET
                , GET_SESSION_EVENT.replace(":id", idSession.toString())
                , null
                , EventSessionModel.class
                , successListener
                , errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }

    /**
     * Reply is read as an EventSessionDatesModel array for the given event.
     */
    public void getEventSessionDates(final Integer idEvent
            , final Response.Listener<EventSessionDatesModel[]> successListener
            , final Response.ErrorListener errorListener){

        WynkRequest<EventSessionDatesModel[]> request = new WynkRequest<EventSessionDatesModel[]>(Request.Method.GET
                , GET_SESSION_DATES_EVENT.replace(":event", idEvent.toString())
                , null
                , EventSessionDatesModel[].class
                , successListener
                , errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }

    /**
     * Sends only a GET. id fills :id of GET_SESSIONS_BY_EVENT, and the reply is read as an
     * EventSessionModel array.
     */
    public void setGetSessionsByEvent(Integer id
            , final Response.Listener<EventSessionModel[]> successListener
            , final Response.ErrorListener errorListener){

        WynkRequest<EventSessionModel[]> request = new WynkRequest<EventSessionModel[]>(Request.Method.GET
                , GET_SESSIONS_BY_EVENT.replace(":id", id.toString())
                , null
                , EventSessionModel[].class
                , successListener
                , errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }

    /**
     * POST with the subscription model as body. It uses the callback form of WynkRequest, which
     * takes no response class, and the callback receives a WynkResponse wrapping a String.
     */
    public void postEventSubscription(EventSubscriptionModel eventSubscriptionModel
            , WynkResponseCallback<WynkResponse<String>> responseCallback){

        WynkRequest<String> request = new WynkRequest<>(Request.Method.POST
                , SESSION_EVENT_SUBSCRIPTION
                , eventSubscriptionModel
                , responseCallback);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }

    /**
     * The body is an EventSubscriptionModel, while the reply is read as an EventParticipantModel
     * array. The POST goes to the path that putParticipant uses with PUT.
     */
    public void postAddParticipant(EventSubscriptionModel eventParticipant
            , final Response.Listener<EventParticipantModel[]> successListener
            , final Response.ErrorListener errorListener){

        WynkRequest<EventParticipantModel[]> request = new WynkRequest<EventParticipantModel[]>(Request.Method.POST
                , ADD_PARTICIPANT
                , eventParticipant
                , EventParticipantModel[].class
                , successListener
                , errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }

    /**
     * PUT with a single participant as body; the reply is read back as one EventParticipantModel.
     */
    public void putParticipant(EventParticipantModel eventParticipant
            , final Response.Listener<EventParticipantModel> successListener
            , final Response.ErrorListener errorListener){

        WynkRequest<EventParticipantModel> request = new WynkRequest<EventParticipantModel>(Request.Method.PUT
                , PUT_PARTICIPANT
                , eventParticipant
                , EventParticipantModel.class
                , successListener
                , errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }
    /**
     * id fills the :eventID placeholder; the reply is an EventSubscriptionModel array.
     */
    public void getsubscriptionByEvent(Integer id
            , final Response.Listener<EventSubscriptionModel[]> successListener
            , final Response.ErrorListener errorListener){

        WynkRequest<EventSubscriptionModel[]> request = new WynkRequest<EventSubscriptionModel[]>(Request.Method.GET
                , GET_SUBSCRIPTIONS_BY_EVENT.replace(":eventID", id.toString())
                , null
                , EventSubscriptionModel[].class
                , successListener
                , errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }
    /**
     * id fills :id of GET_SUBSCRIPTION_RESUME, and the reply is one EventSubscriptionResumeModel
     * rather than an array.
     */
    public void getsubscriptionResumeByEvent(Integer id
            , final Response.Listener<EventSubscriptionResumeModel> successListener
            , final Response.ErrorListener errorListener){

        WynkRequest<EventSubscriptionResumeModel> request = new WynkRequest<EventSubscriptionResumeModel>(Request.Method.GET
                , GET_SUBSCRIPTION_RESUME.replace(":id", id.toString())
                , null
                , EventSubscriptionResumeModel.class
                , successListener
                , errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }

    /**
     * Reply is a single EventSubscriptionModel for the subscription id.
     */
    public void getsubscriptionById(Integer id
            , final Response.Listener<EventSubscriptionModel> successListener
            , final Response.ErrorListener errorListener){

        WynkRequest<EventSubscriptionModel> request = new WynkRequest<EventSubscriptionModel>(Request.Method.GET
                , GET_SUBSCRIPTION.replace(":id", id.toString())
                , null
                , EventSubscriptionModel.class
                , successListener
                , errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }

    /**
     * id is a session id, inserted for :idSession; the reply is an EventParticipantModel array.
     */
    public void getParticipantsBySession(Integer id
            , final Response.Listener<EventParticipantModel[]> successListener
            , final Response.ErrorListener errorListener){

        WynkRequest<EventParticipantModel[]> request = new WynkRequest<EventParticipantModel[]>(Request.Method.GET
                , GET_PARTICIPANT_BY_EVENT.replace(":idSession", id.toString())
                , null
                , EventParticipantModel[].class
                , successListener
                , errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }

    /**
     * GET in the callback form with no body and a String payload. idSubscription must be non-null.
     */
    public void getSubscriptionPendingAction(final Integer idSubscription, WynkResponseCallback<WynkResponse<String>>responseCallback){

        WynkRequest<String> request = new WynkRequest<>(Request.Method.GET
                , SUBSCRIPTION_ACTION_PENDING.replace(":idSubscription", idSubscription.toString())
                , null
                , responseCallback);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }

    /**
     * idEvent fills :idEvent; the reply is read as an EventParticipantModel array.
     */
    public void getParticipantCheckInByEvent(final Integer idEvent
            , final Response.Listener<EventParticipantModel[]> successListener
            , final Response.ErrorListener errorListener){

        WynkRequest<EventParticipantModel[]> request = new WynkRequest<EventParticipantModel[]>(Request.Method.GET
                , GET_PARTICIPANT_CHECK_IN_BY_EVENT.replace(":idEvent", idEvent.toString())
                , null
                , EventParticipantModel[].class
                , successListener
                , errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }

    /**
     * Reply is read as a single EventParticipantModel for the given id.
     */
    public void getParticipantsById(Integer id
            , final Response.Listener<EventParticipantModel> successListener
            , final Response.ErrorListener errorListener){

        WynkRequest<EventParticipantModel> request = new WynkRequest<EventParticipantModel>(Request.Method.GET
                , GET_PARTICIPANT.replace(":id", id.toString())
                , null
                , EventParticipantModel.class
                , successListener
                , errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }

    /**
     * DELETE with no body on the same path that getParticipantsById reads; the reply is parsed as
     * an Integer.
     */
    public void deleteParticipant(Integer id
            , final Response.Listener<Integer> successListener
            , final Response.ErrorListener errorListener){

        WynkRequest<Integer> request = new WynkRequest<Integer>(Request.Method.DELETE
                , DELETE_PARTICIPANT.replace(":id", id.toString())
                , null
                , Integer.class
                , successListener
                , errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }

    /**
     * GET on the fixed relationship path; the reply is read as an
     * EventSubscriptionParticipantRelationshipModel array.
     */
    public void getRelationship(final Response.Listener<EventSubscriptionParticipantRelationshipModel[]> successListener
            , final Response.ErrorListener errorListener){

        WynkRequest<EventSubscriptionParticipantRelationshipModel[]> request = new WynkRequest<EventSubscriptionParticipantRelationshipModel[]>(Request.Method.GET
                , SESSION_EVENT_RELATIONSHIP
                , null
                , EventSubscriptionParticipantRelationshipModel[].class
                , successListener
                , errorListener);
        request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
        wynkQueueService.addToRequestQueue(request);

    }
}
