/*
 * Collects a postal address during sign-up and passes the user on to the password step. Entering a
 * CEP and pressing send or done, or moving focus off the CEP field, queries AddressService and
 * fills city, state, neighborhood and street from the reply, which is kept so its country can be
 * reused. The confirm button either skips the address and leaves the passed UserModel unchanged,
 * or runs the annotation validator. That validator's success callback copies the fields into a
 * CustomerAddress on the UserModel before RegisterPasswordActivity is started. A sticky
 * LogoutEvent closes the screen.
 */
package com.sybevo.wynk.views.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.eventbus.LogoutEvent;
import com.sybevo.wynk.model.AddressModel;
import com.sybevo.wynk.model.CustomerAddress;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.AddressService;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.utils.Mask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterAddressUserActivity extends WynkAppCompatActivity implements Validator.ValidationListener {

    /**
     * Saripaar reads these NotEmpty annotations from the fields themselves, so every field must be
     * assigned in createComponents before validate runs; failures come back through
     * onValidationFailed.
     */
    @NotEmpty(message = "Informe seu Logradouro")
    private EditText editTextPublicPlace;
    @NotEmpty(message = "Informe seu Bairro")
    private EditText editTextNeighborhood;
    @NotEmpty(message = "Informe seu Número")
    private EditText editTextNumber;
    @NotEmpty(message = "Informe seu Cidade")
    private EditText editTextCity;
    @NotEmpty(message = "Informe seu Estado")
    private EditText editTextState;
    @NotEmpty(message = "Informe seu CEP")
    private EditText editTextCEP;
    private ImageView imageCalendar;
    private Button confirmButton;
    protected Validator validator;
    private LoginService loginService;
    private AddressService service;
    private LoadingDialog loadingDialog;
    private AddressModel addressModel;
    private UserModel userModel;
    /**
     * Read from the intent extra of the same name; when false, confirming skips validation and
     * sends the UserModel on with no CEP or CustomerAddress set.
     */
    private Boolean isAddressRequired = false;
    DatePickerDialog.OnDateSetListener date;
    private Calendar myCalendar = null;

    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_address_user);
        loadingDialog = new LoadingDialog(this);

        // The check avoids a double registration, and because the subscriber is sticky, a
        // LogoutEvent posted as sticky before this screen opened closes it right after
        // registering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        this.service = new AddressService();
        this.userModel = (UserModel) getIntent().getSerializableExtra("userModel");
        isAddressRequired = getIntent().getBooleanExtra("isAddressRequired", false);
        createComponents();
    }

    private void createComponents() {
        this.loginService = new LoginService();
        validator = new Validator(this);
        validator.setValidationListener(this);
        confirmButton = findViewById(R.id.confirmButton);
        editTextCEP = findViewById(R.id.editTextCEP);
        editTextNeighborhood = findViewById(R.id.editTextNeighborhood);
        editTextPublicPlace = findViewById(R.id.editTextPublicPlace);
        editTextNumber = findViewById(R.id.editTextNumber);
        editTextCity = findViewById(R.id.editTextCity);
        editTextState = findViewById(R.id.editTextState);
        // The mask listener rewrites the text as it is typed, so the lookups and the later length
        // check read the masked text, including any characters the mask inserts.
        editTextCEP.addTextChangedListener(Mask.insert(Mask.CEP_MASK, editTextCEP));

        editTextCEP.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override

            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // The parameter named keyCode carries the IME action id; send and done start a
                // lookup and return true to consume the action, while any other action returns
                // false so the default handling runs.
                if ((keyCode == EditorInfo.IME_ACTION_SEND || keyCode == EditorInfo.IME_ACTION_DONE)) {
                    getListAddress(((EditText) v).getText().toString());
                } else {
                    return false;
                }
                return true;
            }

        });

        // Look up the address as soon as the CEP field loses focus
        editTextCEP.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // No lookup starts while the activity is finishing, since focus is also lost as
                // the screen closes.
                if (!hasFocus && !isFinishing()) {
                    getListAddress(((EditText) v).getText().toString());
                }
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAddressRequired) {
                    validateView(v);
                } else {
                    startPhoneRegisterActivity();
                }
            }
        });
    }

    public void getListAddress(String s) {
        // The dialog stays up until one of the two listeners below closes it; the request is sent
        // for any text, including an empty field.
        loadingDialog.showLoading();
        this.service.getByCep(s, onOkCep, onFailCep);
    }

    Response.Listener onOkCep = new Response.Listener<AddressModel>() {
        @Override
        public void onResponse(AddressModel response) {
            loadingDialog.closeLoading();

            // A null reply changes nothing; a non-null one overwrites whatever the user typed in
            // these four fields, leaving number and CEP as they were.
            if (response != null) {
                editTextCity.setText(response.getCity());
                editTextState.setText(response.getState());
                editTextNeighborhood.setText(response.getNeighborhood());
                editTextPublicPlace.setText(response.getStreet());
                addressModel = response;
            }
        }

    };

    Response.ErrorListener onFailCep = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // A failed lookup only closes the dialog; the user fills the fields by hand, and
            // getCountry then yields an empty string unless an earlier lookup succeeded.
            loadingDialog.closeLoading();
        }
    };


    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        List<EditText> editTexts = new ArrayList<EditText>() {
            {
                add(editTextCEP);
                add(editTextNeighborhood);
                add(editTextPublicPlace);
                add(editTextNumber);
                add(editTextCity);
                add(editTextState);
            }
        };

        // Each field first loses any stale error, then takes the message of the first validation
        // error whose view is that same field by reference, so fields without errors end up clear.
        for (EditText editText : editTexts) {
            editText.setError(null);
            for (ValidationError error : errors) {

                View view = error.getView();
                String message = error.getCollatedErrorMessage(getApplicationContext());

                if (editText == (EditText) view) {
                    editText.setError(message);
                    break;
                }
            }
        }
    }

    public void validateView(View view) {
        validator.validate();
    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        closeLoading();
        this.finish();
    }

    public void alterProfile(View view) {
        validator.validate();
    }

    private void closeLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.closeLoading();
        }
    }

    @Override
    public void onValidationSucceeded() {
        String country = getCountry();

        // Counts the text as displayed, mask characters included; for example 7 characters sets
        // the error, returns focus to the field and stops before the UserModel is changed.
        if (editTextCEP.getText().toString().length() < 8) {
            editTextCEP.setError("CEP inválido!");
            editTextCEP.requestFocus();
            return;
        }
        userModel.setCep(editTextCEP.getText().toString());
        CustomerAddress customerAddress = new CustomerAddress();
        customerAddress.setZipcode(editTextCEP.getText().toString());
        customerAddress.setCity(editTextCity.getText().toString());
        customerAddress.setComplementary(editTextPublicPlace.getText().toString());
        customerAddress.setCountry(country);
        customerAddress.setNeighborhood(editTextNeighborhood.getText().toString());
        customerAddress.setState(editTextState.getText().toString());
        customerAddress.setStreet(editTextPublicPlace.getText().toString());
        customerAddress.setStreetNumber(editTextNumber.getText().toString());
        userModel.setCustomerAddress(customerAddress);
        startPhoneRegisterActivity();
    }

    private String getCountry(){
        // Country comes only from the last successful lookup; without one, or with a null country
        // in it, an empty string is stored.
        return this.addressModel != null && this.addressModel.getCountry() != null ? this.addressModel.getCountry() : "";
    }

    /**
     * This screen does not finish itself, so it stays on the back stack under
     * RegisterPasswordActivity.
     */
    public void startPhoneRegisterActivity() {
        Intent intent = new Intent(this, RegisterPasswordActivity.class);
        intent.putExtra("userModel", this.userModel);
        startActivity(intent);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected String getName() {
        return "Editar endereço";
    }
}
