/*
 * Wraps the activity_coupon_detail layout and holds 17 of its child views in typed fields, among
 * them a FlowLayout from the wefika library and the app's TopBar view. inflate builds the layout
 * without attaching it early, attaches it on request, and always ends in bind. bind looks up every
 * child by id and returns an instance only when all of them exist. Otherwise it throws and names
 * the first missing id, so code holding an instance can use any field without a null check.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.wefika.flowlayout.FlowLayout;

/**
 * Every view field is public and final, set once in the private constructor and never reassigned.
 */
public final class ActivityCouponDetailBinding implements ViewBinding {
    /**
     * Root handed to bind, returned by getRoot with its concrete LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageTitle;

    /**
     * FlowLayout comes from the wefika library, so the layout has to declare that same class for
     * the typed lookup in bind to succeed.
     */
    @NonNull
    public final FlowLayout listCoupons;

    @NonNull
    public final TopBar topBar;

    @NonNull
    public final TextView txtContemplated;

    @NonNull
    public final TextView txtGift;

    @NonNull
    public final TextView txtPromotion;

    @NonNull
    public final TextView txtQtdCoupons;

    @NonNull
    public final TextView txtSorteio;

    @NonNull
    public final TextView txtSubtitlePromotion;

    @NonNull
    public final TextView txtTitlePromotion;

    @NonNull
    public final TextView txtamountInvoice;

    @NonNull
    public final LinearLayout viewBanner;

    @NonNull
    public final RelativeLayout viewPromotionTitle;

    @NonNull
    public final LinearLayout viewResult;

    /**
     * Held apart from rootView: getRoot returns the view passed to bind, while this field is
     * whatever bind found under R.id.viewRoot.
     */
    @NonNull
    public final LinearLayout viewRoot;

    @NonNull
    public final LinearLayout viewShowResult;

    @NonNull
    public final LinearLayout vlSorteio;

