/*
 * Binds each lottery campaign entry to a row whose layout depends on the entry's status string,
 * and opens a draw dialog when a row is tapped. onBindViewHolder sets the texts, image and
 * visibilities, left-pads the entry's numbers with asterisks up to the promotion's coupon size,
 * and stores the entry on the holder. The holder's click listener, created once, reads that stored
 * model to pick the dialog. The promotion's id hash and coupon size are copied into fields at
 * construction and shared by every row. Statuses "1" and "2" dim and disable the row, "4" shows
 * only the draw title, and any other status shows the numbers and coupon counts.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.app.ActivityManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.CampaignLotteryModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.views.modal.LotterySortitionDialog;
import com.sybevo.wynk.views.modal.LotterySortitionFinishDialog;
import com.sybevo.wynk.views.util.ImageUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

/**
 * Adapter da lista de campanhas
 */
public class CampaingSortitionItemAdapter extends RecyclerView.Adapter<CampaingSortitionItemAdapter.SingleItemRowHolder> {

    /**
     * Rows in adapter order; getItemCount treats a null list as empty.
     */
    private List<CampaignLotteryModel> itemsList;
    private Context mContext;
    /**
     * Promotion id hash, passed to every dialog opened from a row of this adapter.
     */
    private String hashCampaign;

    /**
     * Coupon size from the promotion; null or 0 falls back to 7 when the numbers are padded in
     * onBindViewHolder.
     */
    private Integer qtdCuponSize;

    private PromotionCampainModel promotion;

    public CampaingSortitionItemAdapter(Context context, List<CampaignLotteryModel> itemsList, PromotionCampainModel promotion) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.hashCampaign = promotion.getId_hash();
        this.qtdCuponSize = promotion.getLotteryCouponSize();
        this.promotion = promotion;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflated with a null root, so the layout_* attributes on the layout's root view are not
        // applied and RecyclerView supplies default layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_adapter_sortition_item, null);

        CampaignLotteryModel singleItem = itemsList.get(i);

        SingleItemRowHolder mh = new SingleItemRowHolder(view);

        // The model set here is overwritten on every bind, so the click listener sees the item
        // most recently bound to this holder.
        mh.model = singleItem;

