/*
 * Hosts a tabbed ViewPager of details for a single gift card type, decoded from the "MODEL" extra
 * and handed to GiftCardsDetailsPagerAdapter. The activity registers with the default EventBus in
 * onCreate and unregisters in onDestroy. In between, open and close loading events posted
 * elsewhere toggle its loading dialog. When the "ACTION" extra decodes to a non-null value,
 * create() is not called, so neither the top bar nor the tabs are configured.
 */
package com.sybevo.wynk.views.activities;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.eventbus.ExchangeCloseLoadingEvent;
import com.sybevo.wynk.eventbus.ExchangeOpenLoadingEvent;
import com.sybevo.wynk.model.CampaignGiftCardResumeModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.PartnerService;
import com.sybevo.wynk.views.fragments.adapters.GiftCardsDetailsPagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftCardsTabListActivity extends AppCompatActivity {

    private TabLayout tabs;
    private PartnerService partnerService;

    private LoadingDialog loading;

    private OnClickTopBackListener listener = new OnClickTopBackListener() {
        @Override
        public void onEvent() {
            GiftCardsTabListActivity.this.finish();
        }
    };


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gift_cardas_tab_list);

        partnerService = new PartnerService();
        this.loading = new LoadingDialog(this);

        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when this instance isn't already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        final WynkNavigateModel model = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        // Only a launch without "ACTION" builds the screen, from the serialized resume model.
        if (model == null) {
            create(new Gson().fromJson(getIntent().getStringExtra("MODEL"), CampaignGiftCardResumeModel.class));
        }

    }

    private void create(final CampaignGiftCardResumeModel model) {

        TopBarConfig config = FactoryTopBarConfig.createConfig(this.listener);
        TopBar topBar = findViewById(R.id.topBar);
        topBar.config(config);

        this.tabs = findViewById(R.id.tabs);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // Linking the tabs before the adapter is set is fine, because tab titles are taken from
        // the adapter's page titles once it is attached.
        tabs.setupWithViewPager(viewPager);
        tabs.setSelectedTabIndicatorColor(Color.parseColor("#FFCD00"));
        // The first color is for unselected tab text and the second for the selected tab.
        tabs.setTabTextColors(ContextCompat.getColor(this, R.color.colorTextTab), ContextCompat.getColor(this, R.color.colorPrimary));
        final GiftCardsDetailsPagerAdapter adapter = new GiftCardsDetailsPagerAdapter(getSupportFragmentManager(), model);
        viewPager.setAdapter(adapter);
    }

    /**
     * Sticky delivery means the last posted event of this type reaches this activity as soon as it
     * registers, even if the event was posted earlier. MAIN delivery keeps the dialog calls on the
     * UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final ExchangeCloseLoadingEvent event) {
        this.loading.closeLoading();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final ExchangeOpenLoadingEvent event) {
        this.loading.showLoading();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here releases the EventBus reference to this activity so that later events
        // don't reach a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        this.listener.onEvent();
    }
}
