/*
 * Binds a list of BannerCampaignViewabilityModel entries to rows inflated from
 * adapter_video_player_watched, one row per entry in list order. Each bind stores the model on the
 * holder, shows its value with a leading plus sign and picks one of three holder display states
 * from the model's flags.
 */
package com.sybevo.wynk.views.recycler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.BannerCampaignViewabilityModel;
import com.sybevo.wynk.views.recycler.holder.VideoPlayerWatchedViewHolder;

import java.util.List;

public class VideoPlayerWatchedWynksAdapter extends RecyclerView.Adapter<VideoPlayerWatchedViewHolder>{

    private final List<BannerCampaignViewabilityModel> list;
    private Context context;

    public VideoPlayerWatchedWynksAdapter(Context context, List<BannerCampaignViewabilityModel> viewabilities){
        super();
        this.context = context;
        list = viewabilities;
    }

    @NonNull
    @Override
    public VideoPlayerWatchedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor, and passes attachToRoot false so
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_video_player_watched, parent, false);
        return new VideoPlayerWatchedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoPlayerWatchedViewHolder holder, int position) {
        holder.model = list.get(position);
        // A value of 5 is shown as "+5".
        holder.textValue.setText("+" + String.valueOf(holder.model.getValue()));
        // Credited wins over enabled, so a model with both flags true shows as watched. Only an
        // uncredited, enabled model shows pending, and every other model shows disabled.
        if(list.get(position).getCredited())
            holder.displayWatched();
        else if(list.get(position).getEnabled())
            holder.displayPending();
        else
            holder.displayDisabled();

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
