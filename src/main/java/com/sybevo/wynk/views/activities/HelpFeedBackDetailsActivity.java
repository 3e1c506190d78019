/*
 * Shows one help entry passed in as JSON and renders its HTML description. For FEEDBACK entries it
 * also shows a panel with like and dislike buttons and a text field. Saving builds a FeedBackModel
 * from the entry id, the like choice and, for FEEDBACK only, the typed message, then sends it
 * through FeedbackService while a loading dialog is shown. A thank-you dialog appears on success.
 * On error, a dialog's positive button resets the inputs and closes the screen. The Saripaar
 * Validator reports to this activity, and a successful validation also leads to the same save.
 */
package com.sybevo.wynk.views.activities;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.enums.HelpFeedbackTypeEnum;
import com.sybevo.wynk.model.FeedBackModel;
import com.sybevo.wynk.model.HelpModel;
import com.sybevo.wynk.services.api.FeedbackService;
import com.sybevo.wynk.utils.UlTagHandler;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.util.List;

public class HelpFeedBackDetailsActivity extends WynkAppCompatActivity implements Validator.ValidationListener {

    private FeedbackService feedbackService;
    private HelpModel model;
    private EditText txtFeedBack;
    /**
     * Has three states: null when no button has been tapped, true for like and false for dislike.
     * It is sent to the server as-is, so null can be submitted.
     */
    private Boolean like;
    /**
     * Set up with this activity as listener, so the validation results arrive at
     * onValidationSucceeded and onValidationFailed below.
     */
    protected Validator validator;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(),R.color.colorStatusBar));
        setContentView(R.layout.activity_help_feedback_details);
        this.feedbackService = new FeedbackService(this);
        this.validator = new Validator(this);
        this.validator.setValidationListener(this);
        this.like=null;
        this.loadingDialog = new LoadingDialog(this);

        LinearLayout vwFeedback = this.findViewById(R.id.vwFeedback);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Decodes the JSON that the help list put under "model" back into a HelpModel.
            model = new Gson().fromJson(extras.getString("model"),HelpModel.class);
        }
        // Only FEEDBACK entries show the panel and wire the buttons. HELP and HELP_FEEDBACK
        // entries keep the layout's default visibility and leave like at null.
        if(model.getType().equals(HelpFeedbackTypeEnum.FEEDBACK)){
            vwFeedback.setVisibility(View.VISIBLE);
            this.configureButtonLike();
        }

        this.txtFeedBack = this.findViewById(R.id.txtFeedBack);
        TextView txtDesc = this.findViewById(R.id.txtDesc);
        TextView txtTitleHelp = this.findViewById(R.id.txtTitleHelp);

        // The Html.fromHtml overload with a flags argument exists only from API 24 (N), and flags
        // 0 is the legacy mode. Older devices use the three-argument overload. Both pass
        // UlTagHandler for tags Html does not handle itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtDesc.setText(Html.fromHtml(this.model.getDescription(),0,null,new UlTagHandler()));
        } else {
            txtDesc.setText(Html.fromHtml(this.model.getDescription(),null,new UlTagHandler()));
        }
        // The heading is fixed and does not use the entry's own title.
        txtTitleHelp.setText("Ajuda e Feedback");

    }

    @Override
    protected void onResume() {
        super.onResume();
        setupUI(findViewById(R.id.mainFeedBackDetail),this);

    }

    /**
     * Makes the two image buttons an exclusive pair: a tap shows the tapped button's active
     * drawable, resets the other one and stores the choice. Tapping the same button again keeps
     * the same state.
     */
    private void configureButtonLike() {
        ImageView btnNotLike = this.findViewById(R.id.btnNotLike);
        ImageView btnLike = this.findViewById(R.id.btnLike);

        btnNotLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnNotLike.setImageResource(R.drawable.negativo_ativo);
                btnLike.setImageResource(R.drawable.positivo);
                HelpFeedBackDetailsActivity.this.like=false;
            }
        });

        btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnNotLike.setImageResource(R.drawable.negativo);
                btnLike.setImageResource(R.drawable.positivo_ativo);
                HelpFeedBackDetailsActivity.this.like=true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        this.back(null);
    }

    public void back(View view) {
        this.finish();
    }

    /**
     * Public and View-typed so a layout onClick can call it. It saves directly without going
     * through the validator.
     */
    public void save(View view) {
        this.executeSave();
    }

    @Override
    public void onValidationSucceeded() {
        this.executeSave();
    }

    /**
     * For types other than FEEDBACK no message is set, so only the question id and the like value
     * are filled in. The loading dialog opens before the request and is closed in both callbacks,
     * so every request outcome removes it.
     */
    private void executeSave(){
        FeedBackModel model = new FeedBackModel();

        if(this.model.getType().equals(HelpFeedbackTypeEnum.FEEDBACK)){
            model.setMessage(this.txtFeedBack.getText().toString());
        }

        model.setQuestion(this.model.getId());
        model.setLike(this.like);
        this.loadingDialog.showLoading();
        this.feedbackService.register(model,new Response.Listener<String>(){

            @Override
            public void onResponse(String response) {
                // After success the screen stays open and the thank-you dialog is shown over it.
                HelpFeedBackDetailsActivity.this.loadingDialog.closeLoading();
                WynkCustomDialog wynkCustomDialog= new WynkCustomDialog(HelpFeedBackDetailsActivity.this);
                wynkCustomDialog.setTitle("Obrigado");
                wynkCustomDialog.setMessage("Sua opinião e muito importante para nós!");
                wynkCustomDialog.show();
            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                HelpFeedBackDetailsActivity.this.loadingDialog.closeLoading();
                // Overrides the positive-button callback so that dismissing the error dialog
                // resets and closes this screen.
                WynkCustomDialog wynkCustomDialog = new WynkCustomDialog(HelpFeedBackDetailsActivity.this){
                    @Override
                    public View.OnClickListener callBackPositiveButton() {
                        return new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HelpFeedBackDetailsActivity.this.closeActivity();
                            }
                        };
                    }
                };
                wynkCustomDialog.setMessage("Não foi possível registrar sua opinião!");
                wynkCustomDialog.show();
            }
        });
    }

    /**
     * Clears the like choice and the text only when the text field was found, then finishes in
     * every case.
     */
    public void closeActivity() {
        if(this.txtFeedBack!=null) {
            this.like=null;
            this.txtFeedBack.setText(null);
        }
        this.finish();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing view is cast to EditText, so validation rules must only be placed on
        // EditText fields.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getApplicationContext());
            ((EditText) view).setError(message);
        }

    }

    @Override
    protected String getName() {
        return "Feedback";
    }
}
