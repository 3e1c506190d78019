/*
 * Shows one voucher's number, value summary, expiry and redemption date, and lets the user copy
 * the number or mark the voucher as used. onCreate gets the voucher in one of two ways: by
 * fetching it with the id from the ACTION extra, or from the MODEL, IS_USED and IS_DISABLE_COPY
 * extras. Both paths end in create(), which inflates the layout, fills it and registers with
 * EventBus. A VoucherUserdEvent then triggers makeVoucherUsed, which sends the update and finishes
 * the screen on success. model, isUsed and disableCopy must be set before create() runs, since it
 * reads all three.
 */
package com.sybevo.wynk.views.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.eventbus.VoucherUserdEvent;
import com.sybevo.wynk.model.VoucherNumeroModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.PartnerVoucherService;
import com.sybevo.wynk.views.modal.VoucherDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class VouchersDetailActivity extends WynkAppCompatActivity {
    /**
     * Used both to fetch the voucher and to mark it as used.
     */
    PartnerVoucherService serviceVouchers = new PartnerVoucherService();

    private VoucherNumeroModel model;
    /**
     * Never null once create() runs, because both paths fall back to false.
     */
    private Boolean isUsed;
    private Boolean disableCopy;

    private LoadingDialog loading;

    private OnClickTopBackListener listener = new OnClickTopBackListener() {
        @Override
        public void onEvent() {
            VouchersDetailActivity.this.finish();
        }
    };

    @Override
    protected String getName() {
        return "Voucher";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));

        // A missing ACTION extra makes Gson return null, which selects the intent-extras path
        // below.
        WynkNavigateModel action = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);

        if(action != null) {
            // No layout is set until this response arrives, so the screen stays blank while the
            // voucher loads; on failure a toast is shown and the activity closes.
            serviceVouchers.get(action.id, new Response.Listener<VoucherNumeroModel>() {
                @Override
                public void onResponse(VoucherNumeroModel response) {
                    model = response;

                    // A null used or disableCopy flag from the server counts as false.
                    isUsed = model.getUsed() == null ? false : model.getUsed();
                    disableCopy = model.getDisableCopy() == null ? false : model.getDisableCopy();

                    create();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(VouchersDetailActivity.this, "Não foi possível carregar o voucher.", Toast.LENGTH_LONG).show();
                    VouchersDetailActivity.this.finish();
                }
            });
        } else {
            // Here the voucher and its flags come straight from the launching intent, and missing
            // booleans default to false.
            model = new Gson().fromJson(getIntent().getStringExtra("MODEL"), VoucherNumeroModel.class);
            isUsed = getIntent().getBooleanExtra("IS_USED", false);
            disableCopy = getIntent().getBooleanExtra("IS_DISABLE_COPY", false);

            create();
        }
    }

    /**
     * Inflates and fills the screen from model, isUsed and disableCopy. It may run only after a
     * network response, which is why loading is created here and onResume checks it for null.
     */
    private void create() {
        setContentView(R.layout.activity_vouchers_detail);

        loading = new LoadingDialog(this);

        TopBarConfig topBarConfig = FactoryTopBarConfig.createConfig(listener);

        TopBar topBar = (TopBar) findViewById(R.id.topBar);
        topBar.config(topBarConfig);

        TextView txtnumber = (TextView) findViewById(R.id.txtnumber);

        TextView txtdate = (TextView) findViewById(R.id.txtdate);
        TextView txtExpirationTitle = (TextView) findViewById(R.id.txtExpirationTitle);
        TextView txtvalidate = (TextView) findViewById(R.id.txtvalidate);

        TextView btnUsed = (TextView) findViewById(R.id.btnUsed);

        TextView txtValue = (TextView) findViewById(R.id.txtValue);

        ImageView btnCopy = (ImageView) findViewById(R.id.btnCopy);

        // disableCopy only hides the copy button; isUsed below decides whether the button gets a
        // click listener.
        if(disableCopy) {
            btnCopy.setVisibility(View.GONE);
        } else {
            btnCopy.setVisibility(View.VISIBLE);

        }

        // A used voucher gets disabled buttons and no click listeners. The label checks
        // model.getUsed() itself, so IS_USED true with a model whose used flag is null or false
        // shows the expired text. In the fetched path isUsed mirrors the model, so the used text
        // is shown.
        if(isUsed) {
            btnUsed.setEnabled(false);
            btnCopy.setEnabled(false);
            btnUsed.setBackground(null);
            btnUsed.setText(Boolean.TRUE.equals(model.getUsed()) ? "VOUCHER UTILIZADO" : "VOUCHER EXPIRADO");

        } else {
            btnUsed.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    VoucherDialog dialog = new VoucherDialog(VouchersDetailActivity.this);
                    dialog.show();
                }
            });

            // Copies the raw voucher number as plain text; the clip label and the toast use the
            // same text.
            btnCopy.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    ClipboardManager clipboard = (ClipboardManager) getSystemService(getBaseContext().CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Voucher copiado com sucesso!", model.getNumero());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(VouchersDetailActivity.this, "Voucher copiado com sucesso!", Toast.LENGTH_LONG).show();

                }
            });
        }

        txtnumber.setText(model.getNumero());

        // Server dates are parsed as ISO timestamps with milliseconds and a numeric zone offset,
        // then shown as day/month/year; Joda's parse throws IllegalArgumentException for strings
        // in any other form.
        DateTimeFormatter myformat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        if(model.getResume() != null) {
            txtValue.setText(model.getResume());
        }

        // Without an expiry, both its title and its value are hidden rather than left empty.
        if(model.getValidade() != null) {
            txtvalidate.setText(LocalDateTime.parse(model.getValidade(), myformat).toString("dd/MM/yyyy"));
        } else {
            txtExpirationTitle.setVisibility(View.GONE);
            txtvalidate.setVisibility(View.GONE);
        }

        // A missing redemption date shows a fixed not-redeemed text instead.
        if(model.getResgateDate() != null) {
            txtdate.setText(LocalDateTime.parse(model.getResgateDate(), myformat).toString("dd/MM/yyyy"));
        } else {
            txtdate.setText("Resgate não realizado");
        }

        // create() is the only place that registers, so the guard only matters if it runs again.
        // With the sticky subscription, a VoucherUserdEvent already posted as sticky is delivered
        // as soon as this registration happens.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Sends the used update for the voucher's id while the loading dialog is shown. Success closes
     * the screen; failure only closes the dialog, leaving the screen and its button listener as
     * they were.
     */
    private void makeVoucherUsed(VoucherNumeroModel voucher) {
        loading.showLoading();
        serviceVouchers.updateVoucherUsed(voucher.getId(), new Response.Listener<VoucherNumeroModel>() {
            @Override
            public void onResponse(VoucherNumeroModel response) {
                loading.closeLoading();
                VouchersDetailActivity.this.finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.closeLoading();
            }
        });
    }

    /**
     * Marks the voucher held in the model field as used, not anything carried by the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VoucherUserdEvent event) {
        makeVoucherUsed(model);
    }

    @Override
    public void onBackPressed() {
        listener.onEvent();
    }

    /**
     * loading stays null until create() runs, hence the check.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(loading != null ) loading.closeLoading();
    }

    /**
     * Unregisters before super so no further events reach this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
