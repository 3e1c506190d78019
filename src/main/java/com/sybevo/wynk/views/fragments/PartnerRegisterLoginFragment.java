/*
 * Collects the partner's login data (CPF, e-mail, password and its confirmation) on a registration
 * page. onCreateView binds the fields, creates the Saripaar Validator and wires the validate
 * button. Pressing the button calls validator.validate(), whose callbacks set the valid flag that
 * isValid returns. Passing the annotation rules is not enough: onValidationSucceeded also runs
 * CPFUtil.validateCPF, and only then copies the values into the host activity's model and calls
 * activity.terminate().
 */
package com.sybevo.wynk.views.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.sybevo.wynk.R;
import com.sybevo.wynk.validators.WynkFragmentValidator;
import com.sybevo.wynk.components.custom.view.PartnerRegisterViewPager;
import com.sybevo.wynk.utils.CPFUtil;
import com.sybevo.wynk.utils.Mask;
import com.sybevo.wynk.views.activities.PartnerRegisterActivity;

import java.util.List;

public class PartnerRegisterLoginFragment extends WynkFragmentValidator implements Validator.ValidationListener {

    private PartnerRegisterViewPager viewPager;
    private PartnerRegisterActivity activity;

    protected Validator validator;

    @NotEmpty(message = "Digite seu CPF")
    @Order(1)
    private EditText txtCpf;
    /**
     * Both rules apply to this field, so an empty value and a badly formed address each fail.
     */
    @Email(message = "Digite o e-mail")
    @NotEmpty(message = "Digite o e-mail")
    @Order(2)
    private EditText txtEmail;
    @Password(message = "Senha invalida.", min = 6)
    private EditText txtPassword;
    @ConfirmPassword(message = "Senhas não conferem")
    private EditText txtConfirnPassword;

    private Button btnValidate;
    /**
     * Holds the outcome of the last validation run and is reset to false at the start of each
     * success callback.
     */
    private Boolean valid = false;

    public static PartnerRegisterLoginFragment newInstance() {
        return new PartnerRegisterLoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewPager = (PartnerRegisterViewPager)container;

        View view = inflater.inflate(R.layout.fragment_partner_register_login, container, false);
        activity = (PartnerRegisterActivity) getActivity();
        txtCpf = (EditText) view.findViewById(R.id.txtCpfPartner);
        txtPassword = (EditText) view.findViewById(R.id.txtSenha);
        txtConfirnPassword = (EditText) view.findViewById(R.id.txtConfirmPassword);
        txtEmail = view.findViewById(R.id.txtEmail);
        btnValidate = (Button) view.findViewById(R.id.btnValidate);
        btnValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateView(v);
            }
        });
        validator = new Validator(this);
        validator.setValidationListener(this);
        // Formats CPF input with the shared Mask helper, as the client page does for its date and
        // phone fields.
        txtCpf.addTextChangedListener(Mask.insert(Mask.CPF_MASK, txtCpf));
        TextView text =(TextView) view.findViewById(R.id.txtUrlRegras);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            text.setText(Html.fromHtml("<u>Ler regras do programa.</u>",Html.FROM_HTML_MODE_COMPACT));
        } else {
            text.setText(Html.fromHtml("<u>Ler regras do programa.</u>"));
        }

        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.openPartnerRegras();
            }
        });
        return view;
    }

    public void validateView(View view) {
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // The flag is cleared first so that a CPF failure leaves the page invalid even if an
        // earlier run had succeeded.
        this.valid = false;
        String cpf = this.txtCpf.getText().toString();
        // This second-stage check runs after the annotation rules pass. An empty CPF, or one that
        // CPFUtil rejects, shows an error on the field and focuses it without touching the model.
        if (cpf.isEmpty() || !CPFUtil.validateCPF(cpf)) {
            this.txtCpf.setError("Cpf Inválido!");
            this.txtCpf.requestFocus();

        } else {
            this.valid = true;
            activity.model.setCpf(txtCpf.getText().toString());
            activity.model.setEmail(txtEmail.getText().toString());
            activity.model.setSenha(txtPassword.getText().toString());
            activity.model.setConfirmacao(txtConfirnPassword.getText().toString());
            // Once the model holds all four values, control passes to the activity's terminate().
            activity.terminate();
        }

    }

    /**
     * Shows errors the same way as the client page: each collated message goes onto its own
     * EditText, and the page is marked invalid.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        valid = false;
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());
            ((EditText) view).setError(message);
        }
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public String getName() {
        return "Cadastro login programa parceiro";
    }

}
