/*
 * Runs a three-page partner sign-up for the campaign passed as JSON in the "CAMPAIGN" extra.
 * onCreate loads the campaign's steps. Once they arrive, the client, address and login fragments
 * go into a pager, and each step supplies the background colour and image for the page with the
 * same index. The fragments share the public model and call navigateTo to move between pages and
 * terminate to submit. terminate registers the model, then opens the congratulations screen with
 * either the last step's image or an error message and the last step's colour.
 */
package com.sybevo.wynk.views.activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.LoadingDialog;
import com.sybevo.wynk.components.custom.adapter.PartnerRegisterPagerAdapter;
import com.sybevo.wynk.components.custom.view.PartnerRegisterViewPager;
import com.sybevo.wynk.model.CampaignStepModel;
import com.sybevo.wynk.model.CampaignsModel;
import com.sybevo.wynk.model.PartnerRegisterClientModel;
import com.sybevo.wynk.services.api.CampaignsService;
import com.sybevo.wynk.services.api.PartnerRegisterClientService;
import com.sybevo.wynk.validators.WynkFragmentValidator;
import com.sybevo.wynk.views.fragments.PartnerRegisterAddressFragment;
import com.sybevo.wynk.views.fragments.PartnerRegisterClientFragment;
import com.sybevo.wynk.views.fragments.PartnerRegisterLoginFragment;

import java.util.LinkedHashMap;

public class PartnerRegisterActivity extends AppCompatActivity {

	/**
	 * Page indices serve as keys into pages and as indices into campaignStepModels, so page N
	 * always takes its look from step N.
	 */
	public static int PAGE_CLIENT = 0;

	public static int PAGE_ADDRESS = 1;

	public static int PAGE_LOGIN = 2;

	public PartnerRegisterClientModel model;

	private PartnerRegisterViewPager viewPager;

	private PartnerRegisterClientService partnerRegisterClientService;

	private CampaignsService campaignsService;

	private CampaignsModel campaignsModel;

	/**
	 * Set only when getSteps succeeds. navigateTo and terminate index into it, so both depend on
	 * that response having arrived. The last entry dresses the final screen.
	 */
	private CampaignStepModel[] campaignStepModels;

	/**
	 * LinkedHashMap keeps insertion order, so the adapter receives the client, address and login
	 * pages in that order.
	 */
	private final LinkedHashMap<Integer, WynkFragmentValidator> pages;

	private LoadingDialog loadingDialog;

	private ImageView imgStep;

	{
		model = new PartnerRegisterClientModel();
		pages = new LinkedHashMap<>();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		loadingDialog = new LoadingDialog(this);

		setContentView(R.layout.activity_partner_register);

		campaignsService = new CampaignsService();

		partnerRegisterClientService = new PartnerRegisterClientService();

		// When true, the campaign is also flagged on the server so it is not shown again. Both
		// outcomes of that call are ignored.
		Boolean disable = getIntent().getBooleanExtra("DISABLE", false);

		Gson gson = new Gson();

		campaignsModel = gson.fromJson(getIntent().getStringExtra("CAMPAIGN"), CampaignsModel.class);

		viewPager = (PartnerRegisterViewPager)findViewById(R.id.viewpager);

		TextView txtTitlePartnerRegister = (TextView) findViewById(R.id.txtTitlePartnerRegister);

		View linearLayout = findViewById(R.id.linearLayout);
		imgStep = (ImageView) findViewById(R.id.imgStep);

		// An alpha of 128 out of 255 makes the panel background about half transparent.
		linearLayout.getBackground().setAlpha(128);

		// The partner is copied in now so the model carries it whatever the pages fill in later.
		model.setPartner(campaignsModel.getPartner());

		txtTitlePartnerRegister.setText("Cadastro programa " + campaignsModel.getName());

		loadingDialog.showLoading();

		campaignsService.getSteps(campaignsModel.getId(), new Response.Listener<CampaignStepModel[]>() {
			@Override
			public void onResponse(CampaignStepModel[] response) {
				loadingDialog.closeLoading();

				pages.put(PAGE_CLIENT, WynkFragmentValidator.instantiate(PartnerRegisterActivity.this, PartnerRegisterClientFragment.class.getName()));
				pages.put(PAGE_ADDRESS, WynkFragmentValidator.instantiate(PartnerRegisterActivity.this, PartnerRegisterAddressFragment.class.getName()));
				pages.put(PAGE_LOGIN, WynkFragmentValidator.instantiate(PartnerRegisterActivity.this, PartnerRegisterLoginFragment.class.getName()));


		        viewPager.setAdapter(new PartnerRegisterPagerAdapter(getSupportFragmentManager(), pages));

				campaignStepModels = response;

				// options holds a colour string, which Color.parseColor turns into the window
				// background.
				getWindow().getDecorView().setBackgroundColor(Color.parseColor(campaignStepModels[PAGE_CLIENT].getOptions()));

				Picasso.get().load(campaignStepModels[PAGE_CLIENT].getImage()).fit().into(imgStep);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// On failure the pager gets no adapter and campaignStepModels stays null.
				loadingDialog.closeLoading();
			}
		});

		if(disable) {
			campaignsService.updateNotShow(campaignsModel, new Response.Listener<CampaignsModel>() {
				@Override
				public void onResponse(CampaignsModel response) {

				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {

				}
			});
		}
	}

	public void navigateTo(Integer page) {
		viewPager.setCurrentItemByID(page);
		getWindow().getDecorView().setBackgroundColor(Color.parseColor(campaignStepModels[page].getOptions()));
		Picasso.get().load(campaignStepModels[page].getImage()).fit().into(imgStep);
	}

	public void terminate() {
		loadingDialog.showLoading();

		partnerRegisterClientService.register(model, new Response.Listener<PartnerRegisterClientModel>() {
			@Override
			public void onResponse(PartnerRegisterClientModel response) {
				loadingDialog.closeLoading();
				Intent intent = new Intent(PartnerRegisterActivity.this, PartnerRegisterCongratulationsActivity.class);
				intent.putExtra("URL", campaignStepModels[campaignStepModels.length - 1].getImage());
				startActivity(intent);
				finish();
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				loadingDialog.closeLoading();
				// When the server sent a body, its text becomes the message shown. If the error
				// then has no message, the fixed fallback below is used.
				if(error.networkResponse != null && error.networkResponse.data != null) {
					error = new VolleyError(new String(error.networkResponse.data));
				}

				Intent intent = new Intent(PartnerRegisterActivity.this, PartnerRegisterCongratulationsActivity.class);
				intent.putExtra("ERROR", error.getMessage() != null ? error.getMessage() : "Desculpe, ocorreu um erro ao realizar seu cadastro.");
				intent.putExtra("COLOR", campaignStepModels[campaignStepModels.length - 1].getOptions());

				// Unlike the success path, this does not finish, so returning from the error
				// screen lands back on the form with the model intact.
				startActivity(intent);
			}
		});

	}
	@Override
	public void onBackPressed() {
		backMainActivity(null);
	}

	public void backMainActivity(View view) {

		// Back moves one page back, for example from login (2) to address (1). Only on the client
		// page does it close the screen.
		Integer page = viewPager.getCurrentItem();

		if(page > 0) {
			navigateTo(page - 1);
		} else {
			finish();
		}
	}

	public void openPartnerRegras() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(campaignsModel.getRulesUrl())));
	}

}
