/*
 * Shows one horizontal row of events for a single event type. The title comes from the type's
 * description, the events are fetched by the type id and shown through EventItemAdapter, and the
 * "ver mais" view opens the full list for that type. The row's root view is set visible only when
 * a non-empty response arrives while the view still exists.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.EventModel;
import com.sybevo.wynk.model.EventTypeModel;
import com.sybevo.wynk.services.api.EventService;
import com.sybevo.wynk.views.activities.ListEventByTypeActivity;
import com.sybevo.wynk.views.fragments.adapters.EventItemAdapter;

import java.util.Arrays;
import java.util.List;

public class EventPanelFragment extends Fragment {

    /**
     * Key under which onCreate looks for an id in the arguments. It falls back to 0 when the key
     * is missing, and nothing is read when there are no arguments.
     */
    private static final String ID_KEY = "id_key";
    private RecyclerView recycler;
    private TextView txtTitleEstablisment;
    private EventTypeModel eventTypeItem;
    private int id;

    public EventPanelFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getInt(ID_KEY, 0);
        }
    }

    /**
     * The event type is kept in a plain field rather than in the arguments Bundle, and the id
     * parameter is not stored.
     */
    public static EventPanelFragment newInstance(int id, EventTypeModel eventTypeItem) {
        EventPanelFragment fragment = new EventPanelFragment();
        fragment.eventTypeItem = eventTypeItem;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_panel_event, container, false);

        recycler = (RecyclerView) rootView.findViewById(R.id.recycler_panel_stablishment);
        txtTitleEstablisment = rootView.findViewById(R.id.txtTitleEstablisment);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setHasFixedSize(true);

        // Without an event type or its id no request is made and the list stays empty. The title
        // is set only when a description exists.
        if (eventTypeItem != null) {
            if (eventTypeItem.getDescription() != null) {
                txtTitleEstablisment.setText(eventTypeItem.getDescription());
            }

            if (eventTypeItem.getId() != null) {
                EventService service = new EventService();
                service.getListEventsByTypeId(eventTypeItem.getId(), okReturn(), errorListener);
            }
        }

        final View txtVerMais = rootView.findViewById(R.id.txtVerMais);
        txtVerMais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(rootView.getContext(), ListEventByTypeActivity.class);
                // The full event type is passed as JSON under the "EVENT-TYPE-MODEL" extra.
                intent.putExtra("EVENT-TYPE-MODEL",new Gson().toJson(eventTypeItem));
                startActivity(intent);
            }
        });

        return rootView;
    }

    /**
     * Errors are only printed, and the row is left as it is.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        }
    };

    /**
     * Uses the raw Listener type, but the listener it builds expects an EventModel array.
     */
    private Response.Listener okReturn() {
        return new Response.Listener<EventModel[]>() {
            @Override
            public void onResponse(EventModel[] response) {
                // Checks getView because the response can arrive after the view has been
                // destroyed.
                if (response != null && response.length > 0 && getView() != null) {
                    getView().setVisibility(View.VISIBLE);
                    List<EventModel> list = Arrays.asList(response);
                    recycler.setAdapter(new EventItemAdapter(getContext(),list, false));
                }
            }
        };
    }


}
