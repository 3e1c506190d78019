/*
 * Loads a promotion for one establishment and builds its detail screen once the promotion arrives.
 * onCreate takes the establishment hash and campaign id from intent extras, or from the JSON
 * "ACTION" extra when it carries data, and sends both to EstablishmentService. A non-null reply is
 * stored in resultPromotion and passed to create(), which sets the layout and binds its views. A
 * separate TourService request may open TourActivity. The capture icon can lead to readNote(),
 * which starts a barcode scan; the scanned contents come back in onActivityResult and are posted
 * to ReadingCodeService with the current location.
 */
package com.sybevo.wynk.views.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.activity.WynkAppCompatActivity;
import com.sybevo.wynk.model.EstablishmentDetailModel;
import com.sybevo.wynk.model.EstablishmentPromotionDetailModel;
import com.sybevo.wynk.model.RatioInformationModel;
import com.sybevo.wynk.model.ReadingCodeModel;
import com.sybevo.wynk.model.TourModel;
import com.sybevo.wynk.services.actions.WynkNavigateModel;
import com.sybevo.wynk.services.api.AppScreenService;
import com.sybevo.wynk.services.api.EstablishmentService;
import com.sybevo.wynk.services.api.ReadingCodeService;
import com.sybevo.wynk.services.api.TourService;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.LocationUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.utils.WynkCaptureUtil;
import com.sybevo.wynk.views.fragments.JourneyListInEstablishmentFragment;
import com.sybevo.wynk.views.fragments.MarketEstablishmentFragment;
import com.sybevo.wynk.views.fragments.adapters.EstablishmentBusinessHourAdapter;
import com.sybevo.wynk.views.fragments.adapters.EstablishmentPromotionAdapter;
import com.sybevo.wynk.views.modal.WynkCustomDialog;
import com.sybevo.wynk.views.util.WynkConstants;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import org.apache.commons.lang3.StringUtils;

public class EstablishmenPromotionDetailActivity extends WynkAppCompatActivity {

	/**
	 * Promotion returned by the service. It is assigned before create() runs, and create() reads
	 * its menu list, so that order must be kept.
	 */
	EstablishmentPromotionDetailModel resultPromotion;
	/**
	 * Starts as an empty model and is replaced in create(). The favorite listeners set its
	 * isFavorite flag to 1 or 0, and the next click on the star reads that flag to choose between
	 * exclude and include.
	 */
	EstablishmentDetailModel detail = new EstablishmentDetailModel();
	private ImageView icoFavoriteOnDetail;
	private EstablishmentService establishmentService;
	private LoadingDialog loadingDialog;
	private ReadingCodeService readingCodeService;

	View capture;

	/**
	 * Filled only when the ACTION extra has a data payload; its ids replace the plain extras.
	 */
	EstablishmentPromotionDetailModel modelActionData;


	/**
	 * Runs after a successful include: it marks the model as favorite, shows the filled star and
	 * closes the loading dialog.
	 */
	Response.Listener onIncludeFavoriteOk = new Response.Listener<String>() {
		@Override
		public void onResponse(String response) {
			detail.setIsFavorite(1);
			lightsIcoFavorite();
			closeLoading();
		}
	};

	/**
	 * Mirror of onIncludeFavoriteOk for exclude: it clears the flag and shows the empty star.
	 */
	Response.Listener onExcludeFavoriteOk = new Response.Listener<String>() {
		@Override
		public void onResponse(String response) {
			detail.setIsFavorite(0);
			obfuscateIcoFavorite();
			closeLoading();
		}
	};

