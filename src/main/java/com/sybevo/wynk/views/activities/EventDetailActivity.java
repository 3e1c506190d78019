/*
 * Hosts a single event detail fragment built from an event model passed as JSON in the
 * "event-model" extra. The model is parsed in onCreate and re-parsed in onNewIntent. Each time,
 * showEventDetailFragment serializes it back into the fragment's arguments and replaces whatever
 * sits in superLayout.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.model.EventModel;
import com.sybevo.wynk.views.fragments.EventDetailFragment;

public class EventDetailActivity extends WynkAppCompatActivity {

    private EventModel eventModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        eventModel = new Gson().fromJson(getIntent().getStringExtra("event-model"), EventModel.class);
        create(savedInstanceState);
    }

    private void create(Bundle savedInstanceState) {
        setContentView(R.layout.activity_event_detail);
        // The fragment is created only on a fresh start; after recreation the fragment restored by
        // the manager is kept.
        if (savedInstanceState == null) {
            this.showEventDetailFragment();
        }
    }

    public void showEventDetailFragment() {
        // Clears the whole back stack first, so a detail reopened through onNewIntent leaves no
        // earlier entries to return to.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        Bundle bundle = new Bundle();
        bundle.putString("event-model", new Gson().toJson(eventModel));
        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimary));
        loadFragment(EventDetailFragment.newInstance(), bundle);
    }

    private void loadFragment(Fragment fragment, Bundle dados) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragment.setArguments(dados);
        transaction.replace(R.id.superLayout, fragment);
        transaction.commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Intents without the extra leave the current model and fragment unchanged.
        if (intent != null && intent.hasExtra("event-model")) {
            eventModel = new Gson().fromJson(intent.getStringExtra("event-model"), EventModel.class);
            this.showEventDetailFragment();
        }
    }

    @Override
    protected String getName() {
        return "Detalhamento Evento";
    }
}
