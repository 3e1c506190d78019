/*
 * Lists the deal balances available for an accredited establishment and returns the one the user
 * picks to the screen that started it. onCreate registers with EventBus, then fetches deals for
 * the "ACCREDITED_HASH" extra and turns each one into an option for the adapter, which also
 * receives the "AMOUNT" extra. A pick is serialized to JSON and sent back through setResult before
 * the screen finishes. A sticky AccreditedPaymentOptionEvent delivered on the main thread also
 * closes the screen.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.adapter.AccreditedPaymentOptionDealAdapter;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.eventbus.AccreditedPaymentOptionEvent;
import com.sybevo.wynk.model.AccreditedPaymentOptionDealModel;
import com.sybevo.wynk.model.LoweringModel;
import com.sybevo.wynk.services.api.LoweringService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccreditedPaymentOptionDealActivity extends WynkAppCompatActivity {

    private ListView list;
    private AccreditedPaymentOptionDealAdapter adapter;

    private LoweringService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accredited_payment_option_deal);
        service = new LoweringService();
        list = (ListView) findViewById(R.id.accredited_payment_option_deal_list);
        // The guard avoids registering twice. Because the subscription is sticky, an event posted
        // before this point is delivered right away and closes the screen.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Loading Dialog
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.showLoading();

        final String uuid = getIntent().getStringExtra("ACCREDITED_HASH");
        final String price = getIntent().getStringExtra("AMOUNT");

        service.getListDeal(uuid, new Response.Listener<LoweringModel[]>() {
            @Override
            public void onResponse(LoweringModel[] dealModels) {
                List<AccreditedPaymentOptionDealModel> options = new ArrayList<>();
                // Each deal becomes one option, with the formatted value as its title and the
                // balance as its value; an empty response gives an empty list.
                for (LoweringModel item : dealModels) {
                    AccreditedPaymentOptionDealModel runsheet = new AccreditedPaymentOptionDealModel();
                    runsheet.setIdHash(item.getId_hash());
                    runsheet.setTitle(item.getValueFormatted());
                    runsheet.setValue(item.getBalance());
                    runsheet.setIcon(item.getIcon());
                    options.add(runsheet);
                }
                adapter = new AccreditedPaymentOptionDealAdapter(price, AccreditedPaymentOptionDealActivity.this, options, new AccreditedPaymentOptionActivity.OnPaymentOptionSelectedListener() {
                    @Override
                    public void itemSelected(AccreditedPaymentOptionEvent model) {
                        // Reuses the launching intent, so its original extras go back along with
                        // the selection JSON under INTENT_EXTRA_KEY.
                        Intent intent = getIntent();
                        intent.putExtra(AccreditedPaymentOptionActivity.INTENT_EXTRA_KEY, new Gson().toJson(model));
                        setResult(AccreditedPaymentOptionActivity.RESULT_CODE, intent);
                        finish();
                    }
                });
                list.setAdapter(adapter);
                loadingDialog.closeLoading();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only the loading dialog closes and the stack trace is printed; no
                // adapter is set, so the list stays empty.
                loadingDialog.closeLoading();
                error.printStackTrace();
            }
        });
        TopBarConfig config = FactoryTopBarConfig.createConfig(new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                onBackPressed();
            }
        });
        TopBar topBar = (TopBar) findViewById(R.id.topBar);
        topBar.config(config);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AccreditedPaymentOptionEvent item) {
        // Unregisters before finishing so no further events reach the closing screen; onDestroy
        // checks registration first, so it does not unregister a second time.
        EventBus.getDefault().unregister(this);
        finish();
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    protected void onDestroy() {
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back finishes without calling setResult, so the caller receives no selection.
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        finish();
    }
}
