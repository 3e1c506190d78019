/*
 * Lets the user pick a state and then moves on to choosing an institution. Tapping the dropdown
 * opens StatesListActivity and passes along this activity's intent data. The chosen state does not
 * come back as an activity result; it arrives as a sticky StatesResultEvent on the default
 * EventBus, and onMessageEvent stores it in stateModel. The confirm button only advances once
 * stateModel is set, and it hands the state to SelectTaxInstitutionAcitivity as a JSON string
 * extra. Registering in onCreate and unregistering in onDestroy mark the span in which events
 * reach this screen.
 */
package com.sybevo.wynk.views.activities.taxes.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.eventbus.StatesResultEvent;
import com.sybevo.wynk.model.StateModel;
import com.sybevo.wynk.views.activities.taxes.select_institution.SelectTaxInstitutionAcitivity;
import com.sybevo.wynk.views.activities.taxes.states.StatesListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaxesHomeActivity extends AppCompatActivity {

    LinearLayout backButton;
    Button confirmButton;
    LinearLayout dropDownMenu;
    TextView dropdownText;
    ImageView backgroundImage;

    /**
     * Null until a StatesResultEvent arrives; the confirm handler's null check on this field is
     * its only gate.
     */
    StateModel stateModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxes_select_state);

        this.backButton = findViewById(R.id.btnBack);
        this.dropDownMenu = findViewById(R.id.dropdown);
        this.dropdownText = findViewById(R.id.dropdownText);
        this.backgroundImage = findViewById(R.id.backgroundImage);
        this.confirmButton = findViewById(R.id.confirm_button);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no state chosen yet, a toast asks for one and the user stays on this
                // screen.
                if (stateModel == null) {
                    Toast.makeText(TaxesHomeActivity.this, "Selecione um estado.", Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(TaxesHomeActivity.this, SelectTaxInstitutionAcitivity.class);
                    // Serialized with Gson, so the receiver must parse the "stateModel" extra back
                    // into the same model type.
                    intent.putExtra("stateModel", new Gson().toJson(stateModel));
                    startActivity(intent);
                }
            }
        });

        dropDownMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(TaxesHomeActivity.this,StatesListActivity.class);
                // Forwards the incoming intent's data URI to the states list unchanged.
                intent.setData(getIntent().getData());
                startActivity(intent);
            }
        });

        // Guarded because EventBus throws if a subscriber that is already registered is registered
        // again.
        if (! EventBus.getDefault().isRegistered(this) ){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sticky delivery hands over the last posted StatesResultEvent as soon as this subscriber
     * registers, so a state chosen earlier is restored after the activity is recreated. MAIN mode
     * runs the handler on the UI thread, which the view updates below require.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StatesResultEvent event) {
        this.stateModel = event.getStateModel();
        dropdownText.setText(event.getStateModel().getName());
        // Restyles the confirm button to show that a state is now selected and the button can
        // advance.
        confirmButton.setBackgroundColor(Color.parseColor("#FDD32A"));
        confirmButton.setTextColor(Color.parseColor("#000000"));
    }
}
