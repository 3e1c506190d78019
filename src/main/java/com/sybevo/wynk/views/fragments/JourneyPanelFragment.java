/*
 * Shows a static promotion panel: tapping its image opens NewJourneyActivity, and a text view
 * shows a fixed HTML string with a bold part. No network request is made. The id argument and the
 * optional listener are handled through the same factory and onCreate pattern as the other panel
 * fragments.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.views.activities.NewJourneyActivity;

public class JourneyPanelFragment extends Fragment {

    /**
     * Bundle key written by newInstance(int) and read back in onCreate.
     */
    private static final String ID_KEY = "id_key";
    public static final String PANEL = "3";
    private int id;

    private OnPromotionsLoadedListener listener;

    /**
     * Defined like in the other panels, but this fragment makes no request that could call it.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
        }
    };

    /**
     * Public no-argument constructor so the framework can recreate the fragment from its
     * arguments.
     */
    public JourneyPanelFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, id keeps its default of 0.
        if (getArguments() != null) {
            id = getArguments().getInt(ID_KEY);
        }
    }

    public static JourneyPanelFragment newInstance(int id) {
        JourneyPanelFragment fragment = new JourneyPanelFragment();
        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_panel_journey, container, false);

        v.findViewById(R.id.image_panel_journey).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), NewJourneyActivity.class));
            }
        });

        TextView textGift = (TextView)v.findViewById(R.id.text_panel_journey_gift);
        // Html.fromHtml turns the b tags in this text into bold styling.
        String s = "e <b>ganhe prêmios e serviços</b>";

        // API 24 and later use the overload that takes flags, with compact mode; older versions
        // only have the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textGift.setText(Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT));
        } else {
            textGift.setText(Html.fromHtml(s));
        }

        return v;
    }

    public static JourneyPanelFragment newInstance() {
        return new JourneyPanelFragment();
    }

    /**
     * Stores the listener only; no id argument is set, so onCreate leaves id at 0.
     */
    public static JourneyPanelFragment newInstance(OnPromotionsLoadedListener listener) {
        JourneyPanelFragment fragment = new JourneyPanelFragment();
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }
}
