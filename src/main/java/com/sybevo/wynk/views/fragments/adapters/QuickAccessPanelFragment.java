/*
 * Shows the account balance header with shortcuts for scanning a code and opening the statement
 * screen. onCreateView wires the views, sets the click handlers and then requests the balance. The
 * balance success listener writes the formatted value into the balance text, and the failure
 * listener may show an error dialog. The capture shortcut branches on
 * SharedPreferencesUtil.isAnonymous: anonymous users are offered registration, while others start
 * a barcode scan and also fetch a tour to show.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.sybevo.wynk.R;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkCaptureUtil;
import com.sybevo.wynk.views.activities.CaptureCodeActivity;
import com.sybevo.wynk.views.activities.ExtractActivity;
import com.sybevo.wynk.views.activities.LoginCpfActivity;
import com.sybevo.wynk.views.activities.TourActivity;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;

import org.apache.commons.lang3.StringUtils;

public class QuickAccessPanelFragment extends Fragment {

    public static final String PANEL = "5b";

    private TextView txtBalanceOnMain;
    private OnPromotionsLoadedListener listener;

    private RecyclerView recycler;

    private AccountWynkService accountWynkService;

    /**
     * Formats the returned balance with FormatUtil.numberToWynks. It depends on txtBalanceOnMain,
     * which onCreateView assigns before requesting the balance.
     */
    Response.Listener<AccountBalanceInfoResponseModel> onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
        @Override
        public void onResponse(AccountBalanceInfoResponseModel response) {
            txtBalanceOnMain.setText(FormatUtil.numberToWynks(response.getBalance()));
        }
    };


    /**
     * Nothing happens once the fragment is detached and getContext returns null, and responses
     * with HTTP status 403 or 412 stay silent. Any other status, for example 500, or no response
     * at all, where networkResponse is null, shows an error dialog.
     */
    Response.ErrorListener onFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            if (getContext() != null) {
                if (error.networkResponse == null || ((error.networkResponse.statusCode != 403) && (error.networkResponse.statusCode != 412))) {
                    WynkCustomDialog customDialog = new WynkCustomDialog(getActivity());
                    customDialog.setTitle("Atenção");
                    customDialog.setMessage("Ocorreu um erro ao recuperar seu saldo!");
                    customDialog.show();

                }
            }
        }
    };


    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_panel_head, container, false);

        recycler = view.findViewById(R.id.recycler_panel_campaign);
        txtBalanceOnMain = view.findViewById(R.id.txtBalanceOnMain);

        accountWynkService = new AccountWynkService();

        // Only non-anonymous users reach the scanner; anonymous ones get a yes/no dialog instead.
        view.findViewById(R.id.icoCapture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(SharedPreferencesUtil.isAnonymous()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    // Yes opens LoginCpfActivity; the no handler is empty, so that choice only
                    // closes the dialog.
                    builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent intent = new Intent(getContext(), LoginCpfActivity.class);
                            startActivity(intent);
                        }
                    });
                    builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });

                    AlertDialog dialog = builder.create();

                    dialog.setTitle("Atenção");
                    dialog.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");


                    dialog.show();

                } else {
                    // forSupportFragment starts the scan from this fragment, so the scan result is
                    // returned to the fragment's onActivityResult rather than the host activity's.
                    // WynkCaptureUtil.configScan sets the integrator up before initiateScan
                    // restricts it to CaptureCodeActivity.WYNK_CODE_TYPES.
                    IntentIntegrator integrator = IntentIntegrator.forSupportFragment(QuickAccessPanelFragment.this);
                    WynkCaptureUtil.configScan(integrator);
                    integrator.initiateScan(CaptureCodeActivity.WYNK_CODE_TYPES);

                    // The tour request is sent right after the scan is launched, so it runs while
                    // the scanner is open; its failures are ignored by the empty error listener.
                    TourService tour = new TourService();
                    tour.getByGroup("1", null, new Response.Listener<TourModel>() {
                        @Override
                        public void onResponse(TourModel tourModel) {
                            // A tour opens only when it has a non-blank identification and
                            // SharedPreferencesUtil.isShowTour allows that identification. The
                            // whole model goes to TourActivity as Gson JSON, together with the
                            // identification.
                            if (tourModel != null && (tourModel != null && StringUtils.isNotBlank(tourModel.getIdentification()))) {
                                if (SharedPreferencesUtil.isShowTour(tourModel.getIdentification())) {
                                    Intent intent = new Intent(getContext(), TourActivity.class);
                                    intent.putExtra(WynkConstants.TOUR, new Gson().toJson(tourModel));
                                    intent.putExtra(WynkConstants.IDENTIFICATION_TOUR, tourModel.getIdentification());
                                    startActivity(intent);
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }
                    });
                }
            }
        });

        view.findViewById(R.id.boxBalance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ExtractActivity.class);
                startActivity(intent);
            }
        });

        // The balance is requested each time the view is created, after txtBalanceOnMain has been
        // set, so the success listener has a view to write into.
        accountWynkService.getBalance(onAccountBalanceInfoOk, onFail);

        return view;

    }

    public static QuickAccessPanelFragment newInstance() {
        return new QuickAccessPanelFragment();
    }

    /**
     * Same as newInstance() but also stores the listener; setListener can be called again later to
     * replace it.
     */
    public static QuickAccessPanelFragment newInstance(OnPromotionsLoadedListener listener) {
        QuickAccessPanelFragment fragment = new QuickAccessPanelFragment();
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }
}
