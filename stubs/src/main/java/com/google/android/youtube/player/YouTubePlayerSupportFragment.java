// Stand-in for com.google.android.youtube.player.YouTubePlayerSupportFragment (YouTube Android
// Player API, not served here): an androidx Fragment with an empty player view that, once its view
// exists and initialize has been called, reports a successful initialization to the listener.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {
    private YouTubePlayer.OnInitializedListener listener;

    private final YouTubePlayer player = new YouTubePlayer() {
        @Override
        public void setShowFullscreenButton(boolean show) {
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        @Override
        public void pause() {
        }
    };

    public static YouTubePlayerSupportFragment newInstance() {
        return new YouTubePlayerSupportFragment();
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        this.listener = listener;
        if (getView() != null) {
            report();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener != null) {
            report();
        }
    }

    private void report() {
        YouTubePlayer.OnInitializedListener initializedListener = listener;
        listener = null;
        initializedListener.onInitializationSuccess(this, player, false);
    }
}
