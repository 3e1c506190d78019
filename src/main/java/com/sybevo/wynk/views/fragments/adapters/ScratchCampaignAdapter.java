/*
 * Shows scratch campaigns as image tiles whose background marks whether each one is selected. A
 * tap flips the wrapped object's select flag, redraws that row's background at once, reports the
 * object to the registered listener and writes it back into the list. Because of this, getList
 * exposes the current selection state to the caller. Images load through Picasso and fall back to
 * a bundled drawable when the URL is blank or setting up the load throws.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.ScratchOnItemClickListener;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ScratchCampaignAdapter extends RecyclerView.Adapter<ScratchCampaignAdapter.ScratchViewHolder> {

  private List<ScracthCampaignObject> list;
  /**
   * Set by setOnItemClickListener, which has to be called before the first tap because onClick
   * invokes it without a check.
   */
  private ScratchOnItemClickListener onItemClickListener;

  public ScratchCampaignAdapter(List<ScracthCampaignObject> list){

    this.list = list;
  }

  @Override
  public ScratchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    View view = LayoutInflater.from(
            parent.getContext()).inflate(R.layout.layout_item_scratch_campaign, null);
    return new ScratchViewHolder(view);

  }

  @Override
  public void onBindViewHolder(final ScratchViewHolder holder, final int position) {

      final ScracthCampaignObject model = list.get(position);

    final String image = model.getModel().getCampaignImage();

    // The background is set on every bind, so a recycled holder never keeps the previous item's
    // selection look.
    if(model.getSelect()){

        holder.backGround.setBackgroundResource(R.drawable.div_select_rounded_corners);

    }else {

        holder.backGround.setBackgroundResource(R.drawable.div_unselect_rounded_corners);
    }

    holder.currentView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

          // Flipping the shared object, rather than only the view, means the next onBindViewHolder
          // for this item reads the new state.
          model.setSelect(!model.getSelect());

        if(model.getSelect()){

            holder.backGround.setBackgroundResource(R.drawable.div_select_rounded_corners);

        }else {

            holder.backGround.setBackgroundResource(R.drawable.div_unselect_rounded_corners);
        }


        // The listener receives the object with its flag already flipped.
        onItemClickListener.onItemClick(model);

        // Stores the same instance back at the position captured when the row was bound.
        list.set(position, model);

      }
    });


    try {

      // isNotBlank rejects null, empty and whitespace-only URLs, and those take the fallback
      // drawable.
      if(StringUtils.isNotBlank(image)){
        Picasso.get().load(image).into(holder.imageView);

      }else {

        Picasso.get().load(R.drawable.ico_accredited).into(holder.imageView);
      }
    } catch (Exception e) {
        // Only exceptions thrown while building the request land here; download failures are
        // reported later by Picasso and never reach this catch.
        Picasso.get().load(R.drawable.ico_accredited).into(holder.imageView);
    }


  }

  @Override
  public int getItemCount() {
    return (null != list ? list.size() : 0);
  }

  public List<ScracthCampaignObject> getList() {
      return  list;
  }

  class ScratchViewHolder  extends RecyclerView.ViewHolder{

    protected View currentView;
    protected RelativeLayout backGround;
    protected ImageView imageView;

    public ScratchViewHolder(View view) {
      super(view);

      currentView = view;

        backGround = (RelativeLayout) view.findViewById(R.id.viewBackgroundImage);

        imageView = (ImageView) view.findViewById(R.id.imgStmEstablishment);

        // Making the child views non-clickable leaves the root view's listener to receive taps
        // that land on them.
        imageView.setClickable(false);
        backGround.setClickable(false);


    }
  }


  public void setOnItemClickListener(ScratchOnItemClickListener onItemClickListener){

    this.onItemClickListener = onItemClickListener;
  }

}
