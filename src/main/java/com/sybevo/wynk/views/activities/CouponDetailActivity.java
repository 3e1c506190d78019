/*
 * Shows the details of one coupon summary (ResumeCouponModel): campaign title and subtitle, prize
 * text, draw date, invoice amount and one tile per coupon number. onCreate decides where the
 * summary comes from. On the direct paths it passes the summary straight to createBaseView; on the
 * server paths a response listener does so once the reply arrives. createBaseView stores the
 * summary in the model field, reports it as viewed, fills the views and then builds one of two
 * layouts depending on the IS_REALIZED extra. The loading dialog opened in onCreate is closed by
 * createBaseView or by the campaign listeners.
 */
package com.sybevo.wynk.views.activities;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.CouponItem;
import com.sybevo.wynk.components.custom.view.SorteioItem;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.enums.PlaceGroupTypeEnum;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.model.CouponModel;
import com.sybevo.wynk.model.PlaceGroupModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.model.ResumeCouponModel;
import com.sybevo.wynk.model.ShoppingModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.CouponsService;
import com.sybevo.wynk.utils.FormatUtil;
import com.wefika.flowlayout.FlowLayout;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CouponDetailActivity extends AppCompatActivity {
    private LoadingDialog loadingDialog;
    /**
     * Campaign the screen belongs to: parsed from the CAMPAING extra, or built in onCreate only to
     * carry colors; the success listener matches its id against each fetched summary.
     */
    private PromotionCampainModel campainModel;
    /**
     * Summary currently shown; it stays null until createBaseView runs, and the helper methods
     * below read it.
     */
    private ResumeCouponModel model;
    private CouponsService service;
    /**
     * Handed to the top bar so its back action closes the screen, the same as onBackPressed.
     */
    private OnClickTopBackListener listener = new OnClickTopBackListener() {
        @Override
        public void onEvent() {
            CouponDetailActivity.this.finish();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_detail);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));

        String campain = getIntent().getStringExtra("CAMPAING");
        loadingDialog = new LoadingDialog(this);
        service = new CouponsService();
        // The dialog stays open until createBaseView or one of the campaign listeners closes it.
        loadingDialog.showLoading();
        // The screen has three sources, tried in order: a campaign in the "CAMPAING" extra, which
        // is fetched from the server; a WynkNavigateModel in "ACTION" whose data already holds the
        // coupon, or whose id is fetched; otherwise a coupon JSON in "MODEL".
        if(campain == null) {
            WynkNavigateModel navigateModel =  new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);

            if(navigateModel != null && navigateModel.data != null) {
                ResumeCouponModel setCoupon = new Gson().fromJson(navigateModel.data, ResumeCouponModel.class);
                createBaseView(setCoupon);
            }
            else if(navigateModel != null && navigateModel.id != null)
                service.get(navigateModel.id, new Response.Listener<ResumeCouponModel>() {
                    @Override
                    public void onResponse(ResumeCouponModel response) {
                        createBaseView(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
            else {
                String modelString = getIntent().getStringExtra("MODEL");
                ResumeCouponModel setCoupon = new Gson().fromJson(modelString, ResumeCouponModel.class);
                createBaseView(setCoupon);
            }
        } else {
            // A separate CouponsService instance is created for the campaign lookups; both
            // requests report to the shared sucess and errorListener fields.
            CouponsService service = new CouponsService();
            campainModel = new Gson().fromJson(campain, PromotionCampainModel.class);

            // Without a shopping or shopping hash, all enabled coupon summaries are requested;
            // otherwise the request is narrowed to a SHOPPING place group with that hash, and the
            // listener then keeps only entries of this campaign.
            if (campainModel.getShopping() == null || campainModel.getShopping().getId_hash() == null)
                service.getEnable(sucess, errorListener);
            else {
                PlaceGroupModel typeash = new PlaceGroupModel();
                typeash.setType(PlaceGroupTypeEnum.SHOPPING);
                typeash.setId_hash(campainModel.getShopping().getId_hash());
                service.getByPlaceGroup(typeash, sucess, errorListener);
            }

        }
        // Runs only when no campaign was given and createBaseView has already run synchronously,
        // that is on the ACTION data path or the MODEL path; on the fetched-by-id path model is
        // still null here, so the block is skipped.
        if(campainModel == null && model != null) {
            campainModel = new PromotionCampainModel();

            // The shopping colors win and the chain colors are the fallback, the same choice
            // createBaseView makes.
            String color = model.getShoppingColor() == null ? model.getChainColor() : model.getShoppingColor();
            String textColor = model.getShoppingTextColor() == null ? model.getChainTextColor() : model.getShoppingTextColor();

            ShoppingModel shopping = new ShoppingModel();
            shopping.setBackgroundColor(color);
            shopping.setTextColor(textColor);
            campainModel.setShopping(shopping);
        }
        // The top bar is configured on every path, whether or not the coupon data has arrived yet.
        TopBarConfig config = FactoryTopBarConfig.createConfig("Cupons", listener);
        TopBar topBar = findViewById(R.id.topBar);
        topBar.config(config);
    }

    /**
     * Shared end point of every loading path, which is why it closes the loading dialog and
     * reveals viewRoot; any later call adds more tiles to the same FlowLayout.
     */
    private void createBaseView(ResumeCouponModel setCoupon) {
        loadingDialog.closeLoading();
        View viewRoot = findViewById(R.id.viewRoot);
        TextView txtGift = findViewById(R.id.txtGift);
        TextView txtPromotion = findViewById(R.id.txtPromotion);
        TextView txtSorteio = findViewById(R.id.txtSorteio);
        TextView txtQtdCoupons = findViewById(R.id.txtQtdCoupons);
        FlowLayout listCoupons = findViewById(R.id.listCoupons);
        TextView txtTitlePromotion = findViewById(R.id.txtTitlePromotion);
        TextView txtSubtitlePromotion = findViewById(R.id.txtSubtitlePromotion);
        TextView txtAmountInvoice = findViewById(R.id.txtamountInvoice);
        viewRoot.setVisibility(View.VISIBLE);

        model = setCoupon;
        // Marks the summary as viewed on the server; on success a RefreshBadgesEvent is posted so
        // subscribers can refresh their counters, while the error callback only reads the network
        // time and leaves the screen unchanged.
        service.visualized(model, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                EventBus.getDefault().post(new RefreshBadgesEvent());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.getNetworkTimeMs();
            }
        });

        String color = this.model.getShoppingColor() == null ? model.getChainColor() : model.getShoppingColor();
        String textColor = this.model.getShoppingTextColor() == null ? model.getChainTextColor() : model.getShoppingTextColor();

        boolean existColor = StringUtils.isNotBlank(color);
        boolean existTextColor = StringUtils.isNotBlank(textColor);

        Locale locale = new Locale("pt", "BR");
        DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        // The draw timestamp is parsed with its millisecond and offset pattern into a
        // LocalDateTime and rewritten as day/month/year for display.
        String lottery = LocalDateTime.parse(model.getLottery(), format).toString("dd/MM/yyyy", locale);

        txtSorteio.setText(lottery);
        txtPromotion.setText(this.model.getCampaignTitle());
        txtGift.setText(this.model.getLotteryGifts());
        // The count shown is the array length, and the same array drives the tile loop below.
        txtQtdCoupons.setText(String.valueOf(this.model.getCoupons().length));

        if (textColor != null)
            try {
                // The color is stored without the leading hash, so one is prepended: "FF0000"
                // becomes "#FF0000", opaque red. Any parse failure is swallowed and the titles
                // keep their layout colors.
                Integer integerReal = Color.parseColor("#" + textColor);
                txtTitlePromotion.setTextColor(integerReal);
                txtSubtitlePromotion.setTextColor(integerReal);
            } catch (Exception e) {}

        txtTitlePromotion.setText(this.model.getCampaignTitle());
        txtSubtitlePromotion.setText(this.model.getCampaignSubtitle());
        if(model.getAmountInvoice() != null)
            txtAmountInvoice.setText(FormatUtil.numberToCurrency(model.getAmountInvoice()));

        // A true IS_REALIZED extra selects createUnrealizedView (image header, result sections
        // hidden); false or absent selects createRealizedView (drawn numbers).
        if(getIntent().getBooleanExtra("IS_REALIZED", false))
                createUnrealizedView();
        else
            createRealizedView();

        CouponModel[] coupons = model.getCoupons();

        for (CouponModel couponModel : coupons) {
            CouponItem view = (CouponItem) getLayoutInflater().inflate(R.layout.layout_list_coupons, null);

            // Contemplated coupons are drawn as selected; a null flag counts as not contemplated.
            if(couponModel.getContemplated() != null && couponModel.getContemplated())
                view.setNumberSelected(true);

            view.setModel(couponModel);
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                    FlowLayout.LayoutParams.WRAP_CONTENT,
                    FlowLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so these gaps do not scale with screen density.
            params.setMargins(10,10,5,10);
            view.setLayoutParams(params);
            listCoupons.addView(view);
        }
    }

    /**
     * Loads the summary image into the header with Picasso and hides both result sections; model
     * must already be set by createBaseView.
     */
    private void createUnrealizedView() {
        View vwShowResult = findViewById(R.id.viewResult);
        View vwShow = findViewById(R.id.viewShowResult);
        ImageView image = findViewById(R.id.imageTitle);
        Picasso.get().load(model.getImage()).into(image);

        vwShowResult.setVisibility(View.GONE);
        vwShow.setVisibility(View.GONE);
    }

    /**
     * Hides the promotion title, image and banner, then lays out the drawn numbers, one square
     * tile per character.
     */
    private void createRealizedView() {
        View vwBanner = findViewById(R.id.viewBanner);
        View vwCotemplated = findViewById(R.id.txtContemplated);
        View vw = findViewById(R.id.viewPromotionTitle);
        ImageView image = findViewById(R.id.imageTitle);
        LinearLayout vlSorteio = findViewById(R.id.vlSorteio);
        View vwShow = findViewById(R.id.viewShowResult);


        vw.setVisibility(View.GONE);
        image.setVisibility(View.GONE);
        vwBanner.setVisibility(View.GONE);
        if(model.getNumbers() != null){
            // Each character becomes its own tile, so "12345" yields five tiles reading 1, 2, 3, 4
            // and 5; a null string adds no tiles.
            char[] c = model.getNumbers().toCharArray();
            for (char cValue : c) {
                SorteioItem view = (SorteioItem) getLayoutInflater().inflate(R.layout.layout_list_sorteio, null);

                view.setNumber(String.valueOf(cValue));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(5,5,5,5);
                view.setPadding(10, 10, 10, 10);

                float heightWidth = (float)50;
                Resources resources = this.getResources();
                DisplayMetrics metrics = resources.getDisplayMetrics();
                // Converts 50 dp to pixels for the current density, e.g. 100 px at density 2.0;
                // height is then set equal to width so every tile is square.
                heightWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightWidth, metrics);
                params.width = (int) heightWidth;
                params.height = params.width;
                view.setLayoutParams(params);
                vlSorteio.addView(view);
            }
        }

        // The contemplated label and the result section stay visible only if at least one coupon
        // is contemplated.
        if(!isContemplated()) {
            vwCotemplated.setVisibility(View.GONE);
            vwShow.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the campaign lookups: it closes the dialog, then sends each summary whose campaign
     * equals campainModel's id to createBaseView. With several matches all their coupons are added
     * to the same list; with none, viewRoot is never revealed.
     */
    private Response.Listener<ResumeCouponModel[]> sucess = new Response.Listener<ResumeCouponModel[]>() {
        @Override
        public void onResponse(ResumeCouponModel[] response) {
            loadingDialog.closeLoading();

            for (ResumeCouponModel couponModel : response) {
                if(campainModel.getId().equals(couponModel.getCampaign())) {
                    createBaseView(couponModel);
                }
            }
        }
    };

    /**
     * Only closes the dialog, so after a failed campaign lookup the screen stays without coupon
     * data.
     */
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loadingDialog.closeLoading();
        }
    };
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Returns true at the first coupon whose flag is TRUE; null flags and an empty array give
     * false.
     */
    private boolean isContemplated() {
        for (CouponModel couponModel : model.getCoupons()) {
            if(couponModel.getContemplated() != null && couponModel.getContemplated())
                return true;
        }
        return false;
    }
}
