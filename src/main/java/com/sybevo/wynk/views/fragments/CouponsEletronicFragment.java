/*
 * Fetches the customer's electronic coupons for one campaign and shows them in a RecyclerView that
 * toggles between a single horizontal row and a five-column grid. onCreate reads the campaign, as
 * JSON, from the fragment arguments. onCreateView shows a loading dialog, wires the toggle button
 * and asks CouponsService for the coupons by the campaign's hash. The success callback stores the
 * array in listCoupons, which the toggle reads on every click, and shows either the row or the
 * empty-list text. ResizeAnimation animates the recycler's height each time the toggle flips.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.CustomerCouponModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.api.CouponsService;
import com.sybevo.wynk.utils.Metrics;
import com.sybevo.wynk.views.fragments.adapters.LotterySortitionAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.Arrays;

public class CouponsEletronicFragment extends Fragment {

    /**
     * Null until the campaign request returns a non-null array; the toggle button ignores clicks
     * while it is null.
     */
    private CustomerCouponModel[] listCoupons;
    /**
     * True while the list is collapsed to one row, so the next click expands it; flipped on each
     * click and set back to true after a successful load.
     */
    private boolean isPuls = true;
    private TextView txtListEmpty;
    private LoadingDialog loading;
    private RecyclerView recycler;
    /**
     * Pixel height for every coupon at oneGridlineHeight per row of three, set on load; 7 coupons
     * give 7/3 = 2 plus 1 for the remainder, so 3 rows and 150dp in pixels.
     */
    private float openGrid = 0;
    /**
     * 50dp converted to pixels for the current display; this is the collapsed height of the
     * recycler.
     */
    private float oneGridlineHeight;

    private OnPromotionsLoadedListener listener;
    private static final String ID_KEY = "id_key";
    public static final String PANEL = "11";

    private TextView btnPlus;
    private TextView txtQtdCoupon;
    private int id;
    private PromotionCampainModel promotion;

    public CouponsEletronicFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.id = getArguments().getInt(ID_KEY);
            // The campaign travels as a JSON string under "CAMPAIGN", the same key that
            // newInstance(int, PromotionCampainModel) writes.
            this.promotion = new Gson().fromJson(getArguments().getString("CAMPAIGN"), PromotionCampainModel.class);
        }

        // Uses the activity's display metrics, so it runs here, after the fragment is attached.
        this.oneGridlineHeight = Metrics.convertDpToPixel(50, getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_coupons_eletronic, container, false);
        this.recycler = v.findViewById(R.id.recycler);
        this.txtQtdCoupon = v.findViewById(R.id.txtQtdCoupon);
        this.txtListEmpty = v.findViewById(R.id.txtListEmpty);
        this.loading = new LoadingDialog(getActivity());
        // Stays visible until one of the two network callbacks closes it.
        this.loading.showLoading();



        this.btnPlus = v.findViewById(R.id.btnPlus);
        this.btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Clicks that arrive before the coupons have loaded do nothing.
                if (listCoupons == null) {
                    return;
                }
                ResizeAnimation resizeAnimation;
                if(isPuls) {
                    // Expanding swaps in a fresh adapter with a five-column grid, sets the height
                    // to 30dp, then animates up to 30dp per row of three; for 7 coupons that is 3
                    // rows, or 90dp in pixels.
                    recycler.setAdapter(new LotterySortitionAdapter(getActivity(), Arrays.asList(listCoupons)));
                    final ViewGroup.LayoutParams ll;
                    ll = recycler.getLayoutParams();
                    recycler.setLayoutManager(new GridLayoutManager(getActivity(), 5));
                    ll.height  = (int) Metrics.convertDpToPixel(30, getActivity());
                    ll.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    recycler.requestLayout();

                    // Width goes from WRAP_CONTENT to WRAP_CONTENT, so the interpolation keeps the
                    // constant value and the width still wraps its content.
                    resizeAnimation = new ResizeAnimation(
                            recycler,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Metrics.convertDpToPixel(30, getActivity()),
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Metrics.convertDpToPixel(30, getActivity()) * ((listCoupons.length / 3) + (listCoupons.length % 3 > 0 ? 1 : 0))
                    );

                    btnPlus.setText("Ocultar");
                    isPuls = false;
                } else {
                    recycler.setAdapter(new LotterySortitionAdapter(getActivity(), Arrays.asList(listCoupons)));
                    final ViewGroup.LayoutParams ll;
                    ll = recycler.getLayoutParams();
                    // Collapsing restores the same horizontal single-row layout that the load
                    // callback builds.
                    recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    recycler.setHasFixedSize(true);
                    ll.height  = (int) oneGridlineHeight;
                    ll.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    recycler.requestLayout();
                    // Shrinks from the height the expand animation ended at back down to one row.
                    resizeAnimation = new ResizeAnimation(
                            recycler,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Metrics.convertDpToPixel(30, getActivity()) * ((listCoupons.length / 3) + (listCoupons.length % 3 > 0 ? 1 : 0)),
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            oneGridlineHeight
                    );
                    btnPlus.setText("Ver todos");
                    isPuls = true;
                }
                // The animation rewrites the layout params on every frame, and the recycler keeps
                // the height of the final frame.
                recycler.startAnimation(resizeAnimation);
            }
        });

        CouponsService couponsService = new CouponsService();
        // The request is keyed by the campaign's hash and answers through one of the two listeners
        // below.
        couponsService.getByCampaign(promotion.getId_hash(), new Response.Listener<CustomerCouponModel[]>() {
            @Override
            public void onResponse(CustomerCouponModel[] response) {
                listCoupons = response;
                // Starts from the empty state, so a null or empty response leaves only the
                // empty-list text visible.
                recycler.setVisibility(View.GONE);
                txtListEmpty.setVisibility(View.VISIBLE);
                if (listCoupons != null) {
                    if (listCoupons.length > 0) {
                        // For example, 4 coupons give 4/3 = 1 plus 1 for the remainder, so 2 rows
                        // of oneGridlineHeight each.
                        openGrid = oneGridlineHeight * ((listCoupons.length / 3) + (listCoupons.length % 3 > 0 ? 1 : 0));
                        recycler.setAdapter(new LotterySortitionAdapter(getContext(), Arrays.asList(response)));
                        final ViewGroup.LayoutParams ll;
                        ll = recycler.getLayoutParams();
                        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                        recycler.setHasFixedSize(true);
                        ll.height  = (int) oneGridlineHeight;
                        ll.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        recycler.requestLayout();
                        btnPlus.setText("Ver todos");
                        isPuls = true;
                        txtListEmpty.setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);
                        // The title shows the coupon count from the response.
                        txtQtdCoupon.setText("Meus Cupons eletrônicos ("+ response.length +")");
                        recycler.getAdapter().notifyDataSetChanged();
                    }
                }
                // Closed on every success path, including the empty one.
                loading.closeLoading();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A dialog is shown only while the fragment is still attached to an activity.
                if (getActivity() != null) {
                    WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                    dialog.setMessage("Desculpe, ocorreu um erro ao recuperar os seus cupons.");
                    dialog.show();
                }

                // On failure the empty-list text replaces the recycler, whatever was shown before.
                txtListEmpty.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
                loading.closeLoading();
            }
        });
        return v;
    }

    /**
     * Of the three factories, only this one sets the arguments that onCreate reads.
     */
    public static CouponsEletronicFragment newInstance(int id, PromotionCampainModel campaign) {
        CouponsEletronicFragment fragment = new CouponsEletronicFragment();
        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        args.putString("CAMPAIGN", new Gson().toJson(campaign));
        fragment.setArguments(args);
        return fragment;
    }

    public static CouponsEletronicFragment newInstance() {
        return new CouponsEletronicFragment();
    }

    /**
     * Sets only the listener; the new fragment gets no arguments.
     */
    public static CouponsEletronicFragment newInstance(OnPromotionsLoadedListener listener) {
        CouponsEletronicFragment fragment = new CouponsEletronicFragment();
        fragment.setListener(listener);
        return fragment;
    }


    /**
     * Only prints the error's stack trace.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
        }
    };

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }

    // Interpolates the view's width and height between the given start and end sizes.
    private static class ResizeAnimation extends Animation {
        private View mView;
        private float mToHeight;
        private float mToWidth;
        private float mFromHeight;
        private float mFromWidth;

        /**
         * The duration is fixed at 500 ms; all sizes are in pixels or LayoutParams constants.
         */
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
            // Linear interpolation on the interpolated time; going from 150 to 50 px at 0.5 gives
            // (50 - 150) * 0.5 + 150 = 100.
            float height =
                    (mToHeight - mFromHeight) * interpolatedTime + mFromHeight;
            float width = (mToWidth - mFromWidth) * interpolatedTime + mFromWidth;
            // Edits the view's existing LayoutParams in place; requestLayout then makes the new
            // size take effect.
            ViewGroup.LayoutParams p = mView.getLayoutParams();
            p.height = (int) height;
            p.width = (int) width;
            mView.requestLayout();
        }
    }
}
