/*
 * Shows the account's cashback statement as a list, or an empty-state panel when the statement has
 * no entries. Views and the AccountWynkService are set up in onCreateView, and each onResume
 * requests the statement again. The success listener toggles the panels and replaces the
 * CashbackAdapter. The failure listener opens a WynkCustomDialog with a fixed message.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.AccountBalanceCashbackModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.views.fragments.adapters.CashbackAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.Arrays;

public class CashbackFragment extends Fragment {

    private RecyclerView recycler;

    private LinearLayout linearWithOutCashback;
    private LinearLayout linearWithCashback;

    private AccountWynkService accountWynkService;

    /**
     * Returns without showing anything when the fragment no longer has a context, because the
     * dialog is built from that context.
     */
    Response.ErrorListener onFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            if (getContext() == null) return;
            WynkCustomDialog dialog = new WynkCustomDialog(getContext());
            dialog.setMessage("Ocorreu um erro ao recuperar as informações da sua conta!");
            dialog.show();
        }
    };

    Response.Listener onAccountBalanceCashbackInfoOk = new Response.Listener<AccountBalanceCashbackModel[]>() {

        @Override
        public void onResponse(AccountBalanceCashbackModel[] response) {
            // A non-null, non-empty array, such as two entries, hides the empty panel and binds a
            // new adapter over those two models. A null array or zero entries shows the empty
            // panel and hides the list panel, without clearing the recycler.
            if(response != null && response.length > 0) {
                linearWithOutCashback.setVisibility(View.GONE);
                linearWithCashback.setVisibility(View.VISIBLE);
                recycler.setAdapter(new CashbackAdapter(getActivity(), Arrays.asList(response)));
                recycler.requestLayout();
            } else {
                linearWithOutCashback.setVisibility(View.VISIBLE);
                linearWithCashback.setVisibility(View.GONE);
            }
        }
    };


    public CashbackFragment() {
        // Required empty public constructor
    }

    public static CashbackFragment newInstance() {
        return new CashbackFragment();
    }

    public static CashbackFragment newInstance(OnPromotionsLoadedListener listener) {
        return new CashbackFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cashback, container, false);
        accountWynkService = new AccountWynkService();
        recycler = view.findViewById(R.id.recycler);
        linearWithOutCashback = view.findViewById(R.id.linearWithOutCashback);
        linearWithCashback = view.findViewById(R.id.linearWithCashback);
        return view;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so returning to this screen reloads the statement. The views and
        // the service it needs exist once onCreateView has run.
        getCashBack();
        super.onResume();
    }

    private void getCashBack() {
        accountWynkService.getStatementCashBack(onAccountBalanceCashbackInfoOk, onFail);
    }

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
        }
    };
}
