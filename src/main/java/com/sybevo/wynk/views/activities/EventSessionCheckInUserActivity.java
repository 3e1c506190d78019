/*
 * Shows one subscription's session date and time and the list of its participants, reloading the
 * list whenever an EventParticipantModel arrives on the EventBus. The subscription comes as JSON
 * in the "MODEL" extra, and refresh fetches participants by its session id and replaces the list
 * contents. The activity registers on the bus after the first refresh in onCreate and unregisters
 * in onDestroy. Save and both close buttons only finish.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.adapter.EventParticipantCheckInAdapter;
import com.sybevo.wynk.model.EventParticipantModel;
import com.sybevo.wynk.model.EventSubscriptionModel;
import com.sybevo.wynk.services.api.EventService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventSessionCheckInUserActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;
    private EventParticipantCheckInAdapter adapter;
    private List<EventParticipantModel> eventParticipantModels;
    private EventSubscriptionModel model;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_session_check_in_user);


        RecyclerView recycler = findViewById(R.id.recycler);
        Button buttonSave = findViewById(R.id.buttonSave);

        findViewById(R.id.closeExt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));

        String strModel = this.getIntent().getStringExtra("MODEL");

        // Kept in a field because every refresh, including those triggered by bus events, reads
        // its session id.
        model = new Gson().fromJson(strModel, EventSubscriptionModel.class);

        TextView textViewDate = this.findViewById(R.id.textViewDate);
        TextView textViewTime = findViewById(R.id.textViewTime);

        textViewTime.setText(model.getHorarioSessao());
        textViewDate.setText(model.getDataEventoFormatada());

        // The same list object is given to the adapter and reused by every refresh, which clears
        // and refills it in place.
        eventParticipantModels = new ArrayList<>();

        adapter = new EventParticipantCheckInAdapter(this, eventParticipantModels);

        recycler.setAdapter(adapter);

        findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });


        loadingDialog = new LoadingDialog(this);
        refresh();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Each call shows the loading dialog and issues a new request; on success the list becomes
     * exactly the response, so repeated refreshes do not duplicate rows.
     */
    public void refresh() {
        loadingDialog.showLoading();
        new EventService().getParticipantsBySession(model.getSessionId(), new Response.Listener<EventParticipantModel[]>() {
            @Override
            public void onResponse(EventParticipantModel[] response) {
                loadingDialog.closeLoading();

                // Clearing first makes the list mirror the latest response instead of piling up
                // earlier ones.
                eventParticipantModels.clear();
                eventParticipantModels.addAll(Arrays.asList(response));
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();
                Toast.makeText(EventSessionCheckInUserActivity.this, "Não foi possível carregar os participantes.", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Any posted EventParticipantModel triggers a reload on the main thread. Because the
     * subscription is sticky, a stored sticky event of this type, if one exists, is also delivered
     * at registration, giving a second refresh right after the first.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventParticipantModel participantModel) {
        this.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
