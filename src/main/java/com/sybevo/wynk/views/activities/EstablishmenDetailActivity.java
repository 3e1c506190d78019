/*
 * Shows the detail screen for one establishment, identified by a hash taken from the intent or
 * from a JSON navigation action. onCreate shows a loading dialog, asks the server for the details
 * and for a guided tour, and registers for EventBus events. Only when the detail response arrives
 * does create inflate the layout, fill it from the model and wire every click handler, so code
 * that can run earlier checks views for null first. The model kept in detail is updated by the
 * follow and favorite callbacks, so the next click sends the opposite request. onDestroy undoes
 * the EventBus and broadcast receiver registrations.
 */
package com.sybevo.wynk.views.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.enums.EventCodeEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.ShowTabPublicationEvent;
import com.sybevo.wynk.eventbus.UpdateFollowPublicationEvent;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.model.AccreditedPaymentReadModel;
import com.sybevo.wynk.model.EstablishmentDetailModel;
import com.sybevo.wynk.model.RatioInformationModel;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.EstablishmentService;
import com.sybevo.wynk.services.api.PublicationsService;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.services.api.WynkAnalyticsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.LocationUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.broadcast.location.LocationListener;
import com.sybevo.wynk.views.broadcast.location.LocationReceiver;
import com.sybevo.wynk.views.fragments.JourneyListInEstablishmentFragment;
import com.sybevo.wynk.views.fragments.MarketEstablishmentFragment;
import com.sybevo.wynk.views.fragments.PublicationsPanelFragment;
import com.sybevo.wynk.views.fragments.adapters.EstablishmentBusinessHourAdapter;
import com.sybevo.wynk.views.fragments.adapters.EstablishmentImagePagerAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.Calendar;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EstablishmenDetailActivity extends WynkAppCompatActivity {

    /**
     * Request code passed to requestPermissions for CALL_PHONE and matched again in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_PHONE = 102;

    private PublicationsService publicationsService;

    private View btmFollow;
    private TextView txtFollow;

    /**
     * Starts as an empty model so it is never null, and is replaced by the server response in
     * create; the favorite handlers and the location callback read and update it.
     */
    EstablishmentDetailModel detail = new EstablishmentDetailModel();
    private ImageView icoFavoriteOnDetail;
    private TextView establishmentPhone;
    private TextView establishmentWebsite;

    private EstablishmentImagePagerAdapter establishmentImagePagerAdapter;

    private EstablishmentService establishmentService;

    TextView txtEstablishmentAddressResumeOnDetail;

    private LoadingDialog loadingDialog;
    private TextView btnAbout;
    private TextView btnPublish;
    private LinearLayout superLayoutPublish;
    private LinearLayout superLayoutAbout;
    private WynkAnalyticsService wynkAnalyticsService;
    private LinearLayout linearPayment;
    private Button buttonPayment;



    /**
     * Weekday ratio box for today, set while filling the ratios in create and used by
     * onWindowFocusChanged to scroll the horizontal list to it; stays null when no box matches
     * today.
     */
    private View currentDay;

    /**
     * Created and registered only in create, so it stays null when the detail request fails;
     * onDestroy checks for that before unregistering.
     */
    private LocationReceiver locationBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        publicationsService = new PublicationsService();
        establishmentService = new EstablishmentService();
        wynkAnalyticsService = new WynkAnalyticsService();
        // The hash from the plain extra is the default; a navigation action with a non-null id
        // below replaces it.
        String idHash = getIntent().getStringExtra("establishment-hash");

        // The ACTION extra holds a JSON WynkNavigateModel; if the extra is missing, Gson yields
        // null and the plain hash is kept.
        WynkNavigateModel model = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
        if (model != null && model.id != null){
            idHash = model.id;
        }

        // The dialog is shown before the request and closed in both listeners, so the user waits
        // on it until the detail arrives or fails.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLoading();

        // The layout is not set until this request succeeds; until then the activity has no
        // content views, and both a null body and an error end in the same message dialog.
        establishmentService.getEstablishment(idHash,
                new Response.Listener<EstablishmentDetailModel>() {
                    @Override
                    public void onResponse(EstablishmentDetailModel response) {
                        closeLoading();
                        if ( response == null){
                            WynkCustomDialog dialog = new WynkCustomDialog(EstablishmenDetailActivity.this);
                            dialog.setMessage("Desculpe, não encontramos detalhes do estabelecimento.");
                            dialog.show();
                            return;
                        }

                        // Builds the whole screen from the response; this is the only place
                        // setContentView is called.
                        create(response);

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On error the loading dialog is closed and a message is shown; create never runs.
                        closeLoading();
                        WynkCustomDialog dialog = new WynkCustomDialog(EstablishmenDetailActivity.this);
                        dialog.setMessage("Desculpe, não encontramos detalhes do estabelecimento.");
                        dialog.show();
                    }
                });


        // Asks for a guided tour for this establishment; errors are ignored so a missing tour
        // never blocks the detail screen.
        new TourService().getByGroup(WynkConstants.GROUP_ESTABLISHMENT, idHash, new Response.Listener<TourModel>() {
            @Override
            public void onResponse(TourModel response) {
                if ( response != null && StringUtils.isNotBlank(response.getIdentification())){
                    // The tour screen opens only when the tour has an identification and the
                    // preferences say it should still be shown for it; the tour goes as JSON along
                    // with its identification.
                    if (  SharedPreferencesUtil.isShowTour(response.getIdentification())){
                        Intent intent = new Intent(EstablishmenDetailActivity.this, TourActivity.class);
                        intent.putExtra(WynkConstants.TOUR, new Gson().toJson(response));
                        intent.putExtra(WynkConstants.IDENTIFICATION_TOUR, response.getIdentification());
                        startActivity(intent);
                    }
                }



            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });


        // Guarded so a second registration of the same subscriber does not make EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);

        }


    }

    /**
     * Sticky, so an event posted before registration is still delivered. If it arrives before
     * create has inflated the layout, btnPublish is null and the event is dropped without
     * switching tabs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowTabPublicationEvent e){
        if (btnPublish == null) return;
        showPublication();
        btnPublish.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getName() {
        return "Detalhamento do estabelecimento";
    }

    /**
     * Called from the follow button set up in create, with the same model object that validFollow
     * reads.
     */
    private void followUnfollow(EstablishmentDetailModel establishmentDetailModel) {

        // The new state is computed before the request as the opposite of the current flag, and
        // the request asks for it. The model only flips once the call succeeds, so a failure
        // leaves the button unchanged.
        final  boolean post = !establishmentDetailModel.getFollow();

        publicationsService.followUnfollow(post, establishmentDetailModel.getId_hash(),new WynkResponseCallback<WynkResponse<String>>(){
            @Override
            public void onSucess(WynkResponse<String> response) {
                establishmentDetailModel.setFollow(post);
                // Repaints the button from the updated flag, so the label follows the server
                // result.
                validFollow(establishmentDetailModel);

                // Tells other subscribers the new follow state for this hash so their lists match
                // this screen.
                EventBus.getDefault().post(new UpdateFollowPublicationEvent(establishmentDetailModel.getId_hash(), post));
                super.onSucess(response);
            }

            @Override
            public Context getContext() {
                return EstablishmenDetailActivity.this;
            }

        });

    }

    /**
     * Switches to the publications tab: highlights its button, greys the other and swaps which
     * panel is visible. Needs the views found in create, so it must not run before that.
     */
    private void showPublication() {
        btnPublish.setBackground(getResources().getDrawable(R.drawable.tab_item_selected));
        btnAbout.setBackgroundColor(getResources().getColor(R.color.colorGrey17));

        superLayoutPublish.setVisibility(View.VISIBLE);


        superLayoutAbout.setVisibility(View.GONE);
    }

    /**
     * Mirror of showPublication for the About tab; create calls it once so the screen opens on
     * About.
     */
    private void showAbout() {
        btnAbout.setBackground(getResources().getDrawable(R.drawable.tab_item_selected));
        btnPublish.setBackgroundColor(getResources().getColor(R.color.colorGrey17));

        superLayoutPublish.setVisibility(View.GONE);
        superLayoutAbout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows "Seguindo" on an orange border when following and "Seguir" on a grey one otherwise.
     */
    private void validFollow(EstablishmentDetailModel establishmentDetailModel) {
        if (establishmentDetailModel.getFollow())
        {
            btmFollow.setBackground(getResources().getDrawable(R.drawable.bg_border_rounded_orange_radius_4));
            txtFollow.setText("Seguindo");
        }else{
            btmFollow.setBackground(getResources().getDrawable(R.drawable.bg_border_rounded_grey_radius_4));
            txtFollow.setText("Seguir");
        }


    }


    /**
     * Inflates the layout and fills every section from the response, in the order the views are
     * found; it also stores the model in detail, starts the child fragments and registers the
     * location receiver. Listeners created before detail is assigned capture the parameter, while
     * later ones read detail, which holds the same object.
     */
    private void create(final EstablishmentDetailModel establishmentDetailModel) {
        setContentView(R.layout.activity_establishment_detail);





        linearPayment = findViewById(R.id.linearPayment);

        btmFollow = findViewById(R.id.btmFollow);
        txtFollow = findViewById(R.id.txtFollow);

        btmFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followUnfollow(establishmentDetailModel);
            }
        });

        // Paints the follow button from the initial flag before any click.
        validFollow(establishmentDetailModel);

        btnPublish = findViewById(R.id.btnPublish);
        btnAbout = findViewById(R.id.btnAbout);
        superLayoutPublish = findViewById(R.id.superLayoutPublish);
        superLayoutAbout = findViewById(R.id.superLayoutAbout);



        btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPublication();
            }
        });

        btnAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAbout();
            }
        });
        // The About tab is selected first; the publications panel is added hidden and is shown by
        // the tab button or a ShowTabPublicationEvent.
        showAbout();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.superLayoutPublish, PublicationsPanelFragment.newInstanceEstablshiment(establishmentDetailModel.getId_hash()));
        // Commits allowing state loss because this runs from a network callback, which can arrive
        // after the activity has saved its state.
        ft.commitAllowingStateLoss();



        this.buttonPayment = findViewById(R.id.accredited_payment_button_payment);


        // The flag is a Boolean that may be null; null counts as disabled, which leaves the
        // payment block in its layout state and the button without a listener.
        if ( (establishmentDetailModel.getPaymentEnable() != null  && establishmentDetailModel.getPaymentEnable())){
            linearPayment.setVisibility(View.VISIBLE);
            buttonPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(EstablishmenDetailActivity.this, AccreditedPaymentOptionActivity.class);
                    AccreditedPaymentReadModel model = new AccreditedPaymentReadModel();
                    model.setIdHash(establishmentDetailModel.getId_hash());
                    model.setName(establishmentDetailModel.getName());
                    model.setImage(establishmentDetailModel.getImage());

                    // The payment screen gets the hash, name and image both as a JSON read model
                    // and as a separate hash extra.
                    intent.putExtra("MODEL", new Gson().toJson(model));
                    intent.putExtra("ACCREDITED_HASH", establishmentDetailModel.getId_hash());
                    startActivity(intent);
                }
            });
        }


        LinearLayout btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // From here on the model is kept in the detail field so handlers outside create can reach
        // it.
        detail = establishmentDetailModel;
        ImageView icoEstablishmentOnDetail = findViewById(R.id.icoEstablishmentOnDetail);

        // Falls back to the built-in accredited icon when the logo is blank.
        renderImage(detail.getLogo(), icoEstablishmentOnDetail, R.drawable.ico_accredited);

        // The market fragment is added only when the flag equals 1 and the activity is not
        // finishing, since adding a fragment to a finishing activity has no effect for the user.
        if(detail.getIsShowMarket()!=null&&detail.getIsShowMarket().equals(1)&&!isFinishing()){

            FragmentTransaction ft2 = getSupportFragmentManager().beginTransaction();
            MarketEstablishmentFragment market = MarketEstablishmentFragment.newInstance();
            market.setModel(detail.getMarket());
            ft2.add(R.id.superLayout, market);
            ft2.commitAllowingStateLoss();
        }

        if(detail.getIsShowJourney()==1&&detail.getCampaignJourney()!=null&&!isFinishing()){

            FragmentTransaction ft2 = getSupportFragmentManager().beginTransaction();
            JourneyListInEstablishmentFragment journey =  JourneyListInEstablishmentFragment.newInstance();
            journey.setAccredited(detail.getId_hash());
            // Both optional fragments go into the same container, market first, so when both apply
            // the journey list sits after the market.
            ft2.add(R.id.superLayout, journey);
            ft2.commitAllowingStateLoss();
        }


        final View boxDirection = findViewById(R.id.boxDirection);
        boxDirection.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Records the map click in analytics before opening the map.
                wynkAnalyticsService.sendWynkInfo(WynkBannerCode.ESTABLISHMENT_DETAIL, EventCodeEnum.CLICK);

                // Builds a geo URI with a labelled pin. Example: latitude "-23.5", longitude
                // "-46.6", name "Loja" and zoom 15 give
                // geo:-23.5,-46.6?q=-23.5%2C-46.6(Loja)&z=15, because Uri.encode escapes the comma
                // but keeps letters, digits and parentheses.
                String data = ""+detail.getLatitude()+","+detail.getLongitude();
                String info = "geo:"+data;
                String latLongInfo = info+"?q="+ Uri.encode(data+"("+detail.getName()+")");

                if ( detail.getZoom() != null){
                    latLongInfo += "&z="+detail.getZoom();
                }
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(latLongInfo ));


                // If no app can handle the geo URI the exception is swallowed and the click does
                // nothing.
                try{
                    startActivity(intent);
                }catch (Exception e){

                }
            }

        });


        // Without both coordinates the whole directions box is hidden, so its listener can never
        // fire.
        if ( StringUtils.isBlank(detail.getLatitude()) || StringUtils.isBlank(detail.getLongitude()) ){

            boxDirection.setVisibility(View.GONE);
        }


        // The weekday section is filled only when some ratio is above zero; once inside, every
        // entry is shown, including those with a zero ratio. Otherwise the whole section is
        // hidden.
        if (detail.getRatios() != null && detail.getRatios().length > 0 && isAnyValidRatio(detail.getRatios())){

            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, the same numbering
            // the branches below use for getWeekday.
            int currentDayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

            for( int i=0; i < detail.getRatios().length; i++  ){

                RatioInformationModel ratioInformationModel = detail.getRatios()[i];

                String wynkWord = "WYNK";
                try{
                    // Picks the plural label for counts above one: "3" gives "WYNKS" while "1" or
                    // "0" keeps "WYNK". A null or non-numeric value throws inside the try and
                    // keeps the singular.
                    if ( Integer.parseInt(ratioInformationModel.getWynks()) > 1 ){
                        wynkWord = "WYNKS";
                    }
                }catch (Exception e){

                }


                // Calling equals on the constant is null-safe, so an entry without a weekday
                // matches no branch and is skipped.
                if ( Integer.valueOf(1).equals(ratioInformationModel.getWeekday())){
                    findViewById(R.id.boxSundayRatioOnDetail).setVisibility(View.VISIBLE);

                    TextView txtSundayInfoRatioOnDetail = findViewById(R.id.txtSundayInfoRatioOnDetail);
                    TextView txtSundayInfoMoneyOnDetail = findViewById(R.id.txtSundayMoney);
                    TextView txtlblWynksSunday = findViewById(R.id.txtlblWynksSunday);

                    txtlblWynksSunday.setText(wynkWord);
                    txtSundayInfoRatioOnDetail.setText(ratioInformationModel.getWynks());
                    txtSundayInfoMoneyOnDetail.setText("A cada "+ratioInformationModel.getCurrencyValue());


                }else if ( Integer.valueOf(2).equals(ratioInformationModel.getWeekday())){
                    findViewById(R.id.boxMondayRatioOnDetail).setVisibility(View.VISIBLE);

                    TextView txtMondayInfoRatioOnDetail = findViewById(R.id.txtMondayInfoRatioOnDetail);
                    TextView txtMondayInfoMoneyOnDetail = findViewById(R.id.txtMondayMoney);
                    TextView txtlblWynksMonday = findViewById(R.id.txtlblWynksMonday);

                    txtlblWynksMonday.setText(wynkWord);
                    txtMondayInfoRatioOnDetail.setText(ratioInformationModel.getWynks());
                    txtMondayInfoMoneyOnDetail.setText("A cada "+ratioInformationModel.getCurrencyValue());


                }else if ( Integer.valueOf(3).equals(ratioInformationModel.getWeekday())){
                    findViewById(R.id.boxTuesdayRatioOnDetail).setVisibility(View.VISIBLE);

                    TextView txtTuesdayInfoRatioOnDetail = findViewById(R.id.txtTuesdayInfoRatioOnDetail);
                    TextView txtTuesdayInfoMoneyOnDetail = findViewById(R.id.txtTuesdayMoney);
                    TextView txtlblWynksTuesday = findViewById(R.id.txtlblWynksTuesday);

                    txtlblWynksTuesday.setText(wynkWord);
                    txtTuesdayInfoRatioOnDetail.setText(ratioInformationModel.getWynks());
                    txtTuesdayInfoMoneyOnDetail.setText("A cada "+ratioInformationModel.getCurrencyValue());

                }else if ( Integer.valueOf(4).equals(ratioInformationModel.getWeekday())){
                    findViewById(R.id.boxWednesdayRatioOnDetail).setVisibility(View.VISIBLE);

                    TextView txtWednesdayInfoRatioOnDetail = findViewById(R.id.txtWednesdayInfoRatioOnDetail);
                    TextView txtWednesdayInfoMoneyOnDetail = findViewById(R.id.txtWednesdayMoney);
                    TextView txtlblWynksWednesday = findViewById(R.id.txtlblWynksWednesday);

                    txtlblWynksWednesday.setText(wynkWord);
                    txtWednesdayInfoRatioOnDetail.setText(ratioInformationModel.getWynks());
                    txtWednesdayInfoMoneyOnDetail.setText("A cada "+ratioInformationModel.getCurrencyValue());

                }else if ( Integer.valueOf(5).equals(ratioInformationModel.getWeekday())){
                    // The Thursday, Friday and Saturday branches keep the box in a local so they
                    // can also record it as currentDay when its weekday is today.
                    View boxThursdayRatioOnDetail = findViewById(R.id.boxThursdayRatioOnDetail);
                    boxThursdayRatioOnDetail.setVisibility(View.VISIBLE);

                    TextView txtThursdayInfoRatioOnDetail = findViewById(R.id.txtThursdayInfoRatioOnDetail);
                    TextView txtThursdayInfoMoneyOnDetail = findViewById(R.id.txtThursdayMoney);
                    txtThursdayInfoRatioOnDetail.setText(ratioInformationModel.getWynks());

                    TextView txtlblWynksThursday = findViewById(R.id.txtlblWynksThursday);


                    txtlblWynksThursday.setText(wynkWord);
                    txtThursdayInfoMoneyOnDetail.setText("A cada "+ratioInformationModel.getCurrencyValue());


                    if ( ratioInformationModel.getWeekday().equals(currentDayOfWeek)){
                        currentDay = boxThursdayRatioOnDetail;
                    }

                }else if ( Integer.valueOf(6).equals(ratioInformationModel.getWeekday())){
                    View boxFridayRatioOnDetail = findViewById(R.id.boxFridayRatioOnDetail);
                    boxFridayRatioOnDetail.setVisibility(View.VISIBLE);

                    TextView txtFridayInfoRatioOnDetail = findViewById(R.id.txtFridayInfoRatioOnDetail);
                    TextView txtFridayOnDetail = findViewById(R.id.txtFridayMoney);
                    txtFridayInfoRatioOnDetail.setText(ratioInformationModel.getWynks());
                    TextView txtlblWynksFriday = findViewById(R.id.txtlblWynksFriday);


                    txtlblWynksFriday.setText(wynkWord);
                    txtFridayOnDetail.setText("A cada "+ratioInformationModel.getCurrencyValue());


                    if ( ratioInformationModel.getWeekday().equals(currentDayOfWeek)){
                        currentDay = boxFridayRatioOnDetail;
                    }
                }else if ( Integer.valueOf(7).equals(ratioInformationModel.getWeekday())){
                    View boxSaturdayRatioOnDetail = findViewById(R.id.boxSaturdayRatioOnDetail);
                    boxSaturdayRatioOnDetail.setVisibility(View.VISIBLE);

                    TextView txtSaturdayInfoRatioOnDetail = findViewById(R.id.txtSaturdayInfoRatioOnDetail);
                    TextView txtSaturdayOnDetail = findViewById(R.id.txtSaturdayMoney);
                    txtSaturdayInfoRatioOnDetail.setText(ratioInformationModel.getWynks());

                    TextView txtlblWynksSaturday = findViewById(R.id.txtlblWynksSaturday);

                    txtlblWynksSaturday.setText(wynkWord);
                    txtSaturdayOnDetail.setText("A cada "+ratioInformationModel.getCurrencyValue());

                    if ( ratioInformationModel.getWeekday().equals(currentDayOfWeek)){
                        currentDay = boxSaturdayRatioOnDetail;
                    }

                }

            }

        }else{
            // Hides the whole weekday ratio section when there are no ratios or none is above
            // zero.
            findViewById(R.id.weekDayRatiosOnDetail).setVisibility(View.GONE);
        }


        LinearLayout linearStatusHour = findViewById(R.id.linearStatusHour);
        LinearLayout linearListHour = findViewById(R.id.linearListHour);


        // A ready-made status text replaces the hours list; only without it is the list row shown.
        if ( detail.getStatusHours() != null  ){
            linearStatusHour.setVisibility(View.VISIBLE);
            linearListHour.setVisibility(View.GONE);

            TextView status = findViewById(R.id.Status);
            TextView statusDescription = findViewById(R.id.StatusDesc);

            status.setText(detail.getStatusHours());
            statusDescription.setText(detail.getStatusHoursDesc());

        }else{
            linearStatusHour.setVisibility(View.GONE);
            linearListHour.setVisibility(View.VISIBLE);

            // The list row opens the hours dialog only when there are hours, so openListProducts
            // never sees a null or empty array from here.
            if (( detail.getBusinessHours() != null && detail.getBusinessHours().length > 0 )){
                linearListHour.setOnClickListener( new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        openListProducts();
                    }

                });
            }
        }

        ImageView pagerEsatblishmentImages = findViewById(R.id.pagerEsatblishmentImages);


        // Shows the first gallery image when there is one, otherwise the single main image.
        if ( detail.getImages() != null && detail.getImages().length != 0){

            Picasso.get()
                    .load(detail.getImages()[0].getImage())
                    .into(pagerEsatblishmentImages);

        } else {
            Picasso.get()
                    .load(detail.getImage())
                    .into(pagerEsatblishmentImages);
        }



        final TextView establishmentNameOnDetail = findViewById(R.id.establishmentNameOnDetail);
        establishmentNameOnDetail.setText(detail.getName());

        icoFavoriteOnDetail = findViewById(R.id.icoFavoriteOnDetail);
        icoFavoriteOnDetail.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                loadingDialog.showLoading();
                // An isFavorite of 1 means it is already a favorite, so the click removes it; any
                // other value, null included, adds it. The loading dialog shown here is closed by
                // whichever listener answers.
                if ( Integer.valueOf(1).equals(detail.getIsFavorite())){
                    establishmentService.excludeFavorite(detail, onExcludeFavoriteOk, onFail);
                }else{
                    establishmentService.includeFavorite(detail, onIncludeFavoriteOk, onFail);
                }


            }

        });

        // Initial star icon: filled only when isFavorite is exactly 1.
        int resourceImageIcoFavorite = R.drawable.favorite;
        if ( Integer.valueOf(1).equals(detail.getIsFavorite())){
            resourceImageIcoFavorite = R.drawable.filled_star;
        }



        icoFavoriteOnDetail.setImageDrawable(getResources().getDrawable(resourceImageIcoFavorite));


        // The phone view is found and given a click handler only when there is a phone, so
        // callToEstablishment can always read establishmentPhone when it runs from that click.
        if ( StringUtils.isNotBlank(detail.getPhone()) ){

            establishmentPhone = findViewById(R.id.establishmentPhone);
            establishmentPhone.setText(detail.getPhone());
            establishmentPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callToEstablishment();
                }
            });
        }

        // Same pattern as the phone: the website view and its handler exist only when a website is
        // set.
        if ( StringUtils.isNotBlank(detail.getWebSite()) ){

            establishmentWebsite = findViewById(R.id.establishmentWebsite);
            establishmentWebsite.setText(detail.getWebSite());
            establishmentWebsite.setOnClickListener( new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    navigateToEstablishmentWebSite();
                }

            });
        }


        if ( StringUtils.isNotBlank(detail.getDescription()) ){

            TextView establishmentDescription = findViewById(R.id.establishmentDescription);
            establishmentDescription.setText(detail.getDescription());

        }else {
            findViewById(R.id.lblEstablishmentDescription).setVisibility(View.GONE);
        }

        if ( StringUtils.isNotBlank(detail.getProducts()) ){

            TextView establishmentProducts = findViewById(R.id.establishmentProducts);
            establishmentProducts.setText(detail.getProducts());

        }else {
            // With no products text the label, the value and the divider are all hidden together.
            findViewById(R.id.establishmentProducts).setVisibility(View.GONE);
            findViewById(R.id.lblEstablishmentProducts).setVisibility(View.GONE);
            findViewById(R.id.divEstablishmentProducts).setVisibility(View.GONE);
        }

        if ( StringUtils.isNotBlank(detail.getDifferential()) ){
            TextView establishmentOurDifferential = findViewById(R.id.establishmentOurDifferential);
            establishmentOurDifferential.setText(detail.getDifferential());
        }else {
            findViewById(R.id.lblEstablishmentOurDifferential).setVisibility(View.GONE);
            findViewById(R.id.establishmentOurDifferential).setVisibility(View.GONE);
            findViewById(R.id.divEstablishmentOurDifferential).setVisibility(View.GONE);
        }


        // Joins the non-blank parts with ", ". Example: street "Rua A", town "Centro", city "X",
        // district "SP", code "01000" give "Rua A, Centro, X, SP, 01000". City and district are
        // added only as a pair, so if either is blank both are left out.
        String address = "";
        if ( StringUtils.isNotBlank(detail.getStreet()) ){
            address += detail.getStreet();
            address += ", ";
        }

        if ( StringUtils.isNotBlank(detail.getTown()) ){
            address += detail.getTown();
            address += ", ";
        }

        if ( StringUtils.isNotBlank(detail.getCity()) && StringUtils.isNotBlank(detail.getDistrict())){
            address += detail.getCity();
            address += ", ";
            address += detail.getDistrict();
            address += ", ";
        }

        if ( StringUtils.isNotBlank(detail.getCode()) ){
            address += detail.getCode();
            address += ", ";
        }

        // drop the trailing ", "
        if ( address.length() >= 2 ){
            address = address.substring(0, address.length()-2);
        }


        // When every part is blank the address view keeps whatever text the layout gives it.
        if ( StringUtils.isNotBlank(address)){
            TextView establishmentAddress = findViewById(R.id.establishmentAddress);
            establishmentAddress.setText(address);
        }

        locationBroadcastReceiver = new LocationReceiver();
        // Listens for location broadcasts with this action at high priority. The receiver is
        // registered on the application context, so onDestroy must unregister it from that same
        // context.
        IntentFilter intentFilter = new IntentFilter("br.com.wynk.provider.LOCATION");
        intentFilter.setPriority(1000);

        // From Android 13 a runtime receiver must state whether it is exported; this one is
        // registered as exported so broadcasts from outside the app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            WynkApp.getInstance().getApplicationContext().registerReceiver(locationBroadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        }else {
            WynkApp.getInstance().getApplicationContext().registerReceiver(locationBroadcastReceiver, intentFilter);
        }

        // Each location received is turned into a distance and address summary for this
        // establishment.
        locationBroadcastReceiver.bindListener(new LocationListener() {

            @Override
            public void notify(WynkLocation location) {
                builInfoLocation(location);
            }

        });


    }

    /**
     * Opens a dialog listing the business hours; reached only from the hours row, which is wired
     * only when the array is not empty.
     */
    private void openListProducts() {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.layout_list_providers);

        ListView lv = dialog.findViewById(R.id.listValueProviders);
        EstablishmentBusinessHourAdapter adapter = new EstablishmentBusinessHourAdapter(this, detail.getBusinessHours());
        lv.setAdapter(adapter);
        lv.setClickable(false);
        lv.setScrollContainer(false);

        // A ListView inside a dialog would only take the height of its content area, so the height
        // is set to fit every row: each row is measured unconstrained and summed, then n rows add
        // n-1 dividers. Example: three rows of 40 px with a 1 px divider give 120 + 2 = 122 px.
        int totalHeight =0;

        // size the list to fit all its rows
        for (int i = 0; i < detail.getBusinessHours().length; i++) {

            View listItem = adapter.getView(i, null, lv);

            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = lv.getLayoutParams();
        params.height = totalHeight  + (lv.getDividerHeight() * (adapter.getCount() - 1));
        lv.setLayoutParams(params);
        lv.requestLayout();

        dialog.show();
        // Tapping any row closes the dialog.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Returns true at the first ratio above zero; a null or empty array, or all ratios at zero or
     * below, give false.
     */
    private Boolean isAnyValidRatio(RatioInformationModel[] ratios) {

        if ( ratios != null && ratios.length > 0 ){

            for ( RatioInformationModel ratioInformationModel : ratios ){
                if ( ratioInformationModel.getRatio() > 0 ){
                    return true;
                }
            }

        }

        return false;
    }

    /**
     * Without CALL_PHONE the call is not made; the permission is requested and
     * onRequestPermissionsResult calls this method again once it is granted.
     */
    private void callToEstablishment() {

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CALL_PHONE}, PERMISSIONS_PHONE);
            return;
        }

        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // The number comes from the text shown on screen, passed through FormatUtil before it
        // becomes a tel: URI.
        String phone = FormatUtil.toPhoneNumber(establishmentPhone.getText().toString());
        callIntent.setData(Uri.parse("tel:" + phone ));
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(callIntent);
    }

    private void navigateToEstablishmentWebSite() {
        final String description = establishmentWebsite.getText().toString();
        Intent intent = new Intent( Intent.ACTION_VIEW );
        try {
            if ( !description.contains("http://") && !description.contains("https://")) {
                intent.setData(Uri.parse("http://" + description));
                startActivity(intent);
            }else{
                intent.setData(Uri.parse(description));
                startActivity(intent);
            }
        }catch (ActivityNotFoundException e){
            WynkCustomDialog dialog = new WynkCustomDialog(this);
            dialog.setMessage("Desculpe, ocorreu um erro ao acessar o site do estabelecimento.");
            dialog.show();
        }
    }

    /**
     * Null-guarded because the icon is only found in create.
     */
    private void lightsIcoFavorite() {
        if ( icoFavoriteOnDetail != null ){
            icoFavoriteOnDetail.setImageDrawable(getResources().getDrawable(R.drawable.filled_star));
        }
    }

    private void obfuscateIcoFavorite() {
        if ( icoFavoriteOnDetail != null ){
            icoFavoriteOnDetail.setImageDrawable(getResources().getDrawable(R.drawable.favorite));
        }
    }

    /**
     * The flag is changed only after the server confirms, so the next click sends the exclude
     * request; a failure leaves both flag and icon unchanged.
     */
    Response.Listener onIncludeFavoriteOk = new Response.Listener<String>() {

        @Override
        public void onResponse(String response) {
            detail.setIsFavorite(1);
            lightsIcoFavorite();
            closeLoading();
        }
    };

    /**
     * Counterpart of onIncludeFavoriteOk: clears the flag to 0 and shows the empty star.
     */
    Response.Listener onExcludeFavoriteOk = new Response.Listener<String>() {

        @Override
        public void onResponse(String response) {
            detail.setIsFavorite(0);
            obfuscateIcoFavorite();
            closeLoading();
        }
    };


    /**
     * Loads the path with Picasso, using the default drawable when the path is blank or when
     * starting the load throws.
     */
    private void renderImage(String caminhoImagem, ImageView view, int defaultImageId  ){

        try {
            if ( StringUtils.isNotBlank(caminhoImagem) ){


                Picasso.get()
                        .load(caminhoImagem)
                        .into(view);


            }else{

                Picasso.get()
                        .load(defaultImageId)
                        .into(view);

            }
        }catch (Exception e){

            Picasso.get()
                    .load(defaultImageId)
                    .into(view);


        }



    }


    /**
     * Shared by include and exclude: closes the loading dialog and shows a generic error; detail
     * is not touched.
     */
    Response.ErrorListener onFail =  new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError error) {
            closeLoading();
            WynkCustomDialog dialog = new WynkCustomDialog(EstablishmenDetailActivity.this);
            dialog.setMessage("Desculpe, ocorreu um erro ao executar a operação.");
            dialog.show();
        }

    };

    /**
     * Builds the summary from the location, the short address and the coordinates; any exception
     * while building or showing it is swallowed, so the screen keeps its previous text.
     */
    private void builInfoLocation(WynkLocation location) {

        if ( location != null && detail != null){
            try{

                String resumeLocation = LocationUtil.builInfoLocation(location, detail.getAddressResume(),
                        detail.getLatitude(), detail.getLongitude());


                txtEstablishmentAddressResumeOnDetail.setText(resumeLocation);

            }catch (Exception e){

            }
        }

    }

    /**
     * Safe to call more than once or before the dialog exists because of the null check.
     */
    private void closeLoading() {

        if (loadingDialog != null) {
            loadingDialog.closeLoading();
        }

    }


    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, which onCreate always registered, and unregisters the
        // receiver only if create ran and registered it.
        if (establishmentImagePagerAdapter != null) establishmentImagePagerAdapter.recycleImages();
        EventBus.getDefault().unregister(this);
        if (locationBroadcastReceiver != null) WynkApp.getInstance().getApplicationContext().unregisterReceiver(locationBroadcastReceiver);
        super.onDestroy();
    }

    /**
     * View positions exist only after layout, so the scroll to today's box is done here instead of
     * in create; it runs again each time the window regains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (currentDay != null) {
            HorizontalScrollView hsv = findViewById(R.id.hScrollView);
            // Scrolls so that today's box starts at the left edge of the horizontal list.
            hsv.scrollTo(currentDay.getLeft(), currentDay.getTop());
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSIONS_PHONE: {
                // Retries the call only when the phone permission was granted; on denial nothing
                // happens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callToEstablishment();
                }
            }
        }


    }

}
