/*
 * Drives a live lottery view for one campaign parsed from the "CAMPAIGN" argument. onCreateView
 * requests the customer's coupons, shows the campaign media in a WebView, subscribes to two
 * Firebase Realtime Database paths and builds one empty slot per drawn digit. Each change at the
 * numbers path stores the drawn string in the model, collapses coupons whose code does not end
 * with it and redraws the digit slots; the possible-winners path only updates a counter. Coupon
 * responses and Firebase updates can arrive in either order, so both paths end in
 * updateCouponsList, which works from whatever coupon views and numbers exist at that moment.
 * onDestroy removes both listeners.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.components.custom.fragment.WynkLotteryAudienceFragment;
import com.sybevo.wynk.components.custom.view.CouponItem;
import com.sybevo.wynk.components.custom.view.SorteioItem;
import com.sybevo.wynk.enums.EnvironmentEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.model.CouponModel;
import com.sybevo.wynk.model.CustomerCouponModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.services.api.CouponsService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CampaingInLotteryFragment extends WynkLotteryAudienceFragment {

    private PromotionCampainModel model;
    private View root;
    private CouponsService couponsService;
    private List<CouponModel> coupons;
    private FlowLayout listCoupons;
    private List<CouponItem> couponsViews;

    private LinearLayout llDezenas;
    private List<SorteioItem> dezenasViews;
    private TextView txtNoMoreChances;
    private TextView txtOthersCoupons;


    /**
     * Kept so onDestroy can remove the listeners from the same references they were added to.
     */
    private DatabaseReference firebaseNumbersReference;
    private DatabaseReference firebasePossibleWinnersReference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_promotion_campain_in_lottery, container, false);
        couponsService = new CouponsService();
        // The campaign JSON is read under "CAMPAIGN" here, a different key from the one the
        // details fragment reads.
        model = new Gson().fromJson(getArguments().getString("CAMPAIGN"), PromotionCampainModel.class);

        listCoupons = root.findViewById(R.id.listCoupons);
        llDezenas = root.findViewById(R.id.llDezenas);
        txtNoMoreChances = root.findViewById(R.id.txtNoMoreChances);
        txtOthersCoupons = root.findViewById(R.id.txtOthersCoupons);
        txtNoMoreChances.setVisibility(View.GONE);

        fillCouponsList();
        initializeRenderMedia();
        initializeFirebaseNumbersListener();
        initializeFirebasePossibleWinnersListener();
        initializeLotteryNumbers();
        return root;

    }

    /**
     * Chooses the path prefix from the stored environment: TI gives "ti/wynk/", HOMOL gives
     * "h/wynk/", and any other value gives "wynk/". For example, under HOMOL the numbers path for
     * campaign id 7 is "h/wynk/promotion/7/numbers".
     */
    private String baseUrl() {
        String environmentName = SharedPreferencesUtil.getEnvironment().type;
        String environment = "wynk/";
        if (environmentName.equals(EnvironmentEnum.TI.type)) environment = "ti/wynk/";
        else if (environmentName.equals(EnvironmentEnum.HOMOL.type))
            environment = "h/wynk/";
        return environment;
    }

    /**
     * Held in a field so the same instance is passed to both addValueEventListener and
     * removeEventListener.
     */
    private ValueEventListener numbersEventListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // A null or empty value is stored as "", which updateCouponsList treats as no filter,
            // so every coupon is shown and the slots are left blank.
            if (dataSnapshot.getValue() != null && dataSnapshot.getValue().toString().length() > 0) {
                model.setNumbers(dataSnapshot.getValue().toString());
                updateCouponsList();
            } else {
                model.setNumbers("");
                updateCouponsList();
            }

            // Slots are redrawn on every change, including when the value is cleared.
            updateLoterryNumbers();
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
        }
    };

    private ValueEventListener possibleWinnersEventListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // Shows "0" when the path has no value or an empty one; otherwise it shows the stored
            // value's string form.
            String possibleWinners = "0";
            if (dataSnapshot.getValue() != null && dataSnapshot.getValue().toString().length() > 0) {
                possibleWinners = dataSnapshot.getValue().toString();
            }
            txtOthersCoupons.setText(possibleWinners);
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
        }
    };

    /**
     * Creates one square slot per digit, using getLotteryCouponSize or 5 when that is null.
     * updateLoterryNumbers applies the same fallback, and the two must agree for its indexes to
     * match this list.
     */
    private void initializeLotteryNumbers() {
        dezenasViews = new ArrayList<>();
        Integer maxDezenas = this.model.getLotteryCouponSize();
        if (maxDezenas == null) {
            maxDezenas = 5;
        }
        for (int i = 0; i < maxDezenas; i++) {
            SorteioItem item = (SorteioItem) this.getLayoutInflater().inflate(R.layout.layout_list_sorteio, null);
            item.setNumber("");
            LinearLayout.LayoutParams paramsLinear = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsLinear.setMargins(5, 5, 5, 5);
            item.setPadding(10, 10, 10, 10);
            // Converts 30dp to pixels for this device, then sets the height equal to the width so
            // the slot is square; the margins and padding above are raw pixels.
            paramsLinear.width = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, this.getResources().getDisplayMetrics()));
            paramsLinear.height = paramsLinear.width;
            item.setLayoutParams(paramsLinear);
            this.llDezenas.addView(item);
            dezenasViews.add(item);
        }
    }

    private void initializeFirebasePossibleWinnersListener() {
        firebasePossibleWinnersReference = FirebaseDatabase.getInstance().getReference().child(baseUrl() + "promotion/" + model.getId() + "/possibleWinners");
        firebasePossibleWinnersReference.addValueEventListener(this.possibleWinnersEventListener);
    }

    private void initializeFirebaseNumbersListener() {
        firebaseNumbersReference = FirebaseDatabase.getInstance().getReference().child(baseUrl() + "promotion/" + model.getId() + "/numbers");
        firebaseNumbersReference.addValueEventListener(this.numbersEventListener);
    }

    /**
     * Right-aligns the drawn digits by reversing the string and writing it from the last slot
     * leftward. For example, with 5 slots and numbers "483", the reversed "384" puts '3' in slot
     * 4, '8' in slot 3 and '4' in slot 2, leaving slots 0 and 1 blank. The string must not have
     * more characters than there are slots.
     */
    private void updateLoterryNumbers() {
        // All slots are blanked first so digits from a longer earlier string do not remain.
        clearLotteryNumbers();
        Integer maxDezenas = this.model.getLotteryCouponSize() != null ? this.model.getLotteryCouponSize() : 5;
        if (model.getNumbers() != null) {
            String value = new StringBuffer(model.getNumbers()).reverse().toString();
            int max = maxDezenas - 1;
            for (char c : value.toCharArray()) {
                dezenasViews.get(max).setNumber(String.valueOf(c));
                max -= 1;
            }
        }
    }

    private void clearLotteryNumbers() {
        for (int i = 0; i < dezenasViews.size(); i++) {
            dezenasViews.get(i).setNumber("");
        }
    }

    /**
     * Embeds the lottery media URL as an img element that fills a zero-margin page, so the WebView
     * shows it as an image.
     */
    private void initializeRenderMedia() {
        String htmlText = "<html style=\"margin: 0;\">\n" +
                "    <body style=\"margin: 0;\">\n" +
                "    <img src=" + model.getLotteryVideo() + " style=\"width: 100%; height: 100%\" />\n" +
                "    </body>\n" +
                "    </html>";
        WebView mediaWebView = root.findViewById(R.id.mediaLottery);
        // 0x000000 has zero alpha, so the WebView background is transparent.
        mediaWebView.setBackgroundColor(0x000000);
        mediaWebView.loadDataWithBaseURL("", htmlText, "text/html", "UTF-8", "");
    }

    private void initializePlayer() {
        YouTubePlayerSupportFragment playerFragment = YouTubePlayerSupportFragment.newInstance();
        this.getChildFragmentManager().beginTransaction().add(R.id.youtube_video, playerFragment).commit();

        playerFragment.initialize(
                WynkApp.getGoogleApiKey(), new YouTubePlayer.OnInitializedListener() {

                    @Override
                    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                        if (!wasRestored) {
                            player.setShowFullscreenButton(false);
                            player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                            player.pause();
                        }
                    }

                    @Override
                    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
                        String errorMessage = errorReason.toString();

                        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                        Log.d("errorMessage:", errorMessage);
                    }
                });
    }

    /**
     * Requests the customer's coupons for this campaign hash and copies the id hash, contemplated
     * flag and code into CouponModel objects before the views are built. Errors are ignored, which
     * leaves no coupon views. Inside the listener the local model variable shadows the campaign
     * field.
     */
    private void fillCouponsList() {
        couponsService.getByCampaign(this.model.getId_hash(), new Response.Listener<CustomerCouponModel[]>() {
            @Override
            public void onResponse(CustomerCouponModel[] response) {
                coupons = new ArrayList<>();
                CouponModel model;
                for (CustomerCouponModel modelBack : response) {
                    model = new CouponModel();
                    model.setId_hash(modelBack.getId_hash());
                    model.setContemplated(modelBack.getContemplated());
                    model.setCode(modelBack.getCode());
                    coupons.add(model);
                }
                generateCouponsList();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    private void generateCouponsList() {
        // The response arrives asynchronously, so views are built only while the activity exists
        // and is not finishing.
        if(getActivity() != null && !getActivity().isFinishing()) {
            listCoupons.removeAllViews();
            couponsViews = new ArrayList<>();
            for (CouponModel coupon : coupons) {
                String couponCode = coupon.getCode();
                CouponItem item = (CouponItem) this.getLayoutInflater().inflate(R.layout.layout_list_coupons, null);
                // A null contemplated flag counts as false.
                if (coupon.getContemplated() != null && coupon.getContemplated()) {
                    item.setNumberSelected(true);
                }
                item.setModel(coupon);
                FlowLayout.LayoutParams paramsLinear = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                paramsLinear.setMargins(10, 10, 5, 10);
                item.setLayoutParams(paramsLinear);
                listCoupons.addView(item);
                couponsViews.add(item);
            }
            if (couponsViews.size() == 0) {
                txtNoMoreChances.setVisibility(View.VISIBLE);
            } else {
                txtNoMoreChances.setVisibility(View.GONE);
            }
            // Applies the current drawn-number filter to the new views, because numbers may have
            // arrived before the coupons.
            updateCouponsList();
        }
    }

    /**
     * Keeps coupons whose code ends with the drawn number string and collapses the rest; with no
     * number, all coupons are kept. For example, with numbers "27", "10427" stays and "10431"
     * shrinks away. Kept items get a WRAP_CONTENT width back, which undoes an earlier collapse.
     * The no-more-chances text appears when no coupon remains. Nothing happens until the coupon
     * views exist.
     */
    private void updateCouponsList() {
        if (couponsViews != null) {
            String number = model.getNumbers();
            boolean visibleCount = false;
            for (CouponItem item : couponsViews) {
                if (number != null && number.length() > 0 && !item.getModel().getCode().endsWith(number)) {
                    collapse(item);
                } else {
                    item.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    item.setVisibility(View.VISIBLE);
                    visibleCount = true;
                }
            }
            if (visibleCount) {
                txtNoMoreChances.setVisibility(View.GONE);
            } else {
                txtNoMoreChances.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shrinks the view's width linearly over 3000 ms from its measured width, then hides it. For
     * example, 200 px at interpolatedTime 0.25 gives 200 - 50 = 150 px. willChangeBounds returning
     * true tells the animation system that the view's layout changes.
     */
    public static void collapse(final View v) {
        final int initialWidth = v.getMeasuredWidth();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the end the view becomes GONE rather than zero-width, so it takes no space in
                // the FlowLayout.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().width = initialWidth - (int) (initialWidth * interpolatedTime);
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(3000);
        v.startAnimation(a);
    }

    public void onPause() {
        super.onPause();
    }

    @Override
    protected WynkBannerCode getScreen() {
        return WynkBannerCode.LOTTERY_IN_LOTTERY;
    }

    /**
     * Gives the base class the campaign hash; this requires the model to have been parsed in
     * onCreateView.
     */
    @Override
    protected String getCampaignHash() {
        return this.model.getId_hash();
    }

    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops numbers and possible-winners callbacks from reaching this fragment once it is destroyed.
        firebaseNumbersReference.removeEventListener(numbersEventListener);
        firebasePossibleWinnersReference.removeEventListener(possibleWinnersEventListener);
        super.onDestroy();
    }

    @Override
    public String getName() {
        return "Loteria";
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
