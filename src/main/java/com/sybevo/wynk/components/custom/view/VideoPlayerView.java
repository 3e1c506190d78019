/*
 * Plays one banner video inside a custom VideoView under an overlay with a play/pause button, a
 * progress bar and elapsed and total time labels, and reports viewing traces through
 * BannerMediaService. setModel must run before play, pause, stop or completion: it stores the
 * model that every trace reads, sets the video URI and installs the prepared and error callbacks.
 * play starts a background thread that polls the position once a second and posts label and bar
 * updates to the UI thread; the shared running flag, cleared by pause and stop, ends that loop. On
 * completion a final trace is sent, and its response updates the model's watched and credited
 * flags and is posted as a Close event on the default EventBus.
 */
package com.sybevo.wynk.components.custom.view;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.eventbus.WynkPlayerEvents;
import com.sybevo.wynk.model.BannerMediaModel;
import com.sybevo.wynk.model.BannerMediaTraceModel;
import com.sybevo.wynk.services.api.BannerMediaService;
import com.sybevo.wynk.utils.BannerSettingsPreferences;
import com.sybevo.wynk.utils.Metrics;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.recycler.holder.ZoomSnapViewHolder;

import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class VideoPlayerView extends FrameLayout {

    /**
     * Shared between the UI thread and the progress thread. play sets it, pause and stop clear it,
     * and the thread clears it itself when its loop ends.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);

    private BannerMediaModel model;
    private VideoView videoContent;
    private View includeBackground;
    private ImageView buttonControl;
    private TextView textProgress;
    private TextView textDuration;
    private ProgressBar progress;
    /**
     * Holds only the most recent progress thread, because each play call starts a new one.
     */
    private Thread thread;
    private LoadingDialog loadingDialog;
    private VideoPlayerListener listener;

    public interface VideoPlayerListener {

        void pause();
        void ready();
        void play();
        void stop();
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        create(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        create(context);
    }

    /**
     * Runs from both constructors. It inflates the layout into this view, wires the completion and
     * click handlers, and shows the overlay with the play icon and an empty bar.
     */
    private void create(final Context context) {

        final View view = LayoutInflater.from(context).inflate(R.layout.video_player, this, true);
        videoContent = (VideoView) view.findViewById(R.id.video_player_video_content);
        includeBackground = view.findViewById(R.id.video_player_include_background);
        buttonControl = (ImageView) includeBackground.findViewById(R.id.video_player_background_button_control);
        textProgress = (TextView) includeBackground.findViewById(R.id.video_player_background_text_progress);
        textDuration = (TextView) includeBackground.findViewById(R.id.video_player_background_text_duration);
        progress = (ProgressBar) includeBackground.findViewById(R.id.video_player_background_progress);

        // The target is full screen width by 211dp. VideoView.onMeasure keeps this aspect ratio
        // instead of using the decoded video's size.
        final int videoHeightPx = (int) Metrics.convertDpToPixel(211, context);
        final int videoWidthPx = Metrics.getScreenWidth(context);
        videoContent.setClickable(false);
        videoContent.setVideoSize(videoWidthPx, videoHeightPx);
        videoContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video is made clickable only while the overlay is hidden, at the delayed
                // step in frameLayoutPostDelayed. A tap then brings the overlay back and arms a
                // new hide timer.
                frameLayoutPostDelayed();
            }
        });
        videoContent.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                // The completion trace sends the full duration as both duration and progress, in
                // milliseconds. Unlike the progress trace in registrarTrace, it also carries the
                // viewability id.
                final BannerMediaTraceModel bannerMediaTraceModel = new BannerMediaTraceModel();
                bannerMediaTraceModel.setMediaId(model.id);

                bannerMediaTraceModel.setAdsCampaignId(model.viewability.getAdsCampaignId());
                bannerMediaTraceModel.setAdsCampaignViewabilityId(model.viewability.getId());
                bannerMediaTraceModel.duration = mp.getDuration();
                bannerMediaTraceModel.progress = mp.getDuration();
                bannerMediaTraceModel.setType(2);

                // The bar's max is in whole seconds, so this fills it completely, for example
                // 95400 ms becomes 95.
                progress.setProgress(mp.getDuration() / 1000);
                // The loading dialog stays up while the request is in flight. It is closed on both
                // the success path and the error path.
                loadingDialog.showLoading();

                BannerMediaService service = new BannerMediaService();
                service.registerTrace(bannerMediaTraceModel, new Response.Listener<BannerMediaTraceModel>() {
                    @Override
                    public void onResponse(BannerMediaTraceModel response) {

                        videoContent.setClickable(false);
                        includeBackground.setVisibility(View.VISIBLE);
                        // The server's traced and credited values are copied onto the shared model
                        // and its viewability, so later readers of getModel see the result.
                        model.watched = response.traced;
                        model.setCredited(response.credited);
                        model.viewability.setCredited(response.credited);

                        if (listener != null) {
                            listener.ready();
                        }
                        buttonControl.setImageResource(R.drawable.video_player_control_play_circle);
                        // Subscribers to WynkPlayerEvents.Close receive the server's trace
                        // response.
                        WynkPlayerEvents.Close event = new WynkPlayerEvents.Close();
                        event.bannerMediaTraceModel = response;
                        EventBus.getDefault().post(event);
                        loadingDialog.closeLoading();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadingDialog.closeLoading();
                        alertError(error);
                    }
                });
            }
        });
        includeBackground.setVisibility(View.VISIBLE);
        buttonControl.setImageResource(R.drawable.video_player_control_play_circle);
        buttonControl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single button toggles between pause and play, depending on the player's
                // current state.
                if (videoContent.isPlaying()) {
                    pause();
                    return;
                }
                play();
            }
        });
        progress.setProgress(0);
        // The context must be an Activity, or this cast throws while the view is being inflated.
        loadingDialog = new LoadingDialog((Activity) context);
    }

    /**
     * Requires a prepared video from setModel. Each call starts playback, starts a new progress
     * thread and re-arms the overlay hide timer.
     */
    public void play() {
        buttonControl.setImageResource(R.drawable.video_player_control_pause_circle);
        includeBackground.setBackgroundResource(R.drawable.video_player_background_transparent);
        progress.setVisibility(View.VISIBLE);
        videoContent.requestFocus();
        videoContent.start();
        startProgressTimer();
        frameLayoutPostDelayed();
        if (listener != null) {
            listener.play();
        }
    }

    private void startProgressTimer() {
        final int second = 1;
        // The duration is truncated to whole seconds for both the label and the bar max. For
        // example, 95400 ms gives 95, which is shown as "1:35".
        int duration = videoContent.getDuration() / 1000;

        textDuration.setText(secondsToMinutes(duration));
        progress.setMax(duration);
        running.set(true);

        thread = new Thread(new Runnable() {

            // Written only inside the runnable posted to the UI thread and read by the loop
            // condition. It starts at 1, so the loop condition holds until the first real position
            // arrives.
            int time = second;

            @Override
            public void run() {
                boolean keepRunning;
                do {
                    progress.post(new Runnable() {
                        public void run() {
                            // Positions under one second are skipped, so the label stays at "0:00"
                            // during the first second.
                            if ((videoContent.getCurrentPosition() / 1000) >= second) {
                                time = videoContent.getCurrentPosition() / 1000;
                                textProgress.setText(VideoPlayerView.this.secondsToMinutes(time));
                                progress.setProgress(time);
                            }
                        }
                    });
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged. The loop then goes on to check the playing
                        // state as usual.
                        e.printStackTrace();
                    }
                    try {
                        // The loop ends when playback stops for any reason, such as a pause or
                        // completion, when running is cleared, or when time reaches duration. Any
                        // exception from the player also ends it.
                        if (!videoContent.isPlaying()) break;
                        keepRunning = running.get();
                    } catch (Throwable e) {
                        e.printStackTrace();
                        break;
                    }
                } while (keepRunning && time < duration);
                running.set(false);
            }
        });
        thread.start();
    }

    /**
     * Shows the overlay now. After the delay from BannerSettingsPreferences, passed to postDelayed
     * in milliseconds, it hides the overlay and enables video taps, but only if the video is still
     * playing at that moment. Repeated calls queue several of these delayed runnables, and each
     * one makes that check on its own.
     */
    private void frameLayoutPostDelayed() {
        videoContent.setClickable(false);
        includeBackground.setVisibility(View.VISIBLE);
        includeBackground.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (VideoPlayerView.this.videoContent.isPlaying()) {
                    videoContent.setClickable(true);
                    includeBackground.setVisibility(View.INVISIBLE);
                }
            }
        }, BannerSettingsPreferences.getInstance().getVideoControlVisibleTime());
    }

    /**
     * Clearing running stops the progress thread at its next one-second check.
     */
    public void pause() {

        running.set(false);
        videoContent.setClickable(false);
        progress.setVisibility(View.VISIBLE);
        buttonControl.setImageResource(R.drawable.video_player_control_play_circle);
        includeBackground.setVisibility(View.VISIBLE);
        videoContent.requestFocus();
        // The progress trace is sent before videoContent.pause(), so it records the position where
        // the pause happened. It is skipped when the video was not playing.
        if (videoContent.isPlaying()) {
            registrarTrace();
        }
        videoContent.pause();
        if (listener != null) {
            listener.pause();
        }
    }

    /**
     * Sends an intermediate trace holding the total duration and the current position, both in
     * milliseconds. It carries no viewability id. Success is ignored, and failures only show an
     * alert. The model must already be set.
     */
    public void registrarTrace() {
        final BannerMediaTraceModel bannerMediaTraceModel = new BannerMediaTraceModel();
        bannerMediaTraceModel.setMediaId(model.id);

        bannerMediaTraceModel.setAdsCampaignId(model.viewability.getAdsCampaignId());
        bannerMediaTraceModel.duration = videoContent.getDuration();
        bannerMediaTraceModel.progress = videoContent.getCurrentPosition();
        bannerMediaTraceModel.setType(2);

        BannerMediaService service = new BannerMediaService();
        service.registerTraceProgress(bannerMediaTraceModel, new Response.Listener<BannerMediaTraceModel>() {
            @Override
            public void onResponse(BannerMediaTraceModel response) { }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                alertError(error);
            }
        });
    }

    /**
     * Unlike pause, this also resets the bar and the elapsed label to zero, but leaves the
     * duration label as it is.
     */
    public void stop() {
        running.set(false);
        if (videoContent.isPlaying()) {
            // The trace is taken before stopPlayback, while the player can still report the
            // current position.
            registrarTrace();
            videoContent.stopPlayback();
        }
        videoContent.setClickable(false);
        progress.setProgress(0);
        textProgress.setText("0:00");
        progress.setVisibility(View.VISIBLE);
        buttonControl.setImageResource(R.drawable.video_player_control_play_circle);
        if (listener != null) {
            listener.stop();
        }
    }

    /**
     * Hides every control and shows the loading dialog until the player is prepared. The view
     * holder gets state -1 now and state 4 once the video is ready.
     */
    public void setModel(BannerMediaModel model, final ZoomSnapViewHolder zoomSnapViewHolder) {

        includeBackground.setVisibility(View.VISIBLE);
        includeBackground.setBackgroundColor(getResources().getColor(R.color.black));
        loadingDialog.showLoadingAndClosePrevious();
        videoContent.setClickable(false);
        progress.setVisibility(View.GONE);
        textProgress.setVisibility(View.GONE);
        textDuration.setVisibility(View.GONE);
        buttonControl.setVisibility(View.GONE);
        zoomSnapViewHolder.setState(-1);
        this.model = model;

        // A failure here is only logged, and no error dialog is shown for it.
        try {
            Uri videoUri = Uri.parse(model.file);
            videoContent.setVideoURI(videoUri);
        } catch (Exception e) {
            e.printStackTrace();
        }

        videoContent.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                zoomSnapViewHolder.setState(4);
                buttonControl.setImageResource(R.drawable.video_player_control_play_circle);
                textProgress.setText("0:00");
                textDuration.setText(secondsToMinutes(mp.getDuration() / 1000));

                progress.setVisibility(View.VISIBLE);
                buttonControl.setVisibility(View.VISIBLE);
                textProgress.setVisibility(View.VISIBLE);
                textDuration.setVisibility(View.VISIBLE);
                includeBackground.setVisibility(View.VISIBLE);

                // Rewinds to the start, so the first play begins at zero.
                videoContent.seekTo(0);
                loadingDialog.closeLoading();
            }
        });

        videoContent.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                loadingDialog.closeLoading();
                // A failed video closes the loading dialog and shows a fixed message.
                alert(null, "Vídeo temporariamente indisponível");
                // Returning true marks the error as handled. Android then does not call the
                // completion listener, so no completion trace is sent for a failed video.
                return true;
            }
        });
    }

    /**
     * Converts seconds to minutes and zero-padded seconds. For example, 125 gives "2:05". Minutes
     * are not capped, so 3700 gives "61:40".
     */
    String secondsToMinutes(int seconds) {
        int minute = seconds / 60;
        int second = seconds % 60;
        return String.format("%d:%02d", minute, second);
    }

    private void alertError(VolleyError error) {
        // A NoConnectionError gets the message that mentions the internet connection. Every other
        // Volley error gets the shorter generic message.
        String message = error instanceof NoConnectionError ? "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet." : "Ocorreu um erro ao acessar seus dados.";
        alert(null, message);
    }

    private void alert(String title, String message) {
        WynkCustomDialog dialog = new WynkCustomDialog(getContext());
        // The title is set only when it is not blank. Both callers in this class pass null, so
        // only the message is shown.
        if (StringUtils.isNotBlank(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        dialog.show();
    }

    public BannerMediaModel getModel() {
        return this.model;
    }

    public void setListener(VideoPlayerListener listener) {
        this.listener = listener;
    }
}
