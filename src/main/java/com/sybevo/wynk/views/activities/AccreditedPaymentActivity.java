/*
 * Shows an accredited establishment with its deals and a button that starts the payment flow.
 * onCreate reads a JSON navigation action from the ACTION extra. Embedded data is parsed straight
 * into the model; otherwise an id triggers an establishment lookup whose name and logo build a
 * minimal model. init needs model to be set, because its listeners and the deal request read it,
 * so it runs only after one of those paths succeeds. A shared LoadingDialog wraps each request,
 * and alertError closes it on failure.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.AccreditedPaymentReadModel;
import com.sybevo.wynk.model.DealModel;
import com.sybevo.wynk.model.EstablishmentDetailModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.DealService;
import com.sybevo.wynk.services.api.EstablishmentService;
import com.sybevo.wynk.views.fragments.adapters.AccreditedPaymentDealAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public class AccreditedPaymentActivity extends AppCompatActivity {

    /**
     * Set once, by onCreate or by the establishment response, before init runs; init's listeners
     * read it when tapped.
     */
    private AccreditedPaymentReadModel model;
    private LoadingDialog loadingDialog;
    private RecyclerView recyclerDeal;
    private AccreditedPaymentDealAdapter adapter;
    private DealService dealService = new DealService();
    private EstablishmentService establishmentService;
    private Button buttonPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accredited_payment);
        loadingDialog = new LoadingDialog(this);
        establishmentService = new EstablishmentService();

        // With no ACTION extra, or with an action carrying neither data nor id, neither branch
        // below runs and init is never called, so the screen gets no listeners or deals.
        WynkNavigateModel action = null;
        if(this.getIntent().getStringExtra("ACTION") != null){
            action = new Gson().fromJson(this.getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        }

        // Data takes precedence: when both data and id are present, the id is ignored and no
        // request is made.
        if(action != null && action.data != null){
            model = new Gson().fromJson(action.data, AccreditedPaymentReadModel.class);
            init();
        } else if(action != null && action.id != null){

            // action is assigned twice above, so it is not effectively final, and the listener
            // below needs this copy to capture it.
            final WynkNavigateModel finalAction = action;

            loadingDialog.showLoading();
            establishmentService.getEstablishment(action.id, new Response.Listener<EstablishmentDetailModel>() {
                @Override
                public void onResponse(EstablishmentDetailModel response) {

                    loadingDialog.closeLoading();

                    if(response == null){
                        WynkCustomDialog customDialog = new WynkCustomDialog(AccreditedPaymentActivity.this);
                        customDialog.setMessage("Desculpe, não encontramos detalhes do estabelecimento.");
                        customDialog.show();
                        return;
                    }

                    // Only id, name and image are filled in; background color and campaign are not
                    // set here, and with a null color init uses #FFCD00.
                    model = new AccreditedPaymentReadModel();
                    model.setIdHash(finalAction.id);
                    model.setName(response.getName());
                    model.setImage(response.getLogo());

                    init();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure the loading dialog closes and a message is shown, but init is
                    // not called.
                    alertError(error);
                }
            });
        }
    }

    private void init(){

        TextView btnPlus = findViewById(R.id.btnPlus);
        btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccreditedPaymentActivity.this, MarketDetailActivity.class);
                WynkNavigateModel navigateModel = new WynkNavigateModel();
                // Only the id is forwarded in the new action, not the model data.
                navigateModel.id = model.getIdHash();
                intent.putExtra("ACTION", new Gson().toJson(navigateModel));
                intent.putExtra("IS_ACCREDITED", true);
                startActivity(intent);
            }
        });

        LinearLayout backGround = findViewById(R.id.accredited_payment_layout_background);
        ImageView image = findViewById(R.id.accredited_payment_image);
        buttonPayment = findViewById(R.id.accredited_payment_button_payment);
        recyclerDeal = findViewById(R.id.accredited_payment_recycler_deal);

        findViewById(R.id.accredited_payment_button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccreditedPaymentActivity.this.onBackPressed();
            }
        });

        // Color.parseColor throws IllegalArgumentException for a string it can't parse, such as
        // one missing the leading #.
        if(model.getBackgroundColor() == null){
            backGround.setBackgroundColor(Color.parseColor("#FFCD00"));
        } else {
            backGround.setBackgroundColor(Color.parseColor(model.getBackgroundColor()));
        }

        Picasso.get().load(model.getImage()).into(image);

        ImageView pix = findViewById(R.id.accredited_payment_image2);

        Picasso.get().load("https://s3.sa-east-1.amazonaws.com/storage.app.example/app-mobile/partner/imagens/icPayment%403x.png").into(pix);

        TextView textTitle = findViewById(R.id.accredited_payment_text_title);
        textTitle.setText(model.getName());

        buttonPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(AccreditedPaymentActivity.this, AccreditedPaymentOptionActivity.class);
                // The model travels as JSON and the campaign under two keys. putExtras then copies
                // every extra of this activity's intent, including ACTION, and any key with the
                // same name replaces the value set above.
                i.putExtra("MODEL", new Gson().toJson(model));
                i.putExtra("CAMPAIGN_HASH_DEAL", model.getCampaign());
                i.putExtra("CAMPAIGN_HASH_GIFT", model.getCampaign());
                i.putExtra("ACCREDITED_HASH", model.getIdHash());
                i.putExtras(getIntent());
                startActivity(i);
            }
        });

        recyclerDeal.setLayoutManager(new LinearLayoutManager(this));
        recyclerDeal.setClickable(true);


        // A second loading round starts here; on the id path the first one was already closed by
        // the establishment response.
        loadingDialog.showLoading();
        dealService.listDeal(model.getIdHash(), new Response.Listener<DealModel[]>() {
            @Override
            public void onResponse(DealModel[] response) {
                loadingDialog.closeLoading();
                // A null body only closes the dialog and leaves the list empty, with no adapter
                // set.
                if(response == null){
                    return;
                }

                // Arrays.asList wraps the response array, so the adapter gets a fixed-size list
                // backed by that array.
                adapter = new AccreditedPaymentDealAdapter(AccreditedPaymentActivity.this, Arrays.asList(response));
                recyclerDeal.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse( VolleyError error ) {
                alertError(error);
            }
        });
    }

    /**
     * Closes the dialog, then picks the connection message for a NoConnectionError and the generic
     * message for any other error.
     */
    private void alertError(VolleyError error) {
        this.loadingDialog.closeLoading();
        this.alert(null, error instanceof NoConnectionError ? "Ocorreu um erro ao acessar seus dados. Verifique sua conexão com a internet." : "Ocorreu um erro ao acessar seus dados.");
    }

    private void alert(String title, String message) {
        WynkCustomDialog customDialog = new WynkCustomDialog(this);
        // A null or blank title leaves the dialog title unset; every caller here passes null.
        if (StringUtils.isNotBlank(title)) {
            customDialog.setTitle(title);
        }
        customDialog.setMessage(message);
        customDialog.show();
    }

    @Override
    public void onBackPressed() {
        this.backMainActivity(null);
    }

    public void backMainActivity( View view ) {
        finish();
    }
}
