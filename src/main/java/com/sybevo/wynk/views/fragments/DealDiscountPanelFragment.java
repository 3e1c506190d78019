/*
 * Shows a horizontal strip of deal discounts, requested once from DealDiscountService each time
 * the view is created. The root view is made visible only when the request returns at least one
 * item. Otherwise it stays as the layout inflated it. A failed request goes through errorListener,
 * alertError and alert to show a WynkCustomDialog. The text_market header opens the full discount
 * list. An optional int id is passed through the arguments by newInstance(int) and read back in
 * onCreateView.
 */
package com.sybevo.wynk.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.DealDiscountModel;
import com.sybevo.wynk.services.api.DealDiscountService;
import com.sybevo.wynk.views.activities.DiscoutListActivity;
import com.sybevo.wynk.views.fragments.adapters.DealDiscountItemAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public class DealDiscountPanelFragment extends Fragment {

    public static final String PANEL = "13";
    private RecyclerView recycler;

    private LoadingDialog loadingDialog;

    private DealDiscountService service = new DealDiscountService();

    private OnPromotionsLoadedListener listener;

    private static final String ID_KEY = "id_key";
    private int id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_panel_dealdiscount, container, false);

        if (getArguments() != null) {
            // Without arguments (the no-arg newInstance), id keeps its default 0.
            id = getArguments().getInt(ID_KEY);
        }

        loadingDialog = new LoadingDialog(getActivity());

        recycler = view.findViewById(R.id.recycler_market);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The RecyclerView's size does not depend on its adapter's contents, so item changes do
        // not trigger a relayout of the strip.
        recycler.setHasFixedSize(true);

        service.getAll(new Response.Listener<DealDiscountModel[]>(){

            @Override
            public void onResponse(DealDiscountModel[] response){
                if(getView() != null && response != null && response.length > 0){
                    // This runs after onCreateView has returned, so getView() is the root inflated
                    // above, or null once that view has been destroyed.
                    getView().setVisibility(View.VISIBLE);
                    // Each successful response installs a new adapter over the returned array
                    // rather than updating an existing one.
                    recycler.setAdapter(new DealDiscountItemAdapter(getContext(), Arrays.asList(response)));
                }
            }

        }, errorListener);

        view.findViewById(R.id.text_market).setOnClickListener(v -> {
            // The header is disabled for DELAY3000 so repeated taps do not start several list
            // activities.
            WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
            startActivity(new Intent(getActivity(), DiscoutListActivity.class));
        });

        return view;
    }

    public static DealDiscountPanelFragment newInstance() {
        return new DealDiscountPanelFragment();
    }

    public static DealDiscountPanelFragment newInstance(int id) {
        DealDiscountPanelFragment frag = new DealDiscountPanelFragment();
        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Field initializers run when the fragment is constructed, so this listener already exists
     * when onCreateView passes it to getAll, even though it is declared further down.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            alertError(error);
        }
    };

    private void alertError(VolleyError error) {

        // A NoConnectionError gets a second sentence appended to the base message. Other errors
        // get only the base sentence.
        String msg = "Ocorreu um erro ao acessar seus dados.";
        if (error instanceof NoConnectionError) {
            msg += " Verifique sua conex\u00e3o com a internet.";
        }

        alert(null, msg);
    }

    private void alert(String title, String msg) {
        // The loading dialog is closed before the activity check, so it closes even when no alert
        // can be shown.
        loadingDialog.closeLoading();
        if (getActivity() == null) {
            return;
        }
        WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
        // alertError passes a null title, so its dialogs show only the message.
        if (StringUtils.isNotBlank(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(msg);
        dialog.show();
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }

}
