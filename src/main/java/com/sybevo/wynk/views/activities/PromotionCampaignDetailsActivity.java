/*
 * Loads one promotion campaign by id, builds its detail screen with tabs, logo, top bar and an
 * action button, and lets the user register invoices against it by scanning a code. The id comes
 * from the "ACTION" extra when present, otherwise from the "PROMOTION" extra. Once the campaign
 * request succeeds, createComp stores the campaign in model and builds the views. Then next()
 * picks one of four paths: sharing, discounts, a credit message, or the scanner. Scan results
 * arrive in onActivityResult, go to NfeService, and come back through callbackReadNf, which opens
 * the confirmation screen. Sticky EventBus events can close this screen or move on to the campaign
 * extract, and registration is kept in step with onCreate, onRestart and onDestroy.
 */
package com.sybevo.wynk.views.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.FactoryTopBarConfig;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.TopBarConfig;
import com.sybevo.wynk.components.custom.view.interfaces.OnClickTopBackListener;
import com.sybevo.wynk.eventbus.NfeCompleteCampainEvent;
import com.sybevo.wynk.eventbus.ShowPromotionEvent;
import com.sybevo.wynk.model.CampaignButtonModel;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.model.NfAggregateModel;
import com.sybevo.wynk.model.NfeRequestModel;
import com.sybevo.wynk.model.PromotionCampainModel;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.DiscountService;
import com.sybevo.wynk.services.api.NfeService;
import com.sybevo.wynk.services.api.PromotionCampaignService;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkCaptureUtil;
import com.sybevo.wynk.views.fragments.adapters.CampaingDetailsPagerAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PromotionCampaignDetailsActivity extends AppCompatActivity {
  /**
   * Shared by the top bar and onBackPressed, so both ways of going back just finish this activity.
   */
  private OnClickTopBackListener listener = new OnClickTopBackListener() {
    @Override
    public void onEvent() {
      PromotionCampaignDetailsActivity.this.finish();
    }
  };

  /**
   * One dialog for the whole screen. It is shown while the campaign loads and before each invoice
   * registration, and the matching callbacks close it.
   */
  private LoadingDialog loading;


  private NfeService nfeService;
  /**
   * Stays null until the campaign request succeeds and createComp stores the response; next() and
   * the completion event handler return early while it is null.
   */
  private PromotionCampainModel model;

  /**
   * The campaign's establishments are split off in onCreate and kept here. openDiscounts uses only
   * the first entry, and toggleHeader hides the tabs when the list is empty, but not when it is
   * null.
   */
  private List<EstablishmentModel> establishmentModels;
  private LinearLayout btnNextContainer;
  private TextView btnNextText;
  private TabLayout tabs;
  private CardView headerCard;
  private PromotionCampaignService promotionCampaignService;


  /**
   * Detects the soft keyboard by comparing the root view height with the bottom of the visible
   * window frame on every layout pass. It is called from createComp, so each call adds one more
   * listener.
   */
  public static void setKeyboardVisibilityListener(final PromotionCampaignDetailsActivity activity) {
    final View contentView = activity.findViewById(android.R.id.content);
    contentView.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            Rect r = new Rect();
            contentView.getWindowVisibleDisplayFrame(r);
            int screenHeight = contentView.getRootView().getHeight();
            int keypadHeight = screenHeight - r.bottom;

            // The gap must exceed 15% of the screen to count as a keyboard. Example: with a 2000
            // px root and a visible bottom of 1400, the gap is 600 > 300, so the header is hidden;
            // a 100 px system bar gap stays below the threshold.
            boolean  isOpen = keypadHeight > screenHeight * 0.15;
            if(isOpen) {
              activity.toggleHeader(true);
            } else {
              activity.toggleHeader(false);
            }

          }
        });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Both extras are parsed, but the "ACTION" model wins when present; the "PROMOTION" model is
    // only a source of the id here, and the screen is built from the server response.
    PromotionCampainModel promotionCampainModel = new Gson().fromJson(getIntent().getStringExtra("PROMOTION"
    ), PromotionCampainModel.class);
    WynkNavigateModel navigateModel = new Gson().fromJson(getIntent().getStringExtra("ACTION"
    ), WynkNavigateModel.class);
    String id = null;
    if (navigateModel != null) {
      id = navigateModel.id;
    } else {
      id = promotionCampainModel.getId_hash();
    }

    nfeService = new NfeService();
    promotionCampaignService = new PromotionCampaignService();

    loading = new LoadingDialog(this);
    // Stays visible until the campaign response or the error dialog closes it.
    loading.showLoading( );

    // Registering before the request means sticky events can be delivered while model is still
    // null; the completion handler returns early then, and createComp replays it.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    promotionCampaignService.get(id, new Response.Listener<PromotionCampainModel>() {
      @Override
      public void onResponse(PromotionCampainModel response) {
        // The establishments are removed from the response before it becomes model, so the pager
        // adapter and every later Gson serialization of model (extract screen, scanner extra)
        // carry no establishment list.
        establishmentModels = response.getEstablishments();
        response.setEstablishments(null);
        createComp(response);
        loading.closeLoading();
      }
    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
        loading.closeLoading();
        // Not cancelable, and OK finishes the activity, because without a campaign there is
        // nothing to display.
        AlertDialog.Builder builder = new AlertDialog.Builder(PromotionCampaignDetailsActivity.this);
        builder.setMessage("Não foi possível carregar a campanha. Tente novamente.");
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            finish();
          }
        });
        builder.show();
      }
    });

    TourService tourService = new TourService();
    // Runs in parallel with the campaign request. A tour screen opens only for a response with a
    // non-blank identification that the stored preferences still allow; errors are ignored.
    tourService.getByGroup(WynkConstants.GROUP_CAMPAIGN, id, new Response.Listener<TourModel>() {
      @Override
      public void onResponse(TourModel response) {
        if (response != null  && StringUtils.isNotBlank(response.getIdentification()) &&
            (SharedPreferencesUtil.isShowTour(response.getIdentification()))) {
          Intent intent = new Intent(PromotionCampaignDetailsActivity.this, TourActivity.class);
          intent.putExtra(WynkConstants.TOUR, new Gson().toJson(response));
          intent.putExtra(WynkConstants.IDENTIFICATION_TOUR, response.getIdentification());
          startActivity(intent);
        }
      }
    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {

      }
    });

  }

  /**
   * Shared by both registration paths in onActivityResult: the URL read and the manual key read.
   */
  WynkResponseCallback<WynkResponse<NfAggregateModel>> callbackReadNf = new WynkResponseCallback<WynkResponse<NfAggregateModel>>() {
    @Override
    public Context getContext() {
      return PromotionCampaignDetailsActivity.this;
    }

    @Override
    public boolean onPreSucess(WynkResponse<NfAggregateModel> response) {
      return true;
    }

    @Override
    public void onError(VolleyError error) {
      loading.closeLoading();
      WynkCustomDialog dialog = new WynkCustomDialog(PromotionCampaignDetailsActivity.this);
      String errorMessage = "Ocorreu um erro ao realizar resgate da nota.";
      // The server body is shown as the message when there is a response with data and the status
      // is not 500. Otherwise the generic text is used, or the connectivity text when isOnline()
      // is false. Example: a 400 with a body shows that body, while a 500 shows a generic message.
      if (error != null && error.networkResponse != null && error.networkResponse.statusCode != 500
          && error.networkResponse.data != null) {
        errorMessage = new String(error.networkResponse.data);
      }  else if (!isOnline() ){
        errorMessage = "Ocorreu um erro ao realizar resgate da nota. Verifique sua conexão de internet e tente novamente!";
      }
      dialog.setMessage(errorMessage);
      dialog.show();
      FirebaseCrashlytics.getInstance().recordException(error);
    }

    @Override
    public void onSucess(WynkResponse<NfAggregateModel> response) {
      loading.closeLoading();
      // On success the registered invoice data is handed to ConfirmNfActivity as JSON, along with
      // the campaign origin and this campaign's id hash.
      Intent it = new Intent(PromotionCampaignDetailsActivity.this, ConfirmNfActivity.class);
      it.putExtra("MODEL_NF", new Gson().toJson(response.data));
      it.putExtra("INVOICE_ORIGIN", WynkConstants.INVOICE_ORIGIN_CAMPAING);
      it.putExtra("CAMPAIGN_HASH", model.getId_hash());
      startActivity(it);
    }
  };


  /**
   * Same message rules as callbackReadNf.onError, except that a 500 response body is also shown.
   */
  Response.ErrorListener errorRegister = new Response.ErrorListener() {
    @Override
    public void onErrorResponse(VolleyError error) {
      loading.closeLoading();
      WynkCustomDialog dialog = new WynkCustomDialog(PromotionCampaignDetailsActivity.this);
      String errorMessage = "Ocorreu um erro ao realizar resgate da nota.";
      if (error != null && error.networkResponse != null && error.networkResponse.data != null) {
        errorMessage = new String(error.networkResponse.data);
      } else if (!isOnline() ){
        errorMessage = "Ocorreu um erro ao realizar resgate da nota. Verifique sua conexão de internet e tente novamente!";
      }
      dialog.setMessage(errorMessage);
      dialog.show();
      FirebaseCrashlytics.getInstance().recordException(error);
    }
  };

  /**
   * Sticky, so a completion posted before this activity registered is still delivered. For this
   * campaign it opens the extract screen; for another campaign it reopens the scanner.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onMessageEvent(NfeCompleteCampainEvent event) {
    if (model == null) {
      return;
    }
    if (event.getCampaign().equals(model.getId_hash())) {
      Intent intent = new Intent(this, PromotionExtractActivity.class);
      intent.putExtra("PROMOTION", new Gson().toJson(model));
      startActivity(intent);
      // The sticky event is removed before unregistering so it is not delivered again, either when
      // onRestart registers once more or when another screen registers.
      EventBus.getDefault().removeStickyEvent(event);
      EventBus.getDefault().unregister(this);
    } else {
      IntentIntegrator intentIntegrator = new IntentIntegrator(this);
      WynkCaptureUtil.configScan(intentIntegrator);
      intentIntegrator.initiateScan(CaptureCodeActivity.WYNK_CODE_TYPES);
    }
  }

  /**
   * Runs once the campaign arrives. The layout must be inflated and the views found before
   * setActionButton and the keyboard listener, since both touch these fields.
   */
  public void createComp(PromotionCampainModel promotionCampainModel) {
    model = promotionCampainModel;

    setContentView(R.layout.activity_promotion_campain_details);

    headerCard = findViewById(R.id.imagePromotionCard);
    btnNextContainer = findViewById(R.id.btnNext);
    btnNextText = findViewById(R.id.btnNextText);
    tabs = findViewById(R.id.tabs);
    setActionButton();
    PromotionCampaignDetailsActivity.setKeyboardVisibilityListener(this);

    ViewPager pager = findViewById(R.id.viewPager);
    // The pager receives the campaign without establishments, since onCreate cleared them before
    // calling here.
    CampaingDetailsPagerAdapter campaingDetailsPagerAdapter = new CampaingDetailsPagerAdapter(getSupportFragmentManager(), promotionCampainModel);
    pager.setAdapter(campaingDetailsPagerAdapter);

    tabs.setupWithViewPager(pager);
    ImageView imageLogo = findViewById(R.id.imagePromotionCampainPartner);
    Picasso.get().load(promotionCampainModel.getImage()).into(imageLogo);
    TopBarConfig topBarConfig = FactoryTopBarConfig.createConfig(promotionCampainModel.getTitle(), listener, promotionCampainModel);
    TopBar topBar = (TopBar) findViewById(R.id.topBar);
    topBar.config(topBarConfig);
    loading.closeLoading();
    // Replays a completion event that may have reached onMessageEvent while model was still null
    // and been skipped; the check avoids acting after the handler has unregistered.
    NfeCompleteCampainEvent pendingEvent = EventBus.getDefault().getStickyEvent(NfeCompleteCampainEvent.class);
    if (pendingEvent != null && EventBus.getDefault().isRegistered(this)) {
      onMessageEvent(pendingEvent);
    }
  }


  /**
   * A server button with key "2" takes precedence. If it exists but is not visible, the container
   * is left untouched. Without it, an enabled discount sets a redeem or list label; otherwise the
   * container is shown with its layout text. Any exception is recorded and the button is left as
   * it was.
   */
  private void setActionButton() {
    try {
      CampaignButtonModel campaignButtonByKey = model.getCampaignButtonByKey("2");

      if (campaignButtonByKey != null) {
        if (campaignButtonByKey.getVisible()) {
          btnNextContainer.setVisibility(View.VISIBLE);
          btnNextText.setText(campaignButtonByKey.getTitle());
          setColor(campaignButtonByKey.getColor(), campaignButtonByKey.getBackcolor());
        }
      } else if (model.getEnableDiscount() != null && model.getEnableDiscount()) {
        btnNextContainer.setVisibility(View.VISIBLE);
        btnNextText.setText(model.getEnableDiscountRedemption() ? "RESGATAR DESCONTO" : "VER DESCONTOS");
      } else {
        btnNextContainer.setVisibility(View.VISIBLE);
      }
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
  }

  /**
   * Each color is parsed on its own. Color.parseColor throws on text it cannot read, which is
   * swallowed here, so that color keeps its layout value. For example, "#FF0000" applies, while
   * "red-ish" changes nothing.
   */
  private void setColor(String color, String backColor) {
    if (color != null) {
      try {
        btnNextText.setTextColor(Color.parseColor(color));
      } catch (Exception e) {
      }
    }

    if (backColor != null) {
      try {
        btnNextContainer.setBackgroundColor(Color.parseColor(backColor));
      } catch (Exception e) {
      }
    }
  }

  /**
   * Back behaves exactly like the top bar back action.
   */
  @Override
  public void onBackPressed() {
    listener.onEvent();
  }

  /**
   * Any ShowPromotionEvent closes this screen, including one posted before it registered, because
   * the subscription is sticky.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ShowPromotionEvent event) {
    finish();
  }


  /**
   * Priority order: campaign mode 3 shares an invitation, then an enabled discount opens
   * discounts, then an enabled credit message may show a dialog, and every other case goes
   * straight to the scanner.
   */
  public void next(View view) {
    if(model == null){
      return;
    }

    if(model.getCampaignMode() == 3) {
      openIndication();
    } else if (Boolean.TRUE.equals(model.getEnableDiscount())) {
      openDiscounts();
    } else if (model.getCreditMsgEnabled()) {
      // When the stored flag for this campaign id is true, the credit message is shown first. Both
      // OK and cancelling the dialog continue to captureNF, so the scan always follows.
      boolean showCampaingMessage = SharedPreferencesUtil.getShowCampaignMsg(model.getId());
      if (showCampaingMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this) {
          @Override
          public AlertDialog.Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            return super.setOnDismissListener(onDismissListener);
          }
        };
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
          @Override
          public void onCancel(DialogInterface dialog) {
            captureNF();
          }
        });

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface alertDialog, int which) {
            captureNF();
          }
        });
        AlertDialog dialog = builder.create();
        dialog.setMessage(model.getCreditMsg());
        dialog.show();
        SharedPreferencesUtil.setShowCampaignMsg(model.getId(), true);
      } else {
        captureNF();
      }
    } else {
      captureNF();
    }

  }

  /**
   * With redemption enabled, it redeems using only the first establishment's id hash and silently
   * does nothing when there are no establishments. Otherwise it opens the discount list.
   */
  private void openDiscounts() {
    if (model.getEnableDiscountRedemption()) {
      if (establishmentModels == null || establishmentModels.isEmpty()) {
        return;
      }
      LoadingDialog loadingDialog = new LoadingDialog(this);
      // This local shadows the campaign field model within this method; only the establishment id
      // hash is filled in.
      EstablishmentModel model = new EstablishmentModel();
      model.setId_hash(establishmentModels.get(0).getId_hash());
      WynkResponseCallback<WynkResponse<String>> callback = new WynkResponseCallback<WynkResponse<String>>() {
        @Override
        public boolean onPreSucess(WynkResponse<String> data) {
          // The private dialog is closed on both success and error, before the callback's default
          // handling.
          loadingDialog.closeLoading();
          return super.onPreSucess(data);
        }

        @Override
        public void onError(VolleyError error) {
          super.onError(error);
          loadingDialog.closeLoading();
        }

        @Override
        public Context getContext() {
          return PromotionCampaignDetailsActivity.this;
        }
      };
      loadingDialog.showLoading();
      new DiscountService().redemptionByEstablishment(model, callback);
    } else {
      Intent intent = new Intent(this, DiscountListActivity.class);
      startActivity(intent);
    }
  }

  /**
   * Anonymous users are asked to sign up first. "Sim" opens the CPF login screen and finishes this
   * one, and "Não" only dismisses. Everyone else goes to the scanner, followed by the credit
   * campaign tour check.
   */
  private void captureNF() {
    if(SharedPreferencesUtil.isAnonymous()){
      final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
      alertDialog.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
          Intent it = new Intent(PromotionCampaignDetailsActivity.this, LoginCpfActivity.class);
          startActivity(it);
          finish();
        }
      });
      alertDialog.setNegativeButton("Não", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
        }
      });

      AlertDialog alert = alertDialog.create();
      alert.setTitle("Atenção");
      alert.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");
      alert.show();
    } else {
      IntentIntegrator intentIntegrator = new IntentIntegrator(PromotionCampaignDetailsActivity.this);
      WynkCaptureUtil.configScan(intentIntegrator);
      // The campaign JSON is attached to the scanner only when it has a non-blank id hash.
      if (model != null && StringUtils.isNotBlank(model.getId_hash())) {
        intentIntegrator.addExtra(WynkConstants.CAMPAIGN_SERIALIZE, new Gson().toJson(model));
      }
      intentIntegrator.initiateScan(CaptureCodeActivity.WYNK_CODE_TYPES);
      TourService tourService = new TourService();
      // The tour group is requested with a null id, unlike the campaign tour in onCreate; errors
      // are ignored.
      tourService.getByGroup(WynkConstants.GROUP_CREDIT_CAMPAIGN, null, new Response.Listener<TourModel>() {
        @Override
        public void onResponse(TourModel response) {
          if (response != null && StringUtils.isNotBlank(response.getIdentification()) &&
              (SharedPreferencesUtil.isShowTour(response.getIdentification()))) {
            Intent intent = new Intent(PromotionCampaignDetailsActivity.this, TourActivity.class);
            intent.putExtra(WynkConstants.TOUR, new Gson().toJson(response));
            intent.putExtra(WynkConstants.IDENTIFICATION_TOUR, response.getIdentification());
            startActivity(intent);
          }
        }
      }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
        }
      });
    }


  }

  /**
   * Called by the keyboard listener. Open hides the header, tabs and button, while closed restores
   * them and recomputes the button. Afterwards, mode 3 or an empty establishment list always hides
   * the tabs.
   */
  public void toggleHeader(Boolean open) {
    if (open) {
      headerCard.setVisibility(View.GONE);
      tabs.setVisibility(View.GONE);
      btnNextContainer.setVisibility(View.GONE);
    } else {
      headerCard.setVisibility(View.VISIBLE);
      tabs.setVisibility(View.VISIBLE);
      setActionButton();
    }
    if(model.getCampaignMode() == 3){
      tabs.setVisibility(View.GONE);
    } else {
      if (establishmentModels != null &&  establishmentModels.size() == 0) {
        tabs.setVisibility(View.GONE);
      }
    }

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // Only successful scanner results are handled; other request codes and cancelled scans are
    // ignored.
    if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == RESULT_OK) {

      IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
      if (result != null) {
        String fullUrl = result.getContents();

        // Content containing "http" is treated as an invoice URL. Everything before the first
        // "http" is dropped and all whitespace removed, then it is sent as type 1.
        if (result.getContents().contains("http")) {
          fullUrl = fullUrl.substring(fullUrl.indexOf("http"), fullUrl.length());
          String url = fullUrl.replaceAll("\\s", "");
          NfeRequestModel read = new NfeRequestModel();
          read.setType(1);
          read.setUrl(url);
          loading.showLoading();
          nfeService.registerCampaing(model.getId_hash(), read, callbackReadNf);
        } else {
          // Without a URL the scanned content is treated as the 44-digit access key
          String key = fullUrl.replaceAll("\\s", "");
          // After whitespace removal, fewer than 44 characters cannot be a key, so the user is
          // asked to type it manually. A key printed in groups of four with spaces shrinks to 44
          // and is sent as type 2; longer strings are sent unchanged.
          if(key.length() < 44) {
            WynkCustomDialog dialog = new WynkCustomDialog(this);
            dialog.setMessage("Não foi possível efetuar a leitura da NF. Por favor registre manualmente digitando sua chave de acesso.");
            dialog.show();
          } else {
            loading.showLoading();
            nfeService.registerCampaingManual(model.getId_hash(), key, 2, callbackReadNf);
          }
        }
      } else {
        // A null parse result gets its own message and no request.
        WynkCustomDialog dialog = new WynkCustomDialog(this);
        dialog.setMessage("Desculpe, ocorreu um erro ao tentar encontrar a nota fiscal informada.");
        dialog.show();
      }
    }
  }

  /**
   * True when there is an active network that is connected or connecting; it is used only to
   * choose the error message text.
   */
  public boolean isOnline() {
    ConnectivityManager cm =
        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo netInfo = cm.getActiveNetworkInfo();
    return netInfo != null && netInfo.isConnectedOrConnecting();
  }

  /**
   * The shared text is the campaign's action button text, a blank line, then its action URL,
   * offered through the system chooser.
   */
  private void openIndication(){
    Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Indique um amigo");
    sendIntent.putExtra(Intent.EXTRA_TEXT, model.getActionButtonText() + "\n\n" + model.getActionButtonUrl());
    startActivity(Intent.createChooser(sendIntent, "Indique um amigo"));
  }

  /**
   * Registers again on return, since the completion handler unregisters after opening the extract;
   * sticky events still present are delivered on registration.
   */
  @Override
  protected void onRestart() {
    super.onRestart();

    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  protected void onDestroy() {
    // Unregisters before the activity is torn down so that no event reaches a destroyed screen.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }
}
