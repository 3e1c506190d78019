/*
 * Collects the partner client's personal data (first and last name, birth date, phone and sex) on
 * one registration page and, once Saripaar validation passes, writes it into the host
 * PartnerRegisterActivity's model before moving to the address page. onCreateView must run first:
 * it binds the fields, builds the Validator and wires the buttons, and validateView and the
 * listener callbacks depend on that. The validate button calls validator.validate(), which calls
 * back either onValidationSucceeded or onValidationFailed. Both callbacks update the valid flag
 * that isValid reports to the WynkFragmentValidator base. A date picker and input masks help fill
 * the date and phone fields.
 */
package com.sybevo.wynk.views.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.sybevo.wynk.R;
import com.sybevo.wynk.validators.WynkFragmentValidator;
import com.sybevo.wynk.utils.Mask;
import com.sybevo.wynk.views.activities.PartnerRegisterActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.joda.time.LocalDate;

public class PartnerRegisterClientFragment extends WynkFragmentValidator implements Validator.ValidationListener {

    private PartnerRegisterActivity activity;
    /**
     * One dd/MM/yyyy pattern is used both to parse the typed date when the picker opens and to
     * format the picked date back into txtDate, so the two formats stay consistent.
     */
    private SimpleDateFormat fm = new SimpleDateFormat("dd/MM/yyyy");

    protected Validator validator;

    @NotEmpty(message = "Digite seu nome")
    @Order(3)
    private EditText txtName;
    @NotEmpty(message = "Digite seu sobrenome")
    @Order(3)
    private EditText txtSobrenome;
    @NotEmpty(message = "Digite sua data de nascimento")
    @Order(4)
    private EditText txtDate;
    @NotEmpty(message = "Digite seu telefone")
    @Order(5)
    private EditText txtPhone;
    private ImageView btnCalendar;
    private RadioButton rdMasculino;
    private Button btnValidate;
    /**
     * Holds the result of the last validation run and is false until a run succeeds; isValid
     * returns it.
     */
    private Boolean valid = false;

    public static PartnerRegisterClientFragment newInstance() {
        return new PartnerRegisterClientFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_partner_register_client, container, false);
        // Assumes the host is PartnerRegisterActivity, whose model and navigation the callbacks
        // below use.
        activity = (PartnerRegisterActivity) getActivity();
        txtSobrenome = view.findViewById(R.id.txtSobrenome);
        txtDate = (EditText) view.findViewById(R.id.txtDate);
        btnCalendar = (ImageView) view.findViewById(R.id.btnCalendar);
        txtName =  view.findViewById(R.id.txtNome);
        btnValidate = (Button) view.findViewById(R.id.btnValidate);
        btnValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateView(v);
            }
        });

        // The Validator is built after the annotated fields are bound so that Saripaar finds their
        // views, and this fragment receives the result callbacks.
        validator = new Validator(this);
        validator.setValidationListener(this);
        btnCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCalendar();
            }
        });
        txtDate.addTextChangedListener(Mask.insert(Mask.DATE_MASK, txtDate));
        txtPhone = view.findViewById(R.id.txtPhone);
        txtPhone.removeTextChangedListener(Mask.insert(Mask.CELULAR_MASK, txtPhone));
        txtPhone.addTextChangedListener(Mask.insert(Mask.CELULAR_MASK, txtPhone));
        // The model starts with "M" to match the male radio button that is checked just below; on
        // success the value is read again from the buttons.
        activity.model.setSexo("M");
        rdMasculino = (RadioButton)view.findViewById(R.id.rdMasculino);
        rdMasculino.setChecked(true);
        final RadioButton rdFeminino = (RadioButton)view.findViewById(R.id.rdFeminino);
        rdFeminino.setChecked(false);
        // The two radio buttons are kept mutually exclusive by hand: each click handler checks its
        // own button and unchecks the other.
        rdFeminino.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rdFeminino.setChecked(true);
                rdMasculino.setChecked(false);
            }
        });

        rdMasculino.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rdFeminino.setChecked(false);
                rdMasculino.setChecked(true);
            }
        });
        TextView text =(TextView) view.findViewById(R.id.txtUrlRegras);
        // Html.fromHtml with a flags argument exists only from API 24 (N), so older devices use
        // the one-argument form; either way the label is shown underlined.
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

    /**
     * Opens a date picker preset from txtDate. An empty field starts the picker 18 years before
     * today, a parsable dd/MM/yyyy value starts it on that date, and an unparsable value leaves it
     * on today because the ParseException keeps the initial date.
     */
    private void openCalendar(){
        LocalDate currentDate = new LocalDate();
        DatePickerDialog datePickerDialog;
        if (txtDate.getText().length() < 1) {
            currentDate = currentDate.minusYears(18);
        } else {
            try {
                currentDate = new LocalDate(fm.parse(txtDate.getText().toString()));
            } catch (ParseException e){
            }
        }
        // Joda months run 1-12 while the picker takes 0-11, hence the -1: 15/03/2000 opens with
        // year 2000, month 2 and day 15. The picked month comes back 0-based, which Calendar.set
        // also expects, so the text is written back as 15/03/2000.
        datePickerDialog = new DatePickerDialog(this.getContext(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, dayOfMonth);
                txtDate.setText(fm.format(calendar.getTime()));
            }
        }, currentDate.getYear(), currentDate.getMonthOfYear() - 1, currentDate.getDayOfMonth());
        datePickerDialog.show();
    }

    public void validateView(View view) {
        validator.validate();
    }

    /**
     * Runs only after every annotated rule passes. It stores sex, names, date and phone as they
     * stand in the fields into the activity's model, then navigates to the address page.
     */
    @Override
    public void onValidationSucceeded() {
        valid = true;
        if(rdMasculino.isChecked())
            activity.model.setSexo("M");
        else  activity.model.setSexo("F");

        activity.model.setNome(txtName.getText().toString());
        activity.model.setSobrenome(txtSobrenome.getText().toString());
        activity.model.setData(txtDate.getText().toString());
        activity.model.setCelular(txtPhone.getText().toString());
        activity.navigateTo(PartnerRegisterActivity.PAGE_ADDRESS);
    }

    /**
     * Marks the page invalid and shows each collated message as an error on its own field; the
     * EditText cast holds because every annotated field here is an EditText.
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

    /**
     * Reports the outcome of the last validation run to the base class.
     */
    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public String getName() {
        return "Cadastro dados pessoais programa parceiro";
    }

}
