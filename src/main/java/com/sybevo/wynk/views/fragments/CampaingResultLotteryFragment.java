/*
 * Shows the result of a campaign's lottery: the drawn number and the user's coupons, marking which
 * coupons won. The campaign comes in as JSON under CAMPAIGN. onCreateView sends two independent
 * requests: one fetches the campaign by hash to read its drawn numbers, and the other fetches the
 * user's coupons in that campaign. Each success callback builds views into a container from the
 * layout, and each failure closes the loading dialog and shows an error dialog. Callbacks return
 * early once the fragment no longer has a context.
 */
package com.sybevo.wynk.views.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.fragment.WynkLotteryAudienceFragment;
import com.sybevo.wynk.components.custom.view.LuckNumber;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.model.CustomerCouponModel;
import com.sybevo.wynk.model.LuckNumberModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.api.CampaignsService;
import com.sybevo.wynk.services.api.CouponsService;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.wefika.flowlayout.FlowLayout;

import org.apache.commons.lang3.StringUtils;

public class CampaingResultLotteryFragment extends WynkLotteryAudienceFragment {
    private PromotionCampainModel model;
    private CampaignsService campaignsService;
    private CouponsService couponsService;
    private LoadingDialog loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_promotion_campain_result_lottery, container, false);

        this.model = new Gson().fromJson(getArguments().getString("CAMPAIGN"), PromotionCampainModel.class);

        FlowLayout listNumbers = root.findViewById(R.id.listNumbers);
        LinearLayout boxForLotteryNumbers = root.findViewById(R.id.boxForLotteryNumbers);

        campaignsService = new CampaignsService();
        couponsService = new CouponsService();

        // Fetches the campaign again by hash instead of using the argument copy, so the drawn
        // numbers come from the server response.
        campaignsService.getByHash(model.getId_hash(), new Response.Listener<PromotionCampainModel>() {
            @Override
            public void onResponse(PromotionCampainModel response) {
                // The response can arrive after the fragment is detached; without a context the
                // views and resources cannot be used.
                if (getContext() == null) return;
                // A blank numbers field is shown as five zero digits.
                String numbers = (StringUtils.isNotBlank(response.getNumbers())) ? response.getNumbers() : "00000";
                addLotteryNumbers(boxForLotteryNumbers, numbers);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The loading dialog is closed before the context check, so it is dismissed even
                // when the fragment is gone.
                closeLoading();
                if (getContext() == null) return;
                WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                dialog.setMessage("Desculpe, ocorreu um erro ao recuperar os dados da promoção.");
                dialog.show();
            }
        });

        TextView txtLoser = root.findViewById(R.id.txtLoser);
        TextView txtWinner = root.findViewById(R.id.txtWinner);
        TextView txtNotCoupons = root.findViewById(R.id.txtNotCoupons);
        TextView lblMyCoupons = root.findViewById(R.id.lblMyCoupons);

        loading = new LoadingDialog(getActivity());
        // Requests this campaign's coupons; createNumbers fills the list and reports whether any
        // coupon is marked contemplated.
        couponsService.getByCampaign(model.getId_hash(), new Response.Listener<CustomerCouponModel[]>() {
            @Override
            public void onResponse(CustomerCouponModel[] response) {
                if (getContext() == null) return;
                // createNumbers runs before the empty check because it accepts null and clears the
                // list in every case.
                Boolean hasCupounContemplated = createNumbers(response, listNumbers);

                // With no coupons, only the no-coupons message is shown. Otherwise the coupon
                // label appears together with either the winner or the loser message.
                if (response == null || response.length == 0) {
                    txtLoser.setVisibility(View.GONE);
                    txtWinner.setVisibility(View.GONE);
                    lblMyCoupons.setVisibility(View.GONE);
                    txtNotCoupons.setVisibility(View.VISIBLE);
                } else {
                    txtNotCoupons.setVisibility(View.GONE);
                    lblMyCoupons.setVisibility(View.VISIBLE);
                    txtLoser.setVisibility((hasCupounContemplated) ? View.GONE : View.VISIBLE);
                    txtWinner.setVisibility((hasCupounContemplated) ? View.VISIBLE : View.GONE);
                }

                closeLoading();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                closeLoading();
                if (getContext() == null) return;
                WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                dialog.setMessage("Desculpe, ocorreu um erro ao recuperar os seus cupons.");
                dialog.show();
            }
        });

        return root;
    }

    private void closeLoading() {
        if (loading != null) {
            loading.closeLoading();
        }
    }

    /**
     * Adds one green rounded box per character of numbers; for example, "123" gives boxes 1, 2 and
     * 3. Each box is inserted at index i, so the boxes keep string order and come before any
     * children the layout already has.
     */
    private void addLotteryNumbers(LinearLayout boxForLotteryNumbers, String numbers) {
        for (int i = 0; i < numbers.length(); i++) {
            TextView txtNumbers = new TextView(getActivity());

            txtNumbers.setTextSize(22);
            // Each character is padded with a space on both sides.
            txtNumbers.setText(" " + numbers.substring(i, i+1) + " ");
            txtNumbers.setTextColor(Color.WHITE);
            txtNumbers.setPadding(10, 10, 10, 10);

            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);

            params.setMargins(5, 5, 5, 5);
            txtNumbers.setLayoutParams(params);

            txtNumbers.setBackground(getResources().getDrawable(R.drawable.bg_rounded_corners_green));

            boxForLotteryNumbers.addView(txtNumbers, i);
        }
    }

    /**
     * Clears any previous coupon views, then inflates one LuckNumber per coupon, labelled with the
     * coupon's code and a count of 0. A null array leaves the list empty and returns false.
     */
    private Boolean createNumbers(CustomerCouponModel[] coupons, FlowLayout listNumbers) {
        listNumbers.removeAllViews();

        Boolean hasCupounContemplated = false;

        if (coupons != null) {
            for (CustomerCouponModel coupon : coupons) {
                Integer count = 0;
                String label = coupon.getCode();
                LuckNumberModel model = new LuckNumberModel(count, label);

                LuckNumber v = (LuckNumber) getLayoutInflater().inflate(R.layout.layout_luck_number, null);

                // Only a contemplated value of true highlights the number; null or false leaves it
                // unselected. Any highlighted coupon makes the method return true.
                if (coupon != null && coupon.getContemplated() != null && coupon.getContemplated()) {
                    v.setNumberSelected(true);
                    hasCupounContemplated = true;                }

                v.setModel(model);

                FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                // The margins in these layout params are raw pixel values.
                params.setMargins(10, 10, 10, 10);

                v.setLayoutParams(params);

                listNumbers.addView(v);
            }
        }

        return hasCupounContemplated;
    }

    @Override
    protected WynkBannerCode getScreen() {
        return WynkBannerCode.LOTTERY_RESULT_LOTTERY;
    }

    @Override
    protected String getCampaignHash() {
        return this.model.getId_hash();
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
