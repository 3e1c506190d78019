/*
 * Binds AppServiceModel entries to a RecyclerView of tappable tiles, each showing a title and an
 * image tinted with the item's color. A tap briefly disables the tile and shows the shared loading
 * dialog. It then asks AppScreenService to navigate to the item's screen id. The callback closes
 * the dialog on success and on error, and supplies the adapter's context to the base callback. The
 * dialog is built once in the constructor and reused by every tile.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.AppServiceModel;
import com.sybevo.wynk.services.api.AppScreenService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.util.ImageUtil;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

public class QuickAcessAdapter extends RecyclerView.Adapter<QuickAcessAdapter.SingleItemRowHolder> {


    private List<AppServiceModel> itemsList;
    private Context mContext;

    /**
     * One dialog is shared by all rows, so show and close calls from different taps act on this
     * same instance.
     */
    private   LoadingDialog loadingDialog;


    /**
     * The context must be an Activity because it is cast for the LoadingDialog; any other Context
     * type throws ClassCastException here.
     */
    public QuickAcessAdapter(Context context, List<AppServiceModel> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
        loadingDialog = new LoadingDialog((Activity) context);
    }


    @Override
    public SingleItemRowHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout params are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_quick_acess, null);
        return new SingleItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        final AppServiceModel singleItem = itemsList.get(i);

        holder.txtName.setText(singleItem.getTitle());
        ImageUtil.load(singleItem.getImageV2(), holder.img);
        // getColor must return a string that Color.parseColor accepts, such as "#RRGGBB"; an
        // unrecognised format throws IllegalArgumentException while the row is bound.
        holder.img.setColorFilter(Color.parseColor(singleItem.getColor()));

        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the tile for the delay constant keeps repeated taps from starting
                // overlapping navigation requests.
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);
                // The dialog stays up until one of the callback overrides below closes it.
                loadingDialog.showLoading();
                    new AppScreenService().getNavigate(singleItem.getScreen_id(), new WynkResponseCallback<WynkResponse<String>>() {
                        @Override
                        public boolean onPreSucess(WynkResponse<String> data) {
                            loadingDialog.closeLoading();
                            return super.onPreSucess(data);
                        }

                        @Override
                        public void onError(VolleyError error) {
                            loadingDialog.closeLoading();
                            super.onError(error);
                        }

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
        // A null list is treated as empty.
        return (null != itemsList ? itemsList.size() : 0);
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView txtName;
        protected ImageView img;

        protected LinearLayout layoutItem;

        public SingleItemRowHolder(View view) {
            super(view);

            this.txtName = (TextView) view.findViewById(R.id.txtName);

            this.img = (ImageView) view.findViewById(R.id.img);

            this.layoutItem = (LinearLayout) view.findViewById(R.id.layoutItem);


        }


    }
}
