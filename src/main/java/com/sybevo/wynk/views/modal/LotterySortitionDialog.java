/*
 * Shows one lottery campaign's image, title and coupon counts, with a list of the user's coupons
 * competing in the draw, or a placeholder text when there are none. The dialog registers itself on
 * the default EventBus in the constructor and unregisters in dismiss, so it only reacts to events
 * while open. A RefreshCouponsSortitionDetail event for the same campaign id replaces the list and
 * the count. A ClosePopUpLotterySortition event closes the dialog.
 */
package com.sybevo.wynk.views.modal;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobsandgeeks.saripaar.Validator;
import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.ClosePopUpLotterySortition;
import com.sybevo.wynk.eventbus.RefreshCouponsSortitionDetail;
import com.sybevo.wynk.model.CampaignLotteryModel;
import com.sybevo.wynk.model.CustomerCouponModel;
import com.sybevo.wynk.model.GiftCardConfirmModel;
import com.sybevo.wynk.services.api.GiftCardsService;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.views.fragments.adapters.LotterySortitionAdapter;
import com.sybevo.wynk.views.util.ImageUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LotterySortitionDialog extends Dialog {
    /**
     * Package-private. Its id filters refresh events, and its media URL, title and coupon total
     * fill the header.
     */
    CampaignLotteryModel model;
    private String hashCampaign;
    private TextView txtFindCoupons;
    private TextView txtCouponsCompeting;
    private TextView txtQtdCoupons;
    private RecyclerView recycler;
    private GiftCardConfirmModel modelConfirm;
    private GiftCardsService service;
    protected Validator validator;
    private Context context;
    private TextView txtTitle;
    private ImageView imgSortition;
    private LoginService loginService;


    public LotterySortitionDialog(Context context, String hashCampaign, String qtd, CampaignLotteryModel model, List<CustomerCouponModel> competingCoupons) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.model = model;
        this.hashCampaign = hashCampaign;
        setContentView(R.layout.dialog_lottery_sortition);
        this.service = new GiftCardsService();
        this.loginService = new LoginService();

        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        findViewById(R.id.btnClose)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
        recycler = (RecyclerView) findViewById(R.id.recycler);
        txtFindCoupons = (TextView) findViewById(R.id.txtFindCoupons);

        txtCouponsCompeting = (TextView) findViewById(R.id.txtCouponsCompeting);
        txtQtdCoupons = (TextView) findViewById(R.id.txtQtdCoupons);
        txtTitle = (TextView) findViewById(R.id.txtTitle);

        imgSortition = (ImageView) findViewById(R.id.imgSortition);
        txtQtdCoupons = (TextView) findViewById(R.id.txtQtdCoupons);

        // qtd is shown exactly as passed in. A refresh later replaces it with the size of the
        // event's list.
        txtCouponsCompeting.setText("Cupons concorrendo: " + qtd);

        ImageUtil.load(model.getMediaUrl(), imgSortition);
        txtTitle.setText(model.getTitle());


        // A null or empty list hides the recycler and shows txtFindCoupons instead. Otherwise a
        // new LotterySortitionAdapter over the given list fills it.
        if (competingCoupons != null && competingCoupons.size() > 0) {

            recycler.setAdapter(new LotterySortitionAdapter(context, competingCoupons));
            recycler.setHasFixedSize(true);
            recycler.requestLayout();
        } else {
            txtFindCoupons.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
        }

        txtQtdCoupons.setText("Cupons: " + model.getTotalCoupons());


        // The guard avoids a second registration, which EventBus rejects with an exception.
        // Because both subscribers are sticky, registering also delivers at once the latest sticky
        // event of each subscribed type.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int wi_width = getContext().getResources().getDisplayMetrics().widthPixels * 90 / 100;
        getWindow().setLayout(wi_width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering stops events from reaching a closed dialog, and the check lets dismiss run
        // more than once without error.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because it updates views. Events with another id, or any event while
     * model is null, are ignored. A non-empty list gets a fresh adapter and sets the count from
     * its size, so 3 coupons give "Cupons concorrendo: 3". A null or empty list shows the
     * placeholder and a count of 0.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCouponsSortitionDetail event) {


        if (model != null) {

            if (event.id.equals(model.getId())) {

                if (event.getCouponsCompeting() != null && event.getCouponsCompeting().size() > 0) {

                    txtCouponsCompeting.setText("Cupons concorrendo: " + event.getCouponsCompeting().size());
                    recycler.setAdapter(new LotterySortitionAdapter(context,event.getCouponsCompeting()));
                    recycler.setHasFixedSize(true);
                    recycler.requestLayout();

                    recycler.getAdapter().notifyDataSetChanged();
                    txtFindCoupons.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                } else {
                    txtFindCoupons.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                    txtCouponsCompeting.setText("Cupons concorrendo: 0" );
                }
            }
        }

    }

    /**
     * Lets other screens close this dialog by posting the event, and the dismiss call also
     * unregisters it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClosePopUpLotterySortition event) {
        this.dismiss();
    }
}