	/**
	 * Shared error listener for both favorite calls. It leaves the flag and icon unchanged, so the
	 * star still shows the last confirmed state.
	 */
	Response.ErrorListener onFail = new Response.ErrorListener() {
		@Override
		public void onErrorResponse(VolleyError error) {
			closeLoading();
			WynkCustomDialog dialog = new WynkCustomDialog(EstablishmenPromotionDetailActivity.this);
			dialog.setMessage("Desculpe, ocorreu um erro ao executar a operação.");
			dialog.show();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readingCodeService = new ReadingCodeService();
		establishmentService = new EstablishmentService();
		String hash = this.getIntent().getStringExtra("establishment-hash");
		String accreditedGroupId = this.getIntent().getStringExtra("campaing-hash");
		// Gson turns a missing ACTION extra into null, so the override below is skipped and the
		// plain extras are used.
		WynkNavigateModel actionModel = new Gson().fromJson(this.getIntent().getStringExtra("ACTION"), WynkNavigateModel.class);


		// When present, the ACTION payload wins over the extras: its accredited id becomes the
		// hash and its campaign id becomes the group id.
		if(actionModel != null && actionModel.data != null ){
			modelActionData = new Gson().fromJson(actionModel.data, EstablishmentPromotionDetailModel.class);
			hash = modelActionData.getAccreditedId();
			accreditedGroupId = modelActionData.getCampaignId();
		}


		// Shown before the request. Both the success and the error callback close it, and so does
		// the favorite flow.
		loadingDialog = new LoadingDialog(this);
		loadingDialog.showLoading();



		EstablishmentPromotionDetailModel request = new EstablishmentPromotionDetailModel();
		request.setCampaignId(accreditedGroupId);
		request.setAccreditedId(hash);


		establishmentService.getEstablishmentPromotion(request, new Response.Listener<EstablishmentPromotionDetailModel>() {
			@Override
			public void onResponse(EstablishmentPromotionDetailModel response) {

				closeLoading();
				// On a null reply no content view is ever set; only the message dialog appears
				// over the empty activity.
				if(response != null) {

					resultPromotion = response;

					// The screen is built from the accredited establishment nested in the
					// promotion, not from the promotion itself.
					create(response.getAccredited());
				} else {
					WynkCustomDialog dialog = new WynkCustomDialog(EstablishmenPromotionDetailActivity.this);
					dialog.setMessage("Desculpe, não encontramos detalhes do estabelecimento.");
					dialog.show();
				}
			}

		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

				closeLoading();
				WynkCustomDialog dialog = new WynkCustomDialog(EstablishmenPromotionDetailActivity.this);
				dialog.setMessage("Desculpe, não encontramos detalhes do estabelecimento.");
				dialog.show();
			}
		});

		// Runs alongside the promotion request, keyed by the establishment group and hash. The
		// tour opens only when it has a non-blank identification that SharedPreferencesUtil still
		// allows to show. Errors are ignored.
		TourService tourService = new TourService();
		tourService.getByGroup(WynkConstants.GROUP_ESTABLISHMENT, hash, new Response.Listener<TourModel>() {
			@Override
			public void onResponse(TourModel response) {
				if (response != null && StringUtils.isNotBlank(response.getIdentification()) && SharedPreferencesUtil.isShowTour(response.getIdentification())) {
					Intent intentTour = new Intent(EstablishmenPromotionDetailActivity.this, TourActivity.class);
					intentTour.putExtra(WynkConstants.TOUR, new Gson().toJson(response));
					intentTour.putExtra(WynkConstants.IDENTIFICATION_TOUR, response.getIdentification());
					startActivity(intentTour);
				}

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

			}
		});
	}

