/*
 * Shows the vouchers of one partner that arrives as JSON in the intent, together with the user's
 * wynk balance and the partner image as the screen background. onCreate binds the views, then
 * starts three asynchronous requests: a Picasso image load, a voucher fetch and a balance fetch.
 * Each request's callback writes into views that onCreate assigned first. The voucher callback
 * fills the list and wires row clicks that pass the chosen voucher and the partner, both
 * re-serialized as JSON, to the detail screen.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.adapter.MilhasAdapter;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.model.PartnerVoucherModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.PartnerVoucherService;
import com.sybevo.wynk.utils.FormatUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public class MaxMilhasListExchangeActivity extends WynkAppCompatActivity {

    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    private final SimpleDateFormat output = new SimpleDateFormat("dd/MM/yyyy");

    private LinearLayout btnBack;

    private PartnerModel model;

    private PartnerVoucherService service;

    private MilhasAdapter adapter;

    private PartnerVoucherModel currentItem;

    private AccountWynkService accountWynkService;

    private LoadingDialog loadingDialog;

    private AccountBalanceInfoResponseModel balanceInfoResponseModel;

    private LinearLayout linearBackground;

    private ListView ltView;

    /**
     * Texto exibido com o saldo de wynks
     */
    private TextView txtBalanceWynks;

    @Override
    protected String getName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_max_milhas_list_exchange);

        this.service = new PartnerVoucherService();
        this.accountWynkService = new AccountWynkService();
        this.loadingDialog = new LoadingDialog(this);

        // The partner must be in the "MODEL" extra, because its image URL and id_hash are read
        // from it later in this method.
        this.model = new Gson().fromJson(getIntent().getStringExtra("MODEL"), PartnerModel.class);

        this.ltView = findViewById(R.id.ltView);
        this.linearBackground = findViewById(R.id.linearBackground);
        this.txtBalanceWynks = findViewById(R.id.txtBalanceWynks);

        /**
         * Renderiza imagem de fundo
         */
        final ImageView imageView = new ImageView(WynkApp.getInstance().getBaseContext());
        // The ImageView is never added to the layout; it only serves as Picasso's target, so the
        // decoded drawable can be reused. The drawable capa_loteria is the fallback when the
        // partner has no image URL.
        this.renderImg(model.getImageUrl(), imageView, R.drawable.capa_loteria);
        // Picasso loads asynchronously, so the drawable is copied to the background once the
        // load has finished.

        /**
         * Define acoes dos botoes
         */
        this.btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        this.getLotterys();

        this.refreshBalance();
    }

    private void getLotterys() {
        // The adapter and the click listener are installed only when the response arrives, so the
        // list stays empty until the vouchers for this partner's id_hash load.
        new PartnerVoucherService().getVouchers(model.getId_hash(), new Response.Listener<PartnerVoucherModel[]>() {
            @Override
            public void onResponse(PartnerVoucherModel[] response) {

                // The array is copied into an ArrayList for the adapter; an empty response gives
                // an empty list.
                ArrayList<PartnerVoucherModel> arr = new ArrayList<PartnerVoucherModel>();
                arr.addAll(Arrays.asList(response));

                adapter = new MilhasAdapter(getBaseContext(), arr);
                ltView.setAdapter(adapter);
                ltView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Each click overwrites currentItem; the detail screen gets the voucher
                        // under "ITEM" and the partner under "MODEL", both as Gson JSON.
                        currentItem = adapter.getItem(position);
                        Intent i = new Intent(MaxMilhasListExchangeActivity.this, ExanchangerMaxMilhasDetailActivity.class);
                        i.putExtra("ITEM", new Gson().toJson(currentItem));
                        i.putExtra("MODEL", new Gson().toJson(model));
                        startActivity(i);
                    }
                });

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    /**
     * Realiza busca do saldo e atualiza o saldo na tela
     */
    private void refreshBalance() {
        this.accountWynkService.getBalance(this.onAccountBalanceInfoOk, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /**
     * Realiza busca do saldo e atualiza o saldo na tela
     */
    private void clear() {
        this.refreshBalance();
    }

    @Override
    public void onBackPressed() {
        // The system back key does the same as the back button: it finishes this screen.
        this.backMainActivity(null);
    }


    /**
     * Fecha a tela atual
     *
     * @param view View de entrada
     */
    public void backMainActivity(View view) {
        this.finish();
    }


    /**
     * This field is built before onCreate runs, but it is invoked only after refreshBalance. It
     * keeps the last response and shows its balance formatted by FormatUtil.numberToWynks.
     */
    Response.Listener onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
        @Override
        public void onResponse(AccountBalanceInfoResponseModel response) {
            balanceInfoResponseModel = response;
            txtBalanceWynks.setText(FormatUtil.numberToWynks(response.getBalance()));
        }
    };

    /**
     * A URL with text loads from the network, while a null or whitespace-only URL, for example "
     * ", loads the drawable def. If building either request throws, def is loaded instead. The
     * same callback is used on every path, so the background comes out the same either way.
     */
    private void renderImg(String img, ImageView imageView, int def) {
        try {
            if (StringUtils.isNotBlank(img)) {
                Picasso.get()
                        .load(img)
                        .into(imageView, copyToBackground(imageView));
            } else {
                Picasso.get()
                        .load(def)
                        .into(imageView, copyToBackground(imageView));
            }
        } catch (Exception exc) {
            Picasso.get()
                    .load(def)
                    .into(imageView, copyToBackground(imageView));
        }
    }

    /**
     * Only a successful load changes the background; on error the layout keeps whatever background
     * it already had.
     */
    private Callback copyToBackground(final ImageView imageView) {
        return new Callback() {
            @Override
            public void onSuccess() {
                linearBackground.setBackground(imageView.getDrawable());
            }

            @Override
            public void onError(Exception e) {
            }
        };
    }

}
