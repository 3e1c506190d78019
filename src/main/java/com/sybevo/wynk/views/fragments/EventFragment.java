/*
 * Loads the list of event types from EventService and adds one EventPanelFragment per type into
 * the fragment_container layout. Panels are created in response order and get their index and
 * type. A failed request is ignored, which leaves the container empty.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.EventTypeModel;
import com.sybevo.wynk.services.api.EventService;

public class EventFragment extends Fragment {

    /**
     * Key under which newInstance stores the id in the arguments.
     */
    private static final String ID_KEY = "id_key";

    public static EventFragment newInstance(int id) {
        EventFragment fragment = new EventFragment();

        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inputInflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inputInflater.inflate(R.layout.fragment_event, container, false);

        EventService service = new EventService();
        service.getListTypes(new Response.Listener<EventTypeModel[]>() {
            @Override
            public void onResponse(EventTypeModel[] response) {
                // Drops the response if the fragment detached before it arrived.
                if (getContext() == null) return;
                for (int i = 0; i < response.length; i++) {
                    EventPanelFragment fragment = EventPanelFragment.newInstance(i, response[i]);
                    // commitAllowingStateLoss lets the add go through even when the response
                    // arrives after the fragment's state was saved.
                    EventFragment.this.getChildFragmentManager().beginTransaction().add(R.id.fragment_container, fragment)
                            .commitAllowingStateLoss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });


        return view;
    }


}
