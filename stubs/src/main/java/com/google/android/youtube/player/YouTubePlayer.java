// Stand-in for com.google.android.youtube.player.YouTubePlayer (YouTube Android Player API, not
// served here): the player handed to OnInitializedListener, with the members the app calls.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void setShowFullscreenButton(boolean show);

    void setPlayerStyle(PlayerStyle style);

    void pause();

    enum PlayerStyle {
        DEFAULT
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }
}
