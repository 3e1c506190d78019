/*
 * Shows the detail screen for one theater event, built from an EventModel that arrives as JSON in
 * the fragment arguments. onCreateView fills the title, description, date range, session times and
 * venue, and hosts an EventImagesFragment for the event's images in a child container. The
 * online-sale link and button open the event's sale URL in an external viewer. It also asks
 * LoginService for the user session: on success it shows the notification badge count read from
 * SharedPreferencesUtil, and on failure it may show an error dialog.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.SelectableFragmentListener;
import com.sybevo.wynk.model.EventImageModel;
import com.sybevo.wynk.model.EventModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.NotificationActivity;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * The SelectableFragmentListener hooks select and unSelect are implemented as no-ops, so selecting
 * or leaving this fragment changes nothing on screen.
 */
public class EventTeatroDetailFragment extends Fragment implements SelectableFragmentListener {


    /**
     * Filled once in onCreateView and read later by the sale click listeners, which hold the same
     * instance.
     */
    private EventModel eventModel;

    public EventTeatroDetailFragment() {
    }

    /**
     * The bundle is created empty, so whoever shows the fragment must still put the event JSON
     * under the "event-model" key before the view is created.
     */
    public static EventTeatroDetailFragment newInstance() {
        EventTeatroDetailFragment fragment = new EventTeatroDetailFragment();
        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_event_teatro, container, false);

        Gson gson = new Gson();
        // Gson returns null for a null string, so a missing "event-model" argument leaves
        // eventModel null and the next line fails.
        String image = getArguments().getString("event-model");
        eventModel = gson.fromJson(image, EventModel.class);

        // Wraps the image array as a fixed-size list that backs the child image fragment.
        List<EventImageModel> imgList = Arrays.asList(eventModel.getImages());


        ((TextView) view.findViewById(R.id.txtTitleTopBar)).setText(eventModel.getTitle());

        EventImagesFragment eventImagesFragment = EventImagesFragment.newInstance(1, imgList);

        LinearLayout linkOnline = (LinearLayout) view.findViewById(R.id.linkOnline);
        LinearLayout saleButton = (LinearLayout) view.findViewById(R.id.btnSaleOnline);

        // The link row only appears when the event has a sale URL; for example a null URL hides it
        // with GONE, so it takes no layout space.
        if (eventModel.getSaleUrl() != null) {
            linkOnline.setVisibility(View.VISIBLE);

        } else {

            linkOnline.setVisibility(View.GONE);
        }


        // Both sale controls start the same ACTION_VIEW intent, so the system picks an app,
        // usually a browser, to open the URL.
        linkOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(eventModel.getSaleUrl())));
            }
        });

        saleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(eventModel.getSaleUrl())));
            }
        });

        LinearLayout imageLayout = view.findViewById(R.id.imageLayout);

        // Uses the child fragment manager so the image fragment lives inside this fragment and is
        // replaced, not stacked, if the view is built again.
        getChildFragmentManager().beginTransaction().
                replace(imageLayout.getId(), eventImagesFragment).commit();


        ((TextView) view.findViewById(R.id.txtTitle)).setText(eventModel.getTitle());


        ((TextView) view.findViewById(R.id.txtDescripition)).setText(eventModel.getDescription());
        ((TextView) view.findViewById(R.id.txtSessionDate)).setText("De " + eventModel.getDataInicioEvento() + " a " + eventModel.getDataFimEvento());

        ((TextView) view.findViewById(R.id.txtSessionHours)).setText("Sessões às " + eventModel.getHorariosSessao());

        ((TextView) view.findViewById(R.id.txtSessionLocation)).setText(eventModel.getLocal());


        view.findViewById(R.id.topbar_messages).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the top-bar icon and the badge layout start NotificationActivity with the
                // same request code 1999, so a result handler cannot tell which one started it.
                startActivityForResult(new Intent(getContext(), NotificationActivity.class), 1999);
            }
        });

        LoginService loginService = new LoginService();

        // The session call only decides when the badge is refreshed; the count itself comes from
        // locally stored badges, not from the returned UserModel.
        loginService.getUserSession(new Response.Listener<UserModel>() {
            @Override
            public void onResponse(UserModel response) {

                final View layoutLayerMessages = view.findViewById(R.id.topbar_messages_layout);
                TextView textView = (TextView) layoutLayerMessages.findViewById(R.id.txtBullet);
                // Starts at -1 so that when reading the stored badges throws, the count stays
                // non-positive and the badge is hidden.
                Integer notificationCount = -1;

                try {
                    notificationCount = SharedPreferencesUtil.getBadges().getNotifications();
                } catch (Exception e) {

                }

                // With 3 stored notifications the bullet shows "3" and becomes clickable; with 0
                // or the -1 fallback it is hidden.
                if (notificationCount > 0) {
                    textView.setText(String.valueOf(notificationCount));
                    textView.setVisibility(View.VISIBLE);
                    layoutLayerMessages.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(getContext(), NotificationActivity.class), 1999);
                        }
                    });
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                UserModel user = SharedPreferencesUtil.getUser();

                // The dialog is only considered when there is no stored user or the stored email
                // is blank; a user with an email sees no error.
                if (user == null || !StringUtils.isNotBlank(user.getEmail())) {
                    // HTTP 403 and 412 responses end here silently, with no dialog.
                    if (error.networkResponse != null && (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412)) {
                        return;
                    }

                    // The request can finish after the fragment is detached, when getContext() is
                    // null; returning avoids building a dialog with no context.
                    if (EventTeatroDetailFragment.this.getContext() == null) {
                        return;
                    }

                    WynkCustomDialog dialog = new WynkCustomDialog(EventTeatroDetailFragment.this.getContext());
                    dialog.setTitle("Atenção");
                    dialog.setMessage("Desculpe, ocorreu um erro ao acessar seus dados.");
                    dialog.show();
                }


            }
        });

        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.btnClosePublication);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing the publication ends the whole hosting activity, not just this fragment.
                EventTeatroDetailFragment.this.getActivity().finish();
            }
        });


        return view;
    }


    @Override
    public void select() {

    }


    @Override
    public void unSelect() {

    }


    @Override
    public void onResume() {
        super.onResume();


    }

}
