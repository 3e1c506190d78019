/*
 * Shows a dialog-style screen describing a campaign journey gift, driven by a JSON action passed
 * in the intent. onCreate sizes the window and parses the ACTION extra into a navigate model. It
 * then parses that model's data string again into the aggregate kept in aggregateModel and picks a
 * builder by the target value. Both builders inflate the same layout, copy the gift description
 * and subtitle from the aggregate's campaign journey model, and close the screen when the finish
 * button is tapped.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.model.NfAggregateModel;
import com.sybevo.wynk.services.actions.NavigateTarget;
import com.sybevo.wynk.services.actions.WynkNavigateModel;

public class DialogJourneyActivity extends WynkAppCompatActivity {

    /**
     * Replaced in onCreate when the action carries data; the builders read it only after that.
     */
    private NfAggregateModel aggregateModel = new NfAggregateModel();

    @Override
    protected String getName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Ninety percent of the screen width, truncated to an int; for example, 1080 px gives 972.
        int screenWidth = (int) (displayMetrics.widthPixels * 0.90);

        getWindow().setLayout(screenWidth, WindowManager.LayoutParams.WRAP_CONTENT);

        String strAction = getIntent().getStringExtra("ACTION");

        // Gson returns null for a missing extra, so the guard below skips everything.
        WynkNavigateModel wynkNavigateModel = new Gson().fromJson(strAction, WynkNavigateModel.class);

        if (wynkNavigateModel != null && wynkNavigateModel.data != null) {

            aggregateModel = new Gson().fromJson(wynkNavigateModel.data, NfAggregateModel.class);

            // If the target matches neither value, no content view is set.
            if (NavigateTarget.DIALOG_JOURNEY.getValue().equals(wynkNavigateModel.target)) {
                nfcDialogJourney();
            } else if (NavigateTarget.DIALOG_JOURNEY_PRIZE.getValue().equals(wynkNavigateModel.target)) {
                nfcDialogJourneyPrize();
            }
        }
    }

    private void nfcDialogJourney() {
        setContentView(R.layout.dialog_journey_prize_custom_nfc);

        View btnFinish = findViewById(R.id.btnFinish);

        TextView lbGiftDescription = findViewById(R.id.lbGiftDescription);
        TextView lbSubtitle = findViewById(R.id.lbSubtitle);

        lbGiftDescription.setText(this.aggregateModel.getResumeReedemNF().getCampaignJourneyModel().getJourneyGiftDescription());
        lbSubtitle.setText(this.aggregateModel.getResumeReedemNF().getCampaignJourneyModel().getSubtitle());

        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void nfcDialogJourneyPrize() {
        setContentView(R.layout.dialog_journey_prize_custom_nfc);

        View btnFinish = findViewById(R.id.btnFinish);

        TextView lbGiftDescription = findViewById(R.id.lbGiftDescription);
        TextView lbSubtitle = findViewById(R.id.lbSubtitle);

        lbGiftDescription.setText(this.aggregateModel.getResumeReedemNF().getCampaignJourneyModel().getJourneyGiftDescription());
        lbSubtitle.setText(this.aggregateModel.getResumeReedemNF().getCampaignJourneyModel().getSubtitle());

        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
