/*
 * Report screen for a publication: the publication and the chosen report option arrive as JSON
 * extras, the user writes a description, and the submit button sends all of it to
 * PublicationsService. On success it posts RemoveItemPublicationEvent with the publication and its
 * list position, so the screen showing it can remove it, and then closes. The soft keyboard is
 * hidden when the screen opens and on every finish.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.eventbus.RemoveItemPublicationEvent;
import com.sybevo.wynk.model.PublicationModel;
import com.sybevo.wynk.model.PublicationOptionModel;
import com.sybevo.wynk.model.PublicationOptionRegisterModel;
import com.sybevo.wynk.services.api.PublicationsService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import org.greenrobot.eventbus.EventBus;

public class PublicationsDenounceActivity extends AppCompatActivity {

    private PublicationsService service;
    private LoadingDialog loading;
    private PublicationModel publicationModel;
    private PublicationOptionModel model;
    private View btnFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_denounce);

        service = new PublicationsService();
        loading = new LoadingDialog(PublicationsDenounceActivity.this);
        // Both extras are needed: the submit handler reads ids from publicationModel and model
        // without checking them.
        publicationModel = new Gson().fromJson(getIntent().getStringExtra("PUBLICATION_MODEL"), PublicationModel.class);
        model = new Gson().fromJson(getIntent().getStringExtra("PUBLICATION_MODEL_OPTION"), PublicationOptionModel.class);

        init();
    }

    private void init() {

        btnFinish = findViewById(R.id.btnFinish);

        findViewById(R.id.closeImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final EditText desc = (EditText) findViewById(R.id.desc);
        desc.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // The submit button works only while the description has at least one character. The
            // half alpha makes the disabled state visible, and clickable false stops taps.
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.toString().length() > 0) {
                    btnFinish.setAlpha(1);
                    btnFinish.setClickable(true);
                } else {
                    btnFinish.setAlpha(0.5f);
                    btnFinish.setClickable(false);
                }
            }
        });


        service = new PublicationsService();
        btnFinish.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Blocks repeat taps for WynkConstants.DELAY3000, so a double tap does not send
                // two reports.
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);

                loading.showLoading();

                //envia a denúncia
                service.getRegisterOption(new PublicationOptionRegisterModel(model.getId(), publicationModel.getId(), model.getDescription(), desc.getText().toString()),new WynkResponseCallback<WynkResponse<String>>(){
                    @Override
                    public boolean onPreSucess(WynkResponse<String> response) {
                        return super.onPreSucess(response);
                    }

                    @Override
                    public void onSucess(WynkResponse<String> response) {
                        loading.closeLoading();

                        // PUBLICATION_POSITION defaults to 0 when the extra is absent. The event
                        // is posted before finish, so subscribers see it while this screen is
                        // still closing.
                        EventBus.getDefault().post(new RemoveItemPublicationEvent(publicationModel, getIntent().getIntExtra("PUBLICATION_POSITION", 0)));
                        finish();

                        super.onSucess(response);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        loading.closeLoading();
                        super.onError(error);
                    }

                    @Override
                    public Context getContext() {
                        return PublicationsDenounceActivity.this;
                    }
                });
            }
        });
        // Sets the starting clickable state from the current text, because the watcher only runs
        // when the text changes.
        btnFinish.setClickable(desc.getText().length() > 0);

        hideSoftKeyboard();

    }

    /**
     * Hides the keyboard on every close path: the close icon, a successful submit and the back
     * key.
     */
    @Override
    public void finish() {
        hideSoftKeyboard();
        super.finish();
    }

    /**
     * Hides the keyboard through the focused view's window token when a view has focus. It also
     * sets the window's soft input state to hidden, which covers the case where no view is focused
     * yet.
     */
    public void hideSoftKeyboard() {
        if(getCurrentFocus()!=null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

}