	/**
	 * Sets the layout and binds every section from the establishment. Sections with no data are
	 * hidden instead of left empty.
	 */
	private void create(EstablishmentDetailModel response){
		setContentView(R.layout.activity_establishment_promotion_detail);

		LinearLayout back = (LinearLayout) findViewById(R.id.btnBack);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		this.detail = response;
		// Uses equals, so a null flag simply skips the market fragment.
		if(this.detail.getIsShowMarket() != null && this.detail.getIsShowMarket().equals(Integer.valueOf(1))) {
			// The reply can arrive while the activity is finishing, so no fragment is added then.
			// commitAllowingStateLoss lets the commit go through even after state has been saved.
			if(!isFinishing()) {
				FragmentManager fm = getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				MarketEstablishmentFragment marketnFragment = MarketEstablishmentFragment.newInstance();
				marketnFragment.setModel(this.detail.getMarket());
				ft.add(R.id.superLayout, marketnFragment);
				ft.commitAllowingStateLoss();
			}
		}

		if(this.detail.getIsShowJourney() == 1 && this.detail.getCampaignJourney() != null){
			if(!isFinishing()) {
				FragmentManager fm = getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				JourneyListInEstablishmentFragment journeyFragment = JourneyListInEstablishmentFragment.newInstance();
				// The journey fragment gets only the establishment's id hash. It shares the
				// superLayout container with the market fragment.
				journeyFragment.setAccredited(this.detail.getId_hash());
				ft.add(R.id.superLayout, journeyFragment);
				ft.commitAllowingStateLoss();
			}
		}

		capture = findViewById(R.id.icoCapture);
		// A click shows the loading dialog and queries the payment service. onPreSucess only
		// closes the dialog and defers to the base callback. In this code only the error path goes
		// on to readNote().
		capture.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadingDialog.showLoading();
				AppScreenService service = new AppScreenService();

				service.getAppServicesPayment(new WynkResponseCallback<WynkResponse<String>>() {

			         @Override
					public void onError(VolleyError error) {
						loadingDialog.closeLoading();
						 // readNote() runs before the base error handling, so the scan or sign-up
						 // prompt starts whatever that handling does.
						 readNote();
						super.onError(error);
					}

					@Override
					public boolean onPreSucess(WynkResponse<String> result) {
						loadingDialog.closeLoading();
						return super.onPreSucess(result);
					}

					@Override
			   		public Context getContext() {
						return EstablishmenPromotionDetailActivity.this;
			   		}
		   		});
			}
		});
		// The week-day ratios block stays visible only when at least one ratio is above zero. For
		// example, ratios 0 and 0 hide it, while 0 and 3 keep it.
		if(this.detail.getRatios() != null && this.detail.getRatios().length > 0 && this.isAnyValidRatio(this.detail.getRatios())){
			int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
			for(int i = 0; i < this.detail.getRatios().length; i++){
				RatioInformationModel category = detail.getRatios()[i];
				int valueProvide = 0;
				try {

					// A non-numeric wynks value throws here and leaves valueProvide at 0.
					valueProvide = Integer.parseInt(category.getWynks());
				}catch (Exception e){

				}
			}
		} else {
			findViewById(R.id.weekDayRatiosOnDetail).setVisibility(View.GONE);
		}


		LinearLayout listHourLabel = (LinearLayout) findViewById(R.id.linearListHour);
		// Only the label container is hidden when there are no hours; the adapter below is still
		// set.
		if(detail.getBusinessHours() == null || detail.getBusinessHours().length == 0)
			listHourLabel.setVisibility(View.GONE);
		ListView listHour = (ListView)findViewById(R.id.listValueProviders);
		listHour.setAdapter(new EstablishmentBusinessHourAdapter(this, detail.getBusinessHours()));
		listHour.setClickable(false);
		listHour.setScrollContainer(false);


		RecyclerView listPromotions = (RecyclerView) findViewById(R.id.listPromotions);
		listPromotions.setLayoutManager(new LinearLayoutManager(this));
		// A null menu list becomes an empty list, so the adapter always gets a list.
		listPromotions.setAdapter(new EstablishmentPromotionAdapter(this, resultPromotion.getMenuList() != null ? Arrays.asList(resultPromotion.getMenuList()) : Collections.emptyList()));

		ImageView pagerEsatblishmentImages = findViewById(R.id.pagerEsatblishmentImages);
		// Prefers the first entry of the image gallery and falls back to the single image field.
		if(detail.getImages() != null && detail.getImages().length != 0){
			Picasso.get().load(this.detail.getImages()[0].getImage()).into(pagerEsatblishmentImages);
		}else{
			Picasso.get().load(this.detail.getImage()).into(pagerEsatblishmentImages);
		}

		((TextView)findViewById(R.id.establishmentNameOnDetail)).setText(this.detail.getName());

		icoFavoriteOnDetail = (ImageView)findViewById(R.id.icoFavoriteOnDetail);
		icoFavoriteOnDetail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadingDialog.showLoading();
				// A null flag does not equal 1, so an unknown state is treated as not favorite and
				// leads to include.
				if(Integer.valueOf(1).equals(detail.getIsFavorite())){
					establishmentService.excludeFavorite(detail, onExcludeFavoriteOk, onFail);
				} else {
					establishmentService.includeFavorite(detail, onIncludeFavoriteOk, onFail);
				}
			}
		});
		// The initial star reflects the flag loaded from the server.
		int resId = R.drawable.favorite;
		if(Integer.valueOf(1).equals(this.detail.getIsFavorite())) {
			resId = R.drawable.filled_star;
		}
		icoFavoriteOnDetail.setImageDrawable(getResources().getDrawable(resId));

		// A blank or null description hides the whole description block.
		if(StringUtils.isNotBlank(this.detail.getDescription())){
			TextView description = (TextView)findViewById(R.id.establishmentDescription);
			description.setText(this.detail.getDescription());
		} else {
			findViewById(R.id.lblEstablishmentDescription).setVisibility(View.GONE);
		}
	}



	/**
	 * Anonymous users are asked to sign up: "Sim" opens LoginCpfActivity and "Não" only closes the
	 * dialog. Other users get a scanner limited to CaptureCodeActivity.WYNK_CODE_TYPES, and the
	 * result comes back in onActivityResult. A tour for group "1" with no hash is also requested.
	 */
	private void readNote() {
		if(SharedPreferencesUtil.isAnonymous()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(EstablishmenPromotionDetailActivity.this);
			builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					Intent intent = new Intent(EstablishmenPromotionDetailActivity.this, LoginCpfActivity.class);
					startActivity(intent);
				}
			});

			builder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {

				}
			});
			AlertDialog alert = builder.create();
			alert.setTitle("Atenção");
			alert.setMessage("Para concluir esta operação você precisa realizar seu cadastro. Deseja realizá-lo agora?");
			alert.show();
		} else {
			IntentIntegrator integrator = new IntentIntegrator(this);
			WynkCaptureUtil.configScan(integrator);
			integrator.initiateScan(CaptureCodeActivity.WYNK_CODE_TYPES);

			TourService tourService = new TourService();
			tourService.getByGroup("1", null, new Response.Listener<TourModel>() {
				@Override
				public void onResponse(TourModel response) {
					if (response != null && StringUtils.isNotBlank(response.getIdentification()) && SharedPreferencesUtil.isShowTour(response.getIdentification())) {
						Intent intentTour = new Intent(EstablishmenPromotionDetailActivity.this, TourActivity.class);
						intentTour.putExtra(WynkConstants.TOUR, new Gson().toJson(response));
						intentTour.putExtra(WynkConstants.IDENTIFICATION_TOUR, response.getIdentification());
						startActivity(intentTour);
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
	 * Shows business hours in a dialog. The ListView is sized to fit every row so it never
	 * scrolls; for example, three 40px rows with a 2px divider give 120 + 2 * 2 = 124. Tapping any
	 * row closes the dialog.
	 */
	private void openListProducts(){
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.layout_list_providers);

		ListView listValue = (ListView)dialog.findViewById(R.id.listValueProviders);

		EstablishmentBusinessHourAdapter adapter = new EstablishmentBusinessHourAdapter(this, detail.getBusinessHours());

		listValue.setAdapter(adapter);
		listValue.setClickable(false);
		listValue.setScrollContainer(false);


		int totalHeight = 0;

	    for (int i = 0; i < detail.getBusinessHours().length ; i++) {
	        View listItem = adapter.getView(i, null, listValue);
	        // Measuring with 0,0 (unspecified) gives each row its natural height.
	        listItem.measure(0, 0);
	        totalHeight += listItem.getMeasuredHeight();
	    }

	    ViewGroup.LayoutParams params = listValue.getLayoutParams();
	    // With n rows there are n - 1 dividers, so these are added on top of the row heights.
	    params.height = totalHeight + (listValue.getDividerHeight() * (adapter.getCount() - 1));
	    listValue.setLayoutParams(params);
	    listValue.requestLayout();

		dialog.show();

		listValue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int position, long id) {
				dialog.dismiss();
			}
		});
	}

	/**
	 * Returns true at the first ratio above zero. For example, ratios 0, 0, 5 return true on the
	 * third. Null, empty or all-zero input returns false.
	 */
	private Boolean isAnyValidRatio(RatioInformationModel[] ratios){
		if(ratios != null && ratios.length > 0){
			for(RatioInformationModel ratio : ratios){
				if(ratio.getRatio() > 0)
					return true;
			}
		}
		return false;
	}

	private void lightsIcoFavorite(){
		// The icon is set only in create(), so a reply that arrives before that does nothing.
		if(icoFavoriteOnDetail != null) {
			icoFavoriteOnDetail.setImageDrawable(getResources().getDrawable(R.drawable.filled_star));
		}
	}

	private void obfuscateIcoFavorite(){
		if(icoFavoriteOnDetail != null) {
			icoFavoriteOnDetail.setImageDrawable(getResources().getDrawable(R.drawable.favorite));
		}
	}

	/**
	 * Loads the URL when it is not blank. A blank URL, or an exception thrown while starting the
	 * load, shows the default resource instead.
	 */
	private void renderImage(String url, ImageView into, int defaultResouce){
		try {
			if(StringUtils.isNotBlank(url)) {
				Picasso.get().load(url).into(into);
			} else {
				Picasso.get().load(defaultResouce).into(into);
			}
		} catch(Exception e) {
			Picasso.get().load(defaultResouce).into(into);
		}
	}

	/**
	 * The dialog is created in onCreate, but this check still guards any listener that fires
	 * before that.
	 */
	private void closeLoading(){
		if(loadingDialog != null) {
			loadingDialog.closeLoading();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();


	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

    @Override
    protected String getName() {
        return "Detalhamento do estabelecimento";
    }

    @Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Results other than RESULT_OK, such as a cancelled scan, are passed straight to super.
		// parseActivityResult returns null when the request code is not the scanner's, and that
		// case shows the error dialog.
		if(resultCode == RESULT_OK){
			IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

			if(result == null){
				WynkCustomDialog dialog = new WynkCustomDialog(getBaseContext());
				dialog.setMessage("Desculpe, ocorreu um erro ao tentar encontrar a nota fiscal informada.");
				dialog.show();
			} else {
				// The scanned contents are sent as the URL, together with the device's current
				// latitude and longitude.
				ReadingCodeModel request = new ReadingCodeModel();
				request.setLatitude(LocationUtil.getLatitude());
				request.setLongitude(LocationUtil.getLongitude());
				request.setUrl(result.getContents());
				request.setReadCode(true);
				loadingDialog.showLoading();

				readingCodeService.reading(request, new WynkResponseCallback<WynkResponse<String>>() {
					@Override
					public void onSucess(WynkResponse<String> response) {
						loadingDialog.closeLoading();
						super.onSucess(response);
					}

					@Override
					public void onError(VolleyError error) {
						loadingDialog.closeLoading();
						try {
							String message = "Ocorreu um erro ao realizar resgate da nota.";
							// Picks the message. A non-500 response with a body shows the server's
							// text; for example, a 400 with body "X" shows "X". Otherwise an
							// offline device gets the connection hint, and anything else gets the
							// generic text. The error is logged to Crashlytics, and the catch
							// keeps a failure in this handling from escaping.
							if(error != null && error.networkResponse != null && error.networkResponse.statusCode != 500 && error.networkResponse.data != null){
								message = new String(error.networkResponse.data);
							} else if(!isOnline()){
								message = "Ocorreu um erro ao realizar resgate da nota. Verifique sua conexão de internet e tente novamente!";
							}
							WynkCustomDialog dialog = new WynkCustomDialog(EstablishmenPromotionDetailActivity.this);
							dialog.setTitle("Atenção");
							dialog.setMessage(message);
							dialog.show();
							FirebaseCrashlytics.getInstance().recordException(error);
						} catch(Exception e){
							FirebaseCrashlytics.getInstance().recordException(e);
						}
						super.onError(error);
					}

						@Override
						public Context getContext() {
							return EstablishmenPromotionDetailActivity.this;
						}
					});
			}
		}
		// Called for every result, whether or not the scan was handled above.
		super.onActivityResult(requestCode, resultCode, intent);
	}

	/**
	 * Returns false when there is no active network, and true when the active one is connected or
	 * still connecting.
	 */
	public boolean isOnline() {
		ConnectivityManager cm =
				(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		return netInfo != null && netInfo.isConnectedOrConnecting();
	}
}
