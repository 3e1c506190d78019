/*
 * Renders AppServiceModel entries as tiles with a title, subtitle and image. On tap it asks
 * AppScreenService to navigate using the adapter's PlaceGroupModel together with the tapped item's
 * type. The place group is set only by the three-argument constructor; with the two-argument one
 * it stays null, and null is what getNavigate receives.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.AppServiceModel;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.services.api.AppScreenService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.util.ImageUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

public class QuickAcessStablishmentAdapter extends RecyclerView.Adapter<QuickAcessStablishmentAdapter.SingleItemRowHolder> {


    private List<AppServiceModel> itemsList;
    private Context mContext;
    /**
     * Shared by every row and passed to every navigation call; it is null unless the
     * three-argument constructor was used.
     */
    private PlaceGroupModel placeGroupModel;

    private LoadingDialog loadingDialog;


    public QuickAcessStablishmentAdapter(Context context, List<AppServiceModel> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
        // The cast requires an Activity context; any other type throws ClassCastException.
        loadingDialog = new LoadingDialog((Activity) context);
    }


    public QuickAcessStablishmentAdapter(Context context, List<AppServiceModel> itemsList, PlaceGroupModel placeGroupModel) {

        // Delegating first sets up the list, context and dialog exactly as the two-argument
        // constructor does, and only then stores the place group.
        this(context, itemsList);
        this.placeGroupModel = placeGroupModel;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_quick_acess_stablishment, null);
        return new SingleItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        final AppServiceModel singleItem = itemsList.get(i);

        holder.txtName.setText(singleItem.getTitle());
        holder.txtSubtitle.setText(singleItem.getSubtitle());
        // This adapter loads getImage, while the other quick access adapters load getImageV2.
        ImageUtil.load(singleItem.getImage(), holder.img);

        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The temporary disable keeps a double tap from launching two navigation requests.
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);
                // Navigation is keyed by place group and item type rather than a screen id. The
                // callback overrides only getContext, so success and error handling come entirely
                // from WynkResponseCallback.
                new AppScreenService().getNavigate(placeGroupModel, singleItem.getType(), new WynkResponseCallback<WynkResponse<?>>() {

                    @Override
                    public Context getContext() {
                        return mContext;
                    }

                });
            }

        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return (null != itemsList ? itemsList.size() : 0);
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView txtName;
        protected ImageView img;

        protected LinearLayout layoutItem;
        protected TextView txtSubtitle;

        public SingleItemRowHolder(View view) {
            super(view);

            this.txtName = (TextView) view.findViewById(R.id.txtName);

            this.img = (ImageView) view.findViewById(R.id.img);

            this.layoutItem = (LinearLayout) view.findViewById(R.id.layoutItem);

            this.txtSubtitle = (TextView) view.findViewById(R.id.txtSubtitle);
        }


    }
}
