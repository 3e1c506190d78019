// Stand-in for the app's own REST backend, which can't be had here; not part of the app.
package com.sybevo.wynk.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's own REST backend (not part of the app). It answers, on a loopback port,
 * the paths that the app's Volley services (services/api) and Retrofit services (data/service)
 * call, from a JSON data file that it keeps in memory and changes as the app's requests ask.
 *
 * <p>Run alone: {@code java -cp <gson.jar>:<classes> com.sybevo.wynk.backend.WynkBackend data.json [port]};
 * in a test: {@code WynkBackend b = WynkBackend.start(0, path); ... b.stop();}.
 */
public final class WynkBackend
{
	/** What a route asks of the request's {@code Authorization: JWT <token>}. */
	public enum Auth
	{
		/** Nothing; the session is read when the token is known. */
		PUBLIC,
		/** A known token, anonymous or not; else 403, on which the app logs out. */
		SESSION,
		/** A known token of a registered user; 406 (the app asks for log-in) for an anonymous one. */
		USER
	}

	public interface Handler
	{
		Object handle(Call c) throws Exception;
	}

	/** A reply with its own status and body (a JSON element, a String sent as text, or null). */
	public static final class Reply
	{
		final int status;
		final Object body;

		public Reply(int status, Object body)
		{
			this.status = status;
			this.body = body;
		}
	}

	/** A token the app carries: a visitor's (cpf null), a user's, or a pre-user one (second factor, registration). */
	public static final class Session
	{
		public final String token;
		public String cpf;
		public boolean pre;
		public String fcm;
		/** Per-session scratch data (sent codes, pending registration, ...). */
		public final JsonObject data = new JsonObject();

		Session(String token)
		{
			this.token = token;
		}
	}

	private static final class Route
	{
		final String method;
		final String[] parts;
		final Auth auth;
		final Handler handler;
		final int literals;

		Route(String method, String pattern, Auth auth, Handler handler)
		{
			this.method = method;
			this.parts = split(pattern);
			this.auth = auth;
			this.handler = handler;
			int n = 0;
			for (String p : parts)
			{
				n += p.startsWith(":") ? 0 : 1;
			}
			this.literals = n;
		}
	}

	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

	private final Store store = new Store();
	private final List<Route> routes = new ArrayList<>();
	private final Map<String, Session> sessions = new ConcurrentHashMap<>();
	private HttpServer server;
	private boolean log;
	/** A test's hold on the replies to one path (see holdReplies). */
	private volatile String heldPath;
	private volatile long heldMillis;

	private WynkBackend()
	{
		new StartRoutes(this).register();
		new LoginRoutes(this).register();
		new HomeRoutes(this).register();
		new WalletRoutes(this).register();
		new PaymentRoutes(this).register();
		new ExchangeRoutes(this).register();
		new CouponRoutes(this).register();
		new PlaceRoutes(this).register();
		new CampaignRoutes(this).register();
		new EventRoutes(this).register();
		new ProfileRoutes(this).register();
	}

