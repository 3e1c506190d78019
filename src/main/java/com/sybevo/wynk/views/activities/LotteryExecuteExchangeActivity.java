/*
 * Shows the lotteries offered for one partner and opens the number picker for the lottery the user
 * taps. onCreate reads the partner model and the isSale flag from the intent, then starts two
 * requests: one for the lottery list and one for the account balance. The list reply fills the
 * ListView and shows the date of the first lottery. Tapping a row forwards that lottery, the same
 * partner model and the isSale flag as extras to LotterySelectionActivity.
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
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.adapter.LotteryAdapter;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.LotteryModel;
import com.sybevo.wynk.model.PartnerModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.LotteryService;
import com.sybevo.wynk.utils.FormatUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class LotteryExecuteExchangeActivity extends WynkAppCompatActivity {

    private LotteryService lotteryService;
    private ListView ltView;
    private LotteryAdapter adapter;

    private LoadingDialog loadingDialog;
    private LotteryModel currentLottery;
    private PartnerModel model;
    private boolean isSale;
    private LinearLayout btnBack;
    private ImageView linearBackground;

    /**
     * sdf parses the timestamp text of a lottery and output reformats it as day/month/year. Both
     * use the default locale and time zone, so the calendar day does not shift between parsing and
     * formatting.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    private final SimpleDateFormat output = new SimpleDateFormat("dd/MM/yyyy");

    private AccountBalanceInfoResponseModel balanceInfoResponseModel;
    private AccountWynkService accountWynkService;
    private TextView txtBalanceWynks;

    /**
     * Shared by refreshBalance: it keeps the last balance reply and writes its balance, formatted
     * by FormatUtil.numberToWynks, into the header.
     */
    Response.Listener onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
        @Override
        public void onResponse(AccountBalanceInfoResponseModel response) {
            balanceInfoResponseModel = response;
            txtBalanceWynks.setText(FormatUtil.numberToWynks(response.getBalance()));
        }
    };

    @Override
    protected String getName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_execute_exchange);

        lotteryService = new LotteryService(this);
        accountWynkService = new AccountWynkService();
        loadingDialog = new LoadingDialog(this);

        // MODEL carries the partner as JSON. It supplies the header image here and is sent on
        // unchanged to the next screen; isSale falls back to false when absent.
        model = new Gson().fromJson(getIntent().getStringExtra("MODEL"), PartnerModel.class);
        isSale = getIntent().getBooleanExtra("isSale", false);

        ltView = (ListView) findViewById(R.id.ltView);
        txtBalanceWynks = (TextView) findViewById(R.id.txtBalanceWynks);
        linearBackground = (ImageView) findViewById(R.id.linearBackground);
        // The header shows the partner image when one is given; otherwise it shows the bundled
        // lottery cover.
        renderImg(model.getImageUrl(), linearBackground, R.drawable.capa_loteria);

        btnBack = (LinearLayout) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The two requests are independent, and their replies may arrive in either order.
        getLotterys();
        refreshBalance();

    }

    private void getLotterys(){


        lotteryService.getLotterys(new Response.Listener<LotteryModel[]>() {
            @Override
            public void onResponse(LotteryModel[] response) {
                // The array is copied into a growable list because that is what LotteryAdapter is
                // given.
                ArrayList ar = new ArrayList<LotteryModel>();
                ar.addAll(Arrays.asList(response));
                // Only the first lottery's date appears in the header. With an empty reply,
                // txtDate keeps whatever visibility the layout gives it.
                if(!ar.isEmpty()){
                    TextView txtDate = (TextView) findViewById(R.id.txtDate);
                    try {
                        // The date view is made visible only after a successful parse, so text
                        // that does not parse leaves it as it was.
                        txtDate.setText(output.format(sdf.parse(response[0].getData())));
                        txtDate.setVisibility(View.VISIBLE);
                    }catch (Exception e){

                    }
                }
                // A new adapter is built for every reply instead of updating the old one.
                adapter = new LotteryAdapter(getBaseContext(), ar);
                ltView.setAdapter(adapter);
                ltView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        // The tapped lottery is serialised with Gson next to the partner model and
                        // the flag; LotterySelectionActivity reads the LOTTERY, MODEL and isSale
                        // keys.
                        currentLottery = adapter.getItem(position);
                        Intent intent = new Intent(LotteryExecuteExchangeActivity.this, LotterySelectionActivity.class);
                        intent.putExtra("LOTTERY", new Gson().toJson(currentLottery));
                        intent.putExtra("MODEL", new Gson().toJson(model));
                        intent.putExtra("isSale", isSale);
                        startActivity(intent);
                    }
                });
            }
        }, new Response.ErrorListener() {
            // On failure the list keeps whatever content it had, which is empty on the first load.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    private void refreshBalance() {
        accountWynkService.getBalance(onAccountBalanceInfoOk, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    private void clear() {
        refreshBalance();
    }

    @Override
    public void onBackPressed() {
        // Back finishes this screen through backMainActivity without calling the superclass
        // handler.
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        finish();
    }

    /**
     * A blank URL and any exception thrown while starting the URL load both fall back to the
     * drawable resId.
     */
    private void renderImg(String url, ImageView img, int resId){
        try {
            if (StringUtils.isNotBlank(url)) {
                Picasso.get().load(url).into(img);
            } else {
                Picasso.get().load(resId).into(img);
            }
        } catch (Exception e) {
            Picasso.get().load(resId).into(img);
        }
    }


}
