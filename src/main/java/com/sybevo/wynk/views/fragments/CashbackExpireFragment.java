/*
 * Shows the cashback amounts that are due to expire, grouped per day, or an empty-state panel when
 * there are none. onCreateView inflates the layout, creates the AccountWynkService and binds the
 * recycler and the two panels. Every onResume then requests the expiring-cashback statement, so
 * the data is fetched again each time the fragment returns to the foreground. The success listener
 * chooses which panel is visible and installs a fresh adapter. A failure opens a WynkCustomDialog
 * with a fixed message.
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
import com.sybevo.wynk.model.ExtractCashBackDayDetailModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.views.fragments.adapters.ExtractCashbackExpireDetailDayAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.Arrays;

public class CashbackExpireFragment extends Fragment {

    private RecyclerView recycler;

    private LinearLayout linearWithOutCashback;
    private LinearLayout linearWithCashback;

    private AccountWynkService accountWynkService;

    /**
     * Builds the error dialog from the fragment's current context when the account request fails,
     * unless the fragment has been detached meanwhile.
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

    /**
     * Exactly one of the two panels is visible after each response. A non-null array with at least
     * one entry, such as three day records, shows the list panel with a new adapter over those
     * three items. A null or empty array shows the no-cashback panel and leaves the recycler's
     * previous adapter untouched.
     */
    Response.Listener onAccountBalanceCashbackInfoOk = new Response.Listener<ExtractCashBackDayDetailModel[]>() {

        @Override
        public void onResponse(ExtractCashBackDayDetailModel[] response) {
            if(response != null && response.length > 0) {
                linearWithOutCashback.setVisibility(View.GONE);
                linearWithCashback.setVisibility(View.VISIBLE);
                recycler.setAdapter(new ExtractCashbackExpireDetailDayAdapter(getActivity(), Arrays.asList(response)));
                recycler.requestLayout();
            } else {
                linearWithOutCashback.setVisibility(View.VISIBLE);
                linearWithCashback.setVisibility(View.GONE);
            }
        }
    };


    public CashbackExpireFragment() {
        // Required empty public constructor
    }

    public static CashbackExpireFragment newInstance() {
        return new CashbackExpireFragment();
    }

    public static CashbackExpireFragment newInstance(OnPromotionsLoadedListener listener) {
        return new CashbackExpireFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cashback_expire, container, false);
        accountWynkService = new AccountWynkService();
        recycler = view.findViewById(R.id.recycler);
        linearWithOutCashback = view.findViewById(R.id.linearWithOutCashback);
        linearWithCashback = view.findViewById(R.id.linearWithCashback);
        return view;
    }

    @Override
    public void onResume() {
        // The request is sent before super.onResume(). It relies on onCreateView having already
        // created accountWynkService and bound the views that the listeners update.
        getCashBack();
        super.onResume();
    }

    private void getCashBack() {
        accountWynkService.getStatementCashBackExpire(onAccountBalanceCashbackInfoOk, onFail);
    }

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
        }
    };
}
