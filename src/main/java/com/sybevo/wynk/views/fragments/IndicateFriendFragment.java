/*
 * Shows a friend-referral screen and sends referrals. onCreateView shows a loading dialog and
 * requests indication settings. On success, create fills the labels and image from the model and
 * wires the share button; on error a dialog appears unless the status is 403 or 412. The share
 * button opens a plain-text ACTION_SEND chooser built from the model, with fixed fallbacks and a
 * link carrying the user's indications token. onActivityResult takes the contact list returned for
 * REQUEST_CODE_PICK_CONTACT, pulls out the phone numbers and posts them through the same
 * IndicationService.
 */
package com.sybevo.wynk.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.fragment.WynkFragment;
import com.sybevo.wynk.enums.EnvironmentEnum;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.interfaces.PostableInterstitialAd;
import com.sybevo.wynk.interfaces.SelectableFragmentListener;
import com.sybevo.wynk.model.IndicationModel;
import com.sybevo.wynk.model.IndicationSettingsModel;
import com.sybevo.wynk.services.api.IndicationService;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class IndicateFriendFragment
        extends WynkFragment
        implements PostableInterstitialAd, SelectableFragmentListener {

    /**
     * onActivityResult acts only on results with this request code. RESULT_KEY is the extra
     * holding the list of picked contacts.
     */
    public final static int REQUEST_CODE_PICK_CONTACT = 1001;
    public final static String RESULT_KEY = "result";

    private View rootView;
    private LoadingDialog loadingDialog;
    private IndicationService indicationService;
    /**
     * Set on a successful settings response and read by openActionSend. It stays null until then.
     */
    private IndicationSettingsModel model;

    public static IndicateFriendFragment newInstance() {
        return new IndicateFriendFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_indicate_friend, container, false);

        loadingDialog = new LoadingDialog(getActivity());
        // Shown before the request. Each path of both callbacks closes it, including the exception
        // paths.
        loadingDialog.showLoading();

        indicationService = new IndicationService(getContext());
        indicationService.indicationSettings(new Response.Listener<IndicationSettingsModel>() {
            @Override
            public void onResponse(IndicationSettingsModel response) {
                try {
                    model = response;
                    // create runs inside the try, so an exception while filling views still closes
                    // the loading dialog.
                    create(response);
                    closeLoading();
                } catch (Exception ex) {
                    closeLoading();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    loadingDialog.closeLoading();

                    // A 403 or 412 ends silently, with the dialog closed and no message shown.
                    if (error.networkResponse != null && (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412))
                        return;

                    WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(getActivity());
                    wynkCustomDialog.setTitle("Indicações");
                    // Connectivity wording is used only for NoConnectionError; every other failure
                    // gets the generic text.
                    wynkCustomDialog.setMessage(error instanceof NoConnectionError ?
                            "Ocorreu um erro inesperado. Verifique sua conexão com a internet."
                            : "Desculpe, ocorreu um erro inesperado."
                    );
                    wynkCustomDialog.show();
                } catch (Exception ex) {
                    closeLoading();
                }
            }
        });

        return rootView;
    }

    private void create(IndicationSettingsModel model) {
        if (StringUtils.isNotBlank(model.getTitle())) {
            TextView lblTitle = (TextView) rootView.findViewById(R.id.lblTitleOnIndicateFriend);
            lblTitle.setText(model.getTitle());
        }

        if (StringUtils.isNotBlank(model.getDescription())) {
            TextView label = (TextView) rootView.findViewById(R.id.lblDescriptionOnIndicateFriend);
            label.setText(model.getDescription());
        }

        if (StringUtils.isNotBlank(model.getRule())) {
            TextView lblRuleDescription = (TextView) rootView.findViewById(R.id.lblRuleDescriptionOnIndicateFriend);
            lblRuleDescription.setText(model.getRule());
        }

        // A blank detail hides its box with INVISIBLE, so the box keeps its layout space. Other
        // blank fields just leave the layout's own text.
        if (StringUtils.isNotBlank(model.getDetail())) {
            TextView lblInfoDetail = (TextView) rootView.findViewById(R.id.lblInfoDetailOnIndicateFriend);
            lblInfoDetail.setText(model.getDetail());
        } else {
            View layoutBox = rootView.findViewById(R.id.boxInfoDetailOnIndicateFriend);
            layoutBox.setVisibility(View.INVISIBLE);
        }

        if (StringUtils.isNotBlank(model.getUrl())) {
            ImageView img = (ImageView) rootView.findViewById(R.id.imgIndicateFriend);
            // renderImage loads the URL through Picasso into this view.
            renderImage(model.getUrl(), img);
        }

        // The button is wired only after settings arrive, so a tap always happens with model
        // already assigned.
        Button btnShared = (Button) rootView.findViewById(R.id.btnSharedOnIndicateFriend);
        btnShared.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActionSend();
            }
        });
    }

    private void openActionSend() {
        // Each of title, body and subject falls back to fixed text when model is null or the field
        // is blank.
        String title = model != null && StringUtils.isNotBlank(model.getTitle()) ?
                model.getTitle() :
                "Indique um amigo";
        String shareBody = model != null && StringUtils.isNotBlank(model.getDetail()) ?
                model.getDetail() :
                "Não perca tempo. Participe, é muito fácil ganhar pontos wynks.";

        String subject = model != null && StringUtils.isNotBlank(model.getSubject()) ?
                model.getSubject() :
                "Participe do Wynk.";

        String query = "";
        EnvironmentEnum environmentEnum = SharedPreferencesUtil.getEnvironment();
        // Outside production, an env parameter is added from the endpoint extracted from the
        // environment URL. For example, an extracted value of stage gives &env=stage; a blank
        // extraction adds nothing.
        if(environmentEnum != null && !environmentEnum.type.equals(EnvironmentEnum.PROD)) {
            String typeEvironmentEnum = FormatUtil.extratEndPoint(SharedPreferencesUtil.getUrlEnvironment());
            if(StringUtils.isNotBlank(typeEvironmentEnum)) {
                query = "&env=" + typeEvironmentEnum;
            }
        }
        // Uses the trimmed model link, or a fixed default when the link is blank.
        String link = StringUtils.isNotBlank(model.getLink()) ?
                model.getLink().trim() :
                "http://share.example/indique-um-amigo.html";

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);

        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // The text is the body, a blank line, then the link with the token as its first query
        // parameter and the optional env after it, for example link?token=T&env=stage.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n\n" + link + "?token=" + SharedPreferencesUtil.getTokenIndications() + query);
        startActivity(Intent.createChooser(sharingIntent, title));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {

            getActivity();
            // Only successful results for the contact-pick request are handled; anything else goes
            // straight to super.
            if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PICK_CONTACT) {
                loadingDialog.showLoading();

                Bundle extras = data.getExtras();
                // A result without extras closes the loading dialog and sends nothing.
                if (extras == null) {
                    closeLoading();
                    return;
                }

                // Each entry is "name;number"
                ArrayList<String> contatos = (ArrayList<String>) extras.get(IndicateFriendFragment.RESULT_KEY);
                ArrayList<String> listNumbers = new ArrayList<>();
                String[] parts = null;
                // Entries without a semicolon are skipped, as are entries with nothing after it.
                // "name;123" yields "123", while "name;" splits to one part because trailing
                // empties are dropped, so it is skipped. Only the second part is kept.
                for (String contact : contatos) {
                    if (contact.contains(";")) {
                        parts = contact.split("\\;");
                        if (parts.length > 1) {
                            listNumbers.add(parts[1]);
                        }
                    }
                }

                IndicationModel indication = new IndicationModel();
                // The numbers array may be empty, and it is still sent.
                indication.setPhoneNumbers(listNumbers.toArray(new String[0]));

                // Success and failure each close the loading dialog and show their own message
                // dialog.
                indicationService.indication(indication, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        closeLoading();

                        WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(getActivity());
                        wynkCustomDialog.setTitle("Obrigado!");
                        wynkCustomDialog.setMessage("Indicações enviadas com sucesso!");
                        wynkCustomDialog.show();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        closeLoading();

                        WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(getActivity());
                        wynkCustomDialog.setTitle("Atenção");
                        wynkCustomDialog.setMessage("Desculpe, ocorreu um erro ao realizar suas indicações.");
                        wynkCustomDialog.show();
                    }
                });
            }
        } catch (Exception ex) {
            // Any exception while reading the extras or starting the request closes the loading
            // dialog. super.onActivityResult still runs afterwards.
            closeLoading();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void closeLoading() {
        if (loadingDialog != null)
            loadingDialog.closeLoading();
    }

    private void renderImage(String url, ImageView img) {
        // Load failures from Picasso are swallowed, leaving the image view unchanged.
        try {
            if (StringUtils.isNotBlank(url))
                Picasso.get().load(url).into(img);
        } catch (Exception ex) {
        }
    }

    @Override
    public WynkBannerCode getAdCode() {
        return WynkBannerCode.INDICATE_HOME_TAB;
    }

    @Override
    public void select() {

    }

    @Override
    public void unSelect() {

    }

    @Override
    public String getName() {
        // Fixed display label reported through SelectableFragmentListener.
        return "Indique um amigo";
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
