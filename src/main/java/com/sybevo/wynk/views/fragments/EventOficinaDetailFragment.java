/*
 * Shows the details of one event and lets the user pick a session day on a calendar, then a
 * session hour, before subscribing or opening an online sale link. onCreateView parses the event
 * from the "event-model" argument, fills the static texts and starts three independent
 * asynchronous requests: the event's sessions, which are grouped into days and painted on the
 * calendar by manageSessao; the event's subscriptions, which toggle the check-in button and fill
 * the subscription list; and the user session, which drives the notification badge. A calendar
 * click sets calendarDaySelected and eventDaySelected and rebuilds the hour adapter. A click on an
 * hour sets sessionSelected, which the subscription button sends on. onResume reloads the
 * subscriptions and scrolls back to the top.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.applandeo.materialcalendarview.CalendarDay;
import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.listeners.OnCalendarDayClickListener;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.AgreementComponent;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.adapter.EventComponenteSubscriptionAdapter;
import com.sybevo.wynk.interfaces.SelectableFragmentListener;
import com.sybevo.wynk.model.EventImageModel;
import com.sybevo.wynk.model.EventModel;
import com.sybevo.wynk.model.EventSessionModel;
import com.sybevo.wynk.model.EventSessionsDayModel;
import com.sybevo.wynk.model.EventSubscriptionModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.EventService;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.EventSessionCheckInListActivity;
import com.sybevo.wynk.views.activities.EventSubscriptionActivity;
import com.sybevo.wynk.views.activities.NotificationActivity;
import com.sybevo.wynk.views.fragments.adapters.EventSessionHourAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class EventOficinaDetailFragment extends Fragment implements SelectableFragmentListener {
    private CalendarView calendarView;
    private List<EventSessionModel> list;
    /**
     * Stays null until the sessions response arrives. The calendar click handler returns early
     * while it is null, and manageSessao iterates it, so manageSessao must only run after the
     * response.
     */
    private List<EventSessionsDayModel> listDay;
    /**
     * Day whose sessions are shown in the hour list. Its sessions' selected flags are cleared when
     * another day is clicked.
     */
    private EventSessionsDayModel eventDaySelected;
    private EventModel eventModel;
    /**
     * Session the subscription flow sends. It is reset to null on every day click with sessions,
     * so an hour must be picked again after changing day.
     */
    private EventSessionModel sessionSelected;
    private EventService service;
    private RecyclerView recycler;
    private EventSessionHourAdapter adapter;
    /**
     * The clicked calendar day, but only if it has sessions, otherwise null. manageSessao paints
     * the matching day green.
     */
    private CalendarDay calendarDaySelected;
    private View btnSubscription,btnCheckIn;
    private ScrollView scrollvw;
    private EventComponenteSubscriptionAdapter eventComponenteSubscriptionAdapter;
    private RecyclerView recyclerComponenteEventSubscription;
    private List<EventSubscriptionModel> eventSubscriptionList;


    public EventOficinaDetailFragment() {
    }

    /**
     * The Bundle is left empty, so callers must add the event JSON under "event-model" before the
     * view is created, because onCreateView parses it and uses the model without a null check.
     */
    public static EventOficinaDetailFragment newInstance() {
        EventOficinaDetailFragment fragment = new EventOficinaDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        this.service = new EventService();
        final View view = inflater.inflate(R.layout.fragment_event_oficina, container, false);
        eventModel = new Gson().fromJson(getArguments().getString("event-model"), EventModel.class);
        scrollvw = view.findViewById(R.id.scrollvw);

        // Wraps the images array as a fixed-size list for the image child fragment built below.
        List<EventImageModel> imagesList =  Arrays.asList(eventModel.getImages());

        TextView titleTopBar = view.findViewById(R.id.txtTitleTopBar);
        titleTopBar.setText(eventModel.getTitle());

        EventImagesFragment fragmentImages = EventImagesFragment.newInstance(1,imagesList);
        LinearLayout linkOnlineLayout = view.findViewById(R.id.linkOnline);
        // The online link is shown only when a sale URL exists, because its click handler parses
        // that URL.
        if (eventModel.getSaleUrl() != null){
            linkOnlineLayout.setVisibility(View.VISIBLE);
        } else{
            linkOnlineLayout.setVisibility(View.GONE);
        }

        linkOnlineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(eventModel.getSaleUrl())));
            }
        });

        LinearLayout imageLayout = (LinearLayout) view.findViewById(R.id.imageLayout);
        // Uses the child fragment manager so the image fragment lives and dies with this fragment.
        getChildFragmentManager().beginTransaction().replace(imageLayout.getId(), fragmentImages).commit();
        TextView title = view.findViewById(R.id.txtTitle);
        title.setText(eventModel.getTitle());

        TextView description = view.findViewById(R.id.txtDescripition);
        description.setText(eventModel.getDescription());

        TextView sessionDate = view.findViewById(R.id.txtSessionDate);
        sessionDate.setText("De " + eventModel.getDataInicioEvento()+" a "+eventModel.getDataFimEvento());

        TextView sessionHours = view.findViewById(R.id.txtSessionHours);
        sessionHours.setText("Sessões às "+ eventModel.getHorariosSessao());

        btnCheckIn = view.findViewById(R.id.btnCheckIn);

        btnSubscription = view.findViewById(R.id.btnSubscription);
        // The check-in list screen receives the event id under the "id" extra.
        btnCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent checkInsListIntent = new Intent(getActivity(),EventSessionCheckInListActivity.class);
                checkInsListIntent.putExtra("id",eventModel.getId());
                startActivity(checkInsListIntent);
            }
        });


        // Must run after btnCheckIn and btnSubscription are assigned: its response toggles
        // btnCheckIn, and it may hide btnSubscription right away.
        getSubscriptionByEvent();

        // The button label changes only under the same condition in which the click handler opens
        // the sale URL, so the label matches the action.
        if(eventModel.getOnlineTicketSales()){
            if(eventModel.getSaleUrl() != null &&  eventModel.getOnlineTitleButton() != null) {
                TextView txtButton = view.findViewById(R.id.textEventSusbscriptionBtn);
                txtButton.setText(eventModel.getOnlineTitleButton());
            }
        }

        // If online sales are on and both the URL and the button title exist, the click opens the
        // URL in a browser. In every other case it first runs the agreement check for "EVENT" and
        // this event id, then tries to open the subscription screen.
        btnSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(eventModel.getOnlineTicketSales()){
                    if(eventModel.getSaleUrl() != null &&  eventModel.getOnlineTitleButton() != null) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(eventModel.getSaleUrl())));
                    } else{
                        AgreementComponent agreementComponent = new AgreementComponent(getActivity());
                        // The subscription screen opens only from this callback. If no hour has
                        // been picked, a toast asks the user to choose a session.
                        agreementComponent.setListener(new AgreementComponent.AgreementComponentListener() {
                            @Override
                            public void onNoMoreItems() {
                                if (sessionSelected != null) {
                                    final Intent subscription = new Intent(getActivity(), EventSubscriptionActivity.class);
                                    // The whole selected session, including its selected flag, is
                                    // passed as JSON under "MODEL".
                                    subscription.putExtra("MODEL", new Gson().toJson(sessionSelected));
                                    startActivity(subscription);
                                } else {
                                    Toast.makeText(getActivity(), "Selecione uma sessão", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        agreementComponent.validate("EVENT",eventModel.getId());
                    }
                } else{
                    AgreementComponent agreementComponent = new AgreementComponent(getActivity());
                    agreementComponent.setListener(new AgreementComponent.AgreementComponentListener() {
                        @Override
                        public void onNoMoreItems() {
                            if (sessionSelected != null) {
                                final Intent subscription = new Intent(getActivity(), EventSubscriptionActivity.class);
                                subscription.putExtra("MODEL", new Gson().toJson(sessionSelected));
                                startActivity(subscription);
                            } else {
                                Toast.makeText(getActivity(), "Selecione uma sessão", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    agreementComponent.validate("EVENT",eventModel.getId());
                }
            }
        });

        TextView location = view.findViewById(R.id.txtSessionLocation);
        location.setText(eventModel.getLocal());

        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(manager);
        // The item count changes each time another day is clicked, so the list size is not fixed.
        recycler.setHasFixedSize(false);

        calendarView = view.findViewById(R.id.calendarView);
        calendarView.setHeaderColor(R.color.colorWhite);
        calendarView.setHeaderLabelColor(R.color.colorBlack);
        calendarView.setHeaderLabelColor(R.color.colorBlack);

        // Groups the sessions into one EventSessionsDayModel per calendar day. Formatted dates are split on
        // "/" as day/month/year with a 1-based month. parseInt drops leading zeros, so "05/03/…"
        // and "5/3/…" land on the same day, 5 and 3. A date without three numeric parts throws
        // inside this callback.
        service.setGetSessionsByEvent(eventModel.getId(), new Response.Listener<EventSessionModel[]>() {
            @Override
            public void onResponse(EventSessionModel[] response) {
                // Replaced on every response. The calendar and hour list are built from listDay,
                // not from this list.
                list = Arrays.asList(response);

                // Rebuilt from scratch, so a repeated response does not duplicate days.
                listDay = new ArrayList<>();
                for (EventSessionModel eventSessionModel : list) {
                    String date = eventSessionModel.getDataEventoFormatada();
                    String[] data = date.split("/");
                    int day = Integer.parseInt(data[0]);
                    int month = Integer.parseInt(data[1]);
                    int year = Integer.parseInt(data[2]);

                    boolean contain = false;
                    // An empty listDay always starts a new day entry, and so does a session that
                    // matches no existing day.
                    if (listDay.size() > 0) {
                        for (EventSessionsDayModel eventSessionsDayModel : listDay) {
                            if (day == eventSessionsDayModel.getDay() && month == eventSessionsDayModel.getMonth() && year == eventSessionsDayModel.getYear()) {
                                eventSessionsDayModel.getListSessions().add(eventSessionModel);
                                // A day's status becomes 1 if any of its sessions has status 1,
                                // otherwise it keeps the first session's status. Two sessions on
                                // the same day with statuses 2 then 1 give one entry with status
                                // 1; with statuses 1 then 2 it starts at 1 and stays 1.
                                if (eventSessionsDayModel.getStatusSessao() != 1) {
                                    if (eventSessionModel.getStatusSessao() == 1) {
                                        eventSessionsDayModel.setStatusSessao(1);
                                    }
                                }
                                contain = true;
                            }
                        }

                        if (!contain) {
                            List<EventSessionModel> listSessions = new ArrayList<>();
                            listSessions.add(eventSessionModel);
                            listDay.add(new EventSessionsDayModel(day, month, year, eventSessionModel.getStatusSessao(), listSessions));
                        }
                    } else {
                        List<EventSessionModel> listSessions = new ArrayList<>();
                        listSessions.add(eventSessionModel);
                        listDay.add(new EventSessionsDayModel(day, month, year, eventSessionModel.getStatusSessao(), listSessions));
                    }
                }
                // Repaints the calendar. A day clicked earlier stays green if it still has
                // sessions.
                manageSessao();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });


        calendarView.setOnCalendarDayClickListener(new OnCalendarDayClickListener() {
            @Override
            public void onClick(CalendarDay calendarDay) {
                // Cleared first so that a click on a day without sessions ends with the session
                // panel hidden.
                calendarDaySelected = null;
                if (listDay == null) {
                    return;
                }
                for (EventSessionsDayModel eventSession : listDay) {
                    // Calendar.MONTH is 0-based while the stored month is 1-based, so a click in
                    // March reads MONTH 2 and compares 3 with the stored month.
                    if (eventSession.getDay() == calendarDay.getCalendar().get(Calendar.DAY_OF_MONTH) && eventSession.getMonth() == calendarDay.getCalendar().get(Calendar.MONTH) + 1 && eventSession.getYear() == calendarDay.getCalendar().get(Calendar.YEAR)) {
                        calendarDaySelected = calendarDay;
                        // Called after calendarDaySelected is set so the new day turns green and
                        // the previous one returns to blue or orange.
                        manageSessao();

                        // Clears the flags on the previous day's sessions so that going back to
                        // that day shows no hour chosen.
                        if (eventDaySelected != null) {
                            for (EventSessionModel session : eventDaySelected.getListSessions()) {
                                session.setSelected(false);
                            }
                        }
                        sessionSelected = null;
                        eventDaySelected = eventSession;
                        // A new adapter is built for each day. itemClickListener reads the adapter
                        // field, so the field must always point at the adapter currently shown.
                        adapter = new EventSessionHourAdapter(getActivity(), eventDaySelected.getListSessions(), itemClickListener);
                        recycler.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        recycler.requestLayout();
                    }
                }
                // The hour list and the button card are shown only for a day that has sessions.
                if (calendarDaySelected != null) {
                    view.findViewById(R.id.linearSessions).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.cardBtn).setVisibility(View.VISIBLE);
                    recycler.requestFocus();

                } else {
                    view.findViewById(R.id.linearSessions).setVisibility(View.GONE);
                    view.findViewById(R.id.cardBtn).setVisibility(View.GONE);
                }
            }
        });

        view.findViewById(R.id.topbar_messages).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the notification screen with request code 1999.
                startActivityForResult(new Intent(getContext(), NotificationActivity.class), 1999);
            }
        });

        // The user-session request is used here only to show the notification badge, whose count
        // comes from stored badges rather than from the response.
        new LoginService().getUserSession(new Response.Listener<UserModel>() {
            @Override
            public void onResponse(UserModel response) {
                View messages = view.findViewById(R.id.topbar_messages_layout);
                TextView txtBullet = messages.findViewById(R.id.txtBullet);
                // Defaults to -1, so if reading the stored badges throws, the bullet is hidden.
                Integer numMessages = -1;
                try {
                    numMessages = SharedPreferencesUtil.getBadges().getNotifications();
                } catch (Exception ignored) {
                }
                // Only a positive count shows the number and makes the whole badge layout
                // clickable.
                if (numMessages > 0) {
                    txtBullet.setText(String.valueOf(numMessages));
                    txtBullet.setVisibility(View.VISIBLE);
                    messages.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(getContext(), NotificationActivity.class), 1999);
                        }
                    });
                } else {
                    txtBullet.setVisibility(View.GONE);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                UserModel userModel = SharedPreferencesUtil.getUser();
                // The error dialog appears only when there is no stored user with a non-blank
                // email, and never for HTTP 403 or 412 responses.
                if (!(userModel != null && StringUtils.isNotBlank(userModel.getEmail()))) {
                    if (error.networkResponse != null && (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412))
                        return;

                    WynkCustomDialog builder = new WynkCustomDialog(getContext());
                    builder.setTitle("Atenção");
                    builder.setMessage("Desculpe, ocorreu um erro ao acessar seus dados.");
                    builder.show();
                }
            }
        });

        final LinearLayout btnClosePublication = (LinearLayout) view.findViewById(R.id.btnClosePublication);
        btnClosePublication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the host activity, not only this fragment.
                getActivity().finish();
            }
        });

        //Subscription Event

        recyclerComponenteEventSubscription = view.findViewById(R.id.recyclerComponenteEventSubscription);
        RecyclerView.LayoutManager layoutSubscriptionEvent = new LinearLayoutManager(getContext());
        recyclerComponenteEventSubscription.setLayoutManager(layoutSubscriptionEvent);
        // Nested scrolling is turned off so this list moves with the outer scroll view.
        recyclerComponenteEventSubscription.setNestedScrollingEnabled(false);
        // The adapter holds this same list instance, and loadSubscriptions changes it in place
        // before notifying, so the field must not be reassigned.
        eventSubscriptionList = new ArrayList<>();
        eventComponenteSubscriptionAdapter = new EventComponenteSubscriptionAdapter(getContext(), eventSubscriptionList);
        recyclerComponenteEventSubscription.setAdapter(eventComponenteSubscriptionAdapter);


        loadSubscriptions();
        return view;
    }


    /**
     * Any returned subscription makes the check-in button visible, and an empty array hides it.
     * The subscription button is hidden immediately when the disabled flag is true; a null flag
     * counts as enabled. No code here shows that button again once it is hidden.
     */
    private void getSubscriptionByEvent() {
        service.getsubscriptionByEvent(eventModel.getId(), new Response.Listener<EventSubscriptionModel[]>() {
            @Override
            public void onResponse(EventSubscriptionModel[] checkInsList) {
                if (checkInsList.length > 0) {
                    btnCheckIn.setVisibility(View.VISIBLE);
                } else {
                    btnCheckIn.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        if (eventModel.getSubscriptionDisable() != null && eventModel.getSubscriptionDisable()) {
            btnSubscription.setVisibility(View.GONE);
        }
    }

    /**
     * The loading dialog is closed in both the success and the error callback. On success the list
     * contents are replaced entirely, so an empty response empties the list.
     */
    private void loadSubscriptions() {
        //Adicionando mensagem de loading
        final LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.showLoading();

        service.getsubscriptionByEvent(eventModel.getId(), new Response.Listener<EventSubscriptionModel[]>() {
            @Override
            public void onResponse(EventSubscriptionModel[] response) {
                loadingDialog.closeLoading();
                eventSubscriptionList.clear();
                eventSubscriptionList.addAll(Arrays.asList(response));
                eventComponenteSubscriptionAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();
            }
        });
    }

    /**
     * Refreshes the subscription data each time the fragment resumes. scrollvw is already set,
     * because onCreateView runs before onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadSubscriptions();
        getSubscriptionByEvent();
        scrollvw.smoothScrollTo(0, 0);
    }

    /**
     * Marks only the clicked session as selected, matching by id through Objects.equals so that
     * null or boxed ids compare by value, and stores it for the subscription button. It relies on
     * eventDaySelected and adapter, which the day click sets before any hour item can exist.
     */
    private RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            sessionSelected = adapter.getItem(position);

            for (EventSessionModel session : eventDaySelected.getListSessions()) {
                if (Objects.equals(session.getId(), sessionSelected.getId())) {
                    session.setSelected(true);
                } else {
                    session.setSelected(false);
                }
            }

            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Builds one calendar entry per day in listDay. Status 1 gives a blue background and any other
     * status orange, and the selected day's green overrides both. The result replaces all day
     * decorations on the calendar.
     */
    private void manageSessao() {
        List<CalendarDay> calendarDayList = new ArrayList<>();
        for (EventSessionsDayModel eventSession : listDay) {
            // Starts from the current date and time and then overwrites only year, month and day,
            // so the time of day stays as it was.
            Calendar calendar = Calendar.getInstance();
            calendar.set(calendar.YEAR, eventSession.getYear());
            // Converts the stored 1-based month to Calendar's 0-based one: a stored 3 becomes 2,
            // which Calendar treats as March.
            calendar.set(calendar.MONTH, eventSession.getMonth() - 1);
            calendar.set(calendar.DAY_OF_MONTH, eventSession.getDay());
            CalendarDay day = new CalendarDay(calendar);
            day.setLabelColor(R.color.colorWhite);

            if (eventSession.getStatusSessao() == 1) {
                day.setBackgroundResource(R.drawable.bg_corners_4_blue);
            } else {
                day.setBackgroundResource(R.drawable.bg_corners_4_orange);
            }

            if (calendarDaySelected != null && eventSession.getDay() == calendarDaySelected.getCalendar().get(Calendar.DAY_OF_MONTH) && eventSession.getMonth() == calendarDaySelected.getCalendar().get(Calendar.MONTH) + 1 && eventSession.getYear() == calendarDaySelected.getCalendar().get(Calendar.YEAR)) {
                day.setBackgroundResource(R.drawable.bg_corners_4_green);
            }

            calendarDayList.add(day);
        }

        calendarView.setCalendarDays(calendarDayList);
    }

    private void replaceFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void select() {

    }

    @Override
    public void unSelect() {

    }
}
