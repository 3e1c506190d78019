/*
 * Preview-and-confirm screen for an invoice photo. It loads the image from the documentPhoto URI,
 * turns it upright from its EXIF orientation, shows it and keeps a JPEG Base64 copy in
 * photoBase64. Confirming sends that copy to one of three NfeService endpoints, chosen first by
 * whether the ACTION extra has an id and otherwise by INVOICE_ORIGIN. Each endpoint has its own
 * callback field. All three close the loading dialog, finish quietly on 403 or 412, and otherwise
 * show the server body as an error. On success each posts an interstitial event and opens
 * MainActivity.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.enums.WynkBannerCode;
import com.sybevo.wynk.eventbus.RequestInterstitialEvent;
import com.sybevo.wynk.model.ConfirmNfModel;
import com.sybevo.wynk.model.NfAggregateModel;
import com.sybevo.wynk.model.NfeModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.NfeService;
import com.sybevo.wynk.services.api.UserService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;
import com.sybevo.wynk.views.util.WynkUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class PhotoDocumentNfReview extends AppCompatActivity {

    ImageView imageView;
    Button confirmButton, takeOtherPhotoButton;
    /**
     * The bitmap as displayed after rotation; photoBase64 holds the encoded copy that is actually
     * uploaded.
     */
    private Bitmap documentoPhoto;
    /**
     * Filled only by compressImage; null makes uploadPhoto show a warning instead of sending.
     */
    private String photoBase64;
    /**
     * Comes from the MODEL extra; uploadPhoto replaces it with a new instance when the ACTION
     * extra carries an id.
     */
    private ConfirmNfModel confirm;
    private NfeModel nfeModel;
    private NfeService service;
    private LoadingDialog loadingDialog;
    private String campaignHash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_document_nf_review);

        this.service = new NfeService();
        // The model extras are decoded with Gson: MODEL and MODEL_NFE carry objects, and the
        // campaign hash extra is also passed through Gson and decoded as a String.
        String jsonConfirm = getIntent().getStringExtra("MODEL");
        confirm = new Gson().fromJson(jsonConfirm, ConfirmNfModel.class);
        String jsonParam = getIntent().getStringExtra("MODEL_NFE");
        nfeModel = new Gson().fromJson(jsonParam, NfeModel.class);
        String paramCampaignHash = getIntent().getStringExtra(WynkConstants.CAPTURE_CAMPAING_HASH);
        campaignHash = new Gson().fromJson(paramCampaignHash, String.class);
        // Read raw rather than as JSON, then compared case-insensitively against
        // WynkConstants.INVOICE_ORIGIN_CAMPAING when uploading.
        invoiceOrigin = getIntent().getStringExtra("INVOICE_ORIGIN");


        imageView = findViewById(R.id.documentPhotoReview);
        confirmButton = findViewById(R.id.confirmButton);
        takeOtherPhotoButton = findViewById(R.id.takeOtherPhoto);
        userService = new UserService();
        loadingDialog = new LoadingDialog(this);

        // The photo location arrives as a URI string; rotateIfNecessary later opens its path as a
        // file to read EXIF.
        Uri uri = Uri.parse(getIntent().getStringExtra("documentPhoto"));
        setImageView(uri);
        takeOtherPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled for WynkConstants.DELAY3000 before the upload starts, so
                // repeated taps in that window do not send the photo twice.
                WynkUtil.tempDisableButton(v, WynkConstants.DELAY3000);
                uploadPhoto();
            }
        });


    }

    /**
     * Loads, orients and encodes the photo. Any exception is swallowed: the view stays empty and
     * photoBase64 stays null, so a later upload shows a warning instead of sending.
     */
    private void setImageView(Uri photoUri) {
        if (photoUri != null) {
            try {
                Bitmap documentPhotoTmp = MediaStore.Images.Media.getBitmap(this.getContentResolver(), photoUri);
                // If EXIF can't be read, the bitmap comes back unchanged, so the photo is still
                // shown, just unrotated.
                documentPhotoTmp = rotateIfNecessary(photoUri, documentPhotoTmp);
                if (documentPhotoTmp != null) {
                    // compressImage fills photoBase64 as a side effect, but the bitmap it returns
                    // is uncompressed, so the preview is not the quality-70 JPEG that gets sent.
                    documentPhotoTmp = compressImage(documentPhotoTmp);
                    documentoPhoto = documentPhotoTmp;
                    imageView.setImageBitmap(documentPhotoTmp);
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * Maps the EXIF orientation to 90, 180 or 270 degrees and rotates by that angle; for example,
     * ORIENTATION_ROTATE_90 turns a 4000x3000 bitmap into 3000x4000. Mirrored or transposed
     * orientations fall to default and leave angle at 0, and an IOException is also absorbed; in
     * both cases the input bitmap is returned untouched.
     */
    private Bitmap rotateIfNecessary(Uri uri, Bitmap bitmap) {
        try {
            // uri.getPath() is used as a filesystem path, so EXIF is read only when the URI's path
            // names a readable file.
            ExifInterface ei = new ExifInterface(uri.getPath());
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            int angle = 0;
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    angle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    angle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    angle = 270;
                    break;
                case ExifInterface.ORIENTATION_UNDEFINED:
                    break;
                default:
                    break;
            }

            if (angle != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(angle);
                // Filtering smooths the resampled pixels; for 90 and 270 the new bitmap swaps
                // width and height.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void uploadPhoto() {
        if (photoBase64 == null) {
            WynkCustomDialog modal = new WynkCustomDialog(PhotoDocumentNfReview.this);
            modal.setMessage("Não foi possível carregar a foto. Tire outra foto.");
            modal.show();
            return;
        }
        loadingDialog.showLoading();

        // The ACTION extra is read at upload time rather than in onCreate. When it decodes to a
        // model with an id, the photo goes to nfImageUpload for that id.
        String jsonParam = getIntent().getStringExtra("ACTION");
        WynkNavigateModel model = new Gson().fromJson(jsonParam, WynkNavigateModel.class);

        // That branch starts from a fresh ConfirmNfModel and drops what the MODEL extra carried,
        // so only the image is sent.
        if (null != model && null != model.id)
            confirm = new ConfirmNfModel();

        confirm.setImageByte(photoBase64);
        loadingDialog.showLoadingAndValid();

        // An ACTION id wins first. Next comes a campaign origin; equalsIgnoreCase is called on the
        // constant, so a null INVOICE_ORIGIN simply falls through. Everything else goes to
        // confirmWynkNfe with the MODEL data plus the image.
        if (null != model && null != model.id)
            service.nfImageUpload(model.id, confirm, callbackNfImage);
        else if (WynkConstants.INVOICE_ORIGIN_CAMPAING.equalsIgnoreCase(invoiceOrigin))
            service.confirmWynkCampaing(campaignHash, nfeModel.getId(), confirm, callbackCampaign);
        else
            service.confirmWynkNfe(nfeModel.getId(), confirm, callbackEasyCredit);
    }

    /**
     * Encodes the bitmap as a quality-70 JPEG, Base64-encodes it with Base64.DEFAULT (which wraps
     * lines) into photoBase64, and returns the uncompressed copy for display; the JPEG bytes are
     * never decoded back.
     */
    private Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        // Gives an immutable bitmap with the same pixels as image.
        Bitmap bitmap = Bitmap.createBitmap(image);

        int photoQuality = 70;

        bitmap.compress(Bitmap.CompressFormat.JPEG, photoQuality, byteArrayOutputStream);

        byte[] byteArray = byteArrayOutputStream.toByteArray();
        photoBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
        return bitmap;
    }


    UserService userService;

    /**
     * Callback for the campaign path. Like the other callback fields, it is initialised when the
     * activity is constructed, so all of them are ready before any click set up in onCreate can
     * use them.
     */
    WynkResponseCallback callbackCampaign = new WynkResponseCallback<WynkResponse<NfAggregateModel[]>>() {

        @Override
        public boolean onPreSucess(WynkResponse<NfAggregateModel[]> response) {
            return true;
        }

        @Override
        public void onError(VolleyError error) {
            loadingDialog.closeLoading();

            // 403 and 412 close the screen with no message. Any other error shows the response
            // body, decoded with the platform charset, or the fallback text when there is no body.
            if (error.networkResponse != null && (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412)) {
                PhotoDocumentNfReview.this.finish();
                return;
            }

            String errorMessage = "Ocorreu um erro ao confirmar seu crédito.";
            if (error.networkResponse != null && error.networkResponse.data != null) {
                errorMessage = new String(error.networkResponse.data);
            }

            showDefaultError("Atenção", errorMessage);
        }

        @Override
        public void onSucess(WynkResponse<NfAggregateModel[]> response) {
            // The interstitial request is posted with the campaign result code before leaving the
            // screen.
            EventBus.getDefault().post(new RequestInterstitialEvent(WynkBannerCode.RESULT_PROCESS_INVOICE_IN_CAMPAIGN));

            loadingDialog.closeLoading();
            // MainActivity is opened as a new task; this activity is not finished here.
            Intent i = new Intent(PhotoDocumentNfReview.this, MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PhotoDocumentNfReview.this.startActivity(i);
        }

        @Override
        public Context getContext() {
            return PhotoDocumentNfReview.this;
        }
    };

    /**
     * Same error handling as callbackCampaign; only the banner code posted on success differs.
     */
    WynkResponseCallback callbackEasyCredit = new WynkResponseCallback<WynkResponse<NfAggregateModel[]>>() {

        @Override
        public boolean onPreSucess(WynkResponse<NfAggregateModel[]> response) {
            return true;
        }

        @Override
        public void onError(VolleyError error) {
            loadingDialog.closeLoading();

            if (error.networkResponse != null && (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412)) {
                PhotoDocumentNfReview.this.finish();
                return;
            }

            String errorMessage = "Ocorreu um erro ao confirmar seu crédito.";
            if (error.networkResponse != null && error.networkResponse.data != null) {
                errorMessage = new String(error.networkResponse.data);
            }

            showDefaultError("Atenção", errorMessage);
        }

        @Override
        public void onSucess(WynkResponse<NfAggregateModel[]> response) {
            EventBus.getDefault().post(new RequestInterstitialEvent(WynkBannerCode.RESULT_PROCESS_INVOICE_EASY_CREDIT));
            loadingDialog.closeLoading();
            Intent i = new Intent(PhotoDocumentNfReview.this, MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PhotoDocumentNfReview.this.startActivity(i);
        }

        @Override
        public Context getContext() {
            return PhotoDocumentNfReview.this;
        }
    };

    /**
     * Callback for the ACTION-id upload. Its response body is a String, and on success it posts
     * the same campaign banner code as callbackCampaign.
     */
    WynkResponseCallback callbackNfImage = new WynkResponseCallback<WynkResponse<String>>() {

        @Override
        public boolean onPreSucess(WynkResponse<String> response) {
            return true;
        }

        @Override
        public void onError(VolleyError error) {
            loadingDialog.closeLoading();
            if (error.networkResponse != null && (error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 412)) {
                PhotoDocumentNfReview.this.finish();
                return;
            }


            String errorMessage = "Ocorreu um erro ao confirmar seu crédito.";
            if (error.networkResponse != null && error.networkResponse.data != null) {
                errorMessage = new String(error.networkResponse.data);
            }

            showDefaultError("Atenção", errorMessage);
        }

        @Override
        public void onSucess(WynkResponse<String> response) {
            EventBus.getDefault().post(new RequestInterstitialEvent(WynkBannerCode.RESULT_PROCESS_INVOICE_IN_CAMPAIGN));

            loadingDialog.closeLoading();
            Intent i = new Intent(PhotoDocumentNfReview.this, MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PhotoDocumentNfReview.this.startActivity(i);
        }

        @Override
        public Context getContext() {
            return PhotoDocumentNfReview.this;
        }
    };
    private String invoiceOrigin;

    /**
     * Builds on rotateImage, so the result is also mirrored. It returns null when EXIF can't be
     * read, and the input bitmap for any orientation other than the three rotations.
     */
    private Bitmap rotate(Uri photoUri, Bitmap imageBitmap) {
        try {
            ExifInterface ei = new ExifInterface(photoUri.getPath());
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            Bitmap rotatedBitmap = null;
            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotatedBitmap = rotateImage(imageBitmap, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotatedBitmap = rotateImage(imageBitmap, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotatedBitmap = rotateImage(imageBitmap, 270);
                    break;

                default:
                    rotatedBitmap = imageBitmap;
            }

            return rotatedBitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    private static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // The rotated bitmap is passed through flip, so a 90-degree case comes out turned and
        // mirrored left to right.
        return flip(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
    }

    // Mirrors the bitmap horizontally
    private static Bitmap flip(Bitmap d) {
        Matrix m = new Matrix();
        // Scaling x by -1 reflects across the vertical axis; filtering is off because a mirror
        // maps each pixel one to one.
        m.preScale(-1, 1);
        return Bitmap.createBitmap(d, 0, 0, d.getWidth(), d.getHeight(), m, false);
    }

}
