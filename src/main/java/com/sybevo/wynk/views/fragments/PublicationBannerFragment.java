/*
 * Requests a list of publication banners and pages through them in a ViewPager, with a TabLayout
 * bound as its indicator. The request starts in onCreateView, and its callbacks capture the
 * inflated view to show or hide the whole fragment. The view stays visible only when the response
 * has at least one banner, and it is hidden on an error. After the first layout, the pager is
 * resized to be square.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.PublicationModel;
import com.sybevo.wynk.services.api.PublicationsService;
import com.sybevo.wynk.views.fragments.adapters.PublicationBannerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PublicationBannerFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PublicationBannerFragment extends Fragment {

    private static final String ID_KEY = "id_key";
    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of PublicationBannerFragment.
     */
    public static PublicationBannerFragment newInstance(int subOrder) {
        PublicationBannerFragment fragment = new PublicationBannerFragment();
        Bundle args = new Bundle();
        args.putInt(ID_KEY, subOrder);
        fragment.setArguments(args);
        return fragment;
    }

    public PublicationBannerFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_publication_banner, container, false);

        viewPager = view.findViewById(R.id.vpBannerImage);
        tabLayout = view.findViewById(R.id.tlBannerImage);

        PublicationsService publicationsService = new PublicationsService();

        // Each view creation sends a new request; the callbacks close over the view inflated here.
        publicationsService.getListPublicationBanner(50, 1,
                new Response.Listener<PublicationModel[]>() {
                    @Override
                    public void onResponse(PublicationModel[] response) {
                        // A callback arriving after the fragment has detached is ignored, and
                        // requireContext below relies on this check.
                        if (getContext() == null) return;
                        // The view is hidden first and shown again only for a non-empty array, so
                        // a null or empty answer leaves it hidden.
                        view.setVisibility(View.GONE);
                        if(response != null && response.length > 0) {
                            view.setVisibility(View.VISIBLE);

                            // Copying gives the adapter a resizable list rather than the
                            // fixed-size view that Arrays.asList returns.
                            List<PublicationModel> converte = new ArrayList<>();
                            converte.addAll(Arrays.asList(response));

                            PublicationBannerAdapter bannerAdapter = new PublicationBannerAdapter(requireContext(), converte);
                            viewPager.setAdapter(bannerAdapter);
                            tabLayout.setupWithViewPager(viewPager);

                            viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            // Removing the listener first makes the resize run
                                            // once. Otherwise the requestLayout below would fire
                                            // it again on every layout pass.
                                            viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            int width = viewPager.getWidth(); // Largura da ViewPager
                                            // Width is known only after layout; a pager measured
                                            // 1080 px wide becomes 1080 px tall.
                                            viewPager.getLayoutParams().height = width; // Atualiza a altura para ser igual à largura
                                            viewPager.requestLayout(); // Solicita um novo layout
                                        }
                                    });
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the whole banner area is hidden.
                        view.setVisibility(View.GONE);
                    }
                });

        return view;
    }
}
