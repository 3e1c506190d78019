/*
 * onCreate binds two buttons: back finishes this screen, and confirm opens the photo step on top
 * of it. The screen keeps no data and passes no extras.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.sybevo.wynk.R;

/**
 * Description step of the identity check by document photo (target VALIDATE_PHOTO_DOCUMENT). The
 * button goes on to ValidateDocumentoPhoto.
 */
public class LoginV2DocumentationDescription extends AppCompatActivity {

    ImageButton backButton;
    Button confirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_v2_documentation_description);
        // findViewById must follow setContentView, or it returns null and setOnClickListener below
        // throws.
        backButton = findViewById(R.id.backButton);
        confirmButton = findViewById(R.id.confirmButton);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished here, so Back on the photo step returns to it.
                startActivity(new Intent(LoginV2DocumentationDescription.this, ValidateDocumentoPhoto.class));
            }
        });
    }
}
