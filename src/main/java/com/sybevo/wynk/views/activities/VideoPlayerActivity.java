/*
 * Plays a campaign's video playlist in a snapping horizontal carousel and lets the user step
 * between unwatched videos. The campaign comes from a JSON intent extra or, if that is absent,
 * from BannerMediaService. Only after that does loadPlaylist build the layout through init, wire
 * the listeners and fill the carousel and the viewability strip. Selecting a carousel item calls
 * load, which swaps the VideoPlayerView to that holder's model, updates the texts and tints the
 * arrow buttons from the watched flags. Player callbacks push states into the selected holder, and
 * a sticky EventBus Close event refreshes the summary text and the strip.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.VideoPlayerView;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.eventbus.WynkPlayerEvents;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.BannerCampaign;
import com.sybevo.wynk.model.BannerCampaignViewabilityModel;
import com.sybevo.wynk.model.BannerMediaModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.BannerMediaService;
import com.sybevo.wynk.views.recycler.ZoomSnapRecyclerView;
import com.sybevo.wynk.views.recycler.adapter.VideoPlayerWatchedWynksAdapter;
import com.sybevo.wynk.views.recycler.adapter.ZoomSnapAdapter;
import com.sybevo.wynk.views.recycler.holder.ZoomSnapViewHolder;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPlayerActivity extends AppCompatActivity {

    /**
     * Set from the "campaign_banner" extra in onCreate or from the service response, and read by
     * loadPlaylist; it stays null until one of those succeeds.
     */
    private BannerCampaign bannerCampaign;

    private VideoPlayerView videoPlayer;
    private TextView textTitle;
    private TextView textDescription;

    private View includeVideoPlayerWatchedWynks;
    private TextView textPlayerWatchedWynksValue;

    /**
     * The holder of the item currently loaded into the player. It is null until the first load,
     * and load uses that null check to skip stopping a player that never started.
     */
    private ZoomSnapViewHolder itemViewHolder;

    private BannerMediaModel model;

    private ZoomSnapRecyclerView recyclerVideoPlayer;

    private ImageView buttonPrevious;
    private ImageView buttonNext;

    private RecyclerView wynksRecycler;

    private BannerMediaService bannerMediaService = new BannerMediaService();

    /**
     * Created in init, so refreshBalance must not run before the playlist has loaded.
     */
    private AccountWynkService accountWynkService;

    /**
     * Fixed-size list view over the campaign's media array. Its watched flags drive every
     * next/previous search below.
     */
    private List<BannerMediaModel> list;

    private List<BannerCampaignViewabilityModel> viewabilities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(),R.color.colorStatusBar));

        String campaign_banner = getIntent().getStringExtra("campaign_banner");

        if(StringUtils.isNotBlank(campaign_banner)){
            this.bannerCampaign = new Gson().fromJson(campaign_banner, BannerCampaign.class);
        }

        getVideoPlaylist();

    }

    /**
     * Counts media whose watched flag is false by scanning the whole list; it returns 0 for an
     * empty list.
     */
    private int hasReady(){
        int total = 0;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).watched)
                total++;
        }
        return total;
    }

    /**
     * Index of the first unwatched item, or -1 when every item is watched.
     */
    private int getFirstReadyPosition(){
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).watched)
                return i;
        }
        return -1;
    }

    /**
     * Searches strictly after the carousel's selected position, so the current item is never
     * returned; -1 means nothing unwatched lies to the right.
     */
    private int getNextReady(){
        int current = recyclerVideoPlayer.getSelectedPosition();
        for (int i=current+1;i<list.size();i++){
            if (!list.get(i).watched)
                return i;
        }
        return -1;
    }

    /**
     * Mirror of getNextReady that scans leftward from selected-1. If 0 is selected, the loop does
     * not run and -1 is returned.
     */
    private int getPreviousReady(){
        int current = recyclerVideoPlayer.getSelectedPosition();
        for (int i=current-1;i>=0;i--){
            if (!list.get(i).watched)
                return i;
        }
        return -1;
    }

    /**
     * Unlike getNextReady, the start index itself is included. The next button uses this with 0 to
     * wrap around to the first unwatched item.
     */
    private int getNextReadyFrom(int current){
        for (int i=current;i<list.size();i++){
            if (!list.get(i).watched)
                return i;
        }
        return -1;
    }

    /**
     * Inclusive leftward scan from current. Called with list.size()-1, it finds the last unwatched
     * item for the previous button's wrap-around.
     */
    private int getPreviousReadyFrom(int current){
        for (int i=current;i>=0;i--){
            if (!list.get(i).watched)
                return i;
        }
        return -1;
    }

    /**
     * Makes the given holder the current item and refreshes everything that depends on it.
     * position is the adapter index, used only for the arrow tints.
     */
    private void load(ZoomSnapViewHolder viewHolder, int position){
        // Stops the previous video before switching models. On the very first load itemViewHolder
        // is still null, so nothing is stopped.
        if(itemViewHolder != null){
            videoPlayer.stop();
        }

        this.itemViewHolder = viewHolder;

        this.model = viewHolder.model;

        //Load video
        videoPlayer.setModel(this.model, this.itemViewHolder);

        //Title
        textTitle.setText(this.model.title);
        textDescription.setText(this.model.description);
        // Shows the viewability value of the selected media with a leading plus sign.
        textPlayerWatchedWynksValue.setText("+" + this.model.viewability.getValue());

        // The badge background shows whether this media was already credited; the player's ready
        // callback can switch it to the watched background later.
        if(this.model.getCredited()){
            includeVideoPlayerWatchedWynks.setBackgroundResource(R.drawable.video_player_background_watched);
        }else{
            includeVideoPlayerWatchedWynks.setBackgroundResource(R.drawable.video_player_background_pending);
        }

        // Arrow tints depend on how many items are unwatched. With two or more, both arrows get
        // #FDD32A. With none, both get #E0E0E0. With exactly one, only the arrow pointing toward
        // it gets #FDD32A.
        if(hasReady() > 0) {
            if (hasReady() > 1) {
                buttonNext.setColorFilter(Color.parseColor("#FDD32A"), android.graphics.PorterDuff.Mode.MULTIPLY);
                buttonPrevious.setColorFilter(Color.parseColor("#FDD32A"), android.graphics.PorterDuff.Mode.MULTIPLY);
            } else {
                // Example: with 4 items where only index 2 is unwatched and position 0 is loaded,
                // 2 > 0, so next gets #FDD32A and previous gets #E0E0E0. If position were 2
                // itself, both would get #E0E0E0.
                int selectedPosition = getFirstReadyPosition();
                if (selectedPosition > position) {
                    buttonNext.setColorFilter(Color.parseColor("#FDD32A"), android.graphics.PorterDuff.Mode.MULTIPLY);
                    buttonPrevious.setColorFilter(Color.parseColor("#E0E0E0"), android.graphics.PorterDuff.Mode.MULTIPLY);
                } else if (selectedPosition < position) {
                    buttonNext.setColorFilter(Color.parseColor("#E0E0E0"), android.graphics.PorterDuff.Mode.MULTIPLY);
                    buttonPrevious.setColorFilter(Color.parseColor("#FDD32A"), android.graphics.PorterDuff.Mode.MULTIPLY);
                } else {
                    buttonNext.setColorFilter(Color.parseColor("#E0E0E0"), android.graphics.PorterDuff.Mode.MULTIPLY);
                    buttonPrevious.setColorFilter(Color.parseColor("#E0E0E0"), android.graphics.PorterDuff.Mode.MULTIPLY);
                }
            }
        }else{
            buttonNext.setColorFilter(Color.parseColor("#E0E0E0"), android.graphics.PorterDuff.Mode.MULTIPLY);
            buttonPrevious.setColorFilter(Color.parseColor("#E0E0E0"), android.graphics.PorterDuff.Mode.MULTIPLY);
        }

        // Re-shows the arrows, which onScrollStart hides while the carousel moves.
        buttonPrevious.setVisibility(View.VISIBLE);
        buttonNext.setVisibility(View.VISIBLE);

        // Rebinds the viewability strip so it reflects the newly selected media.
        wynksRecycler.getAdapter().notifyDataSetChanged();

    }

    /**
     * Skips the network call when the campaign already arrived in the intent. On failure only the
     * stack trace is printed and init is never reached, so no player layout is set.
     */
    private void getVideoPlaylist(){
        if(this.bannerCampaign != null){
            loadPlaylist();
            return;
        }
        bannerMediaService.getBannerCampaign(
                new Response.Listener<BannerCampaign>() {
                    @Override
                    public void onResponse(BannerCampaign response) {
                        bannerCampaign = response;
                        loadPlaylist();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                    }
                });
    }

    /**
     * init must run first: it inflates the layout and assigns the views and recyclers used in the
     * rest of this method.
     */
    private void loadPlaylist(){
        init();
        list = Arrays.asList(this.bannerCampaign.media);
        viewabilities = Arrays.asList(this.bannerCampaign.viewabilities);

        // On API 24 and later, Html.fromHtml takes a mode flag; older releases only have the
        // single-argument form. The same split appears in onMessageEvent.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            TextView textView = this.findViewById(R.id.video_player_available_quantity);
            textView.setText(Html.fromHtml(bannerCampaign.resume,  Html.FROM_HTML_MODE_COMPACT));
        } else {
            TextView textView = this.findViewById(R.id.video_player_available_quantity);
            textView.setText(Html.fromHtml(bannerCampaign.resume), TextView.BufferType.SPANNABLE);
        }

        // Setting the carousel adapter is what lets the carousel report its first selection
        // through onFirstSelected.
        recyclerVideoPlayer.setAdapter(new ZoomSnapAdapter(this, list));
        wynksRecycler.setAdapter(new VideoPlayerWatchedWynksAdapter(this, viewabilities));

        // A positive "quantity" extra asks the carousel to open at that index through
        // scrollToInitialPosition. onFirstSelected skips its default load of index 0 in that case.
        if(getIntent().getExtras() != null && getIntent().getExtras().containsKey("quantity")){
            if(getIntent().getExtras().getInt("quantity") > 0) {
                recyclerVideoPlayer.scrollToInitialPosition(getIntent().getExtras().getInt("quantity"));
            }
        }
    }

    /**
     * Inflates the player layout, looks up the views and wires every listener. It runs once per
     * playlist load, after the campaign is known.
     */
    private void init(){
        this.setContentView(R.layout.activity_video_player);

        videoPlayer = this.findViewById(R.id.video_player_content);
        textTitle = this.findViewById(R.id.video_player_text_title);
        textDescription = this.findViewById(R.id.video_player_text_description);

        includeVideoPlayerWatchedWynks = this.findViewById(R.id.video_player_watched_wynks_include);
        textPlayerWatchedWynksValue = includeVideoPlayerWatchedWynks.findViewById(R.id.video_player_watched_text_value);

        recyclerVideoPlayer = this.findViewById(R.id.video_player_recycler);
        buttonPrevious = this.findViewById(R.id.video_player_button_previous);
        buttonNext = this.findViewById(R.id.video_player_button_next);

        wynksRecycler = this.findViewById(R.id.video_player_wynks_recycler);

        accountWynkService = new AccountWynkService();

        // Guards against a second registration, which EventBus rejects. Registering only here
        // means Close events are received only once the layout exists.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // Maps player events onto the current holder: play sets state 2, while ready, pause and
        // stop all set state 3. Each callback dereferences itemViewHolder, so it relies on a prior
        // load.
        videoPlayer.setListener(new VideoPlayerView.VideoPlayerListener() {

            @Override
            public void ready() {
                itemViewHolder.setState(3);

                // Once the player is ready, a credited model switches the badge to the watched
                // background. The badge is not reset to pending here.
                if(model.getCredited()){
                    includeVideoPlayerWatchedWynks.setBackgroundResource(R.drawable.video_player_background_watched);
                }
            }

            @Override
            public void play() {
                itemViewHolder.setState(2);
            }

            @Override
            public void pause() {
                itemViewHolder.setState(3);
            }

            @Override
            public void stop() {
                itemViewHolder.setState(3);
            }

        });

        recyclerVideoPlayer.enableViewScaling(true);

        // The decoration's onDraw is empty, so the divider drawable only adds spacing between
        // carousel items and is never painted.
        EmptyDividerItemDecoration decoration = new EmptyDividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.video_player_empty_divider));
        recyclerVideoPlayer.addItemDecoration(decoration);

        recyclerVideoPlayer.setOnViewSelectedListener(new ZoomSnapRecyclerView.ZoomSnapRecyclerListener() {
            @Override
            public void onFirstSelected(ZoomSnapViewHolder viewHolder) {

                // When an initial "quantity" position was requested, loading index 0 here is
                // skipped.
                if(getIntent().getExtras() != null && getIntent().getExtras().containsKey("quantity")){
                    if(getIntent().getExtras().getInt("quantity") > 0) {
                        return;
                    }
                }

                load(viewHolder, 0);
            }

            @Override
            public void onSelected(View view, int position) {
                // A null view means no child is selected, so the current video is kept.
                if(view == null){
                    return;
                }
                load((ZoomSnapViewHolder)recyclerVideoPlayer.getChildViewHolder(view), position);
            }

            // Forwards play and pause requests from the carousel to the player.
            @Override
            public void play() {
                videoPlayer.play();
            }

            @Override
            public void pause() {
                videoPlayer.pause();
            }
        });

        recyclerVideoPlayer.setOnViewScrollListener(new ZoomSnapRecyclerView.OnViewScrollListener() {
            @Override
            public void onScrollStart() {
                buttonPrevious.setVisibility(View.INVISIBLE);
                buttonNext.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onScrollEnd() {
                buttonPrevious.setVisibility(View.VISIBLE);
                buttonNext.setVisibility(View.VISIBLE);
            }
        });

        // Makes the carousel not clickable, leaving navigation to swiping and the two arrow views.
        recyclerVideoPlayer.setClickable(false);

        this.findViewById(R.id.teste1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previous button: go to the nearest unwatched item on the left, otherwise wrap to
                // the last unwatched item. If everything is watched, step back one and wrap from 0
                // to the end.
                int selectedPosition = getPreviousReady();
                if(selectedPosition == -1) {
                    selectedPosition = getPreviousReadyFrom(list.size()-1);
                    if (selectedPosition == -1) {
                        // Example: with 5 items all watched and 0 selected, this gives 5 and the
                        // decrement below makes it 4, the last item. With 3 selected, it gives 2.
                        selectedPosition = (recyclerVideoPlayer.getSelectedPosition() == 0) ? list.size() : recyclerVideoPlayer.getSelectedPosition();
                        --selectedPosition;
                    }
                }
                recyclerVideoPlayer.scrollToPosition2(selectedPosition);
            }
        });

        this.findViewById(R.id.teste2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next button: go to the nearest unwatched item on the right, otherwise wrap to
                // the first unwatched item from index 0. If everything is watched, step forward
                // one.
                int selectedPosition = getNextReady();
                if(selectedPosition == -1) {
                    selectedPosition = getNextReadyFrom(0);
                    if (selectedPosition == -1) {
                        // Example: with 5 items all watched, selection 4 wraps to 0, while
                        // selection 2 goes to 3.
                        selectedPosition = (recyclerVideoPlayer.getSelectedPosition() == list.size()-1) ? 0 : recyclerVideoPlayer.getSelectedPosition() + 1;
                    }
                }
                recyclerVideoPlayer.scrollToPosition2(selectedPosition);
            }
        });

        wynksRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The top bar's back action finishes this activity, the same as the system back button.
        TopBarConfig config = FactoryTopBarConfig.createConfig(new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                finish();
            }
        });

        TopBar topBar = this.findViewById(R.id.topBar);
        topBar.config(config);

    }

    /**
     * Sticky, so the latest Close event posted before registration is still delivered when init
     * registers. MAIN runs it on the UI thread, which the view updates below require.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WynkPlayerEvents.Close event){
        refreshBalance();

        // Replaces the viewability list and summary text with the values carried by the event's
        // trace model, then installs a fresh adapter for the strip.
        viewabilities = Arrays.asList(event.bannerMediaTraceModel.viewabilities);
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            TextView textView = this.findViewById(R.id.video_player_available_quantity);
            textView.setText(Html.fromHtml(event.bannerMediaTraceModel.resume,  Html.FROM_HTML_MODE_COMPACT));
        } else {
            TextView textView = this.findViewById(R.id.video_player_available_quantity);
            textView.setText(Html.fromHtml(event.bannerMediaTraceModel.resume), TextView.BufferType.SPANNABLE);
        }
        wynksRecycler.setAdapter(new VideoPlayerWatchedWynksAdapter(this, viewabilities));
    }

    private void refreshBalance(){
        accountWynkService.getBalance(new Response.Listener<AccountBalanceInfoResponseModel>() {
            @Override
            public void onResponse(AccountBalanceInfoResponseModel response) { }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) { }
        });
    }

    /**
     * Keeps the item spacing of DividerItemDecoration but draws nothing, so the gaps stay empty.
     */
    public class EmptyDividerItemDecoration extends DividerItemDecoration {

        public EmptyDividerItemDecoration(Context context, int orientation) { super(context, orientation); }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            return;
        }

    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    /**
     * Public with a View parameter, so it can also serve as a click handler.
     */
    public void backMainActivity(View view){
        finish();
    }

    @Override
    protected void onPause() {
        // The player only exists once the playlist has been loaded
        if (videoPlayer != null) {
            videoPlayer.stop();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregisters so EventBus stops holding and delivering to a destroyed activity. The check
        // covers the case where init never ran because the playlist failed to load.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
