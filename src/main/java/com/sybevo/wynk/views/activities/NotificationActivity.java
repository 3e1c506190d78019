/*
 * Shows the user's notifications in a list with three modes, chosen in onCreate from intent
 * extras: a push payload opens one notification, a group's JSON lists that group's children, and
 * otherwise the full list is fetched from NotificationService. Tapping a leaf item, or resolving a
 * push, fetches the full notification through the shared notificationCallback. That callback marks
 * it open and routes it to a scratch card, campaign, NPS or details screen. The fields
 * notificationGrouped and notificationEvent record the mode: a stored group makes loadNotfications
 * reuse its children without a request, and a stored push event stops swipe and onResume reloads.
 */
package com.sybevo.wynk.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.components.custom.adapter.ArrayNotificationAdapter;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.WebViewDialog;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.enums.NotificationStatusEnum;
import com.sybevo.wynk.eventbus.NotificationEvent;
import com.sybevo.wynk.eventbus.RefreshBadgesEvent;
import com.sybevo.wynk.model.CampaignsModel;
import com.sybevo.wynk.model.NotificationModel;
import com.sybevo.wynk.model.NpsResumeModel;
import com.sybevo.wynk.model.ScratchCardModel;
import com.sybevo.wynk.services.api.CampaignsService;
import com.sybevo.wynk.services.api.NotificationService;
import com.sybevo.wynk.services.api.NpsService;
import com.sybevo.wynk.services.api.ScratchService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.views.modal.NpsDetailDialog;
import com.sybevo.wynk.views.modal.ScratchDialog;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class NotificationActivity extends WynkAppCompatActivity {

  private ListView listView;
  private LinearLayout linearNotificationNone;
  /**
   * List that the click handler reads by position. createList and showNotificationGrouped replace
   * it and refill the adapter with the same items in the same order, so positions in the list and
   * the adapter stay matched.
   */
  private ArrayList<NotificationModel> modelArrayList = new ArrayList<>();
  private ArrayNotificationAdapter adapter;
  private ImageView imageNotificationChildren;
  /**
   * Set only by showNotificationGrouped. Once it is set, loadNotfications rebuilds from its
   * children instead of calling the service.
   */
  private NotificationModel notificationGrouped;
  private NotificationService notificationService;
  private LoadingDialog loadingDialog;
  private TextView btnMarcAsRead;
  private ImageView imgConfig;
  private SwipeRefreshLayout swipeLayout;
  /**
   * Parsed push payload, assigned only by showPushNotification. When it is non-null, swipe and
   * onResume reloads are skipped, and notificationCallback closes this screen after opening the
   * details of an ungrouped item.
   */
  private NotificationEvent notificationEvent;

  /**
   * Back handler shared by the top bar and onBackPressed. It posts RefreshBadgesEvent so badge
   * counts can update, then closes the screen.
   */
  private OnClickTopBackListener listener = new OnClickTopBackListener() {
    @Override
    public void onEvent() {
      EventBus.getDefault().post(new RefreshBadgesEvent());
      NotificationActivity.this.finish();
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Window window = getWindow();
    window.setStatusBarColor(ContextCompat.getColor(getBaseContext(), R.color.colorStatusBar));
    setContentView(R.layout.activity_notificationctivity);

    // The top bar's back action is wired to the same listener, so it behaves like the system back
    // button.
    TopBarConfig topBarConfig = FactoryTopBarConfig.createConfig(listener);
    ((TopBar) findViewById(R.id.topBar)).config(topBarConfig);

    loadingDialog = new LoadingDialog(this);
    notificationService = new NotificationService();

    imgConfig = findViewById(R.id.imgConfig);
    imgConfig.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(NotificationActivity.this, MenuNotificationActivity.class);
        startActivity(intent);
      }
    });

    btnMarcAsRead = findViewById(R.id.btnMarcAsRead);
    btnMarcAsRead.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Mark-all-read: the bulk updateAllRead request reloads the list and posts a badge refresh
        // on success, and only closes the dialog on error.
        loadingDialog.showLoading();

        notificationService.updateAllRead(new WynkResponseCallback<WynkResponse<String>>() {
          @Override
          public Context getContext() {
            return NotificationActivity.this;
          }

          @Override
          public void onSucess(WynkResponse<String> response) {
            closeLoading();
            loadNotfications(null);
            // refresh badges
            EventBus.getDefault().post(new RefreshBadgesEvent());
            super.onSucess(response);
          }

          @Override
          public void onError(VolleyError error) {
            loadingDialog.closeLoading();
            super.onError(error);
          }

        });

        // Besides the bulk request, each item whose status differs from OPEN gets its own
        // changeStatus call. The call sends a fresh model holding only the id and OPEN status, and
        // its callback overrides only getContext.
        if (modelArrayList != null) {
          for (NotificationModel item : modelArrayList) {
            if (item.getStatus() != NotificationStatusEnum.OPEN.getStatus()) {
              // The id is rebuilt through its string form. Reassigning the loop variable leaves
              // the listed model itself unchanged.
              Long idNotification = new Long(String.valueOf(item.getId()));
              item = new NotificationModel();
              item.setId(idNotification);
              item.setStatus(NotificationStatusEnum.OPEN.getStatus());

              notificationService.changeStatus(item, new WynkResponseCallback<WynkResponse<NotificationModel>>() {

                @Override
                public Context getContext() {
                  return NotificationActivity.this;
                }

              });
            }
          }
          // Starts the swipe spinner and reloads at once; createList turns the spinner off.
          // swipeLayout is assigned later in onCreate, but this runs only on click.
          swipeLayout.setRefreshing(true);
          loadNotfications(null);
        }

      }
    });

    swipeLayout = findViewById(R.id.swipe_notification);

    swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // When the screen was opened from a push, pull-to-refresh does nothing and the spinner is
        // not started.
        if (notificationEvent == null) {
          swipeLayout.setRefreshing(true);
          loadNotfications(null);
        }
      }
    });

    // The adapter starts empty over the initial list and is refilled in place by createList and
    // showNotificationGrouped.
    adapter = new ArrayNotificationAdapter(this, modelArrayList);

    linearNotificationNone = findViewById(R.id.linearNotificationNone);
    listView = findViewById(R.id.lvwNotification);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NotificationModel item = modelArrayList.get(position);
        if (item.getChildren() != null && !item.getChildren().isEmpty()) {
          // Items with children open another instance of this screen. The current extras are
          // copied first without the push payload, then the serialized item is added as the group.
          Intent intent = new Intent(NotificationActivity.this, NotificationActivity.class);
          intent.putExtras(getIntent());
          intent.removeExtra(WynkConstants.KEY_NOTIFICATION);
          intent.putExtra(WynkConstants.KEY_NOTIFICATION_GROUP, new Gson().toJson(item));
          startActivity(intent);
        } else {
          // Leaf item: fetches the full notification by its id hash, and notificationCallback
          // handles the result.
          loadingDialog.showLoading();
          new NotificationService().getNotication(item.getId_hash(), notificationCallback);
        }
      }
    });

    // Precedence is push payload, then group, then full list. A child screen opened by an item
    // click has the push extra removed, so it lands in group mode.
    String notificationPush = getIntent().getStringExtra(WynkConstants.KEY_NOTIFICATION);
    String notificationGroup = getIntent().getStringExtra(WynkConstants.KEY_NOTIFICATION_GROUP);
    if (StringUtils.isNotBlank(notificationPush)) {
      showPushNotification(notificationPush);
    } else if (StringUtils.isNotBlank(notificationGroup)) {
      showNotificationGrouped(notificationGroup);
    } else {
      showNotification();
    }
  }

  /**
   * Shared result handler for item taps, createList and showPushNotification. If the returned
   * notification is not yet OPEN, it is set OPEN locally, list entries with the same id follow,
   * the adapter redraws and markRead persists it. Exactly one routing branch then runs, in the
   * order written; rate-app and action types do nothing further.
   */
  WynkResponseCallback notificationCallback = new WynkResponseCallback<WynkResponse<NotificationModel>>() {
    @Override
    public void onSucess(WynkResponse<NotificationModel> response) {
      loadingDialog.closeLoading();
      if (response != null && response.data != null) {
        NotificationModel item = response.data;
        // Example: a returned item with id 42 that is not yet OPEN sets list entry 42 to OPEN,
        // redraws the list and calls markRead("42"). An item already OPEN skips all of this.
        if (item != null && item.getId() != null && !NotificationStatusEnum.OPEN.getStatus().equals(item.getStatus())) {
          item.setStatus(NotificationStatusEnum.OPEN.getStatus());
          for (NotificationModel listed : modelArrayList) {
            if (listed != null && item.getId().equals(listed.getId())) {
              listed.setStatus(NotificationStatusEnum.OPEN.getStatus());
            }
          }
          adapter.notifyDataSetChanged();
          markRead(String.valueOf(item.getId()));
        }

        // type 4: scratch card
        if (item.getId_hash_type() != null && item.getTitle() != null
            && item.getType().intValue() == 4) {
          // Tested first, so a type-4 item with a type hash and a title never reaches the
          // campaign, NPS or details branches.
          openScratchCard(item);
        } else if (WynkConstants.NOTIFICATION_TYPE_RATE_APP.equals(item.getType())) {

        } else if (item.getCampaign() != null) {
          // The campaign field is used as the campaign id to fetch.
          openPartnerNotification(item.getCampaign());
        } else if (item.getNpsId_hash() != null) {
          // NPS: fetches the resume. A pending count below 1, or any error, opens NpsListActivity;
          // otherwise the detail dialog is shown.
          loadingDialog.showLoading();
          new NpsService().getResume(new Response.Listener<NpsResumeModel>() {
            @Override
            public void onResponse(NpsResumeModel response) {
              loadingDialog.closeLoading();
              if (response.getCountPending() < 1) {
                Intent intent = new Intent(NotificationActivity.this, NpsListActivity.class);
                startActivity(intent);
                return;
              }

              new NpsDetailDialog(NotificationActivity.this, response).show();
            }
          }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
              loadingDialog.closeLoading();
              Intent intent = new Intent(NotificationActivity.this, NpsListActivity.class);
              startActivity(intent);
            }
          });
        } else if (WynkConstants.NOTIFICATION_TYPE_ACTION.equals(item.getType())) {

        } else {

          // Fallback: an item with children is shown as a group on this same screen; otherwise the
          // details screen gets the item as JSON.
          if (item.getChildren() != null && !item.getChildren().isEmpty()) {
            showNotificationGrouped(item);
          } else {
            Intent intent = new Intent(NotificationActivity.this, NotificationDetailsActivity.class);
            String jsonItem = new Gson().toJson(item);

            intent.putExtra("EXTRA_NOTIFICATION", jsonItem);
            NotificationActivity.this.startActivity(intent);

            // Opened from a push and not showing a group, this screen finishes after launching
            // details, so back from details skips it.
            if (notificationEvent != null && notificationGrouped == null) {
              finish();
            }
          }
        }
      }
    }

    @Override
    public boolean onPreSucess(WynkResponse<NotificationModel> response) {
      loadingDialog.closeLoading();
      return true;
    }

    @Override
    public void onError(VolleyError error) {
      loadingDialog.closeLoading();
    }

    @Override
    public Context getContext() {
      return NotificationActivity.this;
    }
  };

  /**
   * Sends an update with the card's hash from the notification and the fixed status 2. On success
   * a ScratchDialog shows the card the server returned; on error a generic message is shown.
   */
  private void openScratchCard(NotificationModel item) {
    loadingDialog.showLoading();

    ScratchCardModel model = new ScratchCardModel();
    model.setId_hash(item.getId_hash_type());
    model.setStatus(2);

    ScratchService scratchService = new ScratchService();
    scratchService.update(model, new Response.Listener<ScratchCardModel>() {
      @Override
      public void onResponse(ScratchCardModel response) {
        ScratchDialog customDialog = new ScratchDialog(NotificationActivity.this, response);
        // The dialog is shown only if it does not already report itself as showing.
        if (!customDialog.getIsShowing()) {
          customDialog.show();
        }
        closeLoading();
      }
    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        closeLoading();
        WynkCustomDialog customDialog = new WynkCustomDialog(NotificationActivity.this);
        customDialog.setMessage("Desculpe, ocorreu um erro ao executar a operação.");
        customDialog.show();
      }
    });
  }

  /**
   * Fetches the campaign by id and shows its URL in a WebViewDialog; no loading dialog is used.
   */
  private void openPartnerNotification(Integer partneId) {
    CampaignsModel attach = new CampaignsModel();
    attach.setId(partneId);

    CampaignsService campaignsService = new CampaignsService();
    campaignsService.get(attach, new Response.Listener<CampaignsModel>() {
      @Override
      public void onResponse(CampaignsModel response) {
        WebViewDialog customDialog = new WebViewDialog(NotificationActivity.this, response.getUrl(), response, null);
        customDialog.show();
      }
    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        WynkCustomDialog customDialog = new WynkCustomDialog(NotificationActivity.this);
        customDialog.setMessage("Ocorreu um erro ao obter as inforções da promoção.");
        customDialog.show();
      }
    });
  }

  /**
   * Persists OPEN status for one id. A blank id is ignored, and a non-numeric id makes the Long
   * constructor throw, which is caught and dropped. The timer fires at delay 0 and the task
   * cancels its timer on that first run, so one changeStatus runs on the timer thread. Example:
   * markRead("17") sends one request for id 17.
   */
  private void markRead(String id) {
    if (StringUtils.isNotBlank(id)) {
      try {
        Long idNotification = new Long(id);
        final NotificationModel item = new NotificationModel();
        item.setId(idNotification);
        item.setStatus(NotificationStatusEnum.OPEN.getStatus());
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
          @Override
          public void run() {
            notificationService.changeStatus(item, new WynkResponseCallback<WynkResponse<NotificationModel>>() {
              @Override
              public Context getContext() {
                return NotificationActivity.this;
              }
            });
            timer.cancel();
          }
        }, 0, 10000);
      } catch (Exception e) {
      }
    }
  }

  /**
   * Every call in this class passes null, so createList's push branch is never reached through
   * here.
   */
  private void loadNotfications(String notificationPush) {
    if (notificationGrouped == null) {
      new NotificationService().getNotications(new WynkResponseCallback<WynkResponse<NotificationModel[]>>() {
        @Override
        public void onSucess(WynkResponse<NotificationModel[]> response) {
          if (response != null && response.data != null) {
            List<NotificationModel> notifications = Arrays.asList(response.data);
            createList(notifications, notificationPush);
            // Only a non-empty result shows the list and hides the placeholder. An empty result
            // leaves both visibilities as they were.
            if (notifications.size() > 0) {
              listView.setVisibility(View.VISIBLE);
              linearNotificationNone.setVisibility(View.GONE);
            }
          }

          loadingDialog.closeLoading();
        }

        @Override
        public boolean onPreSucess(WynkResponse<NotificationModel[]> response) {
          loadingDialog.closeLoading();
          return true;
        }

        @Override
        public void onError(VolleyError error) {
          loadingDialog.closeLoading();
        }

        @Override
        public Context getContext() {
          return NotificationActivity.this;
        }
      });
    } else {
      createList(notificationGrouped.getChildren(), notificationPush);
    }
  }

  /**
   * Replaces the backing list and adapter contents and stops the spinner. With a push JSON and a
   * non-empty list, it picks the target by push request, else by id, marks it read and opens it
   * via notificationCallback. If neither is set, it returns after populating.
   */
  private void createList(List<NotificationModel> notifications, String notificationPush) {
    modelArrayList = new ArrayList<>();
    modelArrayList.addAll(notifications);
    adapter.clear();
    adapter.addAll(modelArrayList);
    swipeLayout.setRefreshing(false);
    if (StringUtils.isNotBlank(notificationPush)) {
      Gson gson = new Gson();
      // Parsed into a local variable, so the field that gates reloads is not changed here.
      NotificationEvent notificationEvent = gson.fromJson(notificationPush, NotificationEvent.class);
      if (notificationEvent != null && !modelArrayList.isEmpty()) {
        NotificationModel itemNotification = null;
        if (!StringUtils.isNotBlank(notificationEvent.getPush())
            && !StringUtils.isNotBlank(notificationEvent.getId())) {
          return;
        } else if (StringUtils.isNotBlank(notificationEvent.getPush())) {
          itemNotification = getNotificationByPush(notifications, notificationEvent.getPush());
        } else {
          itemNotification = getNotificationById(notifications, notificationEvent.getId());
        }

        markRead(itemNotification.getId().toString());

        loadingDialog.showLoading("Carregando notificação...");
        new NotificationService().getNotication(itemNotification.getId_hash(), notificationCallback);
      }
    }
  }

  /**
   * Compares the string form of each id. When nothing matches, it falls back to the first
   * notification, e.g. id "99" missing returns notifications.get(0). Callers check for a non-empty
   * list first.
   */
  private NotificationModel getNotificationById(List<NotificationModel> notifications, String id) {
    for (NotificationModel item : notifications) {
      if (item != null && item.getId() != null && id.equals(item.getId().toString())) {
        return item;
      }
    }
    return notifications.get(0);
  }

  /**
   * Same lookup as getNotificationById, but matching the push request field, with the same
   * fallback to the first item.
   */
  private NotificationModel getNotificationByPush(List<NotificationModel> notifications, String push) {
    for (NotificationModel item : notifications) {
      if (item != null && item.getPush_request() != null && push.equals(item.getPush_request().toString())) {
        return item;
      }
    }
    return notifications.get(0);
  }

  private void showNotification() {
    loadNotfications(null);
  }

  /**
   * A blank string does nothing; otherwise the JSON is parsed and passed to the model overload.
   */
  private void showNotificationGrouped(String jsonNotification) {
    if (StringUtils.isBlank(jsonNotification)) {
      return;
    }

    Gson gson = new Gson();
    NotificationModel notificationGrouped = gson.fromJson(jsonNotification, NotificationModel.class);
    showNotificationGrouped(notificationGrouped);
  }

  /**
   * Stores the group so later loads reuse its children. It loads the group image through Picasso
   * when one is set and fills the list with no network call.
   */
  private void showNotificationGrouped(NotificationModel notificationGrouped) {
    if (notificationGrouped == null) {
      return;
    }

    this.notificationGrouped = notificationGrouped;

    if (StringUtils.isNotBlank(notificationGrouped.getImage())) {
      imageNotificationChildren = findViewById(R.id.imageNotificationChildren);
      imageNotificationChildren.setVisibility(View.VISIBLE);
      Picasso.get().load(notificationGrouped.getImage()).into(imageNotificationChildren);
    }

    modelArrayList = new ArrayList<>();
    modelArrayList.addAll(notificationGrouped.getChildren());
    adapter.clear();
    adapter.addAll(modelArrayList);
    swipeLayout.setRefreshing(false);
  }

  /**
   * Stores the parsed event, fetches the full list and picks the target with the same rules as
   * createList. It then marks that item read and opens it through notificationCallback. The
   * fetched list only locates the target and is never put into the adapter.
   */
  private void showPushNotification(String notificationPush) {
    if (StringUtils.isBlank(notificationPush)) {
      return;
    }

    Gson gson = new Gson();
    notificationEvent = gson.fromJson(notificationPush, NotificationEvent.class);

    loadingDialog.showLoading();

    new NotificationService().getNotications(new WynkResponseCallback<WynkResponse<NotificationModel[]>>() {
      @Override
      public void onSucess(WynkResponse<NotificationModel[]> response) {
        if (response != null && response.data != null) {
          List<NotificationModel> notifications = Arrays.asList(response.data);
          NotificationModel itemNotification = null;

          // True when either the push request or the id is non-blank. If it is false, or the list
          // is empty, only the loading dialog is closed.
          boolean isPush = (StringUtils.isNotBlank(notificationEvent.getPush())
              || StringUtils.isNotBlank(notificationEvent.getId()));
          if (!notifications.isEmpty() && isPush) {

            if (StringUtils.isNotBlank(notificationEvent.getPush())) {
              itemNotification = getNotificationByPush(notifications, notificationEvent.getPush());
            } else {
              itemNotification = getNotificationById(notifications, notificationEvent.getId());
            }

            markRead(itemNotification.getId().toString());
            loadingDialog.showLoading("Carregando notificação...");
            new NotificationService().getNotication(itemNotification.getId_hash(), notificationCallback);
            return;
          }
        }

        loadingDialog.closeLoading();
      }

      @Override
      public boolean onPreSucess(WynkResponse<NotificationModel[]> response) {
        loadingDialog.closeLoading();
        return true;
      }

      @Override
      public void onError(VolleyError error) {
        loadingDialog.closeLoading();
      }

      @Override
      public Context getContext() {
        return NotificationActivity.this;
      }
    });
  }

  /**
   * System back does the same as the top bar back: badge refresh, then finish.
   */
  @Override
  public void onBackPressed() {
    listener.onEvent();
  }

  @Override
  protected String getName() {
    return "notificações";
  }

  /**
   * Reloads on every resume unless opened from a push. In group mode this rebuilds from the stored
   * children without a request.
   */
  @Override
  protected void onResume() {
    super.onResume();
    if (notificationEvent == null) {
      loadNotfications(null);
    }
  }

  /**
   * Null-checked close used by the mark-all-read and scratch card callbacks.
   */
  private void closeLoading() {
    if (loadingDialog != null) {
      loadingDialog.closeLoading();
    }
  }

}
