/*
 * Loads an event and one of its sessions, then shows the event's images and a subscription
 * fragment for that session. The session arrives as JSON in the "MODEL" extra, and onCreate
 * fetches the event by the session's event id. loadView then sets the title and image fragment and
 * fetches the session itself; only that second response creates the subscription fragment. The
 * activity finishes when an EventSubscriptionModel arriving on the EventBus reports valid. The top
 * bar's messages area opens the notification screen for a result with request code 1999.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.EventImageModel;
import com.sybevo.wynk.model.EventModel;
import com.sybevo.wynk.model.EventSessionModel;
import com.sybevo.wynk.model.EventSubscriptionModel;
import com.sybevo.wynk.services.api.EventService;
import com.sybevo.wynk.views.fragments.EventImagesFragment;
import com.sybevo.wynk.views.fragments.EventSubscriptionEditFragment;
import com.sybevo.wynk.views.fragments.EventSubscriptionFragment;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventSubscriptionActivity extends AppCompatActivity {

    /**
     * Despite its name, this holds the latest subscription fragment; it is reassigned each time
     * the session response arrives.
     */
    private EventSubscriptionFragment eventSubscriptionModel;
    private EventSubscriptionEditFragment eventSubscriptionEditFragment;

    EventService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_subscription);

        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimary));

        findViewById(R.id.topbar_messages_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(EventSubscriptionActivity.this, NotificationActivity.class), 1999);
            }
        });

        service = new EventService();

        // Read before the requests start because both calls need it: the event id first, then the
        // session id.
        final EventSessionModel model = new Gson().fromJson(getIntent().getStringExtra("MODEL"), EventSessionModel.class);

        // Registration happens before any request, so a valid subscription event can close the
        // screen while the event or session is still loading.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        service.getEvent(model.getEventId(), new Response.Listener<EventModel>() {
            @Override
            public void onResponse(EventModel response) {
                loadView(response, model);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(EventSubscriptionActivity.this, "Não foi possível carregar o evento.", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void loadView(final EventModel eventModel, EventSessionModel sessionModel) {

        // The event must carry an image array, because a null one makes Arrays.asList throw before
        // any view is set.
        final List<EventImageModel> images = Arrays.asList(eventModel.getImages());

        findViewById(R.id.btnCloseEvent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView txtTitleTopBar = findViewById(R.id.txtTitleTopBar);
        txtTitleTopBar.setText(eventModel.getTitle());

        // The image fragment is added with replace, so each loadView call swaps the one already
        // in imageLayout.
        EventImagesFragment goIndicators = EventImagesFragment.newInstance(1, images);

        LinearLayout viewById = findViewById(R.id.imageLayout);
        getSupportFragmentManager().beginTransaction()
                .replace(viewById.getId(), goIndicators).commitAllowingStateLoss();


        // Session details are fetched again by id rather than taken from the extra's model, so the
        // fragment gets the server's current session.
        service.getEventSession(sessionModel.getId(), new Response.Listener<EventSessionModel>() {
            @Override
            public void onResponse(final EventSessionModel response) {
                eventSubscriptionModel = EventSubscriptionFragment.newInstance(response, eventModel);
                replaceFragment(eventSubscriptionModel);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(EventSubscriptionActivity.this, "Não foi possível carregar a sessão.", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void replaceFragment(Fragment fragment) {
        // commitAllowingStateLoss lets the swap happen even if the response lands after the
        // activity has saved its state; in that case the change is not restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    private void addFragmentToStack(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    private void removeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    /**
     * Sticky, so a valid subscription posted as a sticky event before this screen registered still
     * closes it on registration; an invalid one leaves the screen open.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventSubscriptionModel eventSubscriptionModel) {
        if (eventSubscriptionModel.getValid()) {
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
