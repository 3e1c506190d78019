/*
 * Sends authenticated requests that register an NF record, alone or under a campaign, through the
 * qrcode and manual-qrcode paths, then confirm it or upload an image for it. The register paths
 * carry the device position. Each call reads latitude and longitude from LocationUtil when the
 * request is built, so a position change between calls shows up in the next URL. The confirm and
 * upload calls use PUT with a ConfirmNfModel body. All requests carry the JWT header, report
 * through a WynkResponseCallback and go to the queue created in the constructor.
 */
package com.sybevo.wynk.services.api;

import com.android.volley.Request.Method;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.ConfirmNfModel;
import com.sybevo.wynk.model.NfAggregateModel;
import com.sybevo.wynk.model.NfeRequestModel;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.LocationUtil;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.util.WynkConstants;

import org.apache.commons.lang3.StringUtils;

public class NfeService {
	public static final String REGISTER_CAMPAING = "/campaign/[:campaign]/[latitude]/[longitude]/qrcode";
	public static final String REGISTER_CAMPAING_MANUAL = "/campaign/[:campaign]/nfce/[latitude]/[longitude]/manual-qrcode";
	public static final String REGISTER_NFE = "/nf/[latitude]/[longitude]/qrcode";
	public static final String REGISTER_NFE_MANUAL = "/nf/nfce/[latitude]/[longitude]/manual-qrcode";
	
	public static final String CONFIRM_NF = "/nf/wynk-confirm/[nfid]";
	public static final String CONFIRM_CAMPAING = "/campaigns/[:campaign]/wynk-nfce/[:nfce]";
	public static final String NF_IMAGE_UPLOAD = "/nf/image/upload/:id";
	
	

	/**
	 * Per-instance queue set in the constructor and used by every method.
	 */
	private WynkQueueService wynkQueueService;

	public NfeService() {
		wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
	}
	
	public void registerNfe(String campaign, final String nfeType, final NfeRequestModel nfRequestModel,
			WynkResponseCallback<WynkResponse<NfAggregateModel>> wynkResponseCallback) {
		
		// If nfeType is manual and campaign is not blank, the campaign manual path is used with
		// the campaign filled in. If nfeType is manual and campaign is blank, REGISTER_NFE_MANUAL
		// is used. Any other nfeType, null included, uses REGISTER_NFE and ignores campaign. For
		// example, manual with campaign "c9" gives
		// "/campaign/c9/nfce/[latitude]/[longitude]/manual-qrcode" before the position is filled
		// in.
		String url = WynkConstants.INVOICE_MODE_MANUAL.equals(nfeType) ? REGISTER_NFE_MANUAL : REGISTER_NFE;
		String pathTemplate = WynkConstants.INVOICE_MODE_MANUAL.equals(nfeType) && StringUtils.isNotBlank(campaign) ? 
				REGISTER_CAMPAING_MANUAL.replace("[:campaign]", campaign) : url;
		// The position is substituted last, so all three templates share this step.
		final String fUrl = pathTemplate.replace("[latitude]", LocationUtil.getLatitude()).replace("[longitude]", LocationUtil.getLongitude());
		
		WynkRequest<WynkResponse<NfAggregateModel>> request = new WynkRequest<WynkResponse<NfAggregateModel>>(
		Method.POST, fUrl, nfRequestModel, wynkResponseCallback);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
		
	}
	
	public void confirmWynkNfe(final String id, 
			final ConfirmNfModel confirmNfModel,
			WynkResponseCallback<WynkResponse<NfAggregateModel[]>> responseCallback) {
		// id fills "[nfid]", and the confirmation reply is an array of aggregates rather than one.
		final String fUrl = CONFIRM_NF.replace("[nfid]", id);
		
		WynkRequest<WynkResponse<NfAggregateModel[]>> request = new WynkRequest<WynkResponse<NfAggregateModel[]>>(
				Method.PUT, fUrl, confirmNfModel, responseCallback);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);

	}

	public void registerCampaing(final String campaing, final NfeRequestModel nfRequestModel,
			WynkResponseCallback<WynkResponse<NfAggregateModel>> callback) {
		// Campaign, latitude and longitude are substituted in that order; campaing must be
		// non-null or replace throws NullPointerException.
		final String fUrl = REGISTER_CAMPAING.replace("[:campaign]", campaing).replace("[latitude]", LocationUtil.getLatitude()).replace("[longitude]", LocationUtil.getLongitude());
		
		WynkRequest<WynkResponse<NfAggregateModel>> request = new WynkRequest<WynkResponse<NfAggregateModel>>(
				Method.POST, fUrl, nfRequestModel, callback);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
	}
	
	public void registerCampaingManual(final String campaignHash, final String url,
			final Integer type, final WynkResponseCallback<WynkResponse<NfAggregateModel>> callback) {
		
		// Unlike registerNfe, this builds its own body from url and type instead of taking a ready
		// NfeRequestModel.
		final NfeRequestModel model = new NfeRequestModel();
		model.setType(type);
		model.setUrl(url);
		
		// Always uses the campaign manual path, whatever the type value.
		final String fUrl = REGISTER_CAMPAING_MANUAL.replace("[:campaign]", campaignHash)
				.replace("[latitude]", LocationUtil.getLatitude())
				.replace("[longitude]", LocationUtil.getLongitude());
		
		WynkRequest<WynkResponse<NfAggregateModel>> request = new WynkRequest<WynkResponse<NfAggregateModel>>(
				Method.POST, fUrl, model, callback);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
	}

	public void confirmWynkCampaing(String campaingHash,
			String nfceId,
			ConfirmNfModel confirmNfModel,
			WynkResponseCallback<WynkResponse<NfAggregateModel[]>> callback) {
		
		// Both the campaign hash and the nfce id go into the path: "c9" and "n3" give
		// "/campaigns/c9/wynk-nfce/n3". This path starts with the plural "campaigns", while the
		// register paths start with "campaign".
		final String fUrl = CONFIRM_CAMPAING.replace("[:campaign]", campaingHash).replace("[:nfce]", nfceId);
		
		WynkRequest<WynkResponse<NfAggregateModel[]>> request = new WynkRequest<WynkResponse<NfAggregateModel[]>>(
				Method.PUT, fUrl, confirmNfModel, callback);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
		
		
	}
	
	public void nfImageUpload(String id, ConfirmNfModel confirmNfModel, WynkResponseCallback<String> callback) {
		
		// Every ":id" is replaced, so "42" gives "/nf/image/upload/42"; the callback receives a
		// plain String, not a WynkResponse.
		final String fUrl = NF_IMAGE_UPLOAD.replace(":id", id);
		
		WynkRequest<String> request = new WynkRequest<String>(
				Method.PUT, fUrl, confirmNfModel, callback);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
		
	}
	
	
}
