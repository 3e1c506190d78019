/*
 * Builds and enqueues authenticated HTTP requests for the lottery endpoints: listing draws,
 * fetching lucky numbers, checking whether a redemption was drawn, and calculating, executing and
 * confirming an exchange. Each public method builds a WynkRequest from a path constant, an
 * optional body model and either a typed Listener/ErrorListener pair or a single
 * WynkResponseCallback. It then adds a JWT Authorization header and hands the request to the
 * queue. The method returns at once, and the result arrives later on the listener or callback. The
 * queue obtained in the constructor is the only state kept, and the methods need no particular
 * call order.
 */
package com.sybevo.wynk.services.api;

import android.content.Context;

import com.android.volley.Request.Method;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.model.LotteryExchangeModel;
import com.sybevo.wynk.model.LotteryModel;
import com.sybevo.wynk.model.LuckNumberModel;
import com.sybevo.wynk.model.LuckNumberQueryModel;
import com.sybevo.wynk.model.LuckyNummberModel;
import com.sybevo.wynk.model.ResultSorteio;
import com.sybevo.wynk.services.core.request.WynkQueueService;
import com.sybevo.wynk.services.core.request.WynkRequest;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class LotteryService {
	public static final String RESGATES = "/lottery/resgates/[status]";
	public static final String NUMBERS = "/lottery/numbers";
	public static final String SORTEIOS = "/lottery/sorteios";
	public static final String IS_SORTEADO = "/lottery/valid_resgate";
	public static final String EXECUTE = "/lottery/wynk-resgate";
	public static final String CALC = "/lottery/calculate-value";
	public static final String CONFIRM = "/lottery/confirm";


	/**
	 * Queue that every method hands its request to; set once in the constructor.
	 */
	private WynkQueueService wynkQueueService;

	public LotteryService(Context context) {
		// The queue is obtained from WynkApp's application context, so the context argument plays
		// no part in it.
		wynkQueueService = WynkQueueService.getNewInstance(WynkApp.getInstance().getApplicationContext());
	}

	public void getLuckNumbers(final LuckNumberQueryModel luckNumberQueryModel,
			Listener<LuckNumberModel[]> listener, ErrorListener errorListener) {
		WynkRequest<LuckNumberModel[]> request = new WynkRequest<LuckNumberModel[]>(
				Method.POST, NUMBERS, luckNumberQueryModel, LuckNumberModel[].class, listener,
				errorListener);
		// The token is read at each call, not at construction, so a token saved after this service
		// was created is used by the next request.
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);

	}

	public void getLotterys(Listener<LotteryModel[]> listener, ErrorListener errorListener) {

		// GET with a null body; the reply is parsed into LotteryModel[] and handed to the
		// listener.
		WynkRequest<LotteryModel[]> request = new WynkRequest<LotteryModel[]>(Method.GET,
				SORTEIOS, null, LotteryModel[].class, listener, errorListener);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
	}

	public void getLuckyNumbersByStatus(final Integer status,
			Listener<LuckyNummberModel[]> listener, ErrorListener errorListener) {
		// status must be non-null because toString is called on it; for status 2 the path becomes
		// "/lottery/resgates/2".
		final String url = RESGATES.replace("[status]", status.toString());

		WynkRequest<LuckyNummberModel[]> request = new WynkRequest<LuckyNummberModel[]>(
				Method.GET, url, null, LuckyNummberModel[].class, listener, errorListener);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
	}
	
	public void executeWynkExchange(final LotteryExchangeModel lotteryExchangeModel,
			WynkResponseCallback<WynkResponse<LuckNumberModel[]>> wynkResponseCallback) {
		// Unlike the listener-based methods, this form passes no target class; the result comes
		// back wrapped in WynkResponse through the one callback.
		WynkRequest<WynkResponse<LuckNumberModel[]>> request = new WynkRequest<WynkResponse<LuckNumberModel[]>>(
				Method.POST, EXECUTE, lotteryExchangeModel, wynkResponseCallback);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
	}
	
	public void executeWynkExchangeConfirm(final LotteryExchangeModel lotteryExchangeModel,
			Listener<LuckNumberModel> listener, ErrorListener errorListener) {
		// Takes the same exchange model as the other exchange calls but sends it to the confirm
		// path, and the reply is a single LuckNumberModel rather than an array.
		WynkRequest<LuckNumberModel> request = new WynkRequest<LuckNumberModel>(
				Method.POST, CONFIRM, lotteryExchangeModel, LuckNumberModel.class, listener, errorListener);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
	}
	
	public void executeCalcWynkExchange(final LotteryExchangeModel lotteryExchangeModel,
			Listener<LotteryExchangeModel> listener, ErrorListener errorListener) {
		// The exchange model is both the body and the reply type, so the reply is parsed back into
		// a LotteryExchangeModel.
		WynkRequest<LotteryExchangeModel> request = new WynkRequest<LotteryExchangeModel>(
				Method.POST, CALC, lotteryExchangeModel, LotteryExchangeModel.class, listener, errorListener);
		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
	}
	
	public void isResgateSorteado(final Integer luckyNumberId,
			Listener<ResultSorteio> listener, ErrorListener errorListener) {
		
		// Only the id is set on a fresh model, so every other field is sent as a newly constructed
		// LuckyNummberModel leaves it.
		final LuckyNummberModel luckyNummberModel = new LuckyNummberModel();
		luckyNummberModel.setId(luckyNumberId);
		
		WynkRequest<ResultSorteio> request = new WynkRequest<ResultSorteio>(
				Method.POST, IS_SORTEADO, luckyNummberModel, ResultSorteio.class, listener, errorListener);

		request.addHeader("Authorization", "JWT " + SharedPreferencesUtil.getToken());
		wynkQueueService.addToRequestQueue(request);
	}
}