    /**
     * Private, so instances come only from bind, which checks every argument for null before
     * calling this.
     */
    private ActivityCouponDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageTitle,
                                        @NonNull FlowLayout listCoupons, @NonNull TopBar topBar,
                                        @NonNull TextView txtContemplated, @NonNull TextView txtGift,
                                        @NonNull TextView txtPromotion, @NonNull TextView txtQtdCoupons,
                                        @NonNull TextView txtSorteio, @NonNull TextView txtSubtitlePromotion,
                                        @NonNull TextView txtTitlePromotion, @NonNull TextView txtamountInvoice,
                                        @NonNull LinearLayout viewBanner,
                                        @NonNull RelativeLayout viewPromotionTitle,
                                        @NonNull LinearLayout viewResult, @NonNull LinearLayout viewRoot,
                                        @NonNull LinearLayout viewShowResult, @NonNull LinearLayout vlSorteio) {
        this.rootView = rootView;
        this.imageTitle = imageTitle;
        this.listCoupons = listCoupons;
        this.topBar = topBar;
        this.txtContemplated = txtContemplated;
        this.txtGift = txtGift;
        this.txtPromotion = txtPromotion;
        this.txtQtdCoupons = txtQtdCoupons;
        this.txtSorteio = txtSorteio;
        this.txtSubtitlePromotion = txtSubtitlePromotion;
        this.txtTitlePromotion = txtTitlePromotion;
        this.txtamountInvoice = txtamountInvoice;
        this.viewBanner = viewBanner;
        this.viewPromotionTitle = viewPromotionTitle;
        this.viewResult = viewResult;
        this.viewRoot = viewRoot;
        this.viewShowResult = viewShowResult;
        this.vlSorteio = vlSorteio;
    }

    /**
     * Returns the LinearLayout given to bind, which is the view to install as content or to add to
     * a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container layout params are applied and nothing is attached.
     */
    @NonNull
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or parent.addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that LayoutInflater returns the layout root, not the parent,
        // which bind needs.
        View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflation passes through bind, so a missing id surfaces as soon as the layout is
        // built.
        return bind(root);
    }

    /**
     * Each lookup runs in field order and stops at the first gap. For example, if txtGift is
     * absent, imageTitle, listCoupons, topBar and txtContemplated are found and dropped, and the
     * error names R.id.txtGift, even if later ids are missing too.
     */
    @NonNull
    public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.imageTitle;
            ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
            if (imageTitle == null) {
                break missingId;
            }

            id = R.id.listCoupons;
            FlowLayout listCoupons = ViewBindings.findChildViewById(rootView, id);
            if (listCoupons == null) {
                break missingId;
            }

            id = R.id.topBar;
            // TopBar is the app's own view class. If the layout used another class for this id,
            // the assignment would throw ClassCastException instead of producing null.
            TopBar topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.txtContemplated;
            TextView txtContemplated = ViewBindings.findChildViewById(rootView, id);
            if (txtContemplated == null) {
                break missingId;
            }

            id = R.id.txtGift;
            TextView txtGift = ViewBindings.findChildViewById(rootView, id);
            if (txtGift == null) {
                break missingId;
            }

            id = R.id.txtPromotion;
            TextView txtPromotion = ViewBindings.findChildViewById(rootView, id);
            if (txtPromotion == null) {
                break missingId;
            }

            id = R.id.txtQtdCoupons;
            TextView txtQtdCoupons = ViewBindings.findChildViewById(rootView, id);
            if (txtQtdCoupons == null) {
                break missingId;
            }

            id = R.id.txtSorteio;
            TextView txtSorteio = ViewBindings.findChildViewById(rootView, id);
            if (txtSorteio == null) {
                break missingId;
            }

            id = R.id.txtSubtitlePromotion;
            TextView txtSubtitlePromotion = ViewBindings.findChildViewById(rootView, id);
            if (txtSubtitlePromotion == null) {
                break missingId;
            }

            id = R.id.txtTitlePromotion;
            TextView txtTitlePromotion = ViewBindings.findChildViewById(rootView, id);
            if (txtTitlePromotion == null) {
                break missingId;
            }

            id = R.id.txtamountInvoice;
            TextView txtamountInvoice = ViewBindings.findChildViewById(rootView, id);
            if (txtamountInvoice == null) {
                break missingId;
            }

            id = R.id.viewBanner;
            LinearLayout viewBanner = ViewBindings.findChildViewById(rootView, id);
            if (viewBanner == null) {
                break missingId;
            }

            id = R.id.viewPromotionTitle;
            RelativeLayout viewPromotionTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewPromotionTitle == null) {
                break missingId;
            }

            id = R.id.viewResult;
            LinearLayout viewResult = ViewBindings.findChildViewById(rootView, id);
            if (viewResult == null) {
                break missingId;
            }

            id = R.id.viewRoot;
            LinearLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
            if (viewRoot == null) {
                break missingId;
            }

            id = R.id.viewShowResult;
            LinearLayout viewShowResult = ViewBindings.findChildViewById(rootView, id);
            if (viewShowResult == null) {
                break missingId;
            }

            id = R.id.vlSorteio;
            LinearLayout vlSorteio = ViewBindings.findChildViewById(rootView, id);
            if (vlSorteio == null) {
                break missingId;
            }

            // Reached only after all 17 lookups succeed. The root must be a LinearLayout for this
            // cast to pass.
            return new ActivityCouponDetailBinding((LinearLayout) rootView, imageTitle, listCoupons,
                    topBar, txtContemplated, txtGift, txtPromotion, txtQtdCoupons, txtSorteio,
                    txtSubtitlePromotion, txtTitlePromotion, txtamountInvoice, viewBanner,
                    viewPromotionTitle, viewResult, viewRoot, viewShowResult, vlSorteio);
        }
        // Converts the kept numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException rather than a dedicated exception
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
