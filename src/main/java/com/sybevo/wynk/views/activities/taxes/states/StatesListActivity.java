/*
 * Loads the list of states from TaxesService and returns the tapped one by posting it on the
 * default EventBus, then closes the screen. Two parallel lists are kept. stateModels holds the
 * full models, and states holds their names for the ArrayAdapter. Both are filled in the same
 * order, so a row position indexes both lists. The loading dialog opens before the request and
 * closes on both success and error.
 */
package com.sybevo.wynk.views.activities.taxes.states;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.eventbus.StatesResultEvent;
import com.sybevo.wynk.model.StateModel;
import com.sybevo.wynk.services.api.TaxesService;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class StatesListActivity extends AppCompatActivity {

    LinearLayout backButton;
    ListView statesListView;
    /**
     * These are the names shown by the adapter, and they must stay index-aligned with stateModels.
     */
    ArrayList<String> states = new ArrayList<>();
    private ArrayAdapter <String> adapter;
    private TaxesService taxesService;

    private ArrayList<StateModel> stateModels = new ArrayList<>();

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_states_list);

        statesListView = findViewById(R.id.statesListView);
        backButton =  findViewById(R.id.btnBack);

        loadingDialog = new LoadingDialog(this);

        taxesService = new TaxesService();

        adapter = new ArrayAdapter <> (this, android.R.layout.simple_list_item_1, states);
        statesListView.setAdapter(adapter);

        // The fetch starts after the adapter is attached, so the response can refresh the visible
        // list through notifyDataSetChanged.
        getStateList();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        statesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row i maps directly into stateModels because states was built by iterating that
                // list in order. For example, tapping the third row posts stateModels.get(2).
                EventBus.getDefault().post(new StatesResultEvent(stateModels.get(i)));
                finish();
            }
        });
    }

    public void getStateList() {
       loadingDialog.showLoading();
       taxesService.getStates(new Response.Listener<StateModel[]>() {
           @Override
           public void onResponse(StateModel[] stateModels) {

               // Both lists are cleared before they are refilled, so a repeated getStateList call
               // replaces the contents instead of appending duplicates.
               StatesListActivity.this.stateModels.clear();
               StatesListActivity.this.stateModels.addAll(Arrays.asList(stateModels));

               states.clear();
               for(StateModel state :StatesListActivity.this.stateModels) {
                   states.add(state.getName());
               }

               adapter.notifyDataSetChanged();
               loadingDialog.closeLoading();
           }
       }, new Response.ErrorListener() {
           @Override
           public void onErrorResponse(VolleyError error) {
               // On error only the dialog is closed. The list keeps its previous contents, which
               // are empty on the first load, and no message is shown.
               loadingDialog.closeLoading();
           }
       });
    }
}
