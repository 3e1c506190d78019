/*
 * Lists the options of a publication passed in as JSON and acts on the one the user taps. onCreate
 * decodes the PUBLICATION_MODEL extra, feeds its options to the adapter and wires two views that
 * only close the screen. The click listener either opens the denounce screen with the publication,
 * the chosen option and the incoming position, or sends the option to the service and closes once
 * that succeeds. For option IDs other than "4" and "5", a removal event with the publication and
 * its list position is also posted on the default EventBus.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.eventbus.RemoveItemPublicationEvent;
import com.sybevo.wynk.model.PublicationModel;
import com.sybevo.wynk.model.PublicationOptionModel;
import com.sybevo.wynk.model.PublicationOptionRegisterModel;
import com.sybevo.wynk.services.api.PublicationsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.fragments.adapters.PublicationOptionAdapter;
import com.sybevo.wynk.views.recycler.holder.RecyclerItemClickListener;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class PublicationsOptionsActivity extends AppCompatActivity {
    private RecyclerView recycler;
    private PublicationModel publicationModel;
    private PublicationOptionAdapter adapter;
    private PublicationsService service;
    private View btnClose;

    private LoadingDialog loading;

    /**
     * Handed to the adapter in onCreate, so position indexes the adapter's list of options.
     */
    private RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            final PublicationOptionModel item = adapter.getItem(position);
            // The dialog is opened before branching and closed on every path: at once on the
            // denounce path, or in the service callbacks otherwise.
            loading.showLoading();
            // The ID is compared by equals on the item's value, so an option with a null ID throws
            // here.
            if(item.getId().equals("5")){
                Intent it = new Intent(PublicationsOptionsActivity.this, PublicationsDenounceActivity.class);
                it.putExtra("PUBLICATION_MODEL", new Gson().toJson(publicationModel));
                it.putExtra("PUBLICATION_MODEL_OPTION",  new Gson().toJson(item));
                // Forwards the caller's list position, falling back to 0 when the extra was not
                // supplied.
                it.putExtra("PUBLICATION_POSITION",  getIntent().getIntExtra("PUBLICATION_POSITION", 0));
                startActivity(it);
                loading.closeLoading();
                // Finishing after startActivity takes this screen off the back stack, so backing
                // out of the denounce screen skips the options list.
                finish();
            }
            else {
                // The register request carries the option ID, the publication ID and the option
                // description.
                service.getRegisterOption(new PublicationOptionRegisterModel(item.getId(), publicationModel.getId(), item.getDescription()), new WynkResponseCallback<WynkResponse<String>>() {
                    @Override
                    public Context getContext() {
                        return PublicationsOptionsActivity.this;
                    }

                    @Override
                    public void onError(VolleyError error) {
                        loading.closeLoading();
                        super.onError(error);
                    }

                    @Override
                    public void onSucess(WynkResponse<String> response) {
                        loading.closeLoading();
                        finish();
                        super.onSucess(response);
                    }


                    @Override
                    public boolean onPreSucess(WynkResponse<String> response) {
                        // Closes the dialog before delegating; onSucess closes it again, so both
                        // steps must tolerate a dialog that is already closed.
                        loading.closeLoading();
                        return super.onPreSucess(response);
                    }
                });
            }
            // Runs right after the request is queued, without waiting for its result. Option "5"
            // took the denounce branch above, and option "4" still registers but posts no removal.
            if(!item.getId().equals("4") && !item.getId().equals("5"))
                EventBus.getDefault().post(new RemoveItemPublicationEvent(publicationModel, getIntent().getIntExtra("PUBLICATION_POSITION", 0)));
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publications_options);
        service = new PublicationsService();
        loading = new LoadingDialog(this);

        publicationModel = new Gson().fromJson(getIntent().getStringExtra("PUBLICATION_MODEL"), PublicationModel.class);
        recycler = findViewById(R.id.recycler);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recycler.setLayoutManager(llm);
        // Arrays.asList wraps the options array in a fixed-size list backed by that array.
        adapter = new PublicationOptionAdapter(this, Arrays.asList(publicationModel.getOptions()), itemClickListener);
        recycler.setAdapter(adapter);

        btnClose = findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A second close target, separate from btnClose, which also just finishes.
        findViewById(R.id.closeExt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
