/*
 * Shows a success screen built from a JSON WynkSucessActionModel in the "ACTION" extra: an
 * optional image, two optional titles and a list of items rendered by SucessActionAdapter. The
 * execute button just closes the screen. The notes button gets a listener only when the model asks
 * for notes. When tapped, it posts a CommandEvent on the default EventBus for whatever subscriber
 * is registered there.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.eventbus.CommandEvent;
import com.sybevo.wynk.services.actions.WynkSucessActionModel;
import com.sybevo.wynk.views.fragments.adapters.SucessActionAdapter;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class SucessActionActivity extends WynkAppCompatActivity {

    private SucessActionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sucess_action);

        String jsonSucce = getIntent().getStringExtra("ACTION");
        // Every view filled below reads from this one decoded model.
        WynkSucessActionModel sucessModel = new Gson().fromJson(jsonSucce, WynkSucessActionModel.class);

        final ListView lstSucess = (ListView) findViewById(R.id.lstSucess);
        ImageView image = (ImageView) findViewById(R.id.image);
        Button btnExecute  = (Button) findViewById(R.id.btnExecute);
        Button btnPlusNotes  = (Button) findViewById(R.id.btnPlusNotes);

        TextView txtTitle1   = (TextView) findViewById(R.id.title1);
        TextView txtTitle2  = (TextView) findViewById(R.id.title2);

        btnExecute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Without this flag the notes button keeps no listener, so tapping it does nothing.
        if (sucessModel.getIncludeNotes()) {
            btnPlusNotes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new CommandEvent());
                }
            });
        }

        // Blank image or title values leave whatever the layout shows by default.
        if ( StringUtils.isNotBlank(sucessModel.getImg()) ) {
            Picasso.get().load(sucessModel.getImg()).into(image);
        }

        if ( StringUtils.isNotBlank(sucessModel.getTitle1()) ) {
            txtTitle1.setText(sucessModel.getTitle1());
        }

        if ( StringUtils.isNotBlank(sucessModel.getTitle2()) ) {
            txtTitle2.setText(sucessModel.getTitle2());
        }

        // The item list from the model feeds the adapter as-is; the adapter is kept in a field for
        // the activity's lifetime.
        adapter = new SucessActionAdapter(this, sucessModel.getListItem());
        lstSucess.setAdapter(adapter);

    }

    /**
     * Overrides the base class's name hook with a fixed label for this screen.
     */
    @Override
    protected String getName() {
        return "Sucesso";
    }

}
