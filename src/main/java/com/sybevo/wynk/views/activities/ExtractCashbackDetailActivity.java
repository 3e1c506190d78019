/*
 * Shows the cashback balance and the day-by-day cashback statement for one establishment, which
 * arrives as JSON in the "EXTRACT" extra. onCreate decodes it, shows the chain name or, if that is
 * null, the accredited name, then starts two independent requests, one for the balance and one for
 * the statement. Each request uses the chain endpoint when getChainName() is non-null and the
 * accredited endpoint otherwise. Each also opens the loading dialog and closes it in its own
 * success or failure callback.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.AccountBalanceCashbackModel;
import com.sybevo.wynk.model.ExtractCashBackDayModel;
import com.sybevo.wynk.model.ExtractCashBackModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.fragments.adapters.ExtractCashbackDetailAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.Arrays;

public class ExtractCashbackDetailActivity extends AppCompatActivity {
    TextView txtNameEstablishment;
    TextView valueCashBack;
    RecyclerView recycler;
    private AccountWynkService accountWynkService;
    private AccountBalanceCashbackModel modelIn;
    private LoadingDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extract_cashback_detail);
        loading = new LoadingDialog(this);
        accountWynkService = new AccountWynkService();
        String modelJson = getIntent().getStringExtra("EXTRACT");
        // modelIn must decode to a non-null model, since the rest of onCreate and both requests
        // read it.
        modelIn = new Gson().fromJson(modelJson, AccountBalanceCashbackModel.class);

        valueCashBack = (TextView )findViewById(R.id.valueCashBack);
        txtNameEstablishment = (TextView )findViewById(R.id.txtNameEstablishment);

        txtNameEstablishment.setText(modelIn.getChainName() != null ? modelIn.getChainName() : modelIn.getAccreditedName());
        recycler = (RecyclerView)findViewById(R.id.recycler);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recycler.setLayoutManager(llm);

        getCashBackBalance();
        getCashBack();
    }

    private void getCashBackBalance() {
        loading.showLoadingAndValid();
        // The chain wins: its id is used whenever a chain name is present, whatever the accredited
        // fields hold.
        if(modelIn.getChainName() != null) {
            accountWynkService.getBalanceCashBackDetailChain(modelIn.getChain(), onAccountBalanceCashbackInfoOk, onFailBalance);
        } else {
            accountWynkService.getBalanceCashBackDetailAccredited(modelIn.getAccredited(), onAccountBalanceCashbackInfoOk, onFailBalance);
        }
    }
    private void getCashBack() {
        loading.showLoadingAndValid();
        if(modelIn.getChainName() != null) {
            accountWynkService.getStatementCashBackDetailChain(modelIn.getChain(), onAccountStatementCashbackInfoOk, onFail);
        } else {
            accountWynkService.getStatementCashBackDetailAccredited(modelIn.getAccredited(), onAccountStatementCashbackInfoOk, onFail);
        }

    }
    /**
     * Handles statement failures; onFailBalance shows the same message for the balance request.
     */
    Response.ErrorListener onFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loading.closeLoading();
            WynkCustomDialog dialog = new WynkCustomDialog(ExtractCashbackDetailActivity.this);
            dialog.setMessage("Ocorreu um erro ao recuperar as informações da sua conta!");
            dialog.show();
        }
    };

    Response.Listener onAccountStatementCashbackInfoOk = new Response.Listener<ExtractCashBackDayModel[]>() {
        @Override
        public void onResponse(ExtractCashBackDayModel[] extractCashBackModels) {
            loading.closeLoading();
            // A null or empty array leaves the recycler without an adapter, so the list stays
            // blank and no message is shown.
            if(extractCashBackModels !=null && extractCashBackModels.length > 0){
                ExtractCashbackDetailAdapter detailAdapter = new ExtractCashbackDetailAdapter(ExtractCashbackDetailActivity.this,Arrays.asList(extractCashBackModels));
                recycler.setAdapter(detailAdapter);
                detailAdapter.notifyDataSetChanged();
            }
        }
    };
    Response.ErrorListener onFailBalance = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loading.closeLoading();
            WynkCustomDialog dialog = new WynkCustomDialog(ExtractCashbackDetailActivity.this);
            dialog.setMessage("Ocorreu um erro ao recuperar as informações da sua conta!");
            dialog.show();
        }
    };

    Response.Listener onAccountBalanceCashbackInfoOk = new Response.Listener<ExtractCashBackModel>() {
        @Override
        public void onResponse(ExtractCashBackModel model) {
            loading.closeLoading();
            // The balance is formatted as currency with FormatUtil.numberToCurrency; a null model
            // leaves the text as it was.
            if(model != null) {
                valueCashBack.setText(FormatUtil.numberToCurrency(model.getBalance()));
            }
        }
    };

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        finish();
    }
}
