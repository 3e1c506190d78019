/*
 * Shows a live draw screen for one campaign, read as JSON from the "PROMOTION" extra. Each load
 * fetches the campaign by its hash and rebuilds the content container with coupon, pre-lottery and
 * draw-list fragments. Three things trigger a reload through refresh: a pushed Firebase status, a
 * swipe gesture, or a RefreshSortitionAll event. While the loading dialog is showing, refresh does
 * nothing, and a status push that lands mid-load is replayed once when that load ends. onDestroy
 * detaches the Firebase listener and unregisters from EventBus.
 */
package com.sybevo.wynk.views.activities;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.enums.EnvironmentEnum;
import com.sybevo.wynk.eventbus.ClosePopUpLotterySortition;
import com.sybevo.wynk.eventbus.RefreshSortitionAll;
import com.sybevo.wynk.eventbus.ShowPromotionEvent;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.api.PromotionCampaignService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.fragments.CampaingPreLotteryFragment;
import com.sybevo.wynk.views.fragments.CouponsEletronicFragment;
import com.sybevo.wynk.views.fragments.SortitionListFragment;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PromotionCampaignLotteryActivity extends AppCompatActivity {

    /**
     * onBackPressed delegates here, so the back key only finishes the activity.
     */
    private OnClickTopBackListener listener = new OnClickTopBackListener() {
        @Override
        public void onEvent() {
            finish();
        }
    };

    private SwipeRefreshLayout swipe;
    private PromotionCampaignService promotionCampaignService;
    private PromotionCampainModel promotion;
    private LoadingDialog loading;
    private PromotionCampainModel campaign;
    private DatabaseReference firebaseStatusReference;
    /**
     * Holds at most one replay: repeated pushes during one load still cause a single extra
     * refresh.
     */
    private boolean statusRefreshPending;
    // Campaign status pushed from Firebase: reload while the app is in the foreground, otherwise close
    private ValueEventListener statusListener = new ValueEventListener() {

        @Override
        public void onDataChange(DataSnapshot snapshot) {
            if(snapshot.getValue() != null && snapshot.getValue().toString().length() > 0) {
                String status = snapshot.getValue().toString();
                // Only the local promotion copy is updated; setFragment reads status from the
                // fetched campaign, so the layout changes only after the reload below.
                // Integer.parseInt throws on a non-numeric value.
                promotion.setStatus(Integer.parseInt(status));
                if(isAppOnForeground(PromotionCampaignLotteryActivity.this)) {
                    EventBus.getDefault().post(new ClosePopUpLotterySortition());
                    // refresh() does nothing while the loading dialog is showing, so a push that
                    // arrives during a load is kept and run once that load ends.
                    if(loading.isShowLoading()) {
                        statusRefreshPending = true;
                    }
                    // Runs even when a load is in progress; refresh then returns at once and the
                    // pending flag does the work.
                    refresh(true);
                }
                else {
                    // Backgrounded: the screen closes rather than reloading data nobody sees.
                    finish();
                }
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));
        setContentView(R.layout.activity_promotion_campain_lottery);
        loading = new LoadingDialog(this);
        promotionCampaignService = new PromotionCampaignService();
        Gson gson = new Gson();
        // The extra is required: getId_hash and getId are read from promotion later without a null
        // check.
        String promotionJson = getIntent().getStringExtra("PROMOTION");
        this.promotion = gson.fromJson(promotionJson, PromotionCampainModel.class);
        LinearLayout btnRegulation = findViewById(R.id.btnRegulation);
        btnRegulation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(promotion.getTerms() != null) {
                    // The button is disabled for DELAY3000 so a double tap does not open the terms
                    // URL twice.
                    WynkUtil.tempDisableButton(view, WynkConstants.DELAY3000);
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(promotion.getTerms()));
                    startActivity(browserIntent);
                }
            }
        });
        swipe = findViewById(R.id.swipe);
        TopBar topBar = (TopBar) findViewById(R.id.topBar);
        TopBarConfig topBarConfig = FactoryTopBarConfig.createConfig("Sorteio ao vivo", new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                finish();
            }
        });
        topBar.config(topBarConfig);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh(true);
            }
        });
        // Firebase value listeners fire once with the current value right after being attached.
        // That first push usually arrives while this load is still showing the dialog, so it sets
        // statusRefreshPending and a second fetch follows the first.
        refresh(false);
        initializeFirebaseStatusListener();
        // Both subscriptions are sticky, so an event posted before this point is delivered during
        // register.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Fetches the campaign by hash and shows the loading dialog while it runs. The success and
     * error paths both close the dialog, stop the swipe spinner and replay any pending status
     * refresh.
     */
    private void refresh(boolean isRefresh) {
        System.gc();
        if(!loading.isShowLoading()) {
            loading.showLoading();
            this.promotionCampaignService.get(this.promotion.getId_hash(), new Response.Listener<PromotionCampainModel>() {
                @Override
                public void onResponse(PromotionCampainModel campaign) {
                    loading.closeLoading();
                    // Stored apart from promotion; the fragments are built from this fetched copy.
                    PromotionCampaignLotteryActivity.this.campaign = campaign;
                    PromotionCampaignLotteryActivity.this.loadLayout(isRefresh);
                    swipe.setRefreshing(false);
                    runPendingStatusRefresh();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    loading.closeLoading();
                    swipe.setRefreshing(false);
                    runPendingStatusRefresh();
                }
            });
        }
    }

    private void loadLayout(boolean isRefresh) {
        setFragment(isRefresh);
    }

    private void runPendingStatusRefresh() {
        if (statusRefreshPending) {
            // The flag is cleared before the call, so the new refresh can set it again if another
            // push arrives.
            statusRefreshPending = false;
            refresh(true);
        }
    }

    /**
     * Index 0 gives coupons and 1 the pre-lottery view. Indexes 2 to 4 share the list fragment,
     * which receives the index to tell them apart. Any other index gives null.
     */
    protected Fragment getFragment(Integer index) {
        if (index == 2) {
            return SortitionListFragment.newInstance(index, campaign);
        }
        if (index == 3) {
            return SortitionListFragment.newInstance(index, campaign);
        }
        if (index == 4) {
            return SortitionListFragment.newInstance(index, campaign);
        }
        if (index == 0) {
            return CouponsEletronicFragment.newInstance(index, campaign);
        }
        if (index == 1) {
            return CampaingPreLotteryFragment.newInstance(index, campaign);
        }
        return null;
    }

    protected void setFragment(boolean isRefresh) {
        if (isFinishing()) {
            if (getFragmentManager() != null) {
                return;
            }
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Replacing with an empty Fragment removes every fragment already in flContent; the adds
        // below then stack in that order.
        ft.replace(R.id.flContent, new Fragment());
        // Status 2 adds the pre-lottery view first, giving pre-lottery, coupons, list 3, list 2,
        // list 4; otherwise the pre-lottery view is left out.
        if(campaign.getStatus() == 2) {
            ft.add(R.id.flContent, getFragment(1));
        }
        ft.add(R.id.flContent, getFragment(0));
        ft.add(R.id.flContent, getFragment(3));
        ft.add(R.id.flContent, getFragment(2));
        ft.add(R.id.flContent, getFragment(4));
        loading.closeLoading();
        // The response can arrive after the activity's state is saved, when a plain commit would
        // throw IllegalStateException.
        ft.commitAllowingStateLoss();
    }

    // Firebase path prefix for the selected environment
    private String baseUrl() {
        String env = SharedPreferencesUtil.getEnvironment().type;
        if (env.equals(EnvironmentEnum.TI.type)) {
            return "ti/wynk/";
        } else if (env.equals(EnvironmentEnum.HOMOL.type)) {
            return "h/wynk/";
        }
        return "wynk/";
    }

    private void initializeFirebaseStatusListener() {
        // For TI and a campaign id of 7, the watched path is "ti/wynk/campaign/7/status".
        this.firebaseStatusReference = FirebaseDatabase.getInstance().getReference()
                .child(baseUrl() + "campaign/" + this.promotion.getId() + "/status");
        this.firebaseStatusReference.addValueEventListener(statusListener);
    }

    /**
     * Returns true only if some running process named after this package reports foreground
     * importance; a null process list counts as background.
     */
    private Boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }

        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (firebaseStatusReference != null) {
            // Stops status pushes, which would otherwise call refresh or finish on a destroyed
            // activity.
            firebaseStatusReference.removeEventListener(statusListener);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Closes this screen when a promotion is shown, including an event posted before this activity
     * registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowPromotionEvent event) {
        finish();
    }

    @Override
    public void onBackPressed() {
        listener.onEvent();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshSortitionAll event) {
        // No pending flag is set here, so this event is dropped if a load is already running.
        refresh(true);
    }
}
