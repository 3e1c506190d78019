/*
 * Address step of the partner registration flow. The host PartnerRegisterActivity holds the shared
 * model that this step fills in. A Saripaar Validator checks the annotated EditText fields in
 * @Order order, then calls onValidationSucceeded or onValidationFailed. On success the values are
 * copied into the activity's model and the flow moves to the login page. Separately, leaving or
 * entering the CEP field with a complete value triggers an address lookup that fills the street
 * and district fields and sets city and state directly on the model.
 */
package com.sybevo.wynk.views.fragments;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.validators.WynkFragmentValidator;
import com.sybevo.wynk.model.PartnerRegisterAddressModel;
import com.sybevo.wynk.services.api.PartnerRegisterClientService;
import com.sybevo.wynk.utils.Mask;
import com.sybevo.wynk.views.activities.PartnerRegisterActivity;

import java.util.List;

public class PartnerRegisterAddressFragment extends WynkFragmentValidator implements Validator.ValidationListener {

    public static PartnerRegisterAddressFragment newInstance() {

        return new PartnerRegisterAddressFragment();
    }



    protected Validator validator;

    @NotEmpty(message = "Digite seu cep")
    @Order(1)
    private EditText txtCep;
    @NotEmpty(message = "Digite o logadouro")
    @Order(2)
    private EditText txtLogadouro;
    @NotEmpty(message = "Digite o Número")
    @Order(3)
    private EditText txtNumero;
    @NotEmpty(message = "Digite um complemento")
    @Order(4)
    private EditText txtComplement;
    @NotEmpty(message = "Digite o Bairro")
    @Order(5)
    private EditText txtBairro;
    private Button btnValidate;
    private String cep;
    private PartnerRegisterClientService partnerRegisterClientService;
    private PartnerRegisterActivity activity;
    /**
     * Set only by the validation callbacks and returned by isValid, so it stays false until the
     * user presses the validate button and passes.
     */
    private Boolean valid = false;
    private LoadingDialog   loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_partner_register_address, container, false);
        partnerRegisterClientService = new PartnerRegisterClientService();
        // The host must be a PartnerRegisterActivity, otherwise this cast throws. Its model field
        // is written by both the CEP lookup and the success callback.
        activity = (PartnerRegisterActivity) getActivity();
        txtCep = v.findViewById(R.id.txtCep);
        txtComplement = v.findViewById(R.id.txtComplement);
        txtLogadouro = v.findViewById(R.id.txtLogadouro);
        txtNumero = v.findViewById(R.id.txtNumero);
        txtBairro = v.findViewById(R.id.txtBairro);
        loadingDialog  = new LoadingDialog(activity);

        btnValidate = v.findViewById(R.id.btnValidate);
        btnValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateView(v);
            }
        });
        validator = new Validator(this);
        validator.setValidationListener(this);
        // The mask listener formats CEP input as it is typed. The lookup below relies on the
        // formatted length.
        txtCep.addTextChangedListener(Mask.insert(Mask.CEP_MASK, txtCep));

        txtCep.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Fires on both gaining and losing focus, but only with exactly 9 characters and a
                // value different from the last one looked up. Refocusing the same CEP does not
                // repeat the request.
                if(txtCep.getText().toString().length() == 9 && !txtCep.getText().toString().equals(cep)) {
                    cep = txtCep.getText().toString();
                    PartnerRegisterAddressModel model = new PartnerRegisterAddressModel();
                    model.setCep(cep);
                    loadingDialog.showLoading();

                    partnerRegisterClientService.getAddressCep(model, new Response.Listener<PartnerRegisterAddressModel>() {
                        @Override
                        public void onResponse(PartnerRegisterAddressModel response) {
                            loadingDialog.closeLoading();
                            // The street field gets the type and name joined by a space, and the
                            // user can still edit it before validating.
                            txtLogadouro.setText(response.getTipo()  + " " +response.getLogradouro());
                            txtBairro.setText(response.getBairro());
                            // City and state have no input fields on this page. They go straight
                            // into the shared model and are not checked by the validator.
                            activity.model.setCidade(response.getLocalidade());
                            activity.model.setEstado(response.getEstado());

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On failure the fields stay as they were. cep is cleared so the
                            // same CEP is looked up again on the next focus change.
                            cep = null;
                            loadingDialog.closeLoading();
                        }
                    });
                }

            }
        });


        TextView txtUrlRegras = v.findViewById(R.id.txtUrlRegras);
        // API 24 and later use the fromHtml overload with a mode flag; older versions use the
        // single-argument form. Both render the same underlined text, which opens the rules
        // through the activity.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            txtUrlRegras.setText(Html.fromHtml("<u>Ler regras do programa.</u>", Html.FROM_HTML_MODE_COMPACT));
        } else {
            txtUrlRegras.setText(Html.fromHtml("<u>Ler regras do programa.</u>"));
        }

        txtUrlRegras.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.openPartnerRegras();
            }
        });
        return  v;
    }

    @Override
    public boolean isValid() {
        return  valid;
    }
    /**
     * The view parameter is unused. The button handler passes it only to match a click-handler
     * signature.
     */
    public void validateView(View view) {
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // The flag is set before copying values and navigating, so isValid already returns true if
        // it is queried during navigation.
        valid = true;

        activity.model.setCep(txtCep.getText().toString());
        activity.model.setEndereco(txtLogadouro.getText().toString());
        activity.model.setEnd_num(txtNumero.getText().toString());
        activity.model.setEnd_compl(txtComplement.getText().toString());
        activity.model.setBairro(txtBairro.getText().toString());
        // All five fields are copied first, so the next page sees a complete address in the model.
        activity.navigateTo(PartnerRegisterActivity.PAGE_LOGIN);

    }

    @Override
    public void onValidationFailed(List<ValidationError> erros) {
        valid = false;
        for (ValidationError erro : erros) {
            // Each error's view is one of the annotated EditText fields, which makes the cast
            // below hold. Every failing field shows its own message, not just the first.
            View view = erro.getView();
            String message = erro.getCollatedErrorMessage(getContext());

            // Display error messages
            ((EditText) view).setError(message);
        }
    }

    @Override
    public String getName() {
        return "Cadastro endereço programa parceiro";
    }
}
