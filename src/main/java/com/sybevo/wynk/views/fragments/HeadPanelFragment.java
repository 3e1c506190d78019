/*
 * Shows the head of a panel screen: a balance label, a balance tap that opens ExtractActivity, and
 * a capture icon that starts a code scan. The balance is requested from AccountWynkService each
 * time the view is built and written to the label by onAccountBalanceInfoOk, while onFail decides
 * whether to show an error dialog. The capture icon first calls AppScreenService with a loading
 * dialog, then goes through readNote, which either asks an anonymous user to register or starts
 * the scanner and checks for a guided tour. Scan results come back to onActivityResult and are
 * posted on EventBus for other code to handle.
 */
package com.sybevo.wynk.views.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.eventbus.ScanResultEvent;
import com.sybevo.wynk.interfaces.OnPromotionsLoadedListener;
import com.sybevo.wynk.model.AccountBalanceInfoResponseModel;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.services.api.AccountWynkService;
import com.sybevo.wynk.services.api.AppScreenService;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkCaptureUtil;
import com.sybevo.wynk.views.activities.CaptureCodeReturnEventActivity;
import com.sybevo.wynk.views.activities.ExtractActivity;
import com.sybevo.wynk.views.activities.LoginCpfActivity;
import com.sybevo.wynk.views.activities.TourActivity;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class HeadPanelFragment extends Fragment {
    public static final String PANEL = "5b";
    private static final String ID_KEY = "id_key";
    private AccountWynkService accountWynkService;
    private int id;
    private RecyclerView recycler;
    private LoadingDialog loading;
    private TextView txtBalanceOnMain;
    private OnPromotionsLoadedListener listener;

    public HeadPanelFragment() {

    }

    public static HeadPanelFragment newInstance() {
        return new HeadPanelFragment();
    }

    public static HeadPanelFragment newInstance(OnPromotionsLoadedListener listener) {
        HeadPanelFragment headPanelFragment = new HeadPanelFragment();
        headPanelFragment.setListener(listener);
        return headPanelFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView so the capture click handler always finds it
        // set. The id is read only when the fragment was built through newInstance(int), because
        // only that factory sets arguments.
        loading = new LoadingDialog(getActivity());
        if (getArguments() != null) {
            this.id = getArguments().getInt(ID_KEY);
        }
    }

    /**
     * Passes the id through the arguments bundle, which onCreate reads back. The listener overload
     * instead stores its value in a field through setListener.
     */
    public static HeadPanelFragment newInstance(int id) {
        HeadPanelFragment headPanelFragment = new HeadPanelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ID_KEY, id);
        headPanelFragment.setArguments(bundle);
        return headPanelFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragment = inflater.inflate(R.layout.fragment_panel_head, container, false);

        recycler = fragment.findViewById(R.id.recycler_panel_campaign);

        txtBalanceOnMain = fragment.findViewById(R.id.txtBalanceOnMain);
        accountWynkService = new AccountWynkService();
        fragment.findViewById(R.id.icoCapture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WynkUtil.tempDisableButton(view, WynkConstants.DELAY1000);
                loading.showLoading();
                // The loading dialog opened just above is closed in both the error callback and
                // onPreSucess, so it does not stay on screen whichever way the request ends.
                new AppScreenService().getAppServicesPayment(new WynkResponseCallback<WynkResponse<String>>() {
                    @Override
                    public void onError(VolleyError error) {
                        loading.closeLoading();
                        readNote();
                        super.onError(error);
                    }


                    @Override
                    public boolean onPreSucess(WynkResponse<String> paramsWynkResponse) {
                        loading.closeLoading();
                        return super.onPreSucess(paramsWynkResponse);
                    }

                    // Gives the callback the fragment's current context. A fragment returns null
                    // here once it is detached from its activity.
                    @Override
                    public Context getContext() {
                        return HeadPanelFragment.this.getContext();
                    }
                });
            }
        });

        fragment.findViewById(R.id.boxBalance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ExtractActivity.class);
                startActivity(intent);
            }
        });

        // Runs on every onCreateView, so the balance is fetched again each time the view is
        // recreated, not only once per fragment.
        accountWynkService.getBalance(onAccountBalanceInfoOk, onFail);


        return fragment;
    }

    /**
     * Anonymous users (as SharedPreferencesUtil reports them) only get a yes/no prompt, and "Sim"
     * opens LoginCpfActivity. For other users the scanner is launched and a tour lookup for group
     * "1" starts at the same time.
     */
    private void readNote() {
        if (SharedPreferencesUtil.isAnonymous()) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
            dialog.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(getContext(), LoginCpfActivity.class);
                    startActivity(intent);
                }
            });
            dialog.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            AlertDialog alert = dialog.create();
            alert.setTitle("Atenção");
            alert.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");

            alert.show();
        } else {
            // forSupportFragment sends the scanner's result to this fragment's onActivityResult
            // rather than to the activity's.
            final IntentIntegrator integrator = IntentIntegrator.forSupportFragment(this);
            WynkCaptureUtil.configScanReturnEvent(integrator);
            integrator.initiateScan(CaptureCodeReturnEventActivity.WYNK_CODE_TYPES);
            new TourService().getByGroup("1", null,
                    new Response.Listener<TourModel>() {
                        @Override
                        public void onResponse(TourModel tour) {
                            // A tour opens only when all three checks pass: the response is
                            // non-null, its identification is not blank, and SharedPreferencesUtil
                            // still allows that identification to be shown. A null tour or a blank
                            // identification ends the callback silently. Tour errors are ignored.
                            if (tour != null && StringUtils.isNotBlank(tour.getIdentification()) && SharedPreferencesUtil.isShowTour(tour.getIdentification())) {
                                Intent intent = new Intent(getContext(), TourActivity.class);
                                // The whole tour goes to TourActivity as a Gson JSON string, and
                                // its identification is sent as a separate extra.
                                intent.putExtra(WynkConstants.TOUR, new Gson().toJson(tour));
                                intent.putExtra(WynkConstants.IDENTIFICATION_TOUR, tour.getIdentification());
                                startActivity(intent);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }
                    });
        }
    }

    Response.Listener<AccountBalanceInfoResponseModel> onAccountBalanceInfoOk = new Response.Listener<AccountBalanceInfoResponseModel>() {
        @Override
        public void onResponse(AccountBalanceInfoResponseModel balance) {
            // The numeric balance goes through FormatUtil.numberToWynks before display, so the
            // label shows that formatted text and not the raw number.
            txtBalanceOnMain.setText(FormatUtil.numberToWynks(balance.getBalance()));
        }
    };

    Response.ErrorListener onFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Returns early when the fragment is detached, so no dialog is built without an
            // activity.
            if (getContext() == null) return;
            // Only HTTP 403 and 412 are silent. Any other status, for example 500, shows the error
            // dialog, and so does a missing network response, such as when no reply arrived at
            // all.
            if (error.networkResponse == null || (error.networkResponse.statusCode != 403 && error.networkResponse.statusCode != 412)) {
                WynkCustomDialog dialog = new WynkCustomDialog(getActivity());
                dialog.setTitle("Atenção");
                dialog.setMessage("Ocorreu um erro ao recuperar seu saldo!");
                dialog.show();


            }
        }
    };

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Posts every activity result on EventBus, whatever its request code, tagged with
        // INVOICE_ORIGIN_EASY_CREDIT and a null final argument, so subscribers must filter for
        // scan results themselves.
        EventBus.getDefault().post(new ScanResultEvent(requestCode, resultCode, data, WynkConstants.INVOICE_ORIGIN_EASY_CREDIT, null));
    }

    /**
     * Stores the listener in a field rather than in the arguments bundle, so it is kept only as
     * long as this instance exists.
     */
    public void setListener(OnPromotionsLoadedListener listener) {
        this.listener = listener;
    }
}
