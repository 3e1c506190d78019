/*
 * Shows the edit screen for one event subscription. It decodes an EventSubscriptionModel from the
 * JSON "MODEL" intent extra, fetches the current record by its id through EventService, then sets
 * the top bar title and places an EventSubscriptionEditFragment built from the fetched record in
 * fragment_container. The activity is registered on the default EventBus from onCreate until
 * onDestroy. A posted EventSubscriptionModel closes the screen, and an EventReloadModel with
 * isReload set removes the fragment and repeats the fetch. Each fetch opens the loading dialog,
 * and the dialog is closed on both success and error.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.EventReloadModel;
import com.sybevo.wynk.model.EventSubscriptionModel;
import com.sybevo.wynk.services.api.EventService;
import com.sybevo.wynk.views.fragments.EventSubscriptionEditFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventSubscriptionEditActivity extends AppCompatActivity {
    EventService service;
    private EventSubscriptionEditFragment eventSubscriptionEditFragment;
    /**
     * Subscription decoded from the intent, kept so a reload fetches the same id again; the
     * fetched copy never replaces it.
     */
    private EventSubscriptionModel model;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_subscription);
        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimary));

        loadingDialog = new LoadingDialog(this);
        final View notificationView = findViewById(R.id.topbar_messages_layout);
        notificationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EventSubscriptionEditActivity.this, NotificationActivity.class);
                startActivityForResult(intent, 1999);
            }
        });

        service = new EventService();
        // The extra must hold a JSON subscription, because loadView calls model.getId() without a
        // null check.
        model = new Gson().fromJson(getIntent().getStringExtra("MODEL"), EventSubscriptionModel.class);

        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        loadView(model);
    }

    private void loadView(EventSubscriptionModel model) {
        loadingDialog.showLoading();
        EventService eventService = new EventService();
        // The screen is built only in the success callback, so the layout stays empty until the
        // response arrives.
        eventService.getsubscriptionById(model.getId(), new Response.Listener<EventSubscriptionModel>() {
            @Override
            public void onResponse(EventSubscriptionModel eventSubscriptionModel) {
                loadingDialog.closeLoading();

                LinearLayout imageLayout = findViewById(R.id.imageLayout);
                imageLayout.setVisibility(View.GONE);

                View btnClose = findViewById(R.id.btnCloseEvent);
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });

                TextView topBarTitle = (TextView) findViewById(R.id.txtTitleTopBar);
                topBarTitle.setText(eventSubscriptionModel.getNomeEvento());

                // Kept in a field so a reload event can remove this exact fragment before the next
                // fetch adds a new one.
                eventSubscriptionEditFragment = EventSubscriptionEditFragment.newInstance(eventSubscriptionModel);
                replaceFragment(eventSubscriptionEditFragment);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only the dialog closes; after a reload the container stays empty,
                // because the old fragment was already removed.
                loadingDialog.closeLoading();
            }
        });
    }

    private void replaceFragment(Fragment fragment) {
        // commitAllowingStateLoss lets the replace run even when the response lands after the
        // activity state has been saved, but the transaction may then be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void addFragmentToStack(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    private void removeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    /**
     * Being sticky, an EventSubscriptionModel already held by the bus is delivered during
     * register() in onCreate, so the screen can close straight away.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventSubscriptionModel event) {
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventReloadModel event) {
        // A null event or one with isReload false is ignored.
        if (event != null && event.isReload) {
            if (eventSubscriptionEditFragment != null) {
                removeFragment(eventSubscriptionEditFragment);
            }
            loadView(model);
        }
    }
}
