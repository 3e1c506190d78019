/*
 * Collects name, e-mail, phone, birth date and gender for a user being registered, then passes the
 * UserModel from the intent on to the address step. On creation it reads the "userModel" extra,
 * wires the views and asks SettingsService for "register_required_fields"; that string decides
 * which checks validateView runs and whether the gender group is shown. The birth date can be
 * typed through a text mask or chosen in MonthYearPickerDialog, whose listener writes into the
 * shared myCalendar and reformats it into the text field. A sticky LogoutEvent delivered on the
 * main thread closes the screen, and the EventBus registration made in onCreate is undone in
 * onDestroy.
 */
package com.sybevo.wynk.views.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.eventbus.LogoutEvent;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.LoginService;
import com.sybevo.wynk.services.api.SettingsService;
import com.sybevo.wynk.utils.Mask;
import com.sybevo.wynk.views.dialogs.MonthYearPickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterIdentificationActivity extends WynkAppCompatActivity {

    private Button confirmButton;
    private EditText editTextName;
    private EditText editTextEmail;
    private EditText editTextBornDate;
    private EditText editTextPhone;
    private ImageView imageCalendar;
    /**
     * Stays null until the picker is first opened; startPicker creates it before the date listener
     * can run, and the listener writes into it.
     */
    private Calendar myCalendar = null;
    private UserModel userModel;
    private LoadingDialog loadingDialog;
    private LoginService loginService;
    private final SettingsService settingsService = new SettingsService();
    private RadioButton rdMasculino;
    private RadioButton rdFeminino;
    private RadioGroup rgSexo;
    /**
     * Raw settings value, matched by substring with contains(), so a value such as
     * "name,email,birthday" turns on those three checks. It stays null until the settings call
     * succeeds, and validateView will not continue while it is null.
     */
    private String requiredFields;

    /**
     * The month is shifted down by one to undo the +1 that startPicker applies when opening the
     * dialog, so Calendar keeps its 0-based month; for example 3 arrives and is stored as 2, which
     * is March.
     */
    DatePickerDialog.OnDateSetListener date = (datePicker, year, month, day) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, month - 1);
        myCalendar.set(Calendar.DAY_OF_MONTH, day);
        updateLabel();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_identification);
        loadingDialog = new LoadingDialog(this);

        // Registering a subscriber that is already registered makes EventBus throw, so the check
        // keeps a repeated onCreate harmless.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The partly filled UserModel from the previous step; onValidationSucceeded writes this
        // screen's fields into it before forwarding it.
        userModel = (UserModel) getIntent().getSerializableExtra("userModel");

        createComponents();
        // Runs after createComponents because the success callback changes rgSexo, which must
        // already be bound.
        fetchRequiredFields();
    }

    private void fetchRequiredFields() {
        settingsService.getSettings("register_required_fields",
                settingsModel -> {
                    // On a null model or value, requiredFields keeps its old value (null on first
                    // load). The gender group then keeps its layout visibility, and validateView
                    // shows the error and fetches again. A request error only shows a toast.
                    if (Objects.isNull(settingsModel) || Objects.isNull(settingsModel.getValue())) {
                        return;
                    }
                    requiredFields = settingsModel.getValue();
                    if (requiredFields.contains("gender")) {
                        rgSexo.setVisibility(View.VISIBLE);
                    } else {
                        rgSexo.setVisibility(View.GONE);
                    }
                },
                error -> Toast.makeText(this, "Erro ao carregar configurações", Toast.LENGTH_SHORT).show());
    }

    private void createComponents() {

        loginService = new LoginService();
        confirmButton = findViewById(R.id.confirmButton);
        editTextName = findViewById(R.id.textViewName);
        editTextEmail = findViewById(R.id.textViewEmail);
        editTextBornDate = findViewById(R.id.textViewBornDate);
        editTextPhone = findViewById(R.id.textViewPhone);
        imageCalendar = findViewById(R.id.imageCalendar);
        rdMasculino = findViewById(R.id.rdMasculino);
        rdFeminino = findViewById(R.id.rdFeminino);
        rgSexo = findViewById(R.id.rgSexo);

        // The masks format the input while the user types; the date mask keeps typed dates in the
        // dd/MM/yyyy shape that isValidDateOfBirth expects.
        editTextBornDate.addTextChangedListener(Mask.insert(Mask.DATE_MASK, editTextBornDate));
        editTextPhone.addTextChangedListener(Mask.insert(Mask.CELULAR_MASK_NEW, editTextPhone));

        confirmButton.setOnClickListener(this::validateView);
        imageCalendar.setOnClickListener(v -> startPicker());
    }

    private void updateLabel() {
        String myFormat = "dd/MM/yyyy";
        // Locale.US makes sure the digits are plain ASCII, so the text still matches the
        // \d{2}/\d{2}/\d{4} check in isValidDateOfBirth.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        Date newDate = myCalendar.getTime();
        editTextBornDate.setText(sdf.format(newDate));
    }


    private void startPicker() {
        // The first time the picker opens it starts at today; after that it reopens on the last
        // chosen date.
        if (myCalendar == null)
            myCalendar = Calendar.getInstance();

        final MonthYearPickerDialog dialogFragment = MonthYearPickerDialog
                .newInstance(myCalendar.get(Calendar.MONTH) + 1,
                        myCalendar.get(Calendar.DAY_OF_MONTH),
                        myCalendar.get(Calendar.YEAR));

        dialogFragment.setListener(date);
        dialogFragment.show(getSupportFragmentManager(), "MonthYearPickerDialog");
    }

    public void validateView(View view) {
        // Settings have not arrived yet. The user sees an error, a new fetch starts, and the
        // button has to be pressed again once it completes.
        if (requiredFields == null) {
            Toast.makeText(this, "Erro ao carregar configurações", Toast.LENGTH_SHORT).show();
            fetchRequiredFields();
            return;
        }
        // Failures are collected in this flag instead of returning at once, so every invalid field
        // shows its error in the same pass.
        boolean valid = true;

        if (requiredFields.contains("name") && editTextName.getText().toString().trim().isEmpty()) {
            editTextName.setError("Digite seu nome");
            valid = false;
        } else {
            editTextName.setError(null);
        }

        if (requiredFields.contains("email")) {
            String email = editTextEmail.getText().toString().trim();
            if (email.isEmpty()) {
                editTextEmail.setError("Digite o e-mail");
                valid = false;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                editTextEmail.setError("E-mail inválido");
                valid = false;
            } else {
                editTextEmail.setError(null);
            }
        }

        // The phone is checked whatever requiredFields contains.
        String phone = editTextPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            editTextPhone.setError("Informe o número de telefone");
            valid = false;
        } else {
            editTextPhone.setError(null);
        }

        // Adicionando validação da data de nascimento
        if (requiredFields.contains("birthday")) {
            // An empty or invalid birth date returns at once, so no navigation happens even if
            // every other field passed.
            String bornDate = editTextBornDate.getText().toString().trim();
            if (bornDate.isEmpty()) {
                editTextBornDate.setError("Informe a data de nascimento");
                return;
            } else if (!isValidDateOfBirth(bornDate)) {
                editTextBornDate.setError("Data inválida");
                return;
            } else {
                editTextBornDate.setError(null);
            }
        }

        if (valid) {
            onValidationSucceeded();
        }
    }

    /**
     * Accepts only a dd/MM/yyyy string that is a real calendar date, is not later than now and is
     * no more than 110 years in the past. For example, "31/04/2000" fails the day-per-month check
     * and "29/02/2023" fails because 2023 is not a leap year.
     */
    private boolean isValidDateOfBirth(String date) {
        // Verifica o formato da data
        if (!date.matches("\\d{2}/\\d{2}/\\d{4}")) {
            return false;
        }

        String[] parts = date.split("/");
        int day = Integer.parseInt(parts[0]);
        int month = Integer.parseInt(parts[1]);
        int year = Integer.parseInt(parts[2]);

        // Verifica se a data é válida
        if (month < 1 || month > 12 || day < 1 || day > 31 || year < 1900) {
            return false;
        }

        // Leap-year rule: divisible by 4 and not by 100, unless also divisible by 400. So 2000
        // gets 29 days in February and 1900 gets 28.
        int[] daysInMonth = {31, (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        if (day > daysInMonth[month - 1]) {
            return false;
        }

        // Verifica se a data não é no futuro
        Calendar today = Calendar.getInstance();
        Calendar dateOfBirth = Calendar.getInstance();
        dateOfBirth.set(year, month - 1, day);

        if (dateOfBirth.after(today)) {
            return false;
        }

        // Verifica se a data é razoável, por exemplo, não pode ser muito antiga
        Calendar oldestDate = Calendar.getInstance();
        // The cutoff moves with the current date. Anyone born more than 110 years before today is
        // rejected, on top of the fixed year >= 1900 floor.
        oldestDate.add(Calendar.YEAR, -110); // Por exemplo, o mais velho é 110 anos atrás

        return !dateOfBirth.before(oldestDate);
    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        closeLoading();
        finish();
    }

    private void closeLoading() {
        if (loadingDialog != null) {
            loadingDialog.closeLoading();
        }
    }


    /**
     * Copies the trimmed fields into the model. Gender becomes 1 for rdMasculino and 2 for
     * rdFeminino, and stays as it was when neither is checked.
     */
    protected void onValidationSucceeded() {
        userModel.setName(editTextName.getText().toString().trim());
        userModel.setEmail(editTextEmail.getText().toString().trim());
        userModel.setPhone(editTextPhone.getText().toString().trim());
        userModel.setBirthday(editTextBornDate.getText().toString().trim());
        if(rdMasculino.isChecked()){
            userModel.setGender(1);
        }
        if(rdFeminino.isChecked()){
            userModel.setGender(2);
        }
        userModel.setBirthday(editTextBornDate.getText().toString().trim());
        startPhoneRegisterActivity();
    }

    /**
     * Opens RegisterAddressUserActivity with the updated model. It passes isAddressRequired=true
     * when the settings string contains "address".
     */
    public void startPhoneRegisterActivity() {
        Intent intent = new Intent(this, RegisterAddressUserActivity.class);
        intent.putExtra("userModel", userModel);
        intent.putExtra("isAddressRequired", requiredFields.contains("address"));
        startActivity(intent);
    }

    /**
     * Sticky, so a LogoutEvent posted before this screen registered is still delivered when it
     * registers, and the screen closes straight away.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        finish();
    }

    public void back(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected String getName() {
        return "Editar endereço";
    }
}
