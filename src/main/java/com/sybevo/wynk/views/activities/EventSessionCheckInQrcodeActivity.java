/*
 * Shows a participant's name and document plus a QR code of their id_hash, then polls the server
 * until that participant is checked in. The participant arrives as JSON in the "MODEL" extra. A
 * Runnable on the main-thread Handler calls buscarCheckin every 4 seconds and reschedules itself,
 * and onDestroy removes it. When the server reports check-in mode 1, the screen finishes and posts
 * the fetched participant on the default EventBus.
 */
package com.sybevo.wynk.views.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.sybevo.wynk.R;
import com.sybevo.wynk.model.EventParticipantModel;
import com.sybevo.wynk.services.api.EventService;

import org.greenrobot.eventbus.EventBus;

public class EventSessionCheckInQrcodeActivity extends AppCompatActivity {

    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_session_check_in_qrcode);

        findViewById(R.id.closeExt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String strModel = this.getIntent().getStringExtra("MODEL");

        final EventParticipantModel model = new Gson().fromJson(strModel, EventParticipantModel.class);

        TextView textViewName = findViewById(R.id.textViewName);
        TextView textViewCPF = findViewById(R.id.textViewCPF);
        TextView textViewResponsavel = findViewById(R.id.textViewResponsavel);
        TextView textViewIdade = findViewById(R.id.textViewIdade);

        textViewName.setText(model.getName());
        textViewCPF.setText(model.getDoc());
        textViewResponsavel.setVisibility(View.GONE);
        textViewIdade.setVisibility(View.GONE);

        // Guardian and age are shown only for a known age under 18; e.g. age 17 shows "17 Anos"
        // and the responsible person, while age 18 or a null age keeps both hidden.
        if (model.getIdade() != null && model.getIdade() < 18) {
            textViewResponsavel.setVisibility(View.VISIBLE);
            textViewIdade.setVisibility(View.VISIBLE);
            textViewResponsavel.setText(model.getPersonResponsible());
            textViewIdade.setText(model.getIdade().toString() + " Anos");
        }

        findViewById(R.id.closeExt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImageView imgView = findViewById(R.id.imageView);
        // If encoding fails, the image stays empty and the rest of the screen still works.
        try {
            imgView.setImageBitmap(generateQRCode(model.getId_hash()));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // The first check runs 4 seconds after creation, and each run schedules the next, so
        // requests go out every 4 seconds whether or not earlier ones have answered.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                buscarCheckin(model);
                mHandler.postDelayed(this, 4000);
            }
        };
        mHandler.postDelayed(mRunnable,4000);
    }

    private void buscarCheckin(EventParticipantModel model) {

        new EventService().getParticipantsById(model.getId(), new Response.Listener<EventParticipantModel>() {
            @Override
            public void onResponse(EventParticipantModel response) {

                // Any other mode, a null response or an error leaves polling running for the next
                // tick.
                if (response != null && response.getCheckinMode() == 1) {
                    finish();
                    EventBus.getDefault().post(response);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    private Bitmap generateQRCode(String content) throws WriterException {
        BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
        // Encodes the content as a 250 by 250 QR matrix and renders it to a bitmap.
        Bitmap bitmap = barcodeEncoder.createBitmap(barcodeEncoder.encode(content,
                BarcodeFormat.QR_CODE, 250, 250));
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal, the self-rescheduling Runnable would keep firing after the
        // activity is gone.
        mHandler.removeCallbacks(mRunnable);
    }
}