        return mh;
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int i) {

        final CampaignLotteryModel singleItem = itemsList.get(i);

        // The click listener is attached once in the holder constructor, so storing the item here
        // is what ties a tap to the row's current item after recycling.
        holder.model = singleItem;

        holder.txtTitle.setText(singleItem.getTitle());
        // Both title views get the same text; the status checks below decide which of the two is
        // visible.
        holder.txtTitleSortition.setText(singleItem.getTitle());
        holder.txtSubtitle.setText(singleItem.getSubtitle());

        ImageUtil.load(singleItem.getMediaUrl(), holder.itemImage);

        // Hidden by default; only the status "4" branch shows it again.
        holder.txtTitleSortition.setVisibility(View.GONE);

        // The literal comes first in each comparison, so a null status fails every check and takes
        // the final branch without throwing.
        if(
                "2".equals(singleItem.getStatus()) ||
                "1".equals(singleItem.getStatus())
        ){

            holder.llDezenas.setVisibility(View.GONE);
            holder.txtOthersCoupons.setVisibility(View.GONE);
            holder.txtOthersPossibleWinners.setVisibility(View.GONE);

            holder.labelStop.setVisibility(View.VISIBLE);

            holder.txtTitle.setVisibility(View.VISIBLE);
            holder.txtSubtitle.setVisibility(View.VISIBLE);

            // Disabled and drawn at 30% alpha; both are reset to enabled and full alpha when the
            // holder is later bound to an item with another status.
            holder.itemView.setEnabled(false);
            holder.itemView.setAlpha(0.3f);

        }else if("4".equals(singleItem.getStatus())) {

            // Status "4" shows the draw title and image but hides the normal title, subtitle,
            // numbers, coupon counts and both labels.
            holder.txtTitleSortition.setVisibility(View.VISIBLE);

            holder.txtTitle.setVisibility(View.GONE);
            holder.txtSubtitle.setVisibility(View.GONE);

            holder.labelStop.setVisibility(View.GONE);
            holder.llDezenas.setVisibility(View.GONE);

            holder.txtOthersCoupons.setVisibility(View.GONE);
            holder.txtOthersPossibleWinners.setVisibility(View.GONE);

            holder.labelSotition.setVisibility(View.GONE);

            holder.itemView.setEnabled(true);
            holder.itemView.setAlpha(1);

        } else {

            // Any other status restores an enabled row at full alpha and the title and count
            // views, because a recycled holder may still carry a dimmed or status "4" layout.
            holder.llDezenas.setVisibility(View.VISIBLE);
            holder.txtOthersCoupons.setVisibility(View.VISIBLE);

            holder.labelStop.setVisibility(View.GONE);

            holder.itemView.setEnabled(true);
            holder.itemView.setAlpha(1);

            holder.txtTitle.setVisibility(View.VISIBLE);
            holder.txtSubtitle.setVisibility(View.VISIBLE);
            holder.txtOthersPossibleWinners.setVisibility(View.VISIBLE);
        }

        // Default coupon size when the promotion doesn't define one
        Integer coupons = (this.qtdCuponSize == null || this.qtdCuponSize == 0)
                ? 7
                : this.qtdCuponSize;

        // Null numbers become an empty string, which the loop below turns into all asterisks.
        String dezenas = (singleItem.getNumbers()!=null) ? singleItem.getNumbers() : "";

        // Pads on the left with '*' until the length reaches the coupon size. With a size of 7 and
        // numbers "123" the result is "****123". Strings already at or past the size are left as
        // they are, never cut.
        while(dezenas.length()<coupons){
            dezenas = "*"+dezenas;
        }

        holder.llDezenas.setText(dezenas);

        // holder.model was set to singleItem above, so both refer to the same item. With 3
        // competing coupons out of 10 this shows "Cupons concorrendo: 3 de 10".
        holder.txtOthersCoupons.setText("Cupons concorrendo: "+holder.model.getCouponsCompeting().size()+" de "+singleItem.getTotalCoupons());
        holder.txtOthersPossibleWinners.setText("Outros cupons concorrendo: "+holder.model.getPossibleWinners());
    }

    @Override
    public int getItemCount() {
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Volley error callback that prints the stack trace and records the error with Crashlytics.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    };
    /**
     * ViewHolder class
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected ImageView itemImage;
        /**
         * Item most recently bound to this holder; read by the click listener at tap time.
         */
        protected CampaignLotteryModel model;

        private TextView llDezenas;
        private TextView txtOthersCoupons;
        private TextView txtOthersPossibleWinners;
        private TextView txtTitle;
        private TextView txtSubtitle;
        private TextView txtTitleSortition;

        private TextView labelStop;
        private TextView labelSotition;

        public SingleItemRowHolder(View view) {
            super(view);

            this.itemImage = (ImageView) view.findViewById(R.id.imgSortition);
            this.llDezenas = view.findViewById(R.id.llDezenas);
            this.txtOthersCoupons = view.findViewById(R.id.txtOthersCoupons);
            this.txtOthersPossibleWinners = view.findViewById(R.id.txtOthersPossibleWinners);
            this.txtTitle = view.findViewById(R.id.txtTitle);
            this.txtSubtitle = view.findViewById(R.id.txtSubtitle);
            this.txtTitleSortition = view.findViewById(R.id.txtTitleSortition);

            this.labelStop = view.findViewById(R.id.labelStop);
            this.labelSotition = view.findViewById(R.id.labelSotition);

            // Statuses "2" and "3" open LotterySortitionDialog with the competing coupons, "4"
            // opens LotterySortitionFinishDialog, and any other status does nothing on tap.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if("2".equals(model.getStatus())){

                        WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);

                        // The competing-coupon count is passed as a decimal string alongside the
                        // coupon list itself.
                        LotterySortitionDialog sortition = new LotterySortitionDialog(mContext, hashCampaign, String.valueOf(model.getCouponsCompeting().size()), model, model.getCouponsCompeting());
                        sortition.show();

                    } else if("3".equals(model.getStatus())) {
                        WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);

                        LotterySortitionDialog sortition = new LotterySortitionDialog(mContext, hashCampaign, String.valueOf(model.getCouponsCompeting().size()), model, model.getCouponsCompeting());
                        sortition.show();

                    } else if("4".equals(model.getStatus())){
                        WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);

                        LotterySortitionFinishDialog finishDialog = new LotterySortitionFinishDialog(mContext, hashCampaign, String.valueOf(model.getCouponsCompeting().size()), model);


                        finishDialog.show();
                    }
                }
            });
        }

    }

    /**
     * Scans the running processes for one whose name equals this app's package and whose
     * importance is IMPORTANCE_FOREGROUND. Returns FALSE when the system gives no list or no
     * process matches.
     */
    private Boolean isAppOnForeground(Context context) {

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return Boolean.FALSE;
        }

        final String packageName = context.getPackageName();

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName.equals(packageName)) {
                return Boolean.TRUE;
            }
        }

        return Boolean.FALSE;
    }
}
