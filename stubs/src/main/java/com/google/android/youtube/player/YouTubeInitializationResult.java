// Stand-in for com.google.android.youtube.player.YouTubeInitializationResult (YouTube Android
// Player API, not served here). The stand-in player always initializes, so only success exists.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS
}
