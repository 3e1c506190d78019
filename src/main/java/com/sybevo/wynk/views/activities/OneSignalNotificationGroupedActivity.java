/*
 * Shows one grouped push notification and its children. onCreate reads navigation JSON from the
 * "ACTION" extra, fetches the group by that hash, marks the group read, fills a list with its
 * children and shows its image when it has one. Tapping a child opens
 * OneSignalNotificationDetailsActivity with that child's hash packed into a new "ACTION" extra.
 * Everything after the fetch runs inside the success callback, so the list, adapter and image
 * exist only once the server answers with a non-null group.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.adapter.PushRequestOneSignalArrayAdapter;
import com.sybevo.wynk.model.PushRequestModel;
import com.sybevo.wynk.model.PushRequestReadModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.PushRequestService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class OneSignalNotificationGroupedActivity extends AppCompatActivity {
	private PushRequestModel notificationGrouped;
	private ImageView imageNotificationChildren;
	private PushRequestService pushRequestService;
	private ListView listView;
	/**
	 * Backing list for the children. loadChildrenListView swaps in a new list, and the click
	 * handler reads positions from whichever list is current.
	 */
	private ArrayList<PushRequestModel> notifications;
	private PushRequestOneSignalArrayAdapter adapter;

	public OneSignalNotificationGroupedActivity() {
		pushRequestService = new PushRequestService();
		this.notifications = new ArrayList<>();
	}

	@Override
		protected void onCreate (Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			setContentView(R.layout.activity_onesignal_notification_grouped);

			// The extra is expected to hold a WynkNavigateModel as JSON whose id is the group's
			// hash.
			WynkNavigateModel model = new Gson().fromJson(getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);

			pushRequestService.getPushRequestByHash(model.id, new WynkResponseCallback<PushRequestModel>() {
				@Override
				public void onSucess(PushRequestModel notificationGrouped) {
					// A null group leaves the screen empty: no list, no image and no read mark.
					if(notificationGrouped != null) {
						markAsRead(notificationGrouped.getId());
						OneSignalNotificationGroupedActivity.this.notificationGrouped = notificationGrouped;
						adapter = new PushRequestOneSignalArrayAdapter(OneSignalNotificationGroupedActivity.this, notifications);
						listView = findViewById(R.id.lvwNotification);
						listView.setAdapter(adapter);
						listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
								// A position maps straight into notifications because the adapter
								// was filled from the same children in the same order.
								PushRequestModel item = notifications.get(position);
								Intent intent = new Intent(OneSignalNotificationGroupedActivity.this, OneSignalNotificationDetailsActivity.class);
								WynkNavigateModel action = new WynkNavigateModel();
								action.id = item.getId_hash();
								intent.putExtra("ACTION", new Gson().toJson(action));
								startActivity(intent);
							}
						});
						// Runs after the adapter is attached, so the children appear as soon as
						// they are added.
						loadChildrenListView(notificationGrouped.getChildren());

						if(StringUtils.isNotBlank(notificationGrouped.getImage())) {
							imageNotificationChildren = findViewById(R.id.imageNotificationChildren);
							imageNotificationChildren.setVisibility(View.VISIBLE);
							Picasso.get().load(notificationGrouped.getImage()).into(imageNotificationChildren);
						}
					}
				}

				@Override
				public Context getContext() {
					return OneSignalNotificationGroupedActivity.this;
				}
			});

		}

		/**
		 * Reports the push id as read. The response is ignored, so the outcome of this call never
		 * changes the screen.
		 */
		private void markAsRead(String pushId) {
			PushRequestReadModel model = new PushRequestReadModel();
			model.setPush(pushId);
			pushRequestService.registerPushRead(model, new WynkResponseCallback<WynkResponse<PushRequestReadModel>>() {
				@Override
				public Context getContext() {
					return OneSignalNotificationGroupedActivity.this;
				}

				@Override
				public void onSucess(WynkResponse<PushRequestReadModel> response) {

				}
			});
	}

	private void loadChildrenListView(List<PushRequestModel> children) {
		// Copies the children into a fresh list and reloads the adapter from it, so the adapter
		// shows exactly these children in this order.
		this.notifications = new ArrayList<>();
		this.notifications.addAll(children);
		adapter.clear();
		adapter.addAll(this.notifications);

	}

	@Override
	public void onBackPressed() {
		backActivity(null);
	}

	public void backActivity (View v) {
		this.finish();
	}

}
