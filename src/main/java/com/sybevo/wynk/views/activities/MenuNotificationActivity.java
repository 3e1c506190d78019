/*
 * Toggles push notifications for the user. Each switch change is saved to SharedPreferences and
 * immediately sent to the server through UserService, using enableNotifications or
 * unableNotifications. The close and confirm controls only finish the screen, because every change
 * has already been applied when the switch flips.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.services.api.UserService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class MenuNotificationActivity extends AppCompatActivity {
	private LoadingDialog loading;

	private ImageView btnClose;

	private Button confirmButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu_notifications);
		this.loading = new LoadingDialog(this);

		SwitchCompat switchPush = findViewById(R.id.idSwitchPush);
		switchPush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				// The preference is written before the server call, so the stored value always
				// follows the latest switch position.
				SharedPreferencesUtil.setShowNotifications(isChecked);
				if (isChecked == true) {
					new UserService().enableNotifications();
				} else {
					new UserService().unableNotifications();
				}
			}
		});
		// The listener is attached before the stored value is restored. If that value differs from
		// the switch's initial state, the listener fires once, saving the preference again and
		// repeating the matching UserService call.
		switchPush.setChecked(SharedPreferencesUtil.getShowNotifications());

		// others user
		btnClose = findViewById(R.id.closeExt);
		confirmButton = findViewById(R.id.confirmButton);

		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		// Confirm saves nothing extra; it only closes the screen, just like the close icon.
		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		findViewById(R.id.closeExt).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}
}
