/*
 * Lists the tax debits passed as a JSON array in the "taxesDebits" extra and lets the user pick
 * which to pay. The same taxesDebits list is handed to the adapter, so both see each debit's
 * selected flag. Row taps and the mark-all button change the flags and selectedDebits together,
 * then setupItems refreshes the labels, confirm button, total and rows. Confirm rebuilds the
 * TaxesDetranModel from the "taxesData" extra, puts in the selected debits and the total text, and
 * sends it to TaxesService.registerPayment.
 */
package com.sybevo.wynk.views.activities.taxes.debits_list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.interfaces.RecyclerViewClickListener;
import com.sybevo.wynk.services.api.TaxesService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.activities.taxes.model.TaxesDetranModel;

import java.util.ArrayList;
import java.util.Arrays;

public class TaxesDebitsListActivity extends AppCompatActivity implements RecyclerViewClickListener {

    RecyclerView recyclerView;

    TaxesDebitsListAdapter adapter;

    /**
     * Same instance the adapter holds, so it is changed in place and never reassigned.
     */
    ArrayList<TaxesDetranModel.TaxesDebit> taxesDebits = new ArrayList<>();

    LinearLayout backButton;

    TextView selectItemsButton;

    TextView selectedItemsTextView;

    Button confirmButton;

    TextView totalValue;

    TaxesService taxesService;

    LoadingDialog loadingDialog;

    /**
     * Always a subset of taxesDebits whose members are exactly the debits flagged selected.
     */
    ArrayList<TaxesDetranModel.TaxesDebit> selectedDebits = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxes_installments);
        this.recyclerView = findViewById(R.id.recyclerView);
        this.backButton = findViewById(R.id.btnBack);
        this.selectedItemsTextView = findViewById(R.id.selectedItems);
        this.selectItemsButton = findViewById(R.id.selectItemsButton);
        this.confirmButton = findViewById(R.id.confirmButton);
        this.totalValue = findViewById(R.id.totalValue);

        Window window = this.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this.getBaseContext(), R.color.taxesColor));

        String taxesDebitsIntentString = getIntent().getStringExtra("taxesDebits");
        TaxesDetranModel.TaxesDebit[] debits = new Gson().fromJson(taxesDebitsIntentString, TaxesDetranModel.TaxesDebit[].class);
        // clear and addAll keep the list instance that the adapter will share.
        taxesDebits.clear();
        taxesDebits.addAll(Arrays.asList(debits));
        this.taxesService = new TaxesService();
        this.loadingDialog = new LoadingDialog(TaxesDebitsListActivity.this);

        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.recyclerView.setLayoutManager(llm);

        this.adapter = new TaxesDebitsListAdapter(this, taxesDebits, this);

        this.recyclerView.setAdapter(this.adapter);

        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaxesDebitsListActivity.this.finish();
            }
        });

        this.selectItemsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects every debit unless all are already selected, in which case it clears
                // them; with 2 of 3 selected a tap gives 3, and with 3 of 3 it gives 0.
                if (selectedDebits.size() != taxesDebits.size()) {
                    selectedDebits.clear();
                    selectedDebits.addAll(taxesDebits);
                } else {
                    selectedDebits.clear();
                }

                for (TaxesDetranModel.TaxesDebit debit : taxesDebits) {
                    // Each flag becomes true after select-all and false after clearing.
                    debit.setSelected(selectedDebits.size() == taxesDebits.size());
                }
                setupItems();
            }
        });

        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmPayment();
            }
        });
    }


    public void setupItems() {
        if (selectedDebits.size() == taxesDebits.size()) {
            selectItemsButton.setText("Desmarcar todos");
        } else {
            selectItemsButton.setText("Marcar todos");
        }

        // Zero and one both take the singular label, as in "0 selecionado".
        if (selectedDebits.size() <= 1) {
            selectedItemsTextView.setText(selectedDebits.size() + " selecionado");
        } else {
            selectedItemsTextView.setText(selectedDebits.size() + " selecionados");
        }

        // Confirm works only with at least one debit selected, and the gray background marks the
        // disabled state.
        confirmButton.setEnabled(!selectedDebits.isEmpty());
        Drawable background = getResources().getDrawable(selectedDebits.isEmpty() ? R.color.color_gray_txt : R.color.color_orange);
        confirmButton.setBackground(background);
        double total = 0;
        for (TaxesDetranModel.TaxesDebit item : selectedDebits) {
            // Each value is unmasked by FormatUtil.newRemoveMask before summing; unmasked values
            // 10.5 and 20 give 30.5, which numberToCurrency formats.
            total += FormatUtil.newRemoveMask(item.getValor());
        }
        this.totalValue.setText(FormatUtil.numberToCurrency(total));
        // Rebinding every row makes each icon match its flag after bulk changes.
        this.adapter.notifyDataSetChanged();
    }

    private void confirmPayment() {
        loadingDialog.showLoading();

        String taxesDataIntentString = getIntent().getStringExtra("taxesData");
        TaxesDetranModel taxesData = new Gson().fromJson(taxesDataIntentString, TaxesDetranModel.class);
        // An array of the exact size lets toArray fill it rather than allocate a new one.
        TaxesDetranModel.TaxesDebit[] debits = new TaxesDetranModel.TaxesDebit[this.selectedDebits.size()];
        taxesData.setImpostos(selectedDebits.toArray(debits));
        // The currency sent is the total label's text with "R$" removed and trimmed.
        taxesData.setCurrency(totalValue.getText().toString().replace("R$", "").trim());

        // Each callback path closes the loading dialog; errors show a connection message for
        // NoConnectionError and a generic one otherwise.
        this.taxesService.registerPayment(taxesData, new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public void onError(VolleyError error) {
                loadingDialog.closeLoading();
                String title = "Atenção";
                String message = "Desculpe, ocorreu um erro ao registrar o parcelamento";

                if (error instanceof NoConnectionError) {
                    message = "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet.";
                }

                showDefaultError(title, message);
            }

            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                loadingDialog.closeLoading();
                return super.onPreSucess(response);
            }

            @Override
            public void onSucess(WynkResponse<String> response) {
                loadingDialog.closeLoading();
                super.onSucess(response);
            }

            @Override
            public Context getContext() {
                return TaxesDebitsListActivity.this;
            }
        });
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // Flips the flag and membership together, adding the debit only when List.remove, which
        // matches by equals, found nothing to remove.
        TaxesDetranModel.TaxesDebit model = taxesDebits.get(position);
        model.setSelected(!model.getSelected());
        if (!selectedDebits.remove(model)) {
            selectedDebits.add(model);
        }
        setupItems();
    }


}
