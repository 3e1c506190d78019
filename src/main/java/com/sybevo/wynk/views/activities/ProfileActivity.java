/*
 * Shows and edits the signed-in user's profile: the UserModel passed in the launching intent fills
 * the form, Saripaar checks the annotated fields, and onValidationSucceeded adds its own checks
 * before sending a partial UserModel through UserService. Changing the photo is a two-step
 * activity-result chain: the gallery pick (request 666) starts a square Crop into a cache file,
 * then the crop result is rotated per EXIF, shrunk, Base64-encoded and uploaded, and on success
 * the image reloads and a ProfileInfoUpdateEvent is posted. Account deletion fetches instruction
 * text, shows a confirmation dialog whose positive button asks ExcludeAccountService for a code,
 * then opens ExcludeAccountActivity. The activity is an EventBus subscriber from onCreate to
 * onDestroy and finishes on a LogoutEvent.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Optional;
import com.soundcloud.android.crop.Crop;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.eventbus.LogoutEvent;
import com.sybevo.wynk.eventbus.ProfileInfoUpdateEvent;
import com.sybevo.wynk.model.ImageUploadModel;
import com.sybevo.wynk.model.SettingsModel;
import com.sybevo.wynk.model.UserModel;
import com.sybevo.wynk.services.api.ExcludeAccountService;
import com.sybevo.wynk.services.api.SettingsService;
import com.sybevo.wynk.services.api.UserService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.Mask;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkEditTextUtil;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.NetworkResponseUtil;
import com.sybevo.wynk.views.util.WynkConstants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileActivity extends WynkAppCompatActivity implements Validator.ValidationListener {

    /**
     * Built in createComponents; validate() checks the annotated fields and reports to
     * onValidationSucceeded or onValidationFailed on this activity.
     */
    protected Validator validator;

    private EditText cpf;
    private EditText adrs;
    @Optional
    private EditText date;
    /**
     * Email must be non-empty and well-formed; the messages attached here reach the field through
     * setError in onValidationFailed.
     */
    @Email(message = "Digite um email válido")
    @NotEmpty
    private EditText email;
    @NotEmpty(message = "Digite seu nome")
    private EditText name;
    @NotEmpty(message = "Digite uma telefone")
    private EditText phone;
    private ImageView imageProfile;
    private TextView alterImage;
    /**
     * Points at the file "wynk" in the cache directory; Crop writes the cropped image there and
     * getBase64 reads it back, so every new crop overwrites the previous one.
     */
    private Uri outputCropUri;
    private UserService userService;
    private LoadingDialog loadingDialog;
    private EditText password;
    private EditText txtConfirnPassword;
    /**
     * Kept as a field so the exclusion callback can close the confirmation dialog through
     * dismissDialog.
     */
    private WynkCustomDialog alertDialog;

    /**
     * settingsService and service below serve only the account-exclusion flow.
     */
    SettingsService settingsService = new SettingsService();
    private TextView inkToExcludeAccount;
    private ExcludeAccountService service = new ExcludeAccountService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));
        setContentView(R.layout.activity_profile);

        this.userService = new UserService();
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        createComponents();

    }

    @Override
    protected void onDestroy() {
        // Unregistering before the activity is torn down stops events from reaching a finished
        // screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected String getName() {
        return "Minha conta";
    }

    private void createComponents() {
        // Requires the launching intent to carry a bundle under USER_SERIALIZE that itself holds
        // the UserModel under the same key; if either is missing, data or user is null and the
        // setText calls below fail.
        Bundle data = getIntent().getBundleExtra(WynkConstants.USER_SERIALIZE);
        UserModel user = (UserModel) data.get(WynkConstants.USER_SERIALIZE);
        // The validator has to exist before alterProfile can be triggered.
        this.validator = new Validator(this);
        this.validator.setValidationListener(this);

        alterImage = (TextView) findViewById(R.id.txtAlterImage);
        imageProfile = (ImageView) findViewById(R.id.imageView_round);

        cpf = (EditText) findViewById(R.id.editCpf);
        adrs = (EditText) findViewById(R.id.editAdrress);
        date = (EditText) findViewById(R.id.editDate);
        email = (EditText) findViewById(R.id.editEmail);
        name = (EditText) findViewById(R.id.editName);
        password = findViewById(R.id.editPassword);
        TextView helpPhonNumberView = (TextView) findViewById(R.id.txtWhatsappPhoneNumber);
        LinearLayout whatsPhoneLayout = (LinearLayout) findViewById(R.id.txtWhatsPhone);
        txtConfirnPassword = findViewById(R.id.editConfirPassword);
        inkToExcludeAccount = findViewById(R.id.linkToExcludeAccount);

        inkToExcludeAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickExclude();
            }
        });

        TopBar topBar = findViewById(R.id.topBar);
        topBar.config(FactoryTopBarConfig.createConfig(new OnClickTopBackListener() {
            @Override
            public void onEvent() {
                backMainActivity(null);
            }
        }));

        // For non-Wynk providers the password inputs and labels are hidden; onValidationSucceeded
        // makes the same provider check, so no password is ever sent for them.
        if (!SharedPreferencesUtil.isProviderWynk()) {
            TextView textPassword = (TextView) findViewById(R.id.textPassword);
            TextView textConfirmPassword = (TextView) findViewById(R.id.textConfirmPassword);
            textPassword.setVisibility(View.GONE);
            textConfirmPassword.setVisibility(View.GONE);
            password.setVisibility(View.GONE);
            txtConfirnPassword.setVisibility(View.GONE);
        }

        phone = (EditText) findViewById(R.id.editPhone);

        cpf.setText(user.getCpf());
        cpf.addTextChangedListener(Mask.insert(Mask.CPF_MASK, cpf));

        adrs.setText(user.getAddress());

        // The pattern arguments ask for yyyy-MM-dd text such as 1990-05-17 to be shown as
        // dd/MM/yyyy, i.e. 17/05/1990, which is 10 characters and fits the length check on save.
        if (user.getBirthday() != null) {
            date.setText(FormatUtil.formatDate(user.getBirthday().toString(), "yyyy-MM-dd", "dd/MM/yyyy"));
        }
        date.addTextChangedListener(Mask.insert(Mask.DATE_MASK, date));

        email.setText(user.getEmail());
        name.setText(user.getName());
        // The stored phone may carry a leading country code; fixShowPhone strips it so the mobile
        // mask lines up with the local number.
        phone.setText(Mask.mask(Mask.CELULAR_MASK,fixShowPhone(user.getPhone())));
        phone.addTextChangedListener(Mask.insert(Mask.CELULAR_MASK,phone));
        outputCropUri = Uri.fromFile(new File(getCacheDir(), "wynk"));
        loadImage(user.getProfileImage());

        imageProfile.setOnClickListener(changeImage);
        alterImage.setOnClickListener(changeImage);

        helpPhonNumberView.setText(SharedPreferencesUtil.getHelpPhone());
        whatsPhoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String helpPhone = SharedPreferencesUtil.getHelpPhone();

                // Opens the WhatsApp send-message URL for the help number read from shared
                // preferences.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://api.whatsapp.com/send?phone=" + helpPhone));
                startActivity(intent);
            }
        });
    }

    /**
     * Turns a stored phone into the local part shown to the user. Blank gives "". After unmasking,
     * 13 or more digits lose their first two, e.g. 5511987654321 (13) becomes 11987654321 (11);
     * shorter values are returned as they are.
     */
    private String fixShowPhone(String phone) {
        if (StringUtils.isBlank(phone)) {
            return "";
        }
        String formatedPhone = Mask.unmask(phone);
        if (formatedPhone.length() >= 13) {
            return formatedPhone.substring(2);
        }
        return formatedPhone;
    }

    /**
     * Counterpart of fixShowPhone: exactly 11 digits get "55" in front, so 11987654321 is saved as
     * 5511987654321; any other length is sent unchanged.
     */
    private String fixSavePhone(String phone) {
        if (phone.length() == 11) {
            return "55" + phone;
        }
        return phone;
    }

    @Override
    public void onBackPressed() {
        backMainActivity(null);
    }

    public void backMainActivity(View view) {
        finish();
    }

    /**
     * Only starts validation; saving happens asynchronously in the ValidationListener callbacks.
     */
    public void alterProfile(View view) {
        validator.validate();
    }

    private View.OnClickListener changeImage = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            pickImage();
        }
    };

    /**
     * Request code 666 must match the check in onActivityResult.
     */
    public void pickImage() {
        final Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 666);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // First hop: the picked image is cropped to a square into outputCropUri. Second hop: the
        // finished crop is encoded and uploaded. Cancelled results match neither branch and are
        // ignored.
        if (requestCode == 666 && resultCode == RESULT_OK) {
            Uri source = result.getData();
            Crop.of(source, outputCropUri).asSquare().start(this);
        } else if (requestCode == Crop.REQUEST_CROP && resultCode == RESULT_OK) {
            // getBase64 decodes, rotates, scales and encodes on the calling thread before the
            // upload starts.
            ImageUploadModel profileImage = new ImageUploadModel(getBase64());
            this.userService.uploadImageProfile(profileImage, sucessUpload, erroUpload);
        }
    }

    private void loadImage(String link) {
        Picasso.get().load(link).into(imageProfile);
    }

    /**
     * Uses the URL returned by the server rather than the local file, then tells other subscribers
     * about the new image.
     */
    private final Response.Listener sucessUpload = new Response.Listener<ImageUploadModel>() {
        @Override
        public void onResponse(ImageUploadModel response) {
            loadImage(response.getProfileImage());
            broadcastEvent(response.getProfileImage());
        }
    };

    private Response.ErrorListener erroUpload = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            WynkCustomDialog dialog = new WynkCustomDialog(ProfileActivity.this);
            dialog.setMessage("Ocorreu um erro ao salvar nova imagem!");
            dialog.show();
        }
    };

    /**
     * Posted non-sticky, so only subscribers registered at that moment receive it.
     */
    protected void broadcastEvent(String profileImage) {
        final ProfileInfoUpdateEvent event = new ProfileInfoUpdateEvent(profileImage);
        broadcastEvent(event, false);
    }

    protected void broadcastEvent(Object event, boolean sticky) {
        if (sticky) {
            EventBus.getDefault().postSticky(event);
        } else {
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Reads the EXIF orientation of the cropped file (0 when the tag is absent, which falls
     * through to no rotation), decodes the file, applies the rotation, scales to 200x200,
     * compresses as JPEG at quality 70 and returns Base64 text; with DEFAULT flags the text
     * contains line breaks.
     */
    private String getBase64() {
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(outputCropUri.getPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
            default:
                break;
        }

        Bitmap bm = BitmapFactory.decodeFile(outputCropUri.getPath());
        Bitmap newBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        // The crop is square and a 90 or 270 degree turn keeps it square, so the fixed 200x200
        // size does not distort the image.
        Bitmap scaled = Bitmap.createScaledBitmap(newBitmap, 200, 200, false);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, 70, stream);

        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
    }

    /**
     * loadingDialog is only created in onValidationSucceeded, so it may still be null here.
     */
    private void closeLoading() {
        if (loadingDialog != null) {
            loadingDialog.closeLoading();
        }
    }

    /**
     * Runs after the annotation rules pass. Every extra check that fails puts an error on its
     * field, closes the loading dialog and returns before any request is sent.
     */
    @Override
    public void onValidationSucceeded() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLoading();

        String extactPhone = Mask.unmask(WynkEditTextUtil.extactText(phone));

        // At least 11 digits are required: a masked (11) 98765-4321 unmasks to 11 digits and
        // passes, while a 10-digit landline fails.
        if (extactPhone.length() < 11) {
            phone.setError("Digite um telefone válido.");
            closeLoading();
            return;
        }
        String birthday = WynkEditTextUtil.extactText(date);

        // An empty date is accepted; otherwise only the length is checked (10, as in dd/MM/yyyy)
        // and the date itself is not parsed.
        if (birthday.length() != 10 && !birthday.isEmpty()) {
            date.setError("Digite uma data válida.");
            closeLoading();
            return;
        }

        UserModel user = new UserModel();

        // A password is checked and set on the model only for Wynk-provider accounts when the
        // field is non-empty; a blank field leaves the model's password unset.
        if (SharedPreferencesUtil.isProviderWynk() && StringUtils.isNotEmpty(password.getText())) {
            if (password.getText().length() < 6) {
                password.setError("Digite uma senha com 6 digitos.");
                closeLoading();
                return;
            }

            if (!password.getText().toString().equals(txtConfirnPassword.getText().toString())) {
                txtConfirnPassword.setError("As senhas não conferem.");
                closeLoading();
                return;
            }
            // Clears an error left over from an earlier mismatch.
            txtConfirnPassword.setError(null);

            user.setPassword(password.getText().toString());
        }

        // The request carries a fresh UserModel holding only these fields and the optional
        // password.
        user.setPhone(fixSavePhone(extactPhone));
        // The birthday is sent in the displayed dd/MM/yyyy form, not converted back to yyyy-MM-dd.
        user.setBirthday(WynkEditTextUtil.extactText(date));
        user.setEmail(WynkEditTextUtil.extactText(email));
        user.setName(WynkEditTextUtil.extactText(name));
        user.setAddress(WynkEditTextUtil.extactText(adrs));

        this.userService.update(user, new Response.Listener<UserModel>() {
            @Override
            public void onResponse(UserModel response) {
                // Clearing both password fields after success means a later save does not send the
                // same password again.
                txtConfirnPassword.setText(null);
                password.setText(null);
                closeLoading();
                WynkCustomDialog dialog = new WynkCustomDialog(ProfileActivity.this);
                dialog.setTitle("Sucesso");
                dialog.setMessage("Dados alterados com sucesso!");
                dialog.show();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                closeLoading();
                WynkCustomDialog dialog = new WynkCustomDialog(ProfileActivity.this);
                // The server text is read from the response for the unprocessable-entity case; a
                // blank result falls back to the generic message on the next line.
                String message = NetworkResponseUtil.getMessage(error.networkResponse, WynkConstants.UNPROCESSABLE_ENTITY);
                message = !StringUtils.isNotBlank(message) ? "Ocorreu um erro ao alterar seus dados!" : message;
                dialog.setMessage(message);
                dialog.show();
            }
        });
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Every annotated field is an EditText, which makes the cast hold for each reported view.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getApplicationContext());

            ((EditText) view).setError(message);
        }
    }

    /**
     * Uses the instruction_exclude_account setting as the dialog text; a null setting or a failed
     * request both fall back to the bundled string resource.
     */
    private void onClickExclude() {
        settingsService.getSettings("instruction_exclude_account", new Response.Listener<SettingsModel>() {
            @Override
            public void onResponse(SettingsModel settings) {
                final String instructions = settings != null ? settings.getValue() : getString(R.string.alert_for_exclude_account);
                showAlertForExcluseAccount(instructions);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showAlertForExcluseAccount(getString(R.string.alert_for_exclude_account));
            }
        });
    }


    /**
     * Builds an exclusion-code callback tied to a given dialog: it dismisses that dialog before
     * success handling, shows an error dialog on failure and, on success, opens
     * ExcludeAccountActivity with the instructions and finishes this screen.
     */
    private WynkResponseCallback getCallBack(final WynkCustomDialog dialog, final String instructions) {
        return new WynkResponseCallback<WynkResponse<String>>() {

            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                dialog.dismiss();
                return super.onPreSucess(response);
            }

            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                WynkCustomDialog errorDialog = new WynkCustomDialog(ProfileActivity.this);
                errorDialog.setMessage("Desculpe, ocorreu um erro inesperado ao solicitar o código para exclusão da sua conta Wynk.");
                errorDialog.show();
            }

            @Override
            public void onSucess(WynkResponse<String> response) {
                Intent intent = new Intent(ProfileActivity.this, ExcludeAccountActivity.class);
                intent.putExtra(WynkConstants.INSTRUCTION_EXCLUDE_ACCOUNT, instructions);
                startActivity(intent);
                finish();
            }

            @Override
            public Context getContext() {
                return ProfileActivity.this;
            }
        };
    }

    /**
     * Shows the instructions in a dialog with a negative button, where the positive button
     * requests an exclusion code. The callback dismisses the dialog on success and on error; on
     * success it passes both the instructions and the server's response.data to
     * ExcludeAccountActivity and leaves this activity open.
     */
    private void showAlertForExcluseAccount(String instructions) {
        WynkResponseCallback callback = new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                dismissDialog();
                return super.onPreSucess(response);
            }

            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                dismissDialog();
                WynkCustomDialog errorDialog = new WynkCustomDialog(ProfileActivity.this);
                errorDialog.setMessage("Desculpe, ocorreu um erro inesperado ao solicitar o código para exclusão da sua conta Wynk.");
                errorDialog.show();
            }

            @Override
            public void onSucess(WynkResponse<String> response) {
                Intent intent = new Intent(ProfileActivity.this, ExcludeAccountActivity.class);
                intent.putExtra(WynkConstants.INSTRUCTION_EXCLUDE_ACCOUNT, instructions);
                intent.putExtra(WynkConstants.INFO_SEND_CODE_FOR_EXCLUDE_ACCOUNT, response.data);
                startActivity(intent);
            }

            @Override
            public Context getContext() {
                return ProfileActivity.this;
            }
        };

        // Anonymous subclass overrides enable the negative button and set the positive action;
        // alertDialog is assigned before show so dismissDialog can reach it.
        alertDialog = new WynkCustomDialog(this) {

            @Override
            public Boolean showNegativeButton() {
                return true;
            }

            @Override
            public View.OnClickListener callBackPositiveButton() {

                return new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        service.exclusionCode(callback);
                    }
                };
            }
        };
        alertDialog.setMessage(instructions);
        alertDialog.show();
    }

    private void dismissDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * Sticky delivery means a LogoutEvent posted before this activity registered is still
     * received, so the screen closes as soon as it subscribes after a logout.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        finish();
    }

}
