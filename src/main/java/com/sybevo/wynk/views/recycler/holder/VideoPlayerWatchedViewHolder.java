/*
 * Switches one RecyclerView row among three looks (watched, pending and disabled) by swapping the
 * item background drawable and the label's text color; callers pick a look by calling one display
 * method.
 */
package com.sybevo.wynk.views.recycler.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.BannerCampaignViewabilityModel;

public class VideoPlayerWatchedViewHolder extends RecyclerView.ViewHolder {

    public BannerCampaignViewabilityModel model;

    public TextView textValue;

    public VideoPlayerWatchedViewHolder(View view) {
        super(view);

        // The layout must contain this id; otherwise findViewById returns null and every display
        // method fails on setTextColor.
        textValue = view.findViewById(R.id.video_player_watched_text_value);
    }

    public void displayWatched() {
        this.itemView.setBackgroundResource(R.drawable.video_player_background_watched);
        textValue.setTextColor(Color.parseColor("#FFFFFF"));
    }

    public void displayPending() {
        this.itemView.setBackgroundResource(R.drawable.video_player_background_pending);
        // Pending uses black text, while watched and disabled both use white.
        textValue.setTextColor(Color.parseColor("#000000"));
    }

    public void displayDisabled() {
        this.itemView.setBackgroundResource(R.drawable.video_player_background_disabled);
        textValue.setTextColor(Color.parseColor("#FFFFFF"));
    }
}
