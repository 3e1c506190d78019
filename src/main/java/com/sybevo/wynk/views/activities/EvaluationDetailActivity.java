/*
 * Displays the evaluation detail layout and nothing more; it reads no extras and keeps no state.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sybevo.wynk.R;

public class EvaluationDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_detail);
    }
}
