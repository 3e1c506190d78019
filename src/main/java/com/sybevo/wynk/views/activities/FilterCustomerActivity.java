/*
 * Lets the user pick a customer by searching on text. Typing three or more characters calls
 * refresh, which sends the text to searchCustomerByNameOrCpf and replaces the list adapter with
 * the results. Shorter text clears the list. Tapping a row returns the chosen CustomerModel as
 * JSON under the CUSTOMER extra with result code 2, then finishes. The isSearching flag allows one
 * request at a time: it is set before the call and cleared in both the success and error
 * listeners.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.CustomerModel;
import com.sybevo.wynk.model.FindCustomerModel;
import com.sybevo.wynk.services.api.PartnerExchangeService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.views.fragments.adapters.CustomerAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilterCustomerActivity extends AppCompatActivity {

    private PartnerExchangeService partnerExchangeService;
    private WynkAnalyticsService wynkAnalyticsService;
    private LoadingDialog loadingDialog;

    private TextView txtFilterCustomer;
    private ListView lvwCustomers;
    private SwipeRefreshLayout swipeCustomers;
    private CustomerAdapter customerAdapter;
    private ArrayList<CustomerModel> listCustomers = new ArrayList<>();
    private LoadingDialog loading;
    /**
     * True while a request is in flight, and refresh does nothing while it is set. Example: "abc"
     * starts a search; typing "abcd" before it answers is ignored. The list then shows results for
     * "abc" until the next edit or a pull-to-refresh.
     */
    private boolean isSearching;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_customer);

        partnerExchangeService = new PartnerExchangeService();
        wynkAnalyticsService = new WynkAnalyticsService();
        loadingDialog = new LoadingDialog(this);
        txtFilterCustomer = findViewById(R.id.txtFilterCustomer);
        lvwCustomers = findViewById(R.id.lvwCustomers);
        swipeCustomers = findViewById(R.id.swipeCustomers);
        customerAdapter = new CustomerAdapter(this, new ArrayList<>());
        loading = new LoadingDialog(this);
        isSearching = false;

        // Pull-to-refresh calls refresh without the three-character check, so it searches even
        // with shorter text.
        swipeCustomers.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        lvwCustomers.setClickable(true);

        lvwCustomers.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id) {

                Intent intent = new Intent();
                // pos indexes whichever adapter is currently set, which each search or short-text
                // edit replaces. The model is serialized with Gson so the caller can rebuild it
                // from the extra.
                intent.putExtra("CUSTOMER", new Gson().toJson(customerAdapter.getItem(pos), CustomerModel.class));

                // The caller must check for result code 2. Leaving by back finishes without
                // setResult, so the caller gets RESULT_CANCELED.
                setResult(2, intent);
                finish();
            }
        });

        txtFilterCustomer.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // Example: "ab" sets an empty adapter, and the third character ("abc") starts a
                // search. Every later edit at three or more characters searches again, unless a
                // request is already running.
                if(txtFilterCustomer.getText().toString().length() >= 3) {
                    refresh();
                } else {
                    customerAdapter = new CustomerAdapter(FilterCustomerActivity.this, new ArrayList<>());
                    lvwCustomers.setAdapter(customerAdapter);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        lvwCustomers.setAdapter(customerAdapter);
    }

    private void refresh(){
        if(!isSearching) {
            // The swipe indicator and the loading dialog are both shown, and each listener clears
            // both.
            swipeCustomers.setRefreshing(true);
            loading.showLoading();

            FindCustomerModel modelSearch = new FindCustomerModel();
            modelSearch.setFind(txtFilterCustomer.getText().toString());
            isSearching = true;
            partnerExchangeService.searchCustomerByNameOrCpf(modelSearch, new Response.Listener<CustomerModel[]>() {
                @Override
                public void onResponse(CustomerModel[] customerModels) {

                    loading.closeLoading();
                    swipeCustomers.setRefreshing(false);

                    List<CustomerModel> listModel = Arrays.asList(customerModels);

                    // The response is copied into a new list behind a new adapter, so results
                    // replace the earlier ones instead of being appended.
                    listCustomers = new ArrayList<>();
                    listCustomers.addAll(listModel);

                    customerAdapter = new CustomerAdapter(FilterCustomerActivity.this, listCustomers);
                    lvwCustomers.setAdapter(customerAdapter);

                    // Cleared only after the adapter swap. The error path clears it too, otherwise
                    // every later search would be skipped.
                    isSearching = false;
                }
            }, new Response.ErrorListener(){
                @Override
                public void onErrorResponse(VolleyError error) {
                    loading.closeLoading();
                    swipeCustomers.setRefreshing(false);
                    // On error the list keeps its previous adapter, and only the dialog reports
                    // the failure.
                    WynkCustomDialog dialog = new WynkCustomDialog(FilterCustomerActivity.this);
                    dialog.setMessage("Ocorreu um erro ao recuperar os usuários!");
                    dialog.show();

                    isSearching = false;
                }
            });
        }
    }

    @Override
    public void onBackPressed(){
        backActivity(null);
    }

    /**
     * Public and taking a View, the signature a layout onClick attribute requires. onBackPressed
     * passes null.
     */
    public void backActivity(View v){
        finish();
    }


}
