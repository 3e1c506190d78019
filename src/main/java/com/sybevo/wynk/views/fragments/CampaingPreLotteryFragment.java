/*
 * Shows a countdown to a campaign's lottery draw, with the campaign image and title. The draw time
 * is fixed once from the trusted clock plus the model's countdown seconds, and it survives
 * recreation through the saved state. A java.util.Timer ticks every second on its own thread and
 * sends a message to a Handler, which recomputes the remaining time and updates the hour, minute
 * and second fields. At zero the digits are hidden, a waiting message appears and ticking stops.
 * The timer is stopped in onPause and onDestroy and restarted in onResume.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.fragment.WynkLotteryAudienceFragment;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.helpers.TrueTimeHelper;
import com.sybevo.wynk.model.PromotionCampainModel;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class CampaingPreLotteryFragment extends WynkLotteryAudienceFragment {
    private static final String ID_KEY = "id_key";
    private static final String LOTTERY_TIME_KEY = "lottery_time_key";

    private int id;

    private Timer timer;
    private TimerTask timerTask;
    private Date lotteryTime;
    private PromotionCampainModel model;
    private View root;

    private TextView txtHours;
    private TextView txtMinutes;
    private TextView txtSeconds;
    private TextView txtFewMoments;
    private LinearLayout llTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.id = getArguments().getInt(ID_KEY);
            this.model = new Gson().fromJson(getArguments().getString("CAMPAIGN"), PromotionCampainModel.class);
        }
        // Restores the draw time saved as epoch milliseconds, so recreation keeps the same target
        // instead of counting again from the new current time.
        if (savedInstanceState != null && savedInstanceState.containsKey(LOTTERY_TIME_KEY)) {
            lotteryTime = new Date(savedInstanceState.getLong(LOTTERY_TIME_KEY));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (lotteryTime != null) {
            outState.putLong(LOTTERY_TIME_KEY, lotteryTime.getTime());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_promotion_campain_pre_lottery, container, false);

        txtHours = root.findViewById(R.id.txtHours);
        txtMinutes = root.findViewById(R.id.txtMinutes);
        txtSeconds = root.findViewById(R.id.txtSeconds);
        txtFewMoments = root.findViewById(R.id.txtFewMoments);
        llTimer = root.findViewById(R.id.llTimer);
        txtFewMoments.setVisibility(View.GONE);

        // Uses the lottery image when it is set, otherwise the campaign's main image.
        String imageUrl = this.model.getLotteryImage() == null ? this.model.getImage() : this.model.getLotteryImage();
        ImageView img = root.findViewById(R.id.imagePromotionCampainPartner);
        TextView title = root.findViewById(R.id.titlePromotion);

        Picasso.get().load(imageUrl).into(img);
        title.setText(this.model.getTitle());

        // The draw time is the trusted current time plus the countdown in seconds. Example: 5400
        // gives a target 1 h 30 min ahead. It is computed once and kept across view recreation.
        if (lotteryTime == null) {
            Date trueTime = TrueTimeHelper.getTrueTime();

            Calendar cal = new GregorianCalendar();
            cal.setTime(trueTime);
            cal.add(Calendar.SECOND, this.model.getCountDownTimeLottery());
            lotteryTime = cal.getTime();
        }

        startLotteryTimer();

        return root;
    }

    /**
     * Stops any running timer first so that only one timer ticks at a time; the first tick runs
     * with no delay.
     */
    public void startLotteryTimer() {
        stopTimer();
        timer = new Timer();
        timerTask = new lotteryTimerTask();
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * cancel ends the timer thread and purge drops cancelled tasks; setting the field to null
     * tells onResume to start again.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    @Override
    public void onPause() {
        stopTimer();
        super.onPause();
    }

    @Override
    protected WynkBannerCode getScreen() {
        return WynkBannerCode.LOTTERY_PRE_LOTTERY;
    }

    @Override
    protected String getCampaignHash() {
        return this.model.getId_hash();
    }

    @Override
    public void onResume() {
        // Restart the countdown stopped in onPause
        if (timer == null) {
            startLotteryTimer();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        stopTimer();
        super.onDestroy();
    }

    /**
     * Passes the campaign to onCreate as JSON under CAMPAIGN, with the id under ID_KEY.
     */
    public static CampaingPreLotteryFragment newInstance(int id, PromotionCampainModel model) {
        CampaingPreLotteryFragment fragment = new CampaingPreLotteryFragment();
        Bundle args = new Bundle();
        args.putInt(ID_KEY, id);
        args.putString("CAMPAIGN", new Gson().toJson(model));
        fragment.setArguments(args);
        return fragment;
    }

    private class lotteryTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the timer's thread, so it only sends a message; the view updates happen in
            // the Handler.
            updateTimer.sendEmptyMessage(0);
        }
    }

    /**
     * Created with the no-argument constructor, so its messages are handled on the looper of the
     * thread that constructs the fragment.
     */
    private Handler updateTimer = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Date trueTime = TrueTimeHelper.getTrueTime();
            long diff = lotteryTime.getTime() - trueTime.getTime();
            // Counts whole seconds left, truncated: a diff of 999 ms gives 0 and is treated as
            // finished.
            long timeLeft = TimeUnit.MILLISECONDS.toSeconds(diff);

            if (timeLeft > 0) {

                // Example: 3725 s gives 5 s, 2 min and 1 h, shown as 01:02:05.
                long seconds = timeLeft % 60;
                long minutes = (timeLeft / 60) % 60;
                long hours = timeLeft / 3600;

                String sHours = String.format("%02d", hours);

                // Hours are not wrapped, so counts above 99 show as +99; for example, 360000 s is
                // 100 h.
                if (hours > 99) {
                    sHours = "+99";
                }

                txtHours.setText(sHours);
                txtMinutes.setText(String.format("%02d", minutes));
                txtSeconds.setText(String.format("%02d", seconds));
            } else {
                // Once time is up the waiting label replaces the digits and the timer stops. A
                // later onResume starts a new timer, which reaches this branch again on its first
                // tick.
                txtFewMoments.setVisibility(View.VISIBLE);
                llTimer.setVisibility(View.GONE);

                stopTimer();
            }
        }
    };

    @Override
    public String getName() {
        return null;
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
