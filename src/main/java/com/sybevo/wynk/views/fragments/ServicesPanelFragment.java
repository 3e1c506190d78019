/*
 * Shows a panel of app services that AppScreenService fetches each time onCreateView runs. The
 * services first appear as one horizontal row and switch to a three-column vertical grid when the
 * plus button is tapped. The response array is kept in list and shared by the response handler and
 * the button, which builds a new adapter from it on every toggle, while isPuls records which
 * layout is active. A failed request only prints its stack trace and leaves the panel's visibility
 * as it was. ResizeAnimation is a helper that linearly resizes a view between two sizes over 500
 * ms.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.AppServiceModel;
import com.sybevo.wynk.services.api.AppScreenService;
import com.sybevo.wynk.utils.Metrics;
import com.sybevo.wynk.views.fragments.adapters.QuickAcessAdapter;

import java.util.Arrays;

public class ServicesPanelFragment extends Fragment {
    public static final String PANEL = "11";

    private static final String ID_KEY = "id_key";
    private int id;
    private OnPromotionsLoadedListener listener;

    private float openGrid = 0;
    private float oneGridlineHeight;
    private ImageView btnPlus;
    private RecyclerView recycler;
    /**
     * True while the horizontal row with the "more" icon is shown, false while the grid with the
     * "less" icon is shown.
     */
    private boolean isPuls = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // id keeps its default 0 when the fragment was made without arguments.
            id = getArguments().getInt(ID_KEY);
        }

        oneGridlineHeight = Metrics.convertDpToPixel(109, getActivity());

    }

    public static ServicesPanelFragment newInstance(int id) {
        ServicesPanelFragment fragment = new ServicesPanelFragment();
        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Each frame sets width and height to from + (to - from) * interpolatedTime. For a height of 0
     * to 200 at time 0.25 that gives 50, and fractional pixels are dropped by the int cast. The
     * view must already have layout params, because they are changed in place and a relayout is
     * requested every frame.
     */
    private static class ResizeAnimation extends Animation {
        private float mToHeight;
        private float mToWidth;

        private float mFromHeight;
        private float mFromWidth;

        private View mView;

        public ResizeAnimation(View v, float fromWidth, float fromHeight, float toWidth, float toHeight) {
            mToHeight = toHeight;
            mToWidth = toWidth;
            mFromHeight = fromHeight;
            mFromWidth = fromWidth;
            mView = v;
            setDuration(500);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            float height =
                    (mToHeight - mFromHeight) * interpolatedTime + mFromHeight;
            float width = (mToWidth - mFromWidth) * interpolatedTime + mFromWidth;
            ViewGroup.LayoutParams p = mView.getLayoutParams();
            p.height = (int) height;
            p.width = (int) width;
            mView.requestLayout();
        }
    }

    /**
     * Last non-empty services response. The toggle builds its adapters from it, so the response
     * handler must have filled it before the button is used.
     */
    AppServiceModel[] list;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_quick_acess, container, false);
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        btnPlus = (ImageView) view.findViewById(R.id.btnPlus);
        btnPlus.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // Switches between the two layouts and swaps the icon to match, creating a
                        // new adapter over the same list each time so the new layout manager
                        // starts from a fresh binding.
                        if(isPuls){
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),  3, LinearLayoutManager.VERTICAL, false);
                            recycler.setLayoutManager(gridLayoutManager);
                            recycler.setHasFixedSize(false);
                            recycler.setAdapter(new QuickAcessAdapter(getActivity(), Arrays.asList(list)));
                            btnPlus.setImageDrawable(getResources().getDrawable(R.drawable.ic_less_foreground));
                            isPuls = false;
                        }else{
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                            recycler.setLayoutManager(layoutManager);
                            recycler.setHasFixedSize(true);
                            recycler.setAdapter(new QuickAcessAdapter(getActivity(), Arrays.asList(list)));
                            btnPlus.setImageDrawable(getResources().getDrawable(R.drawable.ic_more_foreground));
                            isPuls = true;
                        }
                        // Runs the recycler's layout animation after each switch.
                        recycler.startLayoutAnimation();

                    }
                }
        );


        new AppScreenService().getAppServices(new Response.Listener<AppServiceModel[]>() {
            @Override
            public void onResponse(AppServiceModel[] response) {
                // A null or empty response, or a view already destroyed, leaves the panel
                // untouched, including its visibility.
                if (response == null || response.length <= 0 || getView() == null) return;
                getView().setVisibility(View.VISIBLE);
                list = response;


                // Each response resets the panel to the horizontal row and isPuls to true,
                // whatever mode the button had left it in.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                recycler.setLayoutManager(layoutManager);
                recycler.setHasFixedSize(true);
                recycler.setAdapter(new QuickAcessAdapter(getActivity(), Arrays.asList(response)));
                btnPlus.setImageDrawable(getResources().getDrawable(R.drawable.ic_more_foreground));
                isPuls = true;





            }
        }, errorListener);

        return view;
    }

    /**
     * Without arguments, id stays 0 and no listener is set.
     */
    public static ServicesPanelFragment newInstance() {
        return new ServicesPanelFragment();
    }


    public static ServicesPanelFragment newInstance(OnPromotionsLoadedListener listener) {
        ServicesPanelFragment fragment = new ServicesPanelFragment();
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }

    /**
     * Initialized when the fragment is constructed, so it exists before onCreateView starts the
     * request. On failure it only prints the stack trace.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
        }
    };


}
