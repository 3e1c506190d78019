/*
 * Shows a card-registration incentive screen: on creation it shows a loading dialog, fetches a
 * CardIncitementModel, and fills the title, subtitle and a vertical list from that model. The
 * confirm button sends a separate getCardInfoAction request, and its callback closes the loading
 * dialog on both success and error. The back button finishes the activity. Both requests share one
 * LoadingDialog instance.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.adapters.CardIncitementRecyclerViewAdapter;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.CardIncitementModel;
import com.sybevo.wynk.services.RegisterCardIncitementService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;

import java.util.ArrayList;
import java.util.Arrays;

public class RegisterCardIncitement extends AppCompatActivity {

    private RegisterCardIncitementService registerCardIncitementService;
    private LoadingDialog loadingDialog;
    /**
     * Built in setupViews, so it stays null until a non-null model has arrived.
     */
    private CardIncitementRecyclerViewAdapter cardIncitementRecyclerViewAdapter;


    Button confimButton, backButton;
    RecyclerView recyclerView;
    TextView title, subtitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_card_incitement);

        confimButton = findViewById(R.id.confirmButton);
        backButton = findViewById(R.id.letLateButtton);
        recyclerView = findViewById(R.id.recyclerView);
        title = findViewById(R.id.title);
        subtitle = findViewById(R.id.subtitle);

        loadingDialog = new LoadingDialog(this);


        registerCardIncitementService = new RegisterCardIncitementService();

        // This handler does not open the loading dialog itself; it only closes it if it is still
        // showing, and the isShowLoading check avoids closing a dialog that is already dismissed.
        confimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                registerCardIncitementService.getCardInfoAction(new WynkResponseCallback<WynkResponse<String>>() {
                    @Override
                    public boolean onPreSucess(WynkResponse<String> response) {
                        if (loadingDialog.isShowLoading()) loadingDialog.closeLoading();
                        return true;
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (loadingDialog.isShowLoading()) loadingDialog.closeLoading();
                        // The dialog is closed first, and then the callback's default error
                        // handling still runs through super.
                        super.onError(error);
                    }

                    @Override
                    public Context getContext() {
                        return RegisterCardIncitement.this;
                    }
                });
            }
        });

        // Runs after loadingDialog and the service are assigned, because getCardInfo uses both
        // straight away.
        getCardInfo();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getCardInfo() {
        // Shown before the request so it covers the wait; the success and error listeners both
        // close it, so it does not stay open after either outcome.
        loadingDialog.showLoading();
        registerCardIncitementService.getCardInfos(new Response.Listener<CardIncitementModel>() {
            @Override
            public void onResponse(CardIncitementModel response) {
                loadingDialog.closeLoading();
                setupViews(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure nothing is filled in, so the title, subtitle and list keep their
                // layout defaults.
                loadingDialog.closeLoading();
            }
        });
    }

    private void setupViews(CardIncitementModel response) {
        // A null model leaves the screen unchanged, and no adapter is attached.
        if (response != null) {
            title.setText(response.getTitle());
            subtitle.setText(response.getSubtitle());

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RegisterCardIncitement.this);
            recyclerView.setLayoutManager(linearLayoutManager);
            // Arrays.asList only wraps the items array in a fixed-size list, so copying it into an
            // ArrayList gives the adapter a list it can resize.
            ArrayList<CardIncitementModel.CardIncitementItemModel> itemsList =
                    new ArrayList<CardIncitementModel.CardIncitementItemModel>(Arrays.asList(response.getItems()));
            cardIncitementRecyclerViewAdapter = new CardIncitementRecyclerViewAdapter(itemsList);
            recyclerView.setAdapter(cardIncitementRecyclerViewAdapter);
        }
    }
}
