/*
 * Shows a web page in a Dialog with JavaScript enabled and exposes a bridge object to it under the
 * name "interface". The page sends command strings to callFromJS. "dont-show-again" toggles a flag
 * and asks CampaignsService to update the not-show setting. "close" opens PartnerRegisterActivity
 * for partner-register campaigns, notifies the listener and dismisses the dialog. "register" opens
 * that activity with the flag as its DISABLE extra. Each call to show builds a new dialog.
 */
package com.sybevo.wynk.components.custom.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.CampaignTypeEnum;
import com.sybevo.wynk.interfaces.OnFinishListener;
import com.sybevo.wynk.model.CampaignsModel;
import com.sybevo.wynk.services.api.CampaignsService;
import com.sybevo.wynk.views.activities.PartnerRegisterActivity;

import org.apache.commons.lang3.StringUtils;

public class WebViewDialog {

	private String url;
	private Context context;
	private CampaignsModel campaign;
	private CampaignsService campaignsService;
	/**
	 * Flipped on every "dont-show-again" message. It reaches the activity only through the DISABLE
	 * extra on "register".
	 */
	private Boolean checkBox = false;
	private OnFinishListener<String> listener;

	/**
	 * Without a campaign, "close" only notifies the listener and dismisses the dialog, and
	 * "register" does nothing.
	 */
	public WebViewDialog(Context context, String url, OnFinishListener listener) {
		this.context = context;
		this.url = url;
		this.listener = listener;
	}

	public WebViewDialog(Context context, String url, CampaignsModel campaign,OnFinishListener listener) {
		this.context = context;
		this.url = url;
		this.campaign = campaign;
		this.listener = listener;
	}

	private class JavaScriptInterface {

		private Dialog dialog;

		private JavaScriptInterface(Dialog dialog) {
			this.dialog = dialog;
		}

		/**
		 * Called from JavaScript in the page shown by the dialog.
		 */
		@JavascriptInterface
		public void callFromJS(String data) {
			// Blank strings and unrecognized commands are ignored.
			if (StringUtils.isNotBlank(data)) {
				if("dont-show-again".equals(data)) {
					checkBox = !checkBox;
					// The request is sent on every toggle, and both its response and its errors
					// are ignored.
					campaignsService.updateNotShow(campaign, new Response.Listener<CampaignsModel>() {
						@Override
						public void onResponse(CampaignsModel response) {
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
						}
					});
				}else if("close".equals(data)) {
					if(campaign != null && campaign.getType().equals(CampaignTypeEnum.PARTNER_REGISTER.type)) {
						Intent intent = new Intent(context, PartnerRegisterActivity.class);
						intent.putExtra("CAMPAIGN",new Gson().toJson(campaign));
						context.startActivity(intent);
					}
					if(listener != null) {
						// The listener always receives an empty string when the page closes.
						listener.onFinishListener("");
					}
					this.dialog.dismiss();
				} else if("register".equals(data)) {
					if(campaign != null && campaign.getType().equals(CampaignTypeEnum.PARTNER_REGISTER.type)) {
						Intent intent = new Intent(context, PartnerRegisterActivity.class);
						intent.putExtra("DISABLE", checkBox);
						intent.putExtra("CAMPAIGN",new Gson().toJson(campaign));
						context.startActivity(intent);
					}
				}
			}
		}
	}

	/**
	 * campaignsService is set only here, so callFromJS relies on show having run first.
	 */
	private void createDialog(Context context, String url) {
		final Dialog dialog = new Dialog(context);
		dialog.setContentView(R.layout.dialog_webview);
		WebView webView = (WebView) dialog.getWindow().findViewById(R.id.web_view_dialog);
		// The page reaches the bridge as the global "interface", for example
		// interface.callFromJS("close").
		webView.addJavascriptInterface(new JavaScriptInterface(dialog), "interface");
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(url);
		this.campaignsService = new CampaignsService();
		dialog.show();
	}

	public void show() {
		createDialog(this.context, this.url);
	}
}
