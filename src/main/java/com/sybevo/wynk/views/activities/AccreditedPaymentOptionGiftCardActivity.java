/*
 * Lists the gift cards available for an accredited establishment and returns the one the user
 * selects to the screen that started it. onCreate wires the back button, then requests gift cards
 * for the "ACCREDITED_HASH" extra. Each result becomes a card model shown in a RecyclerView whose
 * adapter also receives the "AMOUNT" extra. A pick is sent back as JSON through setResult and the
 * screen finishes, while a failed load shows a toast.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.adapter.AccreditedPaymentOptionGiftCardAdapter;
import com.sybevo.wynk.eventbus.AccreditedPaymentOptionEvent;
import com.sybevo.wynk.model.AccreditedPaymentOptionGiftCardModel;
import com.sybevo.wynk.model.LoweringModel;
import com.sybevo.wynk.services.api.LoweringService;
import com.sybevo.wynk.views.util.SoftKeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class AccreditedPaymentOptionGiftCardActivity extends WynkAppCompatActivity {

    private RecyclerView list;
    private AccreditedPaymentOptionGiftCardAdapter adapter;

    private LoweringService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accredited_payment_option_gift_card);
        service = new LoweringService();
        list = (RecyclerView) findViewById(R.id.accredited_payment_option_gift_card_list);
        // The back button in the layout follows the same path as system back, which hides the
        // keyboard before finishing.
        findViewById(R.id.accredited_payment_option_gift_card_button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        final String uuid = getIntent().getStringExtra("ACCREDITED_HASH");
        final String price = getIntent().getStringExtra("AMOUNT");
        final LoadingDialog loadingDialog = new LoadingDialog(this);

        // Loading Dialog
        loadingDialog.showLoading();

        service.getListGift(uuid, new Response.Listener<LoweringModel[]>() {
            @Override
            public void onResponse(LoweringModel[] result) {
                List<AccreditedPaymentOptionGiftCardModel> models = new ArrayList<>();
                // Each result becomes one card holding the raw value as its title (deals use the
                // formatted value instead), plus the balance, expiry date, sender and icon.
                for (LoweringModel item : result) {
                    AccreditedPaymentOptionGiftCardModel model = new AccreditedPaymentOptionGiftCardModel();
                    model.setIdHash(item.getId_hash());
                    model.setTitle(item.getValue());
                    model.setBalence(item.getBalance());
                    model.setExpiry(item.getExpirydate());
                    model.setSender(item.getSender());
                    model.setIcon(item.getIcon());
                    models.add(model);
                }
                adapter = new AccreditedPaymentOptionGiftCardAdapter(price, models, new AccreditedPaymentOptionActivity.OnPaymentOptionSelectedListener() {
                    @Override
                    public void itemSelected(AccreditedPaymentOptionEvent model) {
                        // Reuses the launching intent, keeping its extras, and adds the selection
                        // JSON under INTENT_EXTRA_KEY.
                        Intent intent = getIntent();
                        intent.putExtra(AccreditedPaymentOptionActivity.INTENT_EXTRA_KEY, new Gson().toJson(model));
                        setResult(AccreditedPaymentOptionActivity.RESULT_CODE, intent);
                        finish();
                    }
                });
                // The layout manager is attached only once data arrives; until then, or after an
                // error, the RecyclerView has none and draws nothing.
                list.setLayoutManager(new LinearLayoutManager(AccreditedPaymentOptionGiftCardActivity.this));
                list.setClickable(true);
                list.setAdapter(adapter);
                loadingDialog.closeLoading();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error is printed and shown as a long toast; the user stays on the screen and
                // can go back.
                loadingDialog.closeLoading();
                error.printStackTrace();
                Toast.makeText(AccreditedPaymentOptionGiftCardActivity.this, "Não foi possível carregar os gift cards. Tente novamente.", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        // Hides the soft keyboard before finishing so it does not stay over the previous screen;
        // no result is set, so the caller gets no selection.
        SoftKeyboardUtil.hideKeyboard(this);
        finish();
    }
}
