/*
 * Shows the prizes of one journey discount campaign. The campaign arrives as JSON under the
 * "CAMPAING" argument, and its id hash drives every JourneyDiscountService.listPrize call. Each
 * successful response goes through createComp. Two SwipeRefreshLayouts share the screen,
 * swipeJourney around the list and viewEmptyJourney around the empty state, and createComp shows
 * one and hides the other. A reload can come from pulling either layout or from a
 * RefreshDiscountJourneyEvent on the default EventBus. Only the first load treats a failure as
 * empty; failed reloads just stop the spinners and keep what is on screen.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.eventbus.RefreshDiscountJourneyEvent;
import com.sybevo.wynk.model.CustomerJourneyModel;
import com.sybevo.wynk.model.JourneyDiscountModel;
import com.sybevo.wynk.services.api.JourneyDiscountService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.views.fragments.adapters.JourneyPrizeListAdapter;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JourneyPrizeFragment extends WynkFragment {

    private View rootView;
    private JourneyPrizeListAdapter adapter;
    private ListView ltViewJourney;
    private SwipeRefreshLayout swipeJourney;
    private SwipeRefreshLayout viewEmptyJourney;
    private JourneyDiscountService journeyDiscountService;
    /**
     * Set in onCreateView and read by every reload and by createComp for the adapter subtitle, so
     * it must be parsed before any request fires.
     */
    JourneyDiscountModel model;
    private WynkAnalyticsService wynkAnalyticsService;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_journey_list_prize, container, false);
        wynkAnalyticsService = new WynkAnalyticsService();

        this.ltViewJourney = rootView.findViewById(R.id.ltViewJourney);
        this.swipeJourney = rootView.findViewById(R.id.swipeJourney);
        this.viewEmptyJourney = rootView.findViewById(R.id.viewEmptyJourney);

        journeyDiscountService = new JourneyDiscountService();

        // Arguments must exist and hold the campaign JSON; Gson returns null for a null string,
        // and model.getId_hash below would then throw.
        final String arg = getArguments().getString("CAMPAING");
        model = new Gson().fromJson(arg, JourneyDiscountModel.class);
        this.journeyDiscountService.listPrize(model.getId_hash(), new Response.Listener<CustomerJourneyModel[]>() {
            @Override
            public void onResponse(CustomerJourneyModel[] response) {
                createComp(Arrays.asList(response));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed first load is shown as the empty state, because createComp treats null
                // like an empty list.
                createComp(null);
            }
        });

        swipeJourney.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The gesture already spins swipeJourney; the hidden empty layout is set spinning
                // too, so createComp or the error listener stops both together.
                viewEmptyJourney.setRefreshing(true);
                journeyDiscountService.listPrize(model.getId_hash(), new Response.Listener<CustomerJourneyModel[]>() {
                    @Override
                    public void onResponse(CustomerJourneyModel[] response) {
                        createComp(Arrays.asList(response));
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Unlike the first load, a failed reload leaves the current list or empty
                        // state untouched and only stops the spinners.
                        swipeJourney.setRefreshing(false);
                        viewEmptyJourney.setRefreshing(false);
                    }
                });
            }
        });

        viewEmptyJourney.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewEmptyJourney.setRefreshing(true);
                journeyDiscountService.listPrize(model.getId_hash(), new Response.Listener<CustomerJourneyModel[]>() {
                    @Override
                    public void onResponse(CustomerJourneyModel[] response) {
                        createComp(Arrays.asList(response));
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        swipeJourney.setRefreshing(false);
                        viewEmptyJourney.setRefreshing(false);
                    }
                });
            }
        });

        // The guard avoids registering twice, which EventBus rejects with an exception.
        // Registration comes last so that a sticky event delivered here finds all views and the
        // model ready.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Paired with the registration in onCreateView, so no event reaches this fragment once its
        // views are gone.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Every successful load ends here. Both spinners stop; null or an empty list shows the empty
     * state, and any other list shows the list with a new adapter built with the campaign
     * subtitle. With no activity attached the visibility still switches, but the adapter is not
     * replaced.
     */
    public void createComp(List<CustomerJourneyModel> data) {
        swipeJourney.setRefreshing(false);
        viewEmptyJourney.setRefreshing(false);

        if (data == null || data.isEmpty()) {
            viewEmptyJourney.setVisibility(View.VISIBLE);
            swipeJourney.setVisibility(View.GONE);
            return;
        }
        viewEmptyJourney.setVisibility(View.GONE);
        swipeJourney.setVisibility(View.VISIBLE);
        if(getActivity() != null) {
            adapter = new JourneyPrizeListAdapter(getActivity(), data, model.getSubtitle());
            ltViewJourney.setAdapter(adapter);
        }
    }

    /**
     * With sticky delivery, an event posted before this fragment registered is handed over during
     * register in onCreateView, so a second fetch can start right after the first. MAIN mode runs
     * the view calls on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final RefreshDiscountJourneyEvent e) {
        swipeJourney.setRefreshing(true);
        viewEmptyJourney.setRefreshing(true);
        journeyDiscountService.listPrize(model.getId_hash(), new Response.Listener<CustomerJourneyModel[]>() {
            @Override
            public void onResponse(CustomerJourneyModel[] response) {
                createComp(Arrays.asList(response));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                swipeJourney.setRefreshing(false);
                viewEmptyJourney.setRefreshing(false);
            }
        });
    }

    @Override
    public String getName() {
        return null;
    }

    public static JourneyPrizeFragment newInstance() {
        return new JourneyPrizeFragment();
    }

    @Override
    public boolean isValid() {
        return false;
    }

}
