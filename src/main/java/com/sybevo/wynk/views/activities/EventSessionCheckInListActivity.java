/*
 * Lists the subscriptions of one event, identified by the int extra "id", and lets the user pick
 * one to continue check-in. The list starts empty and is filled from the getsubscriptionByEvent
 * response, with the loading dialog shown in between. Save opens the user check-in screen with the
 * chosen item as JSON under "MODEL" and finishes this screen. Both close buttons simply finish.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.adapter.EventCheckInSessionAdapter;
import com.sybevo.wynk.model.EventSubscriptionModel;
import com.sybevo.wynk.services.api.EventService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventSessionCheckInListActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_session_check_in_list);

        findViewById(R.id.closeExt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Button buttonSave = findViewById(R.id.buttonSave);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // A missing extra defaults to -1, and that value is still sent to the service as the event
        // id.
        Integer id = this.getIntent().getIntExtra("id",-1);

        // The response callback adds to this list after it has been handed to the adapter, then
        // calls notifyDataSetChanged.
        List<EventSubscriptionModel> array = new ArrayList<>();
        final EventCheckInSessionAdapter adapter = new EventCheckInSessionAdapter(this, array);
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
                // With nothing selected the tap does nothing; which item counts as selected is
                // decided by the adapter.
                if (adapter.getSelectedItem() != null) {
                    Intent intent = new Intent(EventSessionCheckInListActivity.this, EventSessionCheckInUserActivity.class);
                    intent.putExtra("MODEL", new Gson().toJson(adapter.getSelectedItem()));
                    EventSessionCheckInListActivity.this.startActivity(intent);
                    // Finishing here means Back from the user screen does not return to this list.
                    EventSessionCheckInListActivity.this.finish();
                }
            }
        });

        loadingDialog = new LoadingDialog(this);

        loadingDialog.showLoading();
        new EventService().getsubscriptionByEvent(id, new Response.Listener<EventSubscriptionModel[]>() {
            @Override
            public void onResponse(EventSubscriptionModel[] response) {
                loadingDialog.closeLoading();
                // Entries are appended rather than replaced; the request runs once per onCreate,
                // so the list holds a single response.
                array.addAll(Arrays.asList(response));
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();
                Toast.makeText(EventSessionCheckInListActivity.this, "Não foi possível carregar as inscrições.", Toast.LENGTH_LONG).show();
            }
        });
    }
}
