/*
 * Shows a fixed list of services from the launching intent without any network call. The "ACTION"
 * extra is parsed as a WynkNavigateModel, and its data field is parsed again as an AppServiceModel
 * array. That array feeds a GenericInReadAdapter on the ListView. Orientation is chosen before
 * super.onCreate, and both back paths simply finish the activity.
 */
package com.sybevo.wynk.views.activities;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.adapter.GenericInReadAdapter;
import com.sybevo.wynk.model.AppServiceModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.LoweringService;

import java.util.Arrays;

public class ListGenericInReadActivity extends WynkAppCompatActivity {
    private LoweringService service;
    private LoadingDialog loadingDialog;
    private ListView ltView;
    private GenericInReadAdapter adapter;
    private LinearLayout btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only API level 26 (O) exactly leaves the orientation unspecified; every other version is
        // locked to portrait. The call comes before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_generic_in_read);

        service = new LoweringService();

        loadingDialog = new LoadingDialog(this);

        ltView = (ListView) findViewById(R.id.ltView);

        btnBack = (LinearLayout) this.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Gson gson = new Gson();
        WynkNavigateModel action = gson.fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);

        // With no extra, or no data in it, no adapter is set and the list stays empty.
        if (action != null && action.data != null) {
            // The data field holds a second JSON document, an array of services, inside the action
            // JSON.
            AppServiceModel[] models = gson.fromJson(action.data, AppServiceModel[].class);

            // Arrays.asList wraps the parsed array in a fixed-size list.
            adapter = new GenericInReadAdapter(ListGenericInReadActivity.this, Arrays.asList(models));
            ltView.setAdapter(adapter);

        }

    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // System back and the back button both end in finish().
        this.backMainActivity(null);
    }

    public void backMainActivity(View v) {
        this.finish();
    }


}