	public static WynkBackend start(int port, Path dataFile) throws IOException
	{
		try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8))
		{
			return start(port, reader);
		}
	}

	/** Starts on 127.0.0.1:port (0 picks a free port) with the data that the reader holds (may be null). */
	public static WynkBackend start(int port, Reader data) throws IOException
	{
		WynkBackend backend = new WynkBackend();
		if (data != null)
		{
			backend.store.seed(data);
		}
		backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		backend.server.createContext("/", backend::serve);
		// A thread per request, so that a held reply holds back no other.
		backend.server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r);
			t.setDaemon(true);
			return t;
		}));
		backend.server.start();
		return backend;
	}

	public int port()
	{
		return server.getAddress().getPort();
	}

	/** The app's base_url for this stand-in. */
	public String baseUrl()
	{
		return "http://127.0.0.1:" + port();
	}

	public Store store()
	{
		return store;
	}

	public void stop()
	{
		server.stop(0);
	}

	public void setLog(boolean log)
	{
		this.log = log;
	}

	/** For a test: the replies to this path (e.g. "/accredited/payment/form/list") go out this much later. */
	public void holdReplies(String path, long millis)
	{
		heldMillis = millis;
		heldPath = path;
	}

	/** Opens a session for a stored user (as a log-in would) and returns its token. */
	public String login(String cpf)
	{
		Session s = newSession();
		s.cpf = Store.digits(cpf);
		return s.token;
	}

	/** Opens a visitor session (as GET /auth/fcm would) and returns its token. */
	public String anonymousToken()
	{
		return newSession().token;
	}

	public Session session(String token)
	{
		return token == null ? null : sessions.get(token);
	}

	Session newSession()
	{
		Session s = new Session(UUID.randomUUID().toString().replace("-", ""));
		sessions.put(s.token, s);
		return s;
	}

	void endSession(Session s)
	{
		if (s != null)
		{
			sessions.remove(s.token);
		}
	}

	void route(String method, String pattern, Auth auth, Handler handler)
	{
		routes.add(new Route(method, pattern, auth, handler));
	}

	private void serve(HttpExchange ex) throws IOException
	{
		int status;
		Object body;
		String method = ex.getRequestMethod().toUpperCase();
		String path = ex.getRequestURI().getRawPath();
		try
		{
			String raw;
			try (InputStream in = ex.getRequestBody())
			{
				raw = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			String[] parts = split(path);
			Route found = null;
			Map<String, String> params = null;
			for (Route r : routes)
			{
				Map<String, String> m = r.method.equals(method) ? match(r.parts, parts) : null;
				if (m != null && (found == null || r.literals > found.literals))
				{
					found = r;
					params = m;
				}
			}
			if (found == null)
			{
				throw new Call.Fail(404, "Não encontrado: " + method + " " + path);
			}
			Call call = new Call(method, path, params, query(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders(), raw, store);
			Object result;
			synchronized (store)
			{
				checkVersion(call);
				call.session = authorize(call, found.auth);
				keepLocation(call);
				result = found.handler.handle(call);
			}
			if (result instanceof Reply)
			{
				status = ((Reply) result).status;
				body = ((Reply) result).body;
			}
			else
			{
				status = 200;
				body = result;
			}
		}
		catch (Call.Fail f)
		{
			status = f.status;
			body = f.getMessage();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			status = 500;
			body = "Erro no servidor: " + e;
		}
		byte[] bytes;
		if (body instanceof byte[])
		{
			bytes = (byte[]) body;
			ex.getResponseHeaders().set("Content-Type", "image/jpeg");
		}
		else if (body instanceof JsonElement)
		{
			// Replies may hold the stored objects themselves, which other requests' threads change.
			synchronized (store)
			{
				bytes = GSON.toJson(clean((JsonElement) body)).getBytes(StandardCharsets.UTF_8);
			}
			ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		}
		else
		{
			bytes = (body == null ? "" : body.toString()).getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		}
		if (log)
		{
			System.out.println(method + " " + path + " -> " + status);
		}
		if (path.equals(heldPath))
		{
			try
			{
				Thread.sleep(heldMillis);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		}
		ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = ex.getResponseBody())
		{
			out.write(bytes);
		}
	}

	private Session authorize(Call call, Auth auth)
	{
		String header = call.header("Authorization");
		String token = header != null && header.startsWith("JWT ") ? header.substring(4).trim() : null;
		Session s = session(token);
		if (s != null && s.pre && auth != Auth.PUBLIC)
		{
			s = null;
		}
		if (auth != Auth.PUBLIC && s == null)
		{
			throw new Call.Fail(403, "Sessão expirada.");
		}
		if (auth == Auth.USER && s.cpf == null)
		{
			throw new Call.Fail(406, "Faça login para continuar.");
		}
		// A user blocked while logged in is sent out of the app (412, the app shows the reason).
		JsonObject user = s == null || s.cpf == null ? null : store.user(s.cpf);
		if (auth != Auth.PUBLIC && user != null && user.has("_blocked"))
		{
			throw new Call.Fail(412, user.get("_blocked").getAsString());
		}
		return s;
	}

	/** 417 (the app sends the user to the store) for an AppVersion that the setting "blocked-app-versions" lists ("a|b"). */
	private void checkVersion(Call call)
	{
		String blocked = store.setting("blocked-app-versions");
		String version = call.header("AppVersion");
		if (blocked != null && version != null && ("|" + blocked + "|").contains("|" + version + "|"))
		{
			throw new Call.Fail(417, "Esta versão do aplicativo não é mais aceita. Atualize-o na loja para continuar.");
		}
	}

	/**
	 * Keeps the fix that any request may carry in the "sandbox" header (base64 of
	 * "latitude:longitude:milliseconds", see WynkLocation.locationForHeader) in "locations".
	 */
	private void keepLocation(Call call)
	{
		String header = call.header("sandbox");
		if (header == null || header.isEmpty())
		{
			return;
		}
		String[] v = new String(Base64.getMimeDecoder().decode(header), StandardCharsets.UTF_8).split(":");
		JsonObject fix = new JsonObject();
		fix.addProperty("_owner", call.cpf());
		fix.addProperty("latitude", v[0]);
		fix.addProperty("longitude", v.length > 1 ? v[1] : "");
		fix.addProperty("milliseconds", v.length > 2 ? v[2] : "");
		store.list("locations").add(fix);
		if (call.session != null)
		{
			call.session.data.add("location", fix);
		}
	}

	/** A copy without the stand-in's own "_" fields. */
	static JsonElement clean(JsonElement e)
	{
		if (e.isJsonObject())
		{
			JsonObject out = new JsonObject();
			for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
			{
				if (!en.getKey().startsWith("_"))
				{
					out.add(en.getKey(), clean(en.getValue()));
				}
			}
			return out;
		}
		if (e.isJsonArray())
		{
			JsonArray out = new JsonArray();
			for (JsonElement i : e.getAsJsonArray())
			{
				out.add(clean(i));
			}
			return out;
		}
		return e;
	}

	private static Map<String, String> match(String[] pattern, String[] parts)
	{
		if (pattern.length != parts.length)
		{
			return null;
		}
		Map<String, String> params = new LinkedHashMap<>();
		for (int i = 0; i < pattern.length; i++)
		{
			if (pattern[i].startsWith(":"))
			{
				params.put(pattern[i].substring(1), parts[i]);
			}
			else if (!pattern[i].equals(parts[i]))
			{
				return null;
			}
		}
		return params;
	}

	/** Path segments, decoded; empty segments (double or trailing slashes) are dropped. */
	private static String[] split(String path)
	{
		List<String> out = new ArrayList<>();
		for (String s : path.split("/"))
		{
			if (!s.isEmpty())
			{
				out.add(s.startsWith(":") ? s : URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
			}
		}
		return out.toArray(new String[0]);
	}

	private static Map<String, String> query(String raw)
	{
		Map<String, String> q = new LinkedHashMap<>();
		if (raw != null)
		{
			for (String kv : raw.split("&"))
			{
				int i = kv.indexOf('=');
				String k = i < 0 ? kv : kv.substring(0, i);
				String v = i < 0 ? "" : kv.substring(i + 1);
				q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
			}
		}
		return q;
	}

	/** Args: the data file (default stubs/backend/example-data.json) and the port (default 8089). */
	public static void main(String[] args) throws IOException
	{
		Path data = Paths.get(args.length > 0 ? args[0] : "stubs/backend/example-data.json");
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
		WynkBackend backend = start(port, data);
		backend.setLog(true);
		System.out.println("Wynk backend stand-in on " + backend.baseUrl() + " with " + data);
	}
}
