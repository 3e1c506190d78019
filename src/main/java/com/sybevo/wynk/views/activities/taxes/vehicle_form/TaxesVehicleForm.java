/*
 * Collects a CPF/CNPJ, a license plate and a RENAVAM, checks that none of them is empty, and asks
 * TaxesService for the vehicle's debts. The establishment arrives as JSON in the
 * "establishmentModel" extra, and its id_hash is sent as the accredited value. On a successful
 * response that carries data, the form opens TaxesDebitsListActivity with the whole result and its
 * debit list as two JSON extras. On a request error, it shows a dialog whose message depends on
 * whether the failure was a lost connection.
 */
package com.sybevo.wynk.views.activities.taxes.vehicle_form;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.services.api.TaxesService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.CpfCnpjMasks;
import com.sybevo.wynk.views.activities.taxes.debits_list.TaxesDebitsListActivity;
import com.sybevo.wynk.views.activities.taxes.model.TaxesDetranModel;
import com.sybevo.wynk.views.activities.taxes.model.VehicleTaxesModel;
import com.sybevo.wynk.views.component.WynkButton;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class TaxesVehicleForm extends AppCompatActivity {
    LinearLayout backButton;
    TextInputLayout cpfCnpjEditText;
    TextInputLayout licensePlate;
    TextInputLayout renavam;
    WynkButton confirmButton;
    TaxesService taxesService;
    LoadingDialog loadingDialog;
    EstablishmentModel establishmentModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxes_vehicle_form);

        cpfCnpjEditText = findViewById(R.id.cpfCnpjEditText);
        licensePlate = findViewById(R.id.licensePlate);
        renavam = findViewById(R.id.renavam);
        confirmButton = findViewById(R.id.confirmButton);
        backButton = findViewById(R.id.btnBack);


        taxesService = new TaxesService();

        loadingDialog = new LoadingDialog(this);
        // The model is kept in the field because confimVehicle later reads its id_hash to build
        // the request.
        EstablishmentModel establishmentModel = new Gson().fromJson(this.getIntent().getStringExtra("establishmentModel"), EstablishmentModel.class);

        this.establishmentModel = establishmentModel;

        // CpfCnpjMasks.insert is applied to the document field. confimVehicle later passes that
        // field's text through CpfCnpjMasks.unmask before sending it.
        CpfCnpjMasks.insert(cpfCnpjEditText.getEditText());

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        confirmButton.setColor(Color.parseColor("#FDD32A"));
        confirmButton.setCornerRadius(4);

        confirmButton.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confimVehicle();
            }
        });
    }

    public void confimVehicle() {

        ArrayList<TextInputLayout> inputs = new ArrayList<>();
        inputs.add(cpfCnpjEditText);
        inputs.add(licensePlate);
        inputs.add(renavam);

        // Despite its name, validForm becomes true when at least one field is empty, and the
        // method returns early in that case.
        Boolean validForm = false;

        // Every input is checked instead of stopping at the first empty one, so all missing fields
        // are flagged at once and filled ones have their old error cleared. For example, with only
        // the plate empty, just the plate shows "Campo obrigatório!" and no request is sent.
        for(TextInputLayout input : inputs) {
            // Only emptiness is tested, so a value made only of spaces passes.
            if( input.getEditText().getText().toString().isEmpty()) {
                input.setError("Campo obrigatório!");
                validForm = true;
            } else {
                input.setError(null);
            }
        }

        if(validForm) {
            return;
        }

        VehicleTaxesModel vehicleTaxesModel = new VehicleTaxesModel();
        vehicleTaxesModel.setCpf(CpfCnpjMasks.unmask(cpfCnpjEditText.getEditText().getText().toString()));
        // The plate and RENAVAM are sent exactly as typed. Only the CPF/CNPJ is unmasked.
        vehicleTaxesModel.setPlaca(licensePlate.getEditText().getText().toString());
        vehicleTaxesModel.setRenavam(renavam.getEditText().getText().toString());
        vehicleTaxesModel.setAccredited(this.establishmentModel.getId_hash());

        loadingDialog.showLoading();
        taxesService.confimLicensePlate(vehicleTaxesModel, new WynkResponseCallback<WynkResponse<TaxesDetranModel>>(){
            @Override
            public void onSucess(WynkResponse<TaxesDetranModel> response) {
                loadingDialog.closeLoading();


                // If the response or its data is null, no screen is opened, but the base onSucess
                // below still runs.
                if( response != null && response.data !=  null ) {
                    Intent intent = new Intent(TaxesVehicleForm.this, TaxesDebitsListActivity.class);
                    intent.putExtra("taxesData", new Gson().toJson(response.data));
                    // The debit list is serialized separately, in addition to being part of the
                    // full data extra.
                    intent.putExtra("taxesDebits", new Gson().toJson(response.data.getDebitos()));
                    startActivity(intent);
                }


                super.onSucess(response);
            }

            @Override
            public Context getContext() {
                return TaxesVehicleForm.this;
            }

            @Override
            public boolean onPreSucess(WynkResponse<TaxesDetranModel> response) {

                // The dialog is closed before the base class's pre-success check runs, and that
                // check's boolean result is returned unchanged.
                loadingDialog.closeLoading();

                return super.onPreSucess(response);
            }

            @Override
            public void onError(VolleyError error) {
                // This closes the loading dialog before the error alert is built. alertError
                // closes it again, which keeps alertError usable on its own.
                loadingDialog.closeLoading();
                alertError(error);
                super.onError(error);
            }
        });
    }

    private void alertError(VolleyError error ){
        loadingDialog.closeLoading();
        // A NoConnectionError yields the connection message, and any other VolleyError yields the
        // generic debt-listing message. The null title means the dialog gets no title.
        alert(null,error instanceof NoConnectionError
                ? "Ocorreu um erro ao acessar seus dados. Verifique sua conex\u00e3o com a internet."
                : "Ocorreu um erro ao listar os d\u00e9bitos.");
    }

    private void alert(String title, String message){
        WynkCustomDialog dialog = new WynkCustomDialog(this);
        // The title is set only when it is non-blank, so a null or whitespace title leaves it
        // unset.
        if(StringUtils.isNotBlank(title)) dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.show();
    }
}
