/*
 * Shows a single NPS survey: a 0–10 score row, optional reason chips fetched per score, a
 * free-text block and establishment details. A model arrives as JSON in the intent, or is fetched
 * by a hash. createByModel then either wires the score row and send button, or shows a read-only
 * view when a vote already exists. Sending calls register, which adds the earned Wynks to a stored
 * counter and opens a dialog. Closing that dialog arrives as a CloseDialogNpsEvent, which loads
 * the next survey or shows the success dialog. The success dialog reads the counter and resets it.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.NpsViewObjects;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.view.NpsAnswerView;
import com.sybevo.wynk.eventbus.CloseDialogNpsEvent;
import com.sybevo.wynk.eventbus.NotificationEvent;
import com.sybevo.wynk.model.AnswerModel;
import com.sybevo.wynk.model.NpsModel;
import com.sybevo.wynk.model.NpsRegisterModel;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.NpsService;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.StringUtil;
import com.sybevo.wynk.views.modal.NpsDialog;
import com.sybevo.wynk.views.modal.NpsSucessDialog;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NpsActivity extends WynkAppCompatActivity {

    /**
     * Intent extra key whose value is an NpsModel serialized with Gson; when present, no survey
     * fetch is made.
     */
    public static final String KEY_NPS_MODEL = "NPS_MODEL";

    private FlowLayout flwAnswer;
    private LinearLayout linearDesc;
    /**
     * Screen width in pixels, read once in onCreate and used by createAnswers to size each reason
     * chip to about half the screen.
     */
    private Integer widthView;
    private View viewAnswer;
    private View btnSendNps;
    private LoadingDialog loadingDialog;
    private TextView txtEstablishment;
    private EditText description;
    private NpsService npsService;
    private List<NpsViewObjects> views = new ArrayList<>();
    private ImageView imgEstablishment;
    /**
     * Read from the "NEXT" extra; after the post-register dialog closes, true chains to nextNps
     * and false goes straight to showSucess.
     */
    boolean isNextEnable = Boolean.FALSE;
    /**
     * Score picked by the user, 0 to 10; null means nothing picked yet, which blocks sending and
     * is reset before each next survey is shown.
     */
    private Integer vote = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nps);
        npsService = new NpsService();
        flwAnswer = findViewById(R.id.flwAnswer);
        linearDesc = findViewById(R.id.linearDesc);

        //Pega resolução do Smartphone para setar nos itens
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        widthView = display.getWidth();

        viewAnswer = findViewById(R.id.viewAnswer);
        btnSendNps = findViewById(R.id.btnSendNps);

        // The reason area starts hidden and only appears once createAnswers has a non-empty list
        // or a score is clicked.
        viewAnswer.setVisibility(View.GONE);
        loadingDialog = new LoadingDialog(this);
        // The loading dialog opened here is closed by createAnswers at the end of createByModel,
        // or by the error paths of getNps and nextNps.
        loadingDialog.showLoading();
        txtEstablishment = findViewById(R.id.txtEstablishment);
        description = findViewById(R.id.desc);
        View btnOne = findViewById(R.id.btnOne);
        View btnTwo = findViewById(R.id.btnTwo);
        View btnThree = findViewById(R.id.btnThree);
        View btnZero = findViewById(R.id.btnZero);
        View btnFour = findViewById(R.id.btnFour);
        View btnFive = findViewById(R.id.btnFive);
        View btnSix = findViewById(R.id.btnSix);
        View btnSeven = findViewById(R.id.btnSeven);
        View btnEight = findViewById(R.id.btnEight);
        View btnNine = findViewById(R.id.btnNine);
        View btnTen = findViewById(R.id.btnTen);
        imgEstablishment = findViewById(R.id.imgEstablishment);

        // Entries are added in score order, so the list index equals the value; the click handler
        // and the highlight loop both depend on each view carrying its score.
        views.add(new NpsViewObjects(btnZero, 0));
        views.add(new NpsViewObjects(btnOne, 1));
        views.add(new NpsViewObjects(btnTwo, 2));
        views.add(new NpsViewObjects(btnThree, 3));
        views.add(new NpsViewObjects(btnFour, 4));
        views.add(new NpsViewObjects(btnFive, 5));
        views.add(new NpsViewObjects(btnSix, 6));
        views.add(new NpsViewObjects(btnSeven, 7));
        views.add(new NpsViewObjects(btnEight, 8));
        views.add(new NpsViewObjects(btnNine, 9));
        views.add(new NpsViewObjects(btnTen, 10));

        isNextEnable = getIntent().getBooleanExtra("NEXT", Boolean.FALSE);
        final String jsonstr = getIntent().getStringExtra(KEY_NPS_MODEL);
        // A missing or null model extra falls through to a server fetch, first by the id of an
        // "ACTION" navigation payload, then by a raw "HASH" extra.
        final NpsModel model = jsonstr != null
                ? new Gson().fromJson(jsonstr, NpsModel.class)
                : null;
        if (model != null) {
            createByModel(model);
        } else {
            // Gson returns null for a null string, so an intent without "ACTION" reaches the HASH
            // branch instead of failing here.
            final WynkNavigateModel navigateModel = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);
            if (navigateModel != null) {
                getNps(navigateModel.id);
            } else {
                getNps(getIntent().getStringExtra("HASH"));
            }
        }

        // The guard avoids registering twice. The subscriber is sticky, so a CloseDialogNpsEvent
        // posted earlier as sticky is delivered as soon as registration happens.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Fetches a survey by hash and builds the screen from it; any network error closes the loader
     * and ends the activity.
     */
    private void getNps(final String hash) {
        npsService.get(hash,
                new Response.Listener<NpsModel>() {
                    @Override
                    public void onResponse(NpsModel result) {
                        createByModel(result);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadingDialog.closeLoading();
                        finish();
                    }
                });
    }

    /**
     * Shows the total Wynks collected in this session, taken from the stored counter that register
     * adds to, then zeroes the counter so the same total is not shown again.
     */
    private void showSucess() {
        String message = "Você ganhou " + FormatUtil.numberToWynks(SharedPreferencesUtil.getValueNPS()) + " Wynks";
        NpsSucessDialog npsSucessDialog = new NpsSucessDialog(NpsActivity.this,
                message);
        npsSucessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        npsSucessDialog.show();
        SharedPreferencesUtil.setValueNps(0);
    }

    /**
     * Asks the server for the next pending survey. A null response means there is none left, so
     * the accumulated reward is shown instead. Otherwise vote is cleared before rebuilding, so the
     * previous score cannot be sent with the new survey.
     */
    private void nextNps() {
        loadingDialog.showLoading();
        npsService.getNext(
                new Response.Listener<NpsModel>() {
                    @Override
                    public void onResponse(NpsModel result) {
                        if (result == null) {
                            loadingDialog.closeLoading();
                            showSucess();
                        } else {
                            vote = null;
                            createByModel(result);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadingDialog.closeLoading();
                        finish();
                    }
                });
    }

    /**
     * Sends the vote and the chosen answer ids. On success the reward in the response is added to
     * the stored counter, e.g. 20 stored plus 15 returned gives 35, and NpsDialog is shown. On
     * error only a message dialog appears, and the user can send again.
     */
    private void register(NpsRegisterModel register) {
        loadingDialog.showLoading();
        npsService.register(register,
                new Response.Listener<NpsModel>() {
                    @Override
                    public void onResponse(NpsModel result) {
                        loadingDialog.closeLoading();
                        int oldWynks = SharedPreferencesUtil.getValueNPS();
                        SharedPreferencesUtil.setValueNps(oldWynks + result.getWynks().intValue());
                        new NpsDialog(NpsActivity.this, result).show();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadingDialog.closeLoading();
                        WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(NpsActivity.this) {
                            @Override
                            public View.OnClickListener callBackPositiveButton() {
                                return new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                };
                            }
                        };
                        wynkCustomDialog.setMessage("Ocorreu um erro ao registrar sua resposta!");
                        wynkCustomDialog.show();
                    }
                });
    }

    @Override
    protected String getName() {
        return "NPS";
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(CloseDialogNpsEvent event) {
        if (isNextEnable) {
            nextNps();
        } else {
            showSucess();
        }
    }

    /**
     * Builds the screen for one survey; it is called both for the first survey and for each one
     * returned by nextNps.
     */
    private void createByModel(final NpsModel model) {
        final TextView titleHeaderNps = findViewById(R.id.titleHeaderNps);
        final TextView txtSelectValue = findViewById(R.id.txtSelectValue);
        final TextView infoAnswer = findViewById(R.id.infoAnswer);

        // No vote on the model means the survey is still open: the score buttons, send button and
        // tour lookup are wired only in this branch.
        if (model.getVote() == null) {
            for (final NpsViewObjects img : views) {
                img.getView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts at 0 and is replaced by the value of the entry whose view id
                        // matches the clicked view; if no id matches, score 0 is requested.
                        vote = 0;
                        viewAnswer.setVisibility(View.VISIBLE);
                        for (NpsViewObjects i : views) {
                            // Every button is cleared before the matching one is coloured, so only
                            // one score stays highlighted. The end buttons 0 and 10 get rounded
                            // drawables in place of a flat colour.
                            i.getView().setBackgroundColor(Color.TRANSPARENT);
                            if (i.getView().getId() == v.getId()) {
                                vote = i.getValue();
                                v.setBackgroundColor(getResources().getColor(R.color.colorLight));

                                if (i.getValue() == 0) {
                                    v.setBackground(ContextCompat.getDrawable(NpsActivity.this, R.drawable.button_nps_round_left));
                                }

                                if (i.getValue() == 10) {
                                    v.setBackground(ContextCompat.getDrawable(NpsActivity.this, R.drawable.button_nps_round_rigth));
                                }
                            }
                        }
                        // Each click refetches reasons for the new score, and the chip list is
                        // cleared first, so selections made under another score are dropped.
                        getAnswers(vote);
                    }
                });
            }

            btnSendNps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final NpsRegisterModel npsRegisterModel = new NpsRegisterModel();

                    if (vote == null) {
                        WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(NpsActivity.this);
                        wynkCustomDialog.setMessage("Selecione uma nota");
                        wynkCustomDialog.show();
                        return;
                    }

                    // The vote is written into the model itself, which is sent inside the register
                    // payload.
                    model.setVote(vote);
                    npsRegisterModel.setNps(model);
                    npsRegisterModel.setAnswers(new ArrayList<>());

                    // Only chips whose getSelectedAnswer is true add their answer id; with none
                    // selected, an empty list is sent.
                    for (int i = 0; i < flwAnswer.getChildCount(); i++) {
                        final NpsAnswerView view = (NpsAnswerView) flwAnswer.getChildAt(i);
                        if (view.getSelectedAnswer()) {
                            npsRegisterModel.getAnswers().add(view.getModel().getId());
                        }
                    }
                    register(npsRegisterModel);
                }
            });
            TourService tourService = new TourService();
            // Looks up a guided tour for the NPS group and this survey hash. It is opened only
            // when the identification is non-blank and the preferences still allow showing it;
            // errors are ignored.
            tourService.getByGroup(WynkConstants.GROUP_NPS, model.getId_hash(), new Response.Listener<TourModel>() {
                @Override
                public void onResponse(TourModel result) {
                    if (result != null && StringUtils.isNotBlank(result.getIdentification())) {
                        if (SharedPreferencesUtil.isShowTour(result.getIdentification())) {
                            Intent intent = new Intent(NpsActivity.this, TourActivity.class);
                            intent.putExtra(WynkConstants.TOUR, new Gson().toJson(result));
                            intent.putExtra(WynkConstants.IDENTIFICATION_TOUR, result.getIdentification());
                            startActivity(intent);
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
        } else {
            // Already voted: the send button is hidden and the header and info text switch to the
            // read-only look.
            btnSendNps.setVisibility(View.GONE);
            titleHeaderNps.setText("Estabelecimento avaliado");
            txtSelectValue.setVisibility(View.INVISIBLE);
            infoAnswer.setVisibility(View.VISIBLE);
        }

        // The comment block is shown only when both the text and a vote date exist.
        if (model.getText() != null && model.getVoteDate() != null) {
            description.setText(model.getText());
            linearDesc.setVisibility(View.VISIBLE);
        } else {
            linearDesc.setVisibility(View.GONE);
        }

        // The flag-based Html.fromHtml overload needs API 24; older devices use the app's own
        // formatter.
        if (Build.VERSION.SDK_INT >= 24) {
            txtEstablishment.setText(Html
                    .fromHtml(model.getMessage(), Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
        } else {
            txtEstablishment.setText(StringUtil.FormatHtmlText(model.getMessage()));
        }

        for (NpsViewObjects i : views) {
            i.getView().setBackgroundColor(Color.TRANSPARENT);
            // Highlights the stored vote; for an open survey the vote is null, so every button
            // stays transparent.
            if (i.getValue() == model.getVote()) {
                i.getView().setBackgroundColor(getResources().getColor(R.color.colorLight));
            }
        }
        // Passing TRUE shows the model's own answers as selected and not editable, which fits a
        // survey that was already voted on.
        createAnswers(model.getAnswers(), Boolean.TRUE);
        Picasso
                .get()
                .load(model.getImage())
                .into(imgEstablishment);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Replaces the chip list with one NpsAnswerView per answer. isSelectedItem sets both the
     * selected state and, inverted, whether the chip can be toggled. Closing the loader here ends
     * the loading from onCreate, nextNps or getAnswers.
     */
    private void createAnswers(final AnswerModel[] arrAnswerModel, boolean isSelectedItem) {
        flwAnswer.removeAllViews();
        viewAnswer.setVisibility(View.GONE);
        // The area stays hidden for a null or empty array, though a null array still reaches the
        // loader close below.
        if (arrAnswerModel != null && arrAnswerModel.length > 0) {
            viewAnswer.setVisibility(View.VISIBLE);
        }
        if (arrAnswerModel != null) {
            for (AnswerModel answer : arrAnswerModel) {
                final NpsAnswerView nps = (NpsAnswerView) getLayoutInflater().inflate(R.layout.layout_item_nps_answers, null);

                nps.setModel(answer);
                nps.setSelectedAnswer(isSelectedItem);
                nps.setEditable(!isSelectedItem);

                // Two chips per row: on a 1080 px wide screen each is 1080/2 − 40 = 500 px, and 15
                // px of side margins leave room for a second chip.
                FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(widthView / 2 - 40, FlowLayout.LayoutParams.WRAP_CONTENT);

                layoutParams.setMargins(10, 10, 5, 10);
                nps.setLayoutParams(layoutParams);
                flwAnswer.addView(nps);
            }
        }
        loadingDialog.closeLoading();
    }


    /**
     * Fetches the reasons that apply to a score and shows them as unselected, editable chips; on
     * error the list stays empty and only the loader closes.
     */
    private void getAnswers(Integer vote) {
        loadingDialog.showLoading();
        flwAnswer.removeAllViews();

        npsService.getAnswers(vote, new Response.Listener<AnswerModel[]>() {
            @Override
            public void onResponse(AnswerModel[] result) {
                createAnswers(result, Boolean.FALSE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.closeLoading();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A NotificationEvent is posted here, and backMainActivity may post another when no reward
        // is pending. Neither path finishes the activity itself.
        EventBus.getDefault().post(new NotificationEvent(Boolean.TRUE));
        backMainActivity(null);
    }

    /**
     * With a pending reward the success dialog is shown and the counter is reset; otherwise a
     * NotificationEvent is posted.
     */
    public void backMainActivity(View v) {
        if (SharedPreferencesUtil.getValueNPS() > 0) {
            showSucess();
        } else {
            EventBus.getDefault().post(new NotificationEvent(Boolean.TRUE));
        }
    }

}
