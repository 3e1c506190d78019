/*
 * Preview-and-confirm screen for a document photo with a single upload path. onCreate loads the
 * image from the documentPhoto URI extra through setImageView, which rotates it from its EXIF
 * orientation, shows it and stores a JPEG Base64 copy in photoBase64. Confirm sends that string in
 * a DocumentUploadModel via UserService.uploadDocumentImage, and taking another photo finishes the
 * screen. The loading dialog opens before the request and is closed in both callback branches.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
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
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.model.DocumentUploadModel;
import com.sybevo.wynk.services.api.UserService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.modal.WynkCustomDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PhotoDocumentReview extends AppCompatActivity {

    ImageView imageView;
    Button confirmButton, takeOtherPhotoButton;
    /**
     * The displayed, rotated bitmap; the upload uses photoBase64 instead.
     */
    private Bitmap documentoPhoto;
    /**
     * Set only by compressImage, so it stays null if loading or rotation failed.
     */
    private String photoBase64;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_document_review);

        imageView = findViewById(R.id.documentPhotoReview);
        confirmButton = findViewById(R.id.confirmButton);
        takeOtherPhotoButton = findViewById(R.id.takeOtherPhoto);
        userService = new UserService();
        loadingDialog = new LoadingDialog(this);

        // URI string from the caller; its path is later opened as a file to read EXIF.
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
                // Uploads straight away; uploadPhoto's null check covers a photo that failed to
                // load.
                uploadPhoto();
            }
        });


    }

    private void setImageView(Uri photoUri) {
        if (photoUri != null) {
            try {
                Bitmap documentPhotoTmp = MediaStore.Images.Media.getBitmap(this.getContentResolver(), photoUri);
                // Rotated photos are turned upright; unrotated ones are shown as loaded.
                documentPhotoTmp = rotate(photoUri, documentPhotoTmp);
                // rotate returns null when EXIF can't be read from the path, which skips display
                // and leaves photoBase64 null.
                if (documentPhotoTmp != null) {
                    documentPhotoTmp = compressImage(documentPhotoTmp);
                    documentoPhoto = documentPhotoTmp;
                    imageView.setImageBitmap(documentPhotoTmp);
                }
            } catch (Exception e) {
                // The exception is only logged; the preview stays blank and confirming shows the
                // load-error dialog.
                e.printStackTrace();
            }

        }
    }

    /**
     * Sends photoBase64 as filled by compressImage(). If loading the photo failed, nothing is sent.
     */
    private void uploadPhoto() {
        if (photoBase64 == null) {
            WynkCustomDialog modal = new WynkCustomDialog(PhotoDocumentReview.this);
            modal.setMessage("Ocorreu um erro ao carregar a imagem!");
            modal.show();
            return;
        }
        loadingDialog.showLoading();
        // The Base64 string built in compressImage is the whole payload.
        DocumentUploadModel model = new DocumentUploadModel(photoBase64);
        userService.uploadDocumentImage(model, new WynkResponseCallback<WynkResponse<String>>() {
            @Override
            public boolean onPreSucess(WynkResponse<String> response) {
                // Both success and error close the dialog if it is open; nothing here changes
                // screens on success.
                if (loadingDialog.isShowLoading()) {
                    loadingDialog.closeLoading();
                }
                return true;
            }

            @Override
            public void onError(VolleyError error) {
                if (loadingDialog.isShowLoading()) {
                    loadingDialog.closeLoading();
                }
                // A fixed message is shown first, then the base callback's own error handling
                // runs.
                WynkCustomDialog modal = new WynkCustomDialog(PhotoDocumentReview.this);
                modal.setMessage("Ocorreu um erro ao Enviar a imagem!");
                modal.show();
                super.onError(error);
            }

            @Override
            public Context getContext() {
                return PhotoDocumentReview.this;
            }
        });
    }

    /**
     * Encodes the image as a quality-70 JPEG, Base64-encodes it with Base64.DEFAULT (line-wrapped)
     * into photoBase64, and returns an immutable copy of the uncompressed bitmap for display.
     */
    private Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        Bitmap bitmap = Bitmap.createBitmap(image);

        int photoQuality = 70;

        bitmap.compress(Bitmap.CompressFormat.JPEG, photoQuality, byteArrayOutputStream);

        byte[] byteArray = byteArrayOutputStream.toByteArray();
        photoBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
        return bitmap;
    }


    UserService userService;

    /**
     * Maps the EXIF tag to an angle; for example, ORIENTATION_ROTATE_180 calls rotateImage(bitmap,
     * 180). Any other tag, including the mirrored ones, returns the bitmap as is, while an
     * IOException returns null instead of the input.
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

    /**
     * Rotates the bitmap by the given angle. A 4000x3000 bitmap at 90 degrees ends up
     * 3000x4000.
     */
    private static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Filtering smooths the rotated pixels.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    // Mirrors the bitmap horizontally
    private static Bitmap flip(Bitmap d) {
        Matrix m = new Matrix();
        m.preScale(-1, 1);
        // Scaling x by -1 mirrors the image; filtering is off because pixels map one to one.
        return Bitmap.createBitmap(d, 0, 0, d.getWidth(), d.getHeight(), m, false);
    }

}
