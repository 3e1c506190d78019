/*
 * Intro screen before photographing an invoice document. It reads the invoice origin, the
 * confirmation model, the NFe model and the campaign hash from its launch intent. Confirm opens
 * CapturePhotoActivity, forwarding either a navigation action or those values.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.ConfirmNfModel;
import com.sybevo.wynk.model.NfeModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.views.util.WynkConstants;

public class CaptureNfDescription extends AppCompatActivity {

    ImageButton backButton;
    Button confirmButton;

    private ConfirmNfModel confirm;
    private NfeModel nfeModel;


    private String invoiceOrigin;
    private String campaignHash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_nf_description);
        backButton = findViewById(R.id.backButton);
        confirmButton = findViewById(R.id.confirmButton);

        this.invoiceOrigin = getIntent().getStringExtra("INVOICE_ORIGIN");
        String jsonModel = getIntent().getStringExtra("MODEL");
        this.confirm = new Gson().fromJson(jsonModel, ConfirmNfModel.class);
        nfeModel = new Gson().fromJson(getIntent().getStringExtra("MODEL_NFE"), NfeModel.class);
        // The hash extra is parsed as a JSON string, but the photo screen is sent the raw extra
        // instead of this field.
        campaignHash = new Gson().fromJson(getIntent().getStringExtra(WynkConstants.CAPTURE_CAMPAING_HASH), String.class);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startTakePhotoDocument();
            }
        });
    }

    /**
     * A navigation action whose id is non-null takes precedence, and then only that action is
     * forwarded. Otherwise the parsed models and the raw origin and hash are passed on.
     */
    private void startTakePhotoDocument(){
        String actionJson = getIntent().getStringExtra("ACTION");
        WynkNavigateModel wynkNavigateModel = new Gson().fromJson(actionJson, WynkNavigateModel.class);

        if(wynkNavigateModel != null && wynkNavigateModel.id != null) {
            Intent intent = new Intent(this, CapturePhotoActivity.class);
            intent.putExtra("ACTION", new Gson().toJson(wynkNavigateModel));

            startActivity(intent);
        } else {
            Intent intent = new Intent(this, CapturePhotoActivity.class);
            // The models are re-serialized. If one was null, Gson writes "null", which the next
            // screen parses back to null.
            intent.putExtra("MODEL", new Gson().toJson(confirm));
            intent.putExtra("MODEL_NFE", new Gson().toJson(nfeModel));
            intent.putExtra("INVOICE_ORIGIN", invoiceOrigin);
            intent.putExtra(WynkConstants.CAPTURE_CAMPAING_HASH, getIntent().getStringExtra(WynkConstants.CAPTURE_CAMPAING_HASH));

            startActivity(intent);
        }


    }


}
