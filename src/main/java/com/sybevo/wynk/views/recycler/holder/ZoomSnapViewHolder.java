/*
 * Renders one card of a ZoomSnapRecyclerView from a BannerMediaModel and forwards taps on its
 * control icon to a shared listener. setState stores an integer state in the model and picks one
 * display method. That method sets the control icon, border drawable, caption and image dimming
 * from the state and the model's watched flag. The tap handler reads the same model.state, so
 * model must be assigned before setState, getState or any tap.
 */
package com.sybevo.wynk.views.recycler.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.model.BannerMediaModel;
import com.sybevo.wynk.views.recycler.ZoomSnapRecyclerView;

public class ZoomSnapViewHolder extends RecyclerView.ViewHolder {

    /**
     * Caption while playing, and for watched items in the selected, paused and default looks.
     */
    private static final String STATE_PLAYING_LABEL = "Em reprodu\u00e7\u00e3o";
    private static final String STATE_WATCHED_LABEL = "Assistido";

    public BannerMediaModel model;

    public ZoomSnapRecyclerView.ZoomSnapRecyclerListener listener;

    public CardView card;
    public ImageView imageBackground, imageControl;
    public TextView textDescription;

    public ZoomSnapViewHolder(View view) {
        super(view);

        card = view.findViewById(R.id.zoom_snap_card);
        imageBackground = view.findViewById(R.id.zoom_snap_image_background);
        imageControl = view.findViewById(R.id.zoom_snap_image_control);
        textDescription = view.findViewById(R.id.zoom_snap_text_description);

        // 2 = playing, 3 = paused, 4 = selected
        imageControl.setOnClickListener(view1 -> {
            switch (model.state) {
                case 4:
                    if (listener != null) {
                        listener.play();
                    }
                    break;
                case 2:
                    if (listener != null) {
                        listener.pause();
                    }
                    break;
                case 3:
                    if (listener != null) {
                        listener.play();
                    }
                    break;
            }
        });
    }

    public void setState(int state) {
        model.state = state;
        // Resetting to opaque first keeps the dimming of watched items in the pause and default
        // looks from carrying over into the playing or selected look.
        imageBackground.setAlpha(255);

        switch (model.state) {
            case 2:
                displayStatePlaying();
                break;
            case 3:
                displayStatePause();
                break;
            case 4:
                displayStateSelected();
                break;
            // Any other value, e.g. 0, gives the default look.
            default:
                displayStateDefault();
        }
    }

    public int getState() {
        return model.state;
    }

    private void displayStateSelected() {
        imageControl.setImageResource(R.drawable.video_player_control_play);

        if (model.watched) {
            itemView.setBackgroundResource(R.drawable.video_player_border_watched);
            textDescription.setText(STATE_WATCHED_LABEL);
        } else {
            itemView.setBackgroundResource(R.drawable.video_player_border_selected);
            textDescription.setText("");
        }

        imageControl.setVisibility(View.VISIBLE);
    }

    private void displayStatePlaying() {
        imageControl.setImageResource(R.drawable.video_player_control_pause);

        if (model.watched) {
            itemView.setBackgroundResource(R.drawable.video_player_border_watched);
        } else {
            itemView.setBackgroundResource(R.drawable.video_player_border_selected);
        }

        // The playing caption is set whether or not the item is watched, so here watched status
        // shows only through the border.
        textDescription.setText(STATE_PLAYING_LABEL);

        imageControl.setVisibility(View.VISIBLE);
    }

    private void displayStatePause() {
        imageControl.setImageResource(R.drawable.video_player_control_play);

        if (model.watched) {
            itemView.setBackgroundResource(R.drawable.video_player_border_watched);
            textDescription.setText(STATE_WATCHED_LABEL);
            imageBackground.setAlpha(80);
        } else {
            // For an unwatched item the background is not touched, so the card keeps the border
            // from its previous look.
            textDescription.setText("");
        }

        imageControl.setVisibility(View.VISIBLE);
    }

    private void displayStateDefault() {
        if (model.watched) {
            itemView.setBackgroundResource(R.drawable.video_player_border_watched);
            textDescription.setText(STATE_WATCHED_LABEL);
            imageBackground.setAlpha(80);
        } else {
            itemView.setBackgroundResource(R.drawable.video_player_border_unselected);
            textDescription.setText(model.title);
        }

        // Only the default look hides the control icon; the other three show it.
        imageControl.setVisibility(View.GONE);
    }
}
