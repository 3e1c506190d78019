/*
 * Plays a publication's video full screen and lets the user like, comment on or share it. It
 * reports changes back to the caller through a result Intent. onCreate reads the URL, start
 * position, play flag, model and list position from the extras, builds an ExoPlayer, and seeks to
 * the saved position. The play and pause buttons are hidden, the video loops when it ends, and a
 * tap on the player toggles mute. Like and share call PublicationsService and, on success, update
 * the model and the updateLikes and updateShares flags. Those flags go into the result when the
 * user leaves through back or the comment icon.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.LoadingContextDialog;
import com.sybevo.wynk.databinding.ActivityFullScreenVideoBinding;
import com.sybevo.wynk.model.PublicationCommentModel;
import com.sybevo.wynk.model.PublicationModel;
import com.sybevo.wynk.services.api.PublicationsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;

public class FullScreenVideoActivity extends AppCompatActivity {

    private ExoPlayer videoPlayer;
    private String videoUrl;
    /**
     * The playback position is in milliseconds, taken from the caller's player, so the video
     * resumes where the list left off.
     */
    private long playbackPosition;
    private boolean wasPlaying;
    private boolean isMuted = false;

    private ActivityFullScreenVideoBinding binding;

    private LoadingContextDialog loading;
    /**
     * This is the item's index in the caller's list. It is returned unchanged so the caller knows
     * which row to refresh.
     */
    private int publicationPosition;
    private PublicationsService service = new PublicationsService();
    private PublicationModel model;
    private PublicationCommentModel responseComment;
    private boolean hasLiked;
    /**
     * This flag flips on every successful like call, so it ends true only if the net number of
     * like toggles is odd. For example, like then unlike gives true, then false.
     */
    boolean updateLikes = false;
    boolean updateShares = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFullScreenVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This must run first, because the like and comment counters, the URL and the like state
        // below all read fields it fills.
        getExtras();

        binding.tvLikes.setText(String.valueOf(model.getLikes()));
        binding.tvComments.setText(String.valueOf(model.getComments()));

        videoPlayer = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(videoPlayer);

        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        videoPlayer.setMediaItem(mediaItem);
        videoPlayer.prepare();
        // The seek happens after prepare so the player starts at the offset passed in rather than
        // at zero.
        videoPlayer.seekTo(playbackPosition);

        if (wasPlaying) {
            videoPlayer.play();
        }

        removeMediaControls();

        // getMylikes() above zero means this user has already liked the item, so the icon starts
        // tinted blue.
        hasLiked = model.getMylikes() > 0;
        fillLikeIcon(hasLiked);

        loading = LoadingContextDialog.getInstance(this, getLayoutInflater());
        iconEvents();

        // A timeout of 0 stops the controller from hiding itself, and showController makes it
        // visible straight away.
        binding.playerView.setControllerShowTimeoutMs(0);
        binding.playerView.showController();

        videoPlayer.addListener(new Player.Listener(){

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // When playback ends, the player seeks back to 0 and plays again, so the video
                // loops for as long as the screen is open.
                if (playbackState == Player.STATE_ENDED) {
                    videoPlayer.seekTo(0);
                    videoPlayer.play();
                }
            }
        });

        setupMuteToggle();
    }

    private void setupMuteToggle() {
        binding.playerView.setOnClickListener(v -> toggleMute());
    }

    private void toggleMute() {
        isMuted = !isMuted;
        // Volume is either fully off (0) or fully on (1). No other level is kept.
        videoPlayer.setVolume(isMuted ? 0f : 1f);
        
        binding.muteIndicator.setImageResource(
            isMuted ? R.drawable.ic_volume_off : R.drawable.ic_volume_up
        );

        binding.muteIndicator.setVisibility(View.VISIBLE);
        binding.muteIndicator.setAlpha(1f);
        // The indicator shows at full opacity, fades to 0 over 1000 ms, and is then set to GONE so
        // it no longer takes up layout space.
        binding.muteIndicator.animate()
            .alpha(0f)
            .setDuration(1000)
            .withEndAction(() -> binding.muteIndicator.setVisibility(View.GONE))
            .start();
    }

    private void iconEvents() {
        binding.icLike.setOnClickListener(v-> {
            // The loading dialog is closed in both callbacks of callSetRegisterLike, on success
            // and on error.
            loading.showLoading();
            callSetRegisterLike();
        });

        binding.icComment.setOnClickListener(v-> {
            Intent intent = new Intent(this, PublicationDetailActivity.class);
            intent.putExtra("PUBLICATION_MODEL", new Gson().toJson(model));
            // The detail screen always receives position 0, while the caller's real position is
            // placed in this activity's own result below.
            intent.putExtra("PUBLICATION_POSITION", 0);
            startActivity(intent);
            Intent result = new Intent();
            result.putExtra("UPDATE_LIKES", updateLikes);
            result.putExtra("UPDATE_SHARES", updateShares);
            result.putExtra("PUBLICATION_POSITION", publicationPosition);
            // The result is set before finish so the caller receives the like and share flags even
            // when leaving through the comment icon instead of back.
            setResult(RESULT_OK, result);
            finish();
        });

        binding.icShare.setOnClickListener(v-> {
            callShareIntent();
        });


    }

    /**
     * The server share call is made right after the chooser opens, whether or not the user
     * completes a share in it.
     */
    private void callShareIntent() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Compartilhar link para publicação");
        shareIntent.putExtra(Intent.EXTRA_TEXT, model.getShareLink());
        startActivity(Intent.createChooser(shareIntent, "Compartilhar via"));

        service.setSherePublication(model, new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public void onError(VolleyError volleyError) {
                super.onError(volleyError);
            }

            @Override
            public void onSucess(WynkResponse<String> response) {
                
                // The share count is kept as a String, so it is parsed, incremented and stored
                // back. For example, "4" becomes "5".
                model.setShareCount(String.valueOf(Integer.parseInt(model.getShareCount()) + 1));

                super.onSucess(response);
                updateShares = true;
            }

            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                return super.onPreSucess(response);
            }

            @Override
            public Context getContext() {
                return FullScreenVideoActivity.this;
            }
        });
    }
    private void callSetRegisterLike() {
        service.setRegisterLike(model, new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public void onError(VolleyError volleyError) {
                super.onError(volleyError);
                loading.closeLoading();
            }

            @Override
            public void onSucess(WynkResponse<String> response) {
                super.onSucess(response);
                loading.closeLoading();

                // The like state and the counter change only after the server confirms the call.
                // For example, with hasLiked false and 10 likes, a success sets hasLiked to true,
                // likes to 11, and updateLikes flips.
                hasLiked = !hasLiked;
                updateLikes = !updateLikes;

                fillLikeIcon(hasLiked);

                
                if (hasLiked) {
                    model.setLikes(model.getLikes() + 1);
                    binding.tvLikes.setText(String.valueOf(model.getLikes()));
                } else {
                    model.setLikes(model.getLikes() - 1);
                    binding.tvLikes.setText(String.valueOf(model.getLikes()));
                }


            }
            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                return super.onPreSucess(response);
            }

            @Override
            public Context getContext() {
                return FullScreenVideoActivity.this;
            }
        });
    }

    /**
     * The like icon is tinted blue when liked and grey when not. The tint is the only visual cue
     * for the like state.
     */
    private void fillLikeIcon(boolean hasLiked) {
        if (hasLiked) {
            binding.icLike.setColorFilter(getResources().getColor(R.color.colorBlue));
        } else {
            binding.icLike.setColorFilter(getResources().getColor(R.color.colorLikeGrey));
        }
    }

    private void getExtras() {
        videoUrl = getIntent().getStringExtra("URL");
        playbackPosition = getIntent().getLongExtra("PLAYBACK_POSITION", 0);
        wasPlaying = getIntent().getBooleanExtra("WAS_PLAYING", false);
        // The model arrives as a Serializable extra, while the comment icon passes it to the next
        // screen as Gson JSON.
        model = (PublicationModel) getIntent().getSerializableExtra("PUBLICATION_MODEL");
        publicationPosition = getIntent().getIntExtra("PUBLICATION_POSITION", 0);
    }

    /**
     * The player's layout may lack these ids, so each lookup is null-checked before the button is
     * hidden.
     */
    private void removeMediaControls() {
        View playButton = binding.playerView.findViewById(R.id.exo_play);
        View pauseButton = binding.playerView.findViewById(R.id.exo_pause);
        if (playButton != null) {
            playButton.setVisibility(View.GONE);
        }
        if (pauseButton != null) {
            pauseButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            // onResume also runs after onCreate, so playback starts on first display even when
            // WAS_PLAYING was false.
            videoPlayer.play();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        // The extras are added to the same Intent object already passed to setResult, so they are
        // part of the result delivered to the caller.
        intent.putExtra("UPDATE_LIKES", updateLikes);
        intent.putExtra("UPDATE_SHARES", updateShares);
        intent.putExtra("PUBLICATION_POSITION", publicationPosition);
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoPlayer != null) {
            videoPlayer.release();
            // The field is cleared after release so the null checks in onPause and onResume skip
            // the released player.
            videoPlayer = null;
        }
    }
}
