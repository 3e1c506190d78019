/*
 * Lists establishments, each with a logo, name, category, location summary and a follow icon
 * tinted by follow state. Row taps and follow-icon taps are forwarded to two caller-supplied
 * listeners with the current adapter position, and the caller resolves the item through getItem.
 * Touching the last row asks the pagination callback for the next page, at most once per listener.
 * The location can be replaced through setLocation, and it is used when rows are next bound.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleTransformation;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.utils.LocationUtil;
import com.sybevo.wynk.views.listener.PaginationCallback;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AccreditedByCategorieAdapter extends RecyclerView.Adapter<AccreditedByCategorieAdapter.SingleItemRowHolder> {
    private List<EstablishmentModel> itemsList;
    private Context mContext;
    /**
     * The first listener receives row taps and the second receives follow-icon taps. Both get a
     * position, not the item.
     */
    RecyclerItemClickListener itemClickListener, itemFollowClickListener;
    private PaginationCallback callback;
    /**
     * Replaceable through setLocation. Changing it does not rebind existing rows.
     */
    public WynkLocation location;

    /**
     * Throws if position is out of range, for example NO_POSITION (-1).
     */
    public EstablishmentModel getItem(int position) {
        return this.itemsList.get(position);
    }

    public AccreditedByCategorieAdapter(Context context, List<EstablishmentModel> itemsList, PaginationCallback callback, RecyclerItemClickListener itemClickListener, RecyclerItemClickListener itemFollowClickListener, WynkLocation location) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.itemClickListener = itemClickListener;
        this.itemFollowClickListener = itemFollowClickListener;
        this.callback = callback;
        this.location = location;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row uses the layout params RecyclerView assigns.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_accredited_by_categorie, null, false);
        return new SingleItemRowHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull final SingleItemRowHolder holder, final int position) {
        final EstablishmentModel singleItem = itemsList.get(position);

        // LogoH is preferred and drawn as is. Without it, the plain logo is drawn through
        // CircleTransformation. For example, with logoH null and a logo URL set, the logo is
        // loaded and cropped to a circle.
        String LOGO = singleItem.getLogoH() != null ? singleItem.getLogoH() : singleItem.getLogo();
        boolean isCicle = singleItem.getLogoH() != null ? false : true;

        renderImage(LOGO, holder.imgEstablishment, R.drawable.ico_accredited, isCicle);
        holder.imageIsFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disables the icon for the delay constant so repeated taps don't send several
                // follow toggles.
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY1000);
                // Uses the holder's current position because rows may shift after binding. It can
                // be NO_POSITION if the row was removed.
                itemFollowClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });

        // The address summary must not be null, since it is trimmed before LocationUtil builds the
        // text with the current location.
        holder.txtAddressResume.setText(LocationUtil.builInfoLocation(location, singleItem.getAddressResume().trim(), singleItem.getLatitude(), singleItem.getLongitude()));

        // Only the first category's name is shown.
        if (singleItem.getCategories() != null && singleItem.getCategories().length > 0) {
            holder.txtCategory.setText(singleItem.getCategories()[0].getName().trim());
        }

        holder.txtEstablishment.setText(singleItem.getName());
        holder.txtAddress.setText(singleItem.getCategoryName());

        // Only an isFollow value of 1 tints the icon red. Null or any other value tints it grey,
        // and SRC_IN replaces the icon's colors with the tint.
        if (singleItem.getIsFollow() != null && singleItem.getIsFollow() == 1) {
            int color = ContextCompat.getColor(mContext, R.color.colorRed);
            PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
            holder.imageIsFollow.setColorFilter(filter);
        } else {
            int color = ContextCompat.getColor(mContext, R.color.colorGrey14);
            PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
            holder.imageIsFollow.setColorFilter(filter);
        }

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY1000);
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });

        // For a list of 20 items, lastItem is 20, so only position 19 gets the pagination touch
        // listener.
        final int lastItem = itemsList.size();

        if (position + 1 == lastItem) {

            holder.view.setOnTouchListener(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {

                    // briefly disable the view to avoid repeated touches
                    WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);

                    // to run code for only once
                    if (holder.getAdapterPosition() + 1 == itemsList.size()) {
                        // Rechecked at touch time because the list may have grown since binding.
                        // Removing the listener after the call keeps this row from requesting the
                        // same page again.
                        callback.callNextPage();
                        v.setOnTouchListener(null);
                    }

                    //return false to enable further processing
                    return false;

                }

            });
        }
    }

    /**
     * A blank URL skips the network and loads the placeholder. Any exception thrown while building
     * the request also falls back to the placeholder. isCircle applies CircleTransformation on
     * every path. Picasso loads asynchronously, so only setup errors are caught here, not download
     * failures.
     */
    public void renderImage(String IMAGE, ImageView imageView, int placeholder, boolean isCircle) {
        try {
            Transformation circle = null;
            if (isCircle) {
                circle = new CircleTransformation();
            }
            if (StringUtils.isNotBlank(IMAGE)) {
                if (isCircle) {
                    Picasso.get()
                            .load(IMAGE)
                            .transform(circle)
                            .into(imageView);
                } else {
                    Picasso.get()
                            .load(IMAGE)
                            .into(imageView);
                }
            } else {
                if (isCircle) {
                    Picasso.get()
                            .load(placeholder)
                            .transform(circle)
                            .into(imageView);
                } else {
                    Picasso.get()
                            .load(placeholder)
                            .into(imageView);
                }
            }
        } catch (Exception e) {
            if (isCircle) {
                Picasso.get()
                        .load(placeholder)
                        .transform(new CircleTransformation())
                        .into(imageView);
            } else {
                Picasso.get()
                        .load(placeholder)
                        .into(imageView);
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (null != itemsList ? itemsList.size() : 0);
    }

    /**
     * Rows bound after this call use the new location.
     */
    public void setLocation(WynkLocation location) {
        this.location = location;
    }

    /**
     * Inner class whose fields are read directly by onBindViewHolder.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        protected View view;
        protected TextView txtEstablishment;
        protected TextView txtAddress;
        protected TextView txtAddressResume;
        protected TextView txtCategory;
        public ImageView imgEstablishment;
        public ImageView imageIsFollow;

        public SingleItemRowHolder(View view) {
            super(view);
            this.view = view;
            this.imgEstablishment = view.findViewById(R.id.imgEstablishment);
            this.imageIsFollow = view.findViewById(R.id.imageIsFollow);
            this.txtEstablishment = (TextView) view.findViewById(R.id.txtEstablishment);
            this.txtAddress = (TextView) view.findViewById(R.id.txtAddress);
            this.txtAddressResume = (TextView) view.findViewById(R.id.txtAddressResume);
            this.txtCategory = (TextView) view.findViewById(R.id.txtCategory);
        }

    }

}
