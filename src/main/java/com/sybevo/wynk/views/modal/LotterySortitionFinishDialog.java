/*
 * Shows the outcome of a finished lottery draw: campaign image, title, subtitle and drawn numbers,
 * plus a line saying whether the user won. That line starts as the not-awarded text. It is
 * replaced by a congratulations message naming the prize when any of the campaign's competing
 * coupons is flagged as contemplated. The dialog listens on the default EventBus only between
 * construction and dismiss, and closes itself on ClosePopUpLotterySortition.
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

import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.ClosePopUpLotterySortition;
import com.sybevo.wynk.model.CampaignLotteryModel;
import com.sybevo.wynk.model.CustomerCouponModel;
import com.sybevo.wynk.views.util.ImageUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LotterySortitionFinishDialog extends Dialog {
    CampaignLotteryModel model;
    private TextView txtNrSortition;
    private RecyclerView recycler;
    private Context context;
    private TextView txtTitle;
    private ImageView imgSortition;
    private TextView txtSortition;
    private TextView txtSotitionDesc;


    public LotterySortitionFinishDialog(Context context, String hashCampaign, String qtd, CampaignLotteryModel model) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.model = model;
        setContentView(R.layout.dialog_lottery_sortition_finish);


        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        findViewById(R.id.btnClose)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
        recycler = (RecyclerView) findViewById(R.id.recycler);
        txtNrSortition = (TextView) findViewById(R.id.txtNrSortition);
        txtTitle = (TextView) findViewById(R.id.txtTitle);

        imgSortition = (ImageView) findViewById(R.id.imgSortition);
        txtSortition = (TextView) findViewById(R.id.txtSortition);
        txtSotitionDesc = (TextView) findViewById(R.id.txtSotitionDesc);
        // Default result, kept when the coupon list is null, empty or has no contemplated coupon.
        txtSotitionDesc.setText("Você não foi premiado.");

        txtSortition.setText(model.getSubtitle());
        txtNrSortition.setText(model.getNumbers());

        ImageUtil.load(model.getMediaUrl(), imgSortition);
        txtTitle.setText(model.getTitle());


        // The loop stops at the first contemplated coupon, so one winning coupon is enough. The
        // prize text is set once, with model.getGifts() appended as text.
        if (model.getCouponsCompeting() != null && model.getCouponsCompeting().size() > 0) {
            for (CustomerCouponModel coupon : model.getCouponsCompeting()
            ) {
                if (coupon.getContemplated()) {
                    txtSotitionDesc.setText("Parabéns, você foi o ganhador do prêmio " + model.getGifts());
                    break;
                }
            }
        }


        // Guarded because EventBus throws when the same subscriber registers twice. The sticky
        // subscription also receives the latest sticky close event at registration.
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
        // Unregisters after closing so no further events reach the dismissed dialog, and the check
        // makes repeated dismiss calls harmless.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClosePopUpLotterySortition event) {
        this.dismiss();
    }
}
