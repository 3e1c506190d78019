/*
 * Loads categories from JourneyDiscountService into a pull-to-refresh list, puts a catch-all entry
 * at the top, and posts the chosen item on the default EventBus as a JourneyCategoryEvent before
 * closing. onCreate wires the views and starts the first fetch. refreshRegions, which each swipe
 * calls again, shows the spinner and passes the onOk and onFail listeners to the service. Both
 * listeners stop the spinner. load replaces the adapter only for a non-empty result, so a failed
 * or empty fetch leaves any earlier list on screen.
 */
package com.sybevo.wynk.views.activities;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.eventbus.JourneyCategoryEvent;
import com.sybevo.wynk.model.EstablishmentCategoryModel;
import com.sybevo.wynk.services.api.JourneyDiscountService;
import com.sybevo.wynk.views.fragments.adapters.JourneyCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CategoriDropdownActivity extends WynkAppCompatActivity {

    private LinearLayout btnMyLocation;

    private SwipeRefreshLayout swipeRegionsOnEstablishment;

    /**
     * Created in onCreate before the first refreshRegions call, which depends on it.
     */
    private JourneyDiscountService journeyDiscountService;
    /**
     * Replaced on every non-empty load; the item click listener reads this field, so clicks always
     * resolve against the latest list.
     */
    private JourneyCategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_dropdown);
        journeyDiscountService = new JourneyDiscountService();
        btnMyLocation = (LinearLayout) findViewById(R.id.btnMyLocation);

        swipeRegionsOnEstablishment = (SwipeRefreshLayout)findViewById(R.id.swipeRegionsOnEstablishment);
        swipeRegionsOnEstablishment.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshRegions();
            }
        });

        btnMyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                WynkApp wynkApp = WynkApp.getInstance();

                Context context = wynkApp.getApplicationContext();

                // Permissions are requested only when both fine and coarse location are denied, so
                // holding either one skips the request; code 101 is the value
                // onRequestPermissionsResult matches.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CategoriDropdownActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
                    return;

                }
            }
        });

        findViewById(R.id.boxBackOnRegionDropdown).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Must follow the swipe view lookup, because refreshRegions turns on that view's spinner.
        refreshRegions();

    }


    private void refreshRegions(){

        swipeRegionsOnEstablishment.setRefreshing(true);

        journeyDiscountService.listCategory(onOk, onFail);

    }

    /**
     * Field initializers run during construction, before onCreate, so both listeners already exist
     * when refreshRegions hands them to the service.
     */
    Response.Listener onOk = new Response.Listener<EstablishmentCategoryModel[]>() {
        @Override
        public void onResponse(EstablishmentCategoryModel[] model) {
            load(model);
            swipeRegionsOnEstablishment.setRefreshing(false);
        }
    };

    Response.ErrorListener onFail = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // An empty array makes load do nothing, so the previous list stays visible while the
            // toast asks the user to pull down and retry.
            load(new EstablishmentCategoryModel[]{});
            swipeRegionsOnEstablishment.setRefreshing(false);
            Toast.makeText(CategoriDropdownActivity.this, "Não foi possível carregar as categorias. Puxe para baixo para tentar novamente.", Toast.LENGTH_LONG).show();
        }
    };


    private void load(EstablishmentCategoryModel[] models){

        // A null or empty response leaves the current adapter and click listener untouched.
        if (models != null && models.length > 0)
        {


            ListView lstRegions = (ListView)findViewById(R.id.lstRegionsOnEstablishment);

            adapter = new JourneyCategoryAdapter(this, createList(models));
            lstRegions.setAdapter(adapter);

            lstRegions.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
                {

                    // Position 0 is the catch-all entry built by createList, on which only the
                    // name is set, so server categories sit one position later than in the
                    // response.
                    EstablishmentCategoryModel establishmentCategoryModel = adapter.getItem(i);

                    EventBus.getDefault().post(new JourneyCategoryEvent(establishmentCategoryModel.getId(), establishmentCategoryModel.getCategoryName()));

                    finish();

                }
            });
        }

    }

    /**
     * Returns one more item than it receives; for example, 3 server categories give 4 rows.
     * Because models is one slot too short for the list, toArray allocates a new array of the same
     * runtime type and leaves models unchanged.
     */
    private EstablishmentCategoryModel[] createList(EstablishmentCategoryModel[] models){

        List<EstablishmentCategoryModel> establishmentModelEstablishmentList = new ArrayList<>();

        EstablishmentCategoryModel e = new EstablishmentCategoryModel();

        e.setCategoryName("Todas as minhas jornadas de descontos");

        establishmentModelEstablishmentList.add(e);

        for (EstablishmentCategoryModel model : models) {
            establishmentModelEstablishmentList.add(model);
        }

        return establishmentModelEstablishmentList.toArray(models);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {

        // Only request code 101 is handled, and the grant check has no effect either way.
        switch (requestCode) {
            case 101: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }

                return;
            }

        }
    }

    @Override
    protected String getName() {
        return "Lista de Categorias";
    }
}
