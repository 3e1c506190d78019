/*
 * Top-bar box showing either the Wynks balance or the cashback balance, selected by isWynk. The
 * balance is requested from AccountWynkService on every onResume and formatted with the matching
 * FormatUtil method. Tapping the box posts a ShowExtractEvent on the default EventBus, with 1 for
 * Wynks and 2 for cashback. Failures show an alert dialog unless the server answered 403 or 412.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.eventbus.ShowExtractEvent;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import org.greenrobot.eventbus.EventBus;

public class BalanceFragment extends Fragment {

    private TextView txtBalanceOnMain;
    private TextView titleBalance;
    private LoadingDialog loading;
    private AccountWynkService accountWynkService;

    private static final String ID_KEY = "id_key";
    private static final String IS_WYNK_KEY = "is_wynk_key";
    private int id;

    /**
     * Set by the constructor, then overwritten in onCreate when the arguments contain IS_WYNK_KEY.
     * Fragments recreated by the framework use the no-arg constructor, so the bundle is what
     * carries the value across recreation.
     */
    private Boolean isWynk;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loading = new LoadingDialog(getActivity());

        if (getArguments() != null) {
            id = getArguments().getInt(ID_KEY);
            if (getArguments().containsKey(IS_WYNK_KEY)) {
                isWynk = getArguments().getBoolean(IS_WYNK_KEY);
            }
        }
    }


    public BalanceFragment() {
        isWynk = false;
    }

    public BalanceFragment(Boolean isWynk) {

        this.isWynk = isWynk;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_balance_top_bar, container, false);

        this.txtBalanceOnMain =  (TextView) view.findViewById(R.id.txtBalanceOnMain);
        this.titleBalance =  (TextView) view.findViewById(R.id.titleBalance);

        this.accountWynkService = new AccountWynkService();

        view.findViewById(R.id.boxBalance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isWynk) {
                    EventBus.getDefault().post(new ShowExtractEvent(1));
                }
                else {
                    EventBus.getDefault().post(new ShowExtractEvent(2));
                }
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        // init runs on every resume, so the balance is fetched again each time the user returns to
        // this screen.
        init();
        super.onResume();
    }

    private void init() {

        // The title and endpoint are chosen here, and onAccountBalanceInfoOk reads isWynk again to
        // pick the format, so both places depend on the same flag value.
        if (isWynk) {
            titleBalance.setText("Meus Wynks");
            accountWynkService.getBalance(onAccountBalanceInfoOk, onFail);
        }
        else {
            titleBalance.setText("Meu Cashback");
            accountWynkService.getBalanceCashback(onAccountBalanceInfoOk, onFail);
        }
    }

    Response.Listener onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
        @Override
        public void onResponse(AccountBalanceInfoResponseModel item) {

            if (isWynk) {

                txtBalanceOnMain.setText(FormatUtil.numberToWynks(item.getBalance()));
            }
            else {

                txtBalanceOnMain.setText(FormatUtil.numberToCurrency(item.getBalance()));
            }
        }
    };

    Response.ErrorListener onFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Examples: status 500 shows the dialog; 403 or 412 shows nothing; a missing
            // networkResponse, as with a timeout, shows the dialog. Nothing is shown once
            // getContext() is null because the fragment is detached.
            if(getContext() != null && (error.networkResponse == null || (error.networkResponse.statusCode != 403 && error.networkResponse.statusCode != 412 )))
            {
                WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                dialog.setTitle("Atenção");
                dialog.setMessage("Ocorreu um erro ao recuperar seu saldo!");
                dialog.show();
            }
        }
    };

    /**
     * isWynk goes to the constructor. The id and isWynk go into the arguments bundle.
     */
    public static BalanceFragment newInstanceIsWynk(Boolean isWynk, int id) {
        BalanceFragment fragment = new BalanceFragment(isWynk);

        Bundle bundle = new Bundle();
        bundle.putInt(ID_KEY, id);
        bundle.putBoolean(IS_WYNK_KEY, isWynk);

        fragment.setArguments(bundle);

        return fragment;
    }
}
