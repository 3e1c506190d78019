/*
 * Volley request that prefixes every path with the app's base URL, sends an optional
 * Gson-serialized JSON body and adds device, app and user headers. Responses are parsed into a
 * class, a generic Type or raw text. Results go either to a listener pair or to a
 * WynkResponseCallback, and the callback route can run server-sent actions before success.
 * Statuses 403, 406, 412 and 417 become app-wide EventBus events instead of reaching the caller.
 * Every constructor sets a 30-second timeout with no retries and builds the response Gson.
 */
package com.sybevo.wynk.services.core.request;

import android.os.Build;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.onesignal.OneSignal;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.eventbus.ExitEvent;
import com.sybevo.wynk.eventbus.GoToPlayStoreEvent;
import com.sybevo.wynk.eventbus.LoginRequestEvent;
import com.sybevo.wynk.eventbus.LogoutEvent;
import com.sybevo.wynk.interfaces.OnFinishListener;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.model.EstablishmentDetailModel;
import com.sybevo.wynk.services.actions.WynkAction;
import com.sybevo.wynk.services.actions.WynkActionModel;
import com.sybevo.wynk.services.core.response.WynkResponse;
import com.sybevo.wynk.services.core.response.WynkResponseCallback;
import com.sybevo.wynk.services.general.EstablishmentDetailModelDeserializer;
import com.sybevo.wynk.services.general.WynkPackageService;
import com.sybevo.wynk.utils.ActionResolver;
import com.sybevo.wynk.utils.OnActionsCompleted;
import com.sybevo.wynk.utils.OnCommandCallback;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WynkRequest<T> extends Request<T>
{
	/**
	 * Header name under which the Base64-encoded location is sent.
	 */
	public static final String KEY_FOR_DATA_LOCATION = "sandbox";
	/**
	 * A new location is sent only if it is more than 30000 ms newer than the last one sent.
	 */
	public static final long DIFF_BETWEEN_LOCATION_TIME = 30 * 1000; //milliseconds

	/**
	 * Shared by addHeader, which callers use before enqueueing, and getHeaders, which Volley calls
	 * when sending. Extra headers survive, and getHeaders rewrites the fixed keys on each call.
	 */
	private Map<String, String> headers = new HashMap();
	private Response.Listener<T> listener;
	private Type type;
	private Gson gson;
	/**
	 * Null in the callback constructor; parseNetworkResponse then falls back to the type field.
	 */
	private final Class<T> clazz;
	private Object _body;
	/**
	 * Defaults to true. When false, 403 and 412 fall through to normal error delivery, but 417 and
	 * 406 are still turned into events.
	 */
	private Boolean checkForbidden = true;
	private WynkResponseCallback<T> callback;

	public WynkRequest(Integer method, String url, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener)
	{
		super(method, WynkApp.getBaseUrl() + url, errorListener);
		this.clazz = clazz;
		this.listener = listener;

		// Socket timeout of 30000 ms and zero retries, so the backoff multiplier never applies.
		this.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
		this.register();
	}

	/**
	 * The callback must be non-null because getGenericType is called on it here. Passing a null
	 * error listener is fine because deliverError sends unmapped errors to callback.onError
	 * instead.
	 */
	public WynkRequest(Integer method, String url, Object body, WynkResponseCallback callback)
	{
		super(method, WynkApp.getBaseUrl() + url, null);
		this.clazz = null;
		this.type = callback.getGenericType();
		this.callback = callback;
		this._body = body;

		this.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
		this.register();
	}

	public WynkRequest(Integer method, String url, Object body, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener)
	{
		super(method, WynkApp.getBaseUrl() + url, errorListener);
		this.clazz = clazz;
		this.listener = listener;
		this._body = body;

		this.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
		this.register();
	}

	public WynkRequest(Integer method, String url, Object body, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener, Boolean checkForbidden)
	{
		super(method, WynkApp.getBaseUrl() + url, errorListener);
		this.clazz = clazz;
		this.listener = listener;
		this._body = body;
		this.checkForbidden = checkForbidden;

		this.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
		this.register();
	}

	/**
	 * Builds the Gson that parseNetworkResponse uses, with custom deserializers for establishment
	 * details and action models. parserBody uses a plain Gson, so request bodies do not use these
	 * adapters.
	 */
	private void register()
	{
		GsonBuilder builder = new GsonBuilder();
		builder.setPrettyPrinting();

		builder
			.registerTypeAdapter(EstablishmentDetailModel.class, new EstablishmentDetailModelDeserializer())
			.registerTypeAdapter(WynkActionModel.class, new WynkActionModel.Deserializer());

		gson = builder.create();
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError
	{
		this.headers.put("Content-Type", "application/json");
		this.headers.put("DeviceID", SharedPreferencesUtil.getTokenNotifications());
		this.headers.put("DeviceOS", WynkPackageService.get().getDeviceVersionName() + " " + android.os.Build.VERSION.RELEASE);

		this.headers.put("DeviceOSType", "1");
		this.headers.put("DeviceModel", Build.BRAND + " " + Build.MODEL);
		this.headers.put("AppVersion", WynkPackageService.get().getVersionName());
		this.headers.put("DeviceOneSignalId", OneSignal.getDeviceState().getUserId());

		// A missing stored user yields an empty UserCpf header rather than leaving the header out.
		String cpf = SharedPreferencesUtil.getUser() == null ? "" : SharedPreferencesUtil.getUser().getCpf();
		this.headers.put("UserCpf", cpf);

		return this.headers;
	}

	/**
	 * Each call may also attach the location header. A second call in the same request skips it:
	 * the location was just stored as sent, the time difference is 0, and 0 is not more than
	 * 30000.
	 */
	public void addHeader(String key, String value)
	{
		this.addLocationHeader();
		this.headers.put(key, value);
	}

	/**
	 * Example: the current location is at 100000 ms and the last sent one at 60000 ms. Since
	 * 100000 > 90000, the header is added and the current location is stored as sent. If the last
	 * sent one were at 80000 ms, 100000 > 110000 is false and nothing is added. Any exception is
	 * recorded and the request goes out without the header.
	 */
	public void addLocationHeader()
	{
		try
		{
			WynkLocation wynkLocation = SharedPreferencesUtil.getLastWynkLocation();
			WynkLocation sendedWynkLocation = SharedPreferencesUtil.getLastWynkLocationSended();
			if (wynkLocation != null)
			{
				String value = wynkLocation.locationForHeader();
				// NO_WRAP keeps line breaks out of the encoded value, which must fit on one header
				// line.
				String valueEncoded = Base64.encodeToString(value.getBytes(), Base64.NO_WRAP);
				if (sendedWynkLocation == null)
				{
					this.headers.put(WynkRequest.KEY_FOR_DATA_LOCATION, valueEncoded);
					SharedPreferencesUtil.setLastWynkLocationSended(wynkLocation);
				}
				else if (sendedWynkLocation != null && wynkLocation.getMilliseconds() > (sendedWynkLocation.getMilliseconds() + WynkRequest.DIFF_BETWEEN_LOCATION_TIME))
				{
					this.headers.put(WynkRequest.KEY_FOR_DATA_LOCATION, valueEncoded);
					SharedPreferencesUtil.setLastWynkLocationSended(wynkLocation);
				}
			}
		}
		catch (Exception e)
		{
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

	/**
	 * A null body yields null, so Volley sends the request without a body.
	 */
	@Override public byte[] getBody() throws AuthFailureError
	{
		return parserBody(_body);
	}

	private byte[] parserBody(Object body)
	{
		if (body != null)
		{
			return new Gson().toJson(body).getBytes(Charset.forName("UTF-8"));
		}

		return null;
	}

	/**
	 * Runs on Volley's delivery thread after a successful parse. On the callback route,
	 * onPreSucess must return true and the response must be a WynkResponse for its actions to be
	 * resolved. onSucess then fires only once ActionResolver reports completion, and command
	 * actions are delegated to callback.onCommand. Otherwise onSucess runs at once. Without a
	 * callback, the listener given at construction receives the response.
	 */
	@Override protected void deliverResponse(final T response)
	{
		if (this.callback != null)
		{
			if (this.callback.onPreSucess(response) && response instanceof WynkResponse)
			{
				ActionResolver.resolve(((WynkResponse) response).actions, this.callback.getContext(),
					new OnActionsCompleted()
					{
						@Override
						public void onActionsCompleted()
						{
							callback.onSucess(response);
						}
					}, new OnCommandCallback()
					{
						@Override
						public void execute(WynkAction action, OnFinishListener onFinishListener)
						{
							callback.onCommand(response, action, onFinishListener);
						}
					});
			}
			else
			{
				this.callback.onSucess(response);
			}
		}
		else
		{
			this.listener.onResponse(response);
		}
	}

	/**
	 * Status mapping: 403 posts LogoutEvent, 412 posts ExitEvent, and 417 posts GoToPlayStoreEvent
	 * with the response body as the message. 406 posts LoginRequestEvent. In these cases neither
	 * the callback nor the error listener is told. Everything else, including timeouts and parse
	 * errors that have no networkResponse, goes to callback.onError or to Volley's default error
	 * listener.
	 */
	@Override public void deliverError(VolleyError error)
	{
		if (error.networkResponse != null && error.networkResponse.statusCode == 403 && this.checkForbidden)
		{
			EventBus.getDefault().post(new LogoutEvent());
		}
		else if (
			(error.networkResponse != null && error.networkResponse.statusCode == 412 && this.checkForbidden) ||
				(error.networkResponse != null && error.networkResponse.statusCode == 417)
		)
		{
			// Used only when the error response has no body; otherwise the body text replaces it.
			String errorMessage = "Ocorreu um erro ao processar sua requisição. Verifique sua conexão e tente novamente.";

			if (error.networkResponse != null && error.networkResponse.data != null)
			{
				errorMessage = new String(error.networkResponse.data);
			}

			if (error.networkResponse != null && error.networkResponse.statusCode == 412 && this.checkForbidden)
			{
				EventBus.getDefault().post(new ExitEvent(errorMessage));
			}
			else
			{
				EventBus.getDefault().post(new GoToPlayStoreEvent(errorMessage));
			}
		}
		else if (
			(error.networkResponse != null && error.networkResponse.statusCode == 406)
		)
		{
			if (error.networkResponse != null && error.networkResponse.statusCode == 406)
			{
				EventBus.getDefault().post(new LoginRequestEvent());
			}

		}
		else
		{
			if (this.callback != null)
			{
				this.callback.onError(error);
			}
			else
			{
				super.deliverError(error);
			}
		}
	}

	/**
	 * Runs on a Volley worker thread. The text is decoded with the charset from the response
	 * headers. A String class returns the text unparsed, any other class or a generic Type goes
	 * through the configured Gson, and with neither the result is a null success. Malformed JSON
	 * becomes a ParseError, which deliverError passes to the callback or error listener.
	 */
	@Override protected Response<T> parseNetworkResponse(NetworkResponse response)
	{
		try
		{
			String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			if (this.clazz != null)
			{
				if (this.clazz.getSimpleName().equals("String"))
				{
					return Response.success(
						(T) json
						, HttpHeaderParser.parseCacheHeaders(response));
				}
				return Response.success(
					this.gson.fromJson(json, this.clazz)
					, HttpHeaderParser.parseCacheHeaders(response));
			}
			else
			{
				if (this.type != null)
				{
					return Response.success(
						this.gson.fromJson(json, this.type)
						, HttpHeaderParser.parseCacheHeaders(response));
				}
			}

			return Response.success(
				null
				, HttpHeaderParser.parseCacheHeaders(response));


		}
		catch (UnsupportedEncodingException e)
		{
			return Response.error(new ParseError(e));
		}
		catch (JsonSyntaxException e)
		{
			return Response.error(new ParseError(e));
		}
	}
	
	/**
	 * Matches the UTF-8 JSON that parserBody produces.
	 */
	@Override public String getBodyContentType()
	{
		return "application/json;charset=UTF-8";
	}


}
