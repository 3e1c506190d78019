/*
 * Shows the detail of one shopping promotion handed over by the caller and lets the user move on
 * to PromotionExtractActivity. onCreate reads a serialized ShoppingPromotionModel from a nested
 * bundle and two color strings from the top-level extras, then fills the title, subtitle,
 * remaining time, validity text, HTML body and image. A CountDownTimer is started only when less
 * than a day remains, and it is kept in a field so onDestroy can cancel it. Pressing the button
 * forwards the same model and color strings, unchanged and under the same keys.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.model.ShoppingPromotionModel;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.StringUtil;

import org.apache.commons.lang3.StringUtils;

public class ShoppingPromotionActivity extends WynkAppCompatActivity {

    /**
     * Tick interval of the countdown in milliseconds, so the remaining-time text refreshes once a
     * second.
     */
    public static final int ONE_SECOND = 1000;

    /**
     * Kept so onDestroy can stop it; stays null when the promotion has a day or more left.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));
        setContentView(R.layout.activity_shopping_promotion);

        final Intent intent = getIntent();
        // The model travels inside a nested Bundle stored under the same key it is read from; if
        // the caller omits that bundle, the get call below throws a NullPointerException.
        final Bundle extra = intent.getBundleExtra("PROMOTION-MODEL-KEY");

        final ShoppingPromotionModel model = (ShoppingPromotionModel) extra.get("PROMOTION-MODEL-KEY");

        final Bundle bundle = getIntent().getExtras();
        // Colors come from the top-level extras, not the nested bundle. The header color must be
        // bare hex digits because "#" is prepended below, and parseColor throws on a value it
        // cannot parse.
        final String shoppingColor = bundle.getString("shopping-color");
        final String shoppingTextColor = bundle.getString("shopping-text color");

        findViewById(R.id.boxOnBackPromotionShopping).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });

        findViewById(R.id.boxHeaderOnBackPromotionShopping).setBackgroundColor(Color.parseColor("#" + shoppingColor));

        final TextView txtTitleOnPromotionShopping = (TextView) findViewById(R.id.txtTitleOnPromotionShopping);
        txtTitleOnPromotionShopping.setText(model.getTitle());

        final TextView txtSubtitleOnPromotionShopping = (TextView) findViewById(R.id.txtSubtitleOnPromotionShopping);
        txtSubtitleOnPromotionShopping.setText(model.getSubtitle());

        // Countdown
        final TextView txtTimeLeft = findViewById(R.id.txtTimeLeftOnPormotionShopping);
        // 86400 seconds is one day. Below it a live timer runs, e.g. 3600 seconds becomes a
        // 3,600,000 ms timer ticking each second. At or above it the remaining time is shown once
        // as static text.
        if (model.getCountDownTimeEnd().intValue() < 86400 ) {

            countDownTimer = new CountDownTimer(model.getCountDownTimeEnd().intValue() * 1000, ONE_SECOND) {
                @Override
                public void onTick(final long l) {
                    // onTick receives the remaining milliseconds; dividing by 1000 gives the
                    // seconds that the formatter takes.
                    txtTimeLeft.setText(FormatUtil.secondsToDaysOrHourMinutSecond(l / 1000));
                }

                @Override
                public void onFinish() {
                    txtTimeLeft.setText("00:00:00");
                }
            }.start();

        } else {
            txtTimeLeft.setText(FormatUtil.secondsToDaysOrHourMinutSecond(model.getCountDownTimeEnd().longValue()));
        }

        final String dateEnd = FormatUtil.formatDate(model.getEnd(), "dd.MM.yyyy");
        final TextView txtValidatePromotionShopping = (TextView) findViewById(R.id.txtValidatePromotionShopping);
        // Formats the full remaining time again, whichever branch ran above, only to choose which
        // validity message to build.
        final String countDownTimeEnd = FormatUtil.secondsToDaysOrHourMinutSecond(model.getCountDownTimeEnd().longValue());
        String  mensage = "";
        // When the formatted time contains "dia", the remaining time is appended to the end date.
        // Otherwise the end's time of day is appended after " as ", as HH:mm:ss.
        if (countDownTimeEnd.contains("dia")) {
            mensage = dateEnd + " Termina em " + countDownTimeEnd;
        } else {
            mensage = dateEnd  + " as " + FormatUtil.formatDate(model.getEnd(), "HH:mm:ss");
        }
        txtValidatePromotionShopping.setText(mensage);

        final TextView txtHtmlTextOnPromotionShopping = (TextView) findViewById(R.id.txtHtmlTextOnPromotionShopping);

        // On API 24 and later the flags overload of Html.fromHtml is used; older versions go
        // through StringUtil.FormatHtmlText instead.
        if(Build.VERSION.SDK_INT >= 24) {
            txtHtmlTextOnPromotionShopping.setText(Html.fromHtml(model.getText(), 63));
        } else {
            txtHtmlTextOnPromotionShopping.setText(StringUtil.FormatHtmlText(model.getText()));
        }

        final Button btnOnPromotionShopping = (Button) findViewById(R.id.btnOnPromotionShopping);
        btnOnPromotionShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                navigateUploadNotes(model, shoppingColor, shoppingTextColor);
            }
        });

        // Img
        final ImageView imgOnPromotionShopping = (ImageView) findViewById(R.id.imgOnPromotionShopping);
        renderImage(model.getImage(), imgOnPromotionShopping, R.drawable.ico_accredited);
    }

    /**
     * Rebuilds the same extras layout this activity reads, with the model in a nested Bundle under
     * PROMOTION-MODEL-KEY and the colors at top level, so PromotionExtractActivity gets them under
     * identical keys. This activity stays on the back stack.
     */
    private void navigateUploadNotes(final ShoppingPromotionModel model, final String shoppingColor, final String shoppingTextColor) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("PROMOTION-MODEL-KEY", model);
        final Intent intent = new Intent(this, PromotionExtractActivity.class);
        intent.putExtra("PROMOTION-MODEL-KEY", bundle);
        intent.putExtra("shopping-color", shoppingColor);
        intent.putExtra("shopping-text color", shoppingTextColor);
        startActivity(intent);
    }

    /**
     * Loads from url when it is not blank and from the given drawable otherwise; an exception
     * thrown while starting the load also falls back to the drawable.
     */
    private void renderImage(final String url, final ImageView imgOnPromotionShopping, final int layoutErrorImgKey) {
        try {
            if (StringUtils.isNotBlank(url)) {
                Picasso.get().load(url).into(imgOnPromotionShopping);
            } else {
                Picasso.get().load(layoutErrorImgKey).into(imgOnPromotionShopping);
            }
        } catch (final Exception e) {
            Picasso.get().load(layoutErrorImgKey).into(imgOnPromotionShopping);
        }

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick calls that would keep writing to the TextView of a
        // destroyed activity; nulling the field keeps a second cancel from happening.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected String getName() {
        // Screen name returned through the base class's getName hook.
        return "Detalhe Promoção";
    }

}
