/*
 * Lists the user's addresses, lets one be selected, and hands its id_hash to other screens by
 * posting an AddressAddEvent. getListAddress is called from onCreate, from onResume and on
 * swipe-to-refresh. onOk replaces the list and rebuilds the adapter; onFail shows a dialog. A tap
 * marks one row selected, both add buttons open RegisterAddressActivity with an empty model, and
 * save posts the event only when a selection exists.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.eventbus.AddressAddEvent;
import com.sybevo.wynk.model.AddressModel;
import com.sybevo.wynk.services.api.AddressService;
import com.sybevo.wynk.views.fragments.adapters.AddressListAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ListAddressActivity extends WynkAppCompatActivity {
    private LoadingDialog loadingDialog;
    private AddressService service;
    /**
     * Null means nothing is chosen, and save refuses to continue then. It is set by a row tap, by
     * onOk when exactly one address returns, and to an empty model by the add buttons.
     */
    private AddressModel addressModelSelected;
    private List<AddressModel> list;
    private ListView lvwStatement;
    private AddressListAdapter adapter;
    private SwipeRefreshLayout swipePayment;
    private LinearLayout btnAdd;
    private TextView buttonPlus;
    private LinearLayout save;
    private View list_address_button_back;
    public static final int REQUEST_CODE = 1;
    private View buttonBack;

    private AdapterView.OnItemClickListener adapterView = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int i, long l) {

            // The selection is matched by id_hash, so every row with that hash is marked selected
            // and all others are cleared.
            addressModelSelected = list.get(i);

            for (AddressModel model : list) {
                model.setSelected(false);
                if (addressModelSelected.getId_hash().equals(model.getId_hash()))
                    model.setSelected(true);
            }
            // A new adapter is set so the list redraws with the changed flags. It is built over
            // the same list instance.
            adapter = new AddressListAdapter(ListAddressActivity.this, list, adapterView);
            lvwStatement.setAdapter(adapter);
            swipePayment.setRefreshing(false);
        }
    };

    Response.Listener onOk = new Response.Listener<AddressModel[]>() {
        @Override
        public void onResponse(AddressModel[] model) {
            // The add button is hidden while loading in getListAddress and shown again whether the
            // request succeeds or fails.
            btnAdd.setVisibility(View.VISIBLE);
            loadingDialog.closeLoading();
            // Arrays.asList gives a fixed-size list backed by the response array. Each response
            // fully replaces the previous list.
            list = Arrays.asList(model);
            // A single address is auto-selected, so save works without a tap. With zero or two or
            // more addresses, the selection is reset to null and the user must tap a row.
            addressModelSelected = list.size() == 1 ? list.get(0) : null;
            adapter = new AddressListAdapter(ListAddressActivity.this, list, adapterView);
            lvwStatement.setAdapter(adapter);
            swipePayment.setRefreshing(false);
        }
    };


    Response.ErrorListener onFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            btnAdd.setVisibility(View.VISIBLE);
            loadingDialog.closeLoading();
            swipePayment.setRefreshing(false);
            WynkCustomDialog d = new WynkCustomDialog(ListAddressActivity.this);
            d.setMessage("Ocorreu um erro ao recuperar os cartões!");
            d.show();
        }
    };


    @Override
    protected String getName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_address);

        this.service = new AddressService();
        this.loadingDialog = new LoadingDialog(this);
        this.loadingDialog.closeLoading();

        this.lvwStatement = (ListView) findViewById(R.id.lvwStatement);
        this.btnAdd = (LinearLayout) findViewById(R.id.btnAdd);
        this.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ListAddressActivity.this, RegisterAddressActivity.class);
                // The selection is replaced by a new, empty model, which is sent as JSON to the
                // register screen. When this activity resumes, onResume reloads and onOk
                // recomputes the selection.
                addressModelSelected = new AddressModel();
                intent.putExtra("MODEL", new Gson().toJson(addressModelSelected));
                ListAddressActivity.this.startActivity(intent);
            }
        });

        this.buttonPlus = (TextView) findViewById(R.id.buttonPlus);
        this.buttonPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ListAddressActivity.this, RegisterAddressActivity.class);
                addressModelSelected = new AddressModel();
                intent.putExtra("MODEL", new Gson().toJson(addressModelSelected));
                ListAddressActivity.this.startActivity(intent);

            }
        });

        this.save = (LinearLayout) findViewById(R.id.save);
        this.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (addressModelSelected != null) {
                    // The activity finishes and then posts the event with the selected id_hash for
                    // whichever screen subscribes to it.
                    finish();
                    EventBus.getDefault().post(new AddressAddEvent(addressModelSelected.getId_hash()));
                } else {
                    WynkCustomDialog d = new WynkCustomDialog(ListAddressActivity.this);
                    d.setMessage("Selecione ou adicione um endereço!");
                    d.show();
                }

            }
        });


        this.swipePayment = (SwipeRefreshLayout) findViewById(R.id.swipePayment);
        this.swipePayment.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getListAddress();
            }
        });

        // On first launch onResume follows onCreate and calls getListAddress as well, so two list
        // requests are sent.
        getListAddress();

        findViewById(R.id.list_address_button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backMainActivity(null);
            }
        });
    }

    public void getListAddress() {
        // The add button is hidden until onOk or onFail shows it again.
        this.btnAdd.setVisibility(View.INVISIBLE);
        loadingDialog.showLoading();
        this.service.getList(onOk, onFail);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up addresses added on the register screen.
        this.getListAddress();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The loading dialog is closed on each start. getListAddress reopens it in the onResume
        // that follows.
        loadingDialog.closeLoading();
    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        finish();
    }
}
