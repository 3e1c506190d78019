/*
 * Shows BannerMediaModel thumbnails in fixed-size cells and hands the current listener to every
 * bound holder. setListener must run before rows are bound for holders to get the listener,
 * because onBindViewHolder copies the field at bind time. Binding position 0 also reports that
 * holder to the listener as the first selection.
 */
package com.sybevo.wynk.views.recycler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.BannerMediaModel;
import com.sybevo.wynk.utils.Metrics;
import com.sybevo.wynk.views.recycler.ZoomSnapRecyclerView;
import com.sybevo.wynk.views.recycler.holder.ZoomSnapViewHolder;

import java.util.List;

public class ZoomSnapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<BannerMediaModel> list;
    private ZoomSnapRecyclerView.ZoomSnapRecyclerListener listener;

    public ZoomSnapAdapter(Context c, List<BannerMediaModel> items) {
        context = c;
        list = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_zoom_snap, viewGroup, false);
        // Each cell is 100dp tall and a third of the screen wide, so about three cells fit across.
        // On a 1080px-wide screen each cell is 360px wide.
        final int height = (int)Metrics.convertDpToPixel(100f, context);
        final int width = Metrics.getScreenWidth(context)/3;

        // These LinearLayout.LayoutParams replace whatever params the inflated layout carried.
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height));

        return new ZoomSnapViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        ZoomSnapViewHolder zoomHolder = (ZoomSnapViewHolder) holder;
        BannerMediaModel model = list.get(i);

        zoomHolder.model = model;

        // Picasso loads the thumbnail asynchronously, so setState below runs before the image has
        // arrived.
        Picasso.get().load(model.thumb).into(zoomHolder.imageBackground);
        zoomHolder.setState(model.state);
        zoomHolder.listener = listener;
        if(this.listener != null){
            // onFirstSelected fires every time position 0 is bound, so it repeats when that row is
            // rebound after scrolling back to it.
            if(i == 0){
                this.listener.onFirstSelected(zoomHolder);
            }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setListener(ZoomSnapRecyclerView.ZoomSnapRecyclerListener listener) {
        this.listener = listener;
    }

}
