/*
 * Caches the views of a scratch card row, each found once by id in the constructor. These are
 * texts for the number, the acquisition, scratched and redemption dates, the result, the promotion
 * and the scratch number, plus an item image, a scratch image and two LinearLayout panels. One
 * panel is for scratched details and one for a new card, and the binding code chooses which panel
 * shows.
 */
package com.sybevo.wynk.views.recycler.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;

public class ScratchCardHolder extends RecyclerView.ViewHolder {

    private View itemView;
    public TextView txtFieldNumber;
    public TextView txtFieldAquisitionDate;
    /**
     * Field names use the spelling Scrateched while the ids differ, so match fields to the layout
     * by the ids below.
     */
    public TextView txtFieldScratechedDate;
    public TextView txtFieldResult;
    public TextView txtRedemptionDate;
    public TextView txtScratchPromotion;
    public TextView txtScratchNumber;
    public ImageView scratchItemImageView;
    public LinearLayout scratechedInfoView;
    public LinearLayout newScratchInfoView;
    public ImageView scratchImage;

    public ScratchCardHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        txtFieldNumber = (TextView)itemView.findViewById(R.id.txtFieldNumber);
        txtFieldAquisitionDate = (TextView)itemView.findViewById(R.id.txtFieldAquisitionDate);
        txtFieldScratechedDate = (TextView)itemView.findViewById(R.id.txtFieldScratechedDate);
        txtFieldResult = (TextView)itemView.findViewById(R.id.txtFieldResult);
        txtRedemptionDate = (TextView)itemView.findViewById(R.id.txtRedemptionDate);
        txtScratchPromotion = (TextView)itemView.findViewById(R.id.txtScratchPromotion);
        txtScratchNumber = (TextView)itemView.findViewById(R.id.txtScratchNumber);
        scratchItemImageView = (ImageView)itemView.findViewById(R.id.scratchItemImageView);
        // scratechedInfoView reads R.id.scratchedInfoView, which is spelled differently from the
        // field.
        scratechedInfoView = (LinearLayout)itemView.findViewById(R.id.scratchedInfoView);
        newScratchInfoView = (LinearLayout)itemView.findViewById(R.id.newScratchInfoView);
        scratchImage = (ImageView)itemView.findViewById(R.id.scratch_image);
    }

    /**
     * The Boolean is unboxed for View.setClickable, so null throws NullPointerException.
     */
    public void setClickable(Boolean clickable) {
        itemView.setClickable(clickable);
    }
}
