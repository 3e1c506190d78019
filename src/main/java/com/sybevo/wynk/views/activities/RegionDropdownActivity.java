/*
 * Lists the regions returned by RegionService in a pull-to-refresh list and lets the user pick
 * one. refreshRegions starts the request, and the onRegionOk and onRegionFail listeners stop the
 * spinner and pass an array to loadRegions, which builds the adapter and item handler. Tapping a
 * region branches on its operation start: a blank value, or a date not before today, opens a
 * full-screen dialog, while an earlier date stores the region, uploads it, broadcasts its id hash
 * and closes the screen. A location button requests location permissions.
 */
package com.sybevo.wynk.views.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.model.RegionModel;
import com.sybevo.wynk.services.api.RegionService;
import com.sybevo.wynk.services.api.UserService;
import com.sybevo.wynk.utils.DateUtil;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.fragments.adapters.RegionAdapter;

import org.apache.commons.lang3.StringUtils;

public class RegionDropdownActivity extends WynkAppCompatActivity {
    private RegionService regionService;
    private SwipeRefreshLayout swipeRegionsOnEstablishment;
    private LinearLayout btnMyLocation;
    private RegionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_dropdown);
        regionService = new RegionService();

        btnMyLocation = findViewById(R.id.btnMyLocation);

        swipeRegionsOnEstablishment = findViewById(R.id.swipeRegionsOnEstablishment);
        // Pull-to-refresh reruns the same fetch as the initial load at the end of onCreate.
        swipeRegionsOnEstablishment.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshRegions();
            }
        });
        btnMyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = WynkApp.getInstance().getApplicationContext();
                // Permissions are requested only when neither fine nor coarse location is granted;
                // with either one already granted, the click does nothing. Request code 101 is the
                // value onRequestPermissionsResult matches.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(RegionDropdownActivity.this,
                                            new String[] { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION }, 101);
                }
            }
        });

        findViewById(R.id.boxBackOnRegionDropdown).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        refreshRegions();
    }

    @Override
    protected String getName() { return "Lista de regiões"; }

    /**
     * The spinner is switched on here and off in both onRegionOk and onRegionFail, so each request
     * ends with it hidden.
     */
    private void refreshRegions() {
        swipeRegionsOnEstablishment.setRefreshing(true);
        regionService.getRegion(onRegionOk, onRegionFail);
    }

    /**
     * A null or empty array leaves the list untouched, so after a failed refresh the previously
     * loaded regions stay on screen. Each non-empty load replaces the adapter and the item
     * listener.
     */
    private void loadRegions(RegionModel[] regions) {
        if (regions != null && regions.length > 0) {
            ListView lstRegionsOnEstablishment = findViewById(R.id.lstRegionsOnEstablishment);
            adapter = new RegionAdapter(this, regions);
            lstRegionsOnEstablishment.setAdapter(adapter);
            lstRegionsOnEstablishment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    final RegionModel regionSelected = adapter.getItem(i);

                    // A blank operation start means the region has no launch date: the dialog says
                    // the app is not in the city yet and offers a suggestion button.
                    if ( StringUtils.isBlank(regionSelected.getOperationStart()) ) {
                        final Dialog dialog = new Dialog(RegionDropdownActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                        dialog.setContentView(R.layout.layout_custom_region_dialog);
                        ((TextView) dialog.findViewById(R.id.txtOnCustomDialogInfoWynkNotYet)).setText("O Wynk ainda não está na sua cidade");
                        ((ImageView) dialog.findViewById(R.id.icoCloseOnCustomDialog)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        ((Button) dialog.findViewById(R.id.btnOnCustomDialogSuggestMyCity)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The suggestion button only swaps buttons and texts inside the
                                // dialog; no request is made.
                                dialog.findViewById(R.id.btnOnCustomDialogSuggestMyCity).setVisibility(View.GONE);
                                dialog.findViewById(R.id.btnOnCustomDialogOkSuggest).setVisibility(View.VISIBLE);
                                ((TextView) dialog.findViewById(R.id.txtOnCustomDialogInfoWynkNotYet)).setText("Obrigado!");
                                ((TextView) dialog.findViewById(R.id.txtOnCustomDialogInfoSuggestWynk)).setText("Recebemos sua sugestão");
                            }
                        });
                        ((Button) dialog.findViewById(R.id.btnOnCustomDialogOkSuggest)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        dialog.show();
                    } else {
                        // When DateUtil does not report the start date as before today, the region
                        // is not open yet, so the dialog shows that date formatted as dd/MM/yyyy
                        // and hides the suggestion button.
                        if ( !DateUtil.isBeforeToday(regionSelected.getOperationStart()) ) {
                            final Dialog dialog = new Dialog(RegionDropdownActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                            dialog.setContentView(R.layout.layout_custom_region_dialog);
                            ((ImageView) dialog.findViewById(R.id.icoCloseOnCustomDialog)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            ((TextView) dialog.findViewById(R.id.txtOnCustomDialogInfoWynkNotYet)).setText("O Wynk chegará na sua cidade no dia " + FormatUtil.formatDate(regionSelected.getOperationStart(), "dd/MM/yyyy"));
                            ((TextView) dialog.findViewById(R.id.txtOnCustomDialogInfoSuggestWynk)).setText("Em breve chegaremos na sua cidade");
                            dialog.findViewById(R.id.btnOnCustomDialogSuggestMyCity).setVisibility(View.GONE);

                            dialog.show();
                        } else {
                            // The region is stored locally first, so the choice holds even though
                            // the upload below ignores both its result and its errors.
                            SharedPreferencesUtil.setCurrentRegion(regionSelected);

                            UserService userService = new UserService();
                            userService.uploadRegion(regionSelected, new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) { }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) { }
                            });

                            // Receivers of this broadcast action get the selected region's id hash
                            // under KEY_REGION_SELECTED; the activity then closes.
                            Intent intent = new Intent();
                            intent.setAction("br.com.wynk.provider.SHOW_REGION_SPINNER");
                            intent.putExtra("KEY_REGION_SELECTED", regionSelected.getId_hash());
                            WynkApp.getInstance().getApplicationContext().sendBroadcast(intent);
                            finish();
                        }
                    }
                }
            });
        }
    }

    /**
     * Field initializers run before onCreate, so both listeners exist by the time refreshRegions
     * hands them to the service. The raw listener casts the response to RegionModel[].
     */
    Response.Listener onRegionOk = new Response.Listener() {
        @Override
        public void onResponse(Object response) {
            loadRegions((RegionModel[]) response);
            swipeRegionsOnEstablishment.setRefreshing(false);
        }
    };

    Response.ErrorListener onRegionFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // Passing an empty array keeps whatever list was already shown, since loadRegions
            // ignores it; the toast tells the user to pull down to retry.
            loadRegions(new RegionModel[] { });
            swipeRegionsOnEstablishment.setRefreshing(false);
            Toast.makeText(RegionDropdownActivity.this, "Não foi possível carregar as regiões. Puxe para baixo para tentar novamente.", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 101:
                if (grantResults.length > 0) {
                    int locationCoarsePermission = grantResults[0];
                }
                break;
        }
    }
}
