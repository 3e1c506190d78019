/*
 * Captures a document photo with CameraX and hands the saved file to PhotoDocumentReview. Without
 * camera permission the shutter is disabled and the permission is requested with code 10. The
 * result callback then starts the camera, or shows a toast and closes the screen. startCamera
 * binds a preview and an ImageCapture use case to this activity's lifecycle. takePhoto writes a
 * timestamped JPEG into the output directory and, on success, opens the review screen with the
 * file URI as a string extra.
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
import com.sybevo.wynk.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

public class ValidateDocumentoPhoto extends AppCompatActivity {

    /**
     * Null until the camera provider is ready in startCamera; takePhoto does nothing while it is
     * null.
     */
    private ImageCapture imageCapture;
    private File outputDirectory;
    private ImageButton takePhotoButton;
    private PreviewView previewView;
    private ImageButton backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_documento_photo);

        takePhotoButton = findViewById(R.id.takePhoto);
        previewView = findViewById(R.id.cameraPreview);
        backButton = findViewById(R.id.backButton);
        outputDirectory = getOutputDirectory();

        if (allPermissionsGranted()) {
            startCamera();
        } else {
            // Kept disabled until permission is granted; startCamera enables it again.
            takePhotoButton.setEnabled(false);
            // The request code 10 must match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 10);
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

    private void startPhotoReview(Uri file) {
        Intent intent = new Intent(this, PhotoDocumentReview.class);
        // Passed as a string, so the review screen must parse it back into a Uri.
        intent.putExtra("documentPhoto", file.toString());
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code get only the default handling.
        if (requestCode == 10) {
            if (allPermissionsGranted()) {
                startCamera();
            } else {
                Toast.makeText(this, "Para tirar uma foto, dê acesso a permissão de câmera", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    private void takePhoto() {
        if (imageCapture == null) {
            return;
        }

        // Names have millisecond resolution, so each capture gets its own file name.
        // Locale.US keeps the digits ASCII.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS", Locale.US);
        String fileName = dateFormat.format(new Date()) + ".jpg";

        File photoFile = new File(outputDirectory, fileName);

        ImageCapture.OutputFileOptions outputFileOptions
                = new ImageCapture.OutputFileOptions.Builder(photoFile).build();

        imageCapture.takePicture(
                outputFileOptions,
                ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        // Runs on the main executor, so the review activity is started from the
                        // main thread.
                        startPhotoReview(Uri.fromFile(photoFile));
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        // On failure only a log entry is written; the screen stays open for
                        // another try.
                        Log.e("CAPTURE_IMAGE", "Photo capture failed: ${exc.message}", exception);
                    }
                });
    }


    private void startCamera() {
        takePhotoButton.setEnabled(true);
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture
                = ProcessCameraProvider.getInstance(this);

        // The listener runs on the main executor once the provider future completes.
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                    Preview preview = new Preview.Builder().build();
                    preview.setSurfaceProvider(previewView.getSurfaceProvider());
                    // The size is a target; CameraX picks the closest resolution the device
                    // supports.
                    imageCapture = new ImageCapture.Builder()
                            .setTargetResolution(new Size(768,1024))
                            .build();

                    // The front camera is used for the capture.
                    CameraSelector cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;

                    // Clears earlier bindings so a second call to startCamera does not stack use
                    // cases.
                    cameraProvider.unbindAll();

                    // Tied to this activity's lifecycle, so the camera stops and resumes with the
                    // screen.
                    cameraProvider.bindToLifecycle(
                            ValidateDocumentoPhoto.this, cameraSelector, preview, imageCapture);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private Boolean allPermissionsGranted() {
        return ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Prefers the first external media directory and falls back to the app's internal files
     * directory when none is listed.
     */
    private File getOutputDirectory() {
        if (getExternalMediaDirs() != null && getExternalMediaDirs().length > 0) {
            return getExternalMediaDirs()[0];
        }

        return getFilesDir();
    }
}
