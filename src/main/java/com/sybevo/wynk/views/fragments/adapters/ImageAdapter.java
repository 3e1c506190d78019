/*
 * Shows a publication's media items as swipeable pages, using Glide for images and an ExoPlayer
 * per page for videos. Each built page is kept in viewCache by position. playVideo, applyMuteState
 * and releaseAllVideos walk that cache, and videoPlayer marks the one player being played. Touch
 * handling on a video pauses on long press or opens a full-screen activity on tap, and mute
 * changes go through publicationAdapter while applyMuteState pushes the state onto every cached
 * page. The second constructor registers the adapter as a lifecycle observer, so pause and stop
 * events pause the active video.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.LoadingContextDialog;
import com.sybevo.wynk.model.MidiaTypeEnum;
import com.sybevo.wynk.model.PublicationImageModel;
import com.sybevo.wynk.model.PublicationModel;
import com.sybevo.wynk.services.api.PublicationsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.activities.FullScreenVideoActivity;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.Arrays;
import java.util.List;

public class ImageAdapter extends PagerAdapter implements LifecycleObserver {

    private Context context;
    private List<PublicationImageModel> arrayList;
    private LayoutInflater layoutInflater;
    /**
     * Maps adapter position to inflated page; entries are added in instantiateItem and removed in
     * destroyItem, so it holds only pages the pager currently keeps.
     */
    private SparseArray<View> viewCache = new SparseArray<>();
    /**
     * Set only by playVideo and cleared by releasePlayerOf when that page's player is released;
     * the touch handlers and restartVideo act on this player, not on the touched page's own
     * player.
     */
    private ExoPlayer videoPlayer; // Referência única para o player ativo
    /**
     * This and the next two fields are overwritten by every instantiateItem call, so they always
     * point at the most recently built page.
     */
    private ImageView playAgainIcon;
    private ImageView blurOverlay;
    private ImageButton btnMuteUnmute;
    /**
     * Shared by all pages for long-press timing; destroyItem clears every pending callback on it.
     */
    private Handler handler = new Handler();
    /**
     * Long-press flags are shared by all pages and reset on each ACTION_DOWN.
     */
    private boolean isLongPress = false;
    private boolean wasPlayingBeforeLongPress = false;
    private static final int LONG_PRESS_DURATION = 500; // Tempo em milissegundos para considerar um toque longo
    private PublicationAdapter publicationAdapter;


    /**
     * Starts true, so each new player starts silent until applyMuteState changes it.
     */
    private boolean isMuted = true;

    private PublicationsService service;
    private LoadingContextDialog loading;
    private ActivityResultLauncher<Intent> launcher;

    private PublicationModel model;
    private long playbackPosition = 0;
    private boolean wasPlaying = false;
    /**
     * True only through the first constructor; it hides the mute button and makes a tap do nothing
     * instead of opening full screen.
     */
    private boolean isFromDetail = false;
    private int publicationPosition = 0;

    /**
     * One load-control instance is handed to the builder of every player created in setupVideo.
     */
    DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                    15_000, // Buffer mínimo
                    30_000, // Buffer máximo
                    5_000,  // Tempo mínimo para começar a reprodução
                    7_000   // Buffer necessário para retomar após um rebuffer
            ).build();

    /**
     * Detail-screen variant: launcher, publicationAdapter and lifecycle stay unset, and no
     * lifecycle observer is registered. Arrays.asList gives a fixed-size list backed by the images
     * array, so getCount follows that array.
     */
    public ImageAdapter(Context context, PublicationModel model) {
        this.context = context;
        this.arrayList = Arrays.asList(model.getImages());
        this.model = model;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.loading = LoadingContextDialog.getInstance(context, layoutInflater);
        this.service = new PublicationsService();
        this.isFromDetail = true;
    }

    /**
     * Feed variant; publicationPosition is passed on to the full-screen activity, and registering
     * with a non-null lifecycle makes onPause and onStop run.
     */
    public ImageAdapter(Context context, PublicationModel model, ActivityResultLauncher<Intent> launcher, int publicationPosition, PublicationAdapter publicationAdapter, Lifecycle lifecycle) {
        this.context = context;
        this.arrayList = Arrays.asList(model.getImages());
        this.model = model;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.loading = LoadingContextDialog.getInstance(context, layoutInflater);
        this.service = new PublicationsService();
        this.launcher = launcher;
        this.publicationPosition = publicationPosition;
        this.publicationAdapter = publicationAdapter;
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so the key object and the view are
        // compared by identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching because the view is added to the container explicitly before
        // returning.
        View view = layoutInflater.inflate(R.layout.row_slider_image, container, false);

        StyledPlayerView styledPlayerView = view.findViewById(R.id.styledPlayerView);
        AppCompatImageView productImage = view.findViewById(R.id.ivProductImage);
        // Stored into the shared fields as well as used locally; setupVideoEvents snapshots them
        // for this page.
        playAgainIcon = view.findViewById(R.id.playAgainIcon);
        btnMuteUnmute = view.findViewById(R.id.btnMuteUnmute);

        blurOverlay = view.findViewById(R.id.blurOverlay);

        PublicationImageModel publicationModel = arrayList.get(position);

        int width = publicationModel.getWidth();
        int height = publicationModel.getHeight();

        // With an empty media URL neither branch runs, so the page keeps its layout defaults and
        // still gets cached and added.
        if (!TextUtils.isEmpty(publicationModel.getPublicationImage())) {
            // A type of 0 is handled the same as IMAGE.
            if (publicationModel.getPublicationImageType() == MidiaTypeEnum.IMAGE.type || publicationModel.getPublicationImageType() == 0) {
                styledPlayerView.setVisibility(View.GONE);
                productImage.setVisibility(View.VISIBLE);


                // Sizing is posted to run later on the view's queue, while the video branch sizes
                // immediately.
                productImage.post(() -> adjustViewSize(productImage, width, height));
                setupImage(publicationModel, productImage,view);
            }

            if (publicationModel.getPublicationImageType() == MidiaTypeEnum.VIDEO.type) {
                productImage.setVisibility(View.GONE);
                styledPlayerView.setVisibility(View.VISIBLE);
                adjustViewSize(styledPlayerView, width, height);
                styledPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

                setupVideo(publicationModel, styledPlayerView, playAgainIcon, btnMuteUnmute, blurOverlay);
            }

        }

        // Caching lets playVideo, applyMuteState and releaseAllVideos reach this page by position.
        viewCache.put(position, view);
        container.addView(view);

        return view;
    }


    /**
     * Loads the image with Glide; both listener methods return false, so Glide itself handles the
     * target on success and on failure. When the publication has an action id, the whole page
     * becomes clickable and registers the action.
     */
    private void setupImage(PublicationImageModel publicationModel, AppCompatImageView productImage, View view) {
        Glide
                .with(context)
                .load(publicationModel.getPublicationImage())
                .apply(new RequestOptions())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(productImage);

        // Uses the publication model, not the image item, so every page of the same publication
        // triggers the same action.
        if (!TextUtils.isEmpty(model.getActionId())) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Blocks repeat taps for DELAY3000 while the request is running.
                    WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                    loading.showLoading();
                    service.getRegisterAction(model, new WynkResponseCallback<WynkResponse<String>>() {
                        // Each callback path closes the loading dialog before handing on to the
                        // base callback behaviour.
                        @Override
                        public void onError(VolleyError e) {
                            ImageAdapter.this.loading.closeLoading();
                            super.onError(e);
                        }

                        @Override
                        public void onSucess(WynkResponse<String> response) {
                            ImageAdapter.this.loading.closeLoading();
                            super.onSucess(response);
                        }

                        @Override
                        public boolean onPreSucess(WynkResponse<String> response) {
                            ImageAdapter.this.loading.closeLoading();
                            return super.onPreSucess(response);
                        }

                        @Override
                        public Context getContext() {
                            return ImageAdapter.this.context;
                        }
                    });
                }
            });

        }
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Because the handler is shared, this also drops long-press callbacks scheduled by other
        // pages.
        handler.removeCallbacksAndMessages(null);

        // The player is released before the view leaves the container so its decoder and buffers
        // don't outlive the page.
        releasePlayerOf((View) object);

        container.removeView((View) object);
        viewCache.remove(position);
    }

    /**
     * Releases the player of one page, and forgets it as videoPlayer if it was that one.
     */
    private void releasePlayerOf(View page) {
        StyledPlayerView pagePlayerView = page.findViewById(R.id.styledPlayerView);
        if (pagePlayerView != null && pagePlayerView.getPlayer() != null) {
            Player pagePlayer = pagePlayerView.getPlayer();
            // Clearing the reference keeps later pause or restart calls away from a released
            // player.
            if (pagePlayer == videoPlayer) {
                videoPlayer = null;
            }
            // Detaches the player from its view before releasing it.
            pagePlayerView.setPlayer(null);
            pagePlayer.release();
        }
    }


    /**
     * Builds a dedicated player for this page, prepares it so buffering starts, but leaves
     * playWhenReady false so playback waits for playVideo or a replay tap. Starting volume and
     * mute icon follow isMuted: 0 when muted, 1 otherwise.
     */
    private void setupVideo(PublicationImageModel publicationModel, StyledPlayerView playerView, ImageView playAgainIcon, ImageButton btnMuteUnmute, ImageView blurOverlay) {
        ExoPlayer player = new ExoPlayer.Builder(context)
                .setLoadControl(loadControl)
                .build();
        MediaItem mediaItem = MediaItem.fromUri(publicationModel.getPublicationImage());

        playerView.setPlayer(player);
        player.setMediaItem(mediaItem);
        player.prepare();
        player.setPlayWhenReady(false);
        player.setVolume(isMuted ? 0f : 1f);
        btnMuteUnmute.setImageResource(isMuted ? R.drawable.ic_volume_off : R.drawable.ic_volume_up);

        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // At the end, the replay icon and blur overlay are shown and the mute button is
                // hidden.
                if (state == Player.STATE_ENDED) {
                    player.pause();
                    playAgainIcon.setVisibility(View.VISIBLE);
                    blurOverlay.setVisibility(View.VISIBLE);
                    btnMuteUnmute.setVisibility(View.GONE);
                }

                // Once ready, the mute button appears on feed pages only.
                if (state == Player.STATE_READY) {
                    if (!isFromDetail) {
                        btnMuteUnmute.setVisibility(View.VISIBLE);
                    }
                }
            }


            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                Log.e("ExoPlayer", "Erro ao reproduzir vídeo: " + error.getMessage());
            }
        });

        // Replay restarts this page's own player from the start, regardless of which player
        // videoPlayer holds.
        playAgainIcon.setOnClickListener(v -> {
            player.seekTo(0);
            player.play();
            playAgainIcon.setVisibility(View.GONE);
            blurOverlay.setVisibility(View.GONE);
        });

        btnMuteUnmute.setOnClickListener(v -> {
            // Inverts the current volume: a player at 1 yields true (mute everything), a player at
            // 0 yields false (unmute everything).
            boolean newMutedStateForAll = player.getVolume() != 0f;
            publicationAdapter.toggleMuteAll(newMutedStateForAll);
        });

        player.setVolume(isMuted ? 0f : 1f);
        btnMuteUnmute.setImageResource(isMuted ? R.drawable.ic_volume_off : R.drawable.ic_volume_up);

        btnMuteUnmute.setOnClickListener(v -> {
            boolean newMutedStateForAll = player.getVolume() != 0f;
            publicationAdapter.toggleMuteAll(newMutedStateForAll);
        });

        // Touch handling needs the URL for the full-screen intent.
        setupVideoEvents(playerView, publicationModel.getPublicationImage());
    }

    /**
     * Copies the current widget fields into locals because the fields change when the next page is
     * built; the listener then keeps this page's widgets. ACTION_DOWN schedules the long-press
     * runnable after LONG_PRESS_DURATION. If held 700 ms, the runnable runs at 500 ms and pauses a
     * playing video, and ACTION_UP resumes it. If lifted at 200 ms, the runnable is removed,
     * isLongPress stays false and a feed page opens full screen.
     */
    private void setupVideoEvents(StyledPlayerView playerView, String videoUrl) {
        ImageView pagePlayAgainIcon = playAgainIcon;
        ImageView pageBlurOverlay = blurOverlay;
        ImageButton pageBtnMuteUnmute = btnMuteUnmute;
        playerView.setOnTouchListener(new View.OnTouchListener() {
            private Runnable longPressRunnable = new Runnable() {
                @Override
                public void run() {
                    isLongPress = true;
                    // Remembers whether playback was running, so only a video this gesture paused
                    // is resumed.
                    wasPlayingBeforeLongPress = videoPlayer.isPlaying();
                    if (wasPlayingBeforeLongPress) {
                        videoPlayer.pause();
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isLongPress = false;
                        wasPlayingBeforeLongPress = false;
                        handler.postDelayed(longPressRunnable, LONG_PRESS_DURATION);
                        break;
                    // A cancelled gesture, such as the pager taking over a swipe, resumes playback
                    // only if the long press had paused it.
                    case MotionEvent.ACTION_CANCEL:
                        handler.removeCallbacks(longPressRunnable);
                        if (wasPlayingBeforeLongPress) {
                            videoPlayer.play();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        handler.removeCallbacks(longPressRunnable);
                        // On the detail screen a tap matches neither branch, since
                        // wasPlayingBeforeLongPress was reset on ACTION_DOWN.
                        if (!isLongPress && !isFromDetail) {
                            // Position and play state are saved and sent as extras so the
                            // full-screen activity can continue from the same point.
                            playbackPosition = videoPlayer.getCurrentPosition();
                            wasPlaying = videoPlayer.isPlaying();
                            videoPlayer.pause();

                            Intent fullScreenIntent = new Intent(context, FullScreenVideoActivity.class);
                            fullScreenIntent.putExtra("PUBLICATION_MODEL", model);
                            fullScreenIntent.putExtra("URL", videoUrl);
                            fullScreenIntent.putExtra("PLAYBACK_POSITION", playbackPosition);
                            fullScreenIntent.putExtra("WAS_PLAYING", wasPlaying);
                            fullScreenIntent.putExtra("PUBLICATION_POSITION", publicationPosition);

                            // The launcher belongs to the caller, which receives the activity's
                            // result.
                            launcher.launch(fullScreenIntent);
                        } else if (wasPlayingBeforeLongPress) {
                            videoPlayer.play();
                        }
                        // After any lift, the replay icon and overlay are hidden, and feed pages
                        // show the mute button again.
                        pagePlayAgainIcon.setVisibility(View.GONE);
                        pageBlurOverlay.setVisibility(View.GONE);
                        if (!isFromDetail) {
                            pageBtnMuteUnmute.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                // Consuming every event is what lets ACTION_UP and ACTION_CANCEL reach this
                // listener.
                return true;
            }
        });
    }


    /**
     * Plays the video of a cached page and makes it the active player, pausing the previous active
     * player first. Image pages and positions not in the cache leave everything unchanged.
     */
    public void playVideo(int index) {
        View view = viewCache.get(index);
        if (view != null) {
            StyledPlayerView playerView = view.findViewById(R.id.styledPlayerView);
            if (playerView != null) {
                ExoPlayer player = (ExoPlayer) playerView.getPlayer();
                if (player != null) {
                    if (videoPlayer != null && videoPlayer != player) {
                        videoPlayer.pause();
                    }
                    videoPlayer = player;
                    videoPlayer.play();
                }
            }
        }
    }


    /**
     * Restarts the active player; the icon and overlay it hides come from the fields, which belong
     * to the most recently built page.
     */
    public void restartVideo() {
        if (videoPlayer != null) {
            videoPlayer.seekTo(0);
            videoPlayer.play();
            playAgainIcon.setVisibility(View.GONE);
            blurOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * Pauses the active player alone; other pages' players are left as they are.
     */
    public void pauseAllVideos() {
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            videoPlayer.pause();
        }
    }


    /**
     * Releases the players of every cached page and the one held in videoPlayer.
     */
    public void releaseAllVideos() {
        // Releasing a page whose player is videoPlayer also clears videoPlayer through
        // releasePlayerOf.
        for (int i = 0; i < viewCache.size(); i++) {
            releasePlayerOf(viewCache.valueAt(i));
        }
        // Covers an active player whose page is no longer in the cache.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }



    /**
     * Runs only when the second constructor registered the adapter with a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        pauseAllVideos();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        pauseAllVideos();
    }

    /**
     * Returns null for any index outside 0 to size minus 1 instead of throwing.
     */
    public PublicationImageModel getItem(int index) {
        if (arrayList != null && index >= 0 && index < arrayList.size()) {
            return arrayList.get(index);
        }
        return null;
    }

    /**
     * Updates the shared model, which is also the object sent in the full-screen intent.
     */
    public void updateLikes(Integer myLikes) {
        model.setMylikes(myLikes);
    }

    /**
     * Stores the state for players built later and applies it now to every cached page: volume 0
     * with the volume-off icon when muted, volume 1 with the volume-up icon otherwise.
     */
    public void applyMuteState(boolean newMutedState) {
        isMuted = newMutedState;

        for (int i = 0; i < viewCache.size(); i++) {
            View view = viewCache.valueAt(i);
            StyledPlayerView playerView = view.findViewById(R.id.styledPlayerView);
            if (playerView != null) {
                ExoPlayer player = (ExoPlayer) playerView.getPlayer();
                if (player != null) {
                    player.setVolume(newMutedState ? 0f : 1f);
                }
            }

            ImageButton btnMuteUnmute = view.findViewById(R.id.btnMuteUnmute);
            if (btnMuteUnmute != null) {
                btnMuteUnmute.setImageResource(newMutedState ? R.drawable.ic_volume_off : R.drawable.ic_volume_up);
            }
        }
    }

    /**
     * Stretches the view to the display width and scales its height by the item's aspect ratio.
     * For a 1080 px display and a 1200 by 1500 item, the ratio is 1.25 and the height is 1350. A
     * missing or zero dimension gives a 1080 by 1080 square, and the cast truncates any fraction.
     */
    private void adjustViewSize(View view, int width, int height) {
        int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
        float ratio = (width > 0 && height > 0) ? (float) height / width : 1.0f;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = displayWidth;
        params.height = (int) (displayWidth * ratio);
        view.setLayoutParams(params);
        view.requestLayout();
    }

}
