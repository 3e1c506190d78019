// Part of the stand-in for the app's own REST backend (see WynkBackend); not part of the app.
package com.sybevo.wynk.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.util.Map;

/**
 * One request as a route sees it: path parameters, query, headers, the JSON body and the session
 * its token names.
 */
public final class Call
{
	public final String method;
	public final String path;
	public final Map<String, String> params;
	public final Map<String, String> query;
	public final Headers headers;
	public final String rawBody;
	public final Store store;
	WynkBackend.Session session;
	private JsonElement body;

	Call(String method, String path, Map<String, String> params, Map<String, String> query, Headers headers, String rawBody, Store store)
	{
		this.method = method;
		this.path = path;
		this.params = params;
		this.query = query;
		this.headers = headers;
		this.rawBody = rawBody;
		this.store = store;
	}

	/** A path parameter, e.g. p("hash") for ":hash". */
	public String p(String name)
	{
		return params.get(name);
	}

	public int pi(String name)
	{
		try
		{
			return Integer.parseInt(p(name).trim());
		}
		catch (RuntimeException e)
		{
			return 0;
		}
	}

	public String header(String name)
	{
		String v = headers.getFirst(name);
		return v == null ? null : v.trim();
	}

	/** The body as JSON; null when the request has none. */
	public JsonElement json()
	{
		if (body == null && rawBody != null && !rawBody.isBlank())
		{
			body = JsonParser.parseString(rawBody);
		}
		return body;
	}

	/** The body as an object; an empty object when the request has none. */
	public JsonObject body()
	{
		JsonElement e = json();
		return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
	}

	/** The body field as text, or null. */
	public String b(String field)
	{
		JsonElement e = body().get(field);
		return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
	}

	public boolean anonymous()
	{
		return session == null || session.cpf == null;
	}

	/** CPF of the session's user; null for an anonymous session. */
	public String cpf()
	{
		return session == null ? null : session.cpf;
	}

	/** The stored user of the session; a 406 (the app asks for log-in) for an anonymous one. */
	public JsonObject user()
	{
		JsonObject u = store.user(cpf());
		if (u == null)
		{
			throw new Fail(406, "Faça login para continuar.");
		}
		return u;
	}

	public WynkBackend.Session session()
	{
		return session;
	}

	/** An HTTP error reply; the body is the plain-text message, as the app reads it. */
	public static final class Fail extends RuntimeException
	{
		public final int status;

		public Fail(int status, String message)
		{
			super(message);
			this.status = status;
		}
	}
}
