/*
 * Captures one photo of a document with CameraX and opens PhotoDocumentNfReview on the saved file.
 * Without camera permission it disables the shutter and asks for it; granting starts the camera,
 * refusing finishes the screen. startCamera binds a preview and an ImageCapture to the back camera
 * once the provider is ready. imageCapture stays null until then, and takePhoto does nothing while
 * it is null. The review screen receives the same ACTION-or-models forwarding that
 * CaptureNfDescription applies.
 */
package com.sybevo.wynk.views.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.ConfirmNfModel;
import com.sybevo.wynk.model.NfeModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.views.util.WynkConstants;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

public class CapturePhotoActivity extends AppCompatActivity {

    private ConfirmNfModel confirm;
    private NfeModel nfeModel;


    private ImageButton takePhotoButton;
    private PreviewView previewView;
    private ImageButton backButton;
    private String invoiceOrigin;
    private String campaignHash;


    /**
     * Resolved once in onCreate and used as the parent folder of every captured file.
     */
    private File outputDirectory;

    /**
     * Null until startCamera's listener builds and binds it.
     */
    private ImageCapture imageCapture =  null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_nf_photo);
        this.invoiceOrigin = getIntent().getStringExtra("INVOICE_ORIGIN");
        String jsonModel = getIntent().getStringExtra("MODEL");
        this.confirm = new Gson().fromJson(jsonModel, ConfirmNfModel.class);
        nfeModel = new Gson().fromJson(getIntent().getStringExtra("MODEL_NFE"), NfeModel.class);
        campaignHash = new Gson().fromJson(getIntent().getStringExtra(WynkConstants.CAPTURE_CAMPAING_HASH), String.class);

        takePhotoButton = findViewById(R.id.takePhoto);
        previewView = findViewById(R.id.cameraPreview);
        backButton = findViewById(R.id.backButton);
        outputDirectory = getOutputDirectory();

        if(allPermissionsGranted()){
            startCamera();
        } else {
            // Disabled until permission is granted; startCamera re-enables it.
            takePhotoButton.setEnabled(false);
            // Request code 10 is matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, 10);
        }

        takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               takePhoto();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The photo goes as a file URI string under "documentPhoto". The same extras follow as in
     * CaptureNfDescription: either the navigation action alone, or the models, origin and raw
     * campaign hash.
     */
    private void startPhotoReview(Uri uri) {
        Intent intent = new Intent(this, PhotoDocumentNfReview.class);
        String actionJson = getIntent().getStringExtra("ACTION");
        WynkNavigateModel wynkNavigateModel = new Gson().fromJson(actionJson, WynkNavigateModel.class);

        intent.putExtra("documentPhoto", uri.toString());

        if(wynkNavigateModel != null && wynkNavigateModel.id != null) {
            intent.putExtra("ACTION", new Gson().toJson(wynkNavigateModel));

            startActivity(intent);
        } else {
            intent.putExtra("MODEL", new Gson().toJson(confirm));
            intent.putExtra("MODEL_NFE", new Gson().toJson(nfeModel));
            intent.putExtra("INVOICE_ORIGIN", invoiceOrigin);
            intent.putExtra(WynkConstants.CAPTURE_CAMPAING_HASH, getIntent().getStringExtra(WynkConstants.CAPTURE_CAMPAING_HASH));

            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-checks the permission directly instead of reading grantResults. A refusal shows a
        // toast and closes the screen, because nothing can be captured without the camera.
        if (requestCode == 10) {
            if(allPermissionsGranted()){
                startCamera();
            } else{
                Toast.makeText(this,
                    "Para tirar uma foto, dê acesso a permissão de câmera",
                    Toast.LENGTH_SHORT).show();
                this.finish();

            }
        }
    }

    private void takePhoto() {

        if (imageCapture == null) {
            return;
        }

        // Names have millisecond resolution, so each capture gets its own file name. Locale.US
        // keeps the digits ASCII whatever the device locale is.
        String timestamp = (new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS", Locale.US)).format(new Date());
        String photoFileName = timestamp + ".jpg";
        File photoFile = new File(outputDirectory, photoFileName);

        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();
        // Callbacks run on the main executor, so the review activity starts from the main thread.
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults output) {
                startPhotoReview(Uri.fromFile(photoFile));
            }

            @Override
            public void onError(@NonNull ImageCaptureException exc) {
                // A failed capture is only logged; the user stays on this screen and can press the
                // shutter again.
                Log.e("CAPTURE_IMAGE","Photo capture failed: " + exc.getMessage(), exc);
            }
        });

    }

    private void startCamera(){
        takePhotoButton.setEnabled(true);
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // Runs once the provider future completes, on the main thread, where binding to the
        // lifecycle takes place.
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    ProcessCameraProvider cameraProvider = cameraProviderFuture.get();

                    Preview preview = new Preview.Builder().build(); //Build Preview
                    preview.setSurfaceProvider(previewView.getSurfaceProvider()); //Choose SurfaceViewProvider

                    // 768×1024 is a target; CameraX picks a supported size close to it.
                    imageCapture = new ImageCapture.Builder().setTargetResolution(new Size(768,1024)).build();

                    CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA; //Select Back Camera

                    // Unbinding first ensures a second startCamera call does not leave earlier use
                    // cases bound alongside the new ones.
                    cameraProvider.unbindAll();
                    // Tying the camera to this activity's lifecycle makes it open and close as the
                    // activity starts and stops.
                    cameraProvider.bindToLifecycle(CapturePhotoActivity.this, cameraSelector, preview, imageCapture);

                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }, ContextCompat.getMainExecutor(this));

    }

    private Boolean allPermissionsGranted(){
        return ContextCompat.checkSelfPermission(
                getBaseContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }


    private File getOutputDirectory(){
        // Prefers the first app-specific external media directory and falls back to internal app
        // storage when none is reported.
        if(getExternalMediaDirs() != null && getExternalMediaDirs().length > 0){
            return getExternalMediaDirs()[0];
        }
        return getFilesDir();
    }
}
