// Part of the stand-in for the app's own REST backend (see WynkBackend); not part of the app.
package com.sybevo.wynk.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Base of the stand-in's route groups: registration shorthands and the JSON helpers the routes
 * share (the WynkResponse envelope, server actions, paging, the caller's own items).
 */
abstract class Routes
{
	static final WynkBackend.Auth PUBLIC = WynkBackend.Auth.PUBLIC;
	static final WynkBackend.Auth SESSION = WynkBackend.Auth.SESSION;
	static final WynkBackend.Auth USER = WynkBackend.Auth.USER;

	/** ActionType codes (services/actions/ActionType). */
	static final int NAVIGATE = 0, ALERT = 1, POP_UP = 2, LOGOUT = 3, SUCESS_ACTION = 7, BACK = 9;

	final WynkBackend backend;
	final Store store;

	Routes(WynkBackend backend)
	{
		this.backend = backend;
		this.store = backend.store();
	}

	abstract void register();

	void get(String path, WynkBackend.Auth auth, WynkBackend.Handler h)
	{
		backend.route("GET", path, auth, h);
	}

	void post(String path, WynkBackend.Auth auth, WynkBackend.Handler h)
	{
		backend.route("POST", path, auth, h);
	}

	void put(String path, WynkBackend.Auth auth, WynkBackend.Handler h)
	{
		backend.route("PUT", path, auth, h);
	}

	void patch(String path, WynkBackend.Auth auth, WynkBackend.Handler h)
	{
		backend.route("PATCH", path, auth, h);
	}

	void delete(String path, WynkBackend.Auth auth, WynkBackend.Handler h)
	{
		backend.route("DELETE", path, auth, h);
	}

	// ---- replies

	/** The WynkResponse envelope: {data, actions}. */
	static JsonObject wr(Object data, JsonArray actions)
	{
		JsonObject o = new JsonObject();
		o.add("data", json(data));
		o.add("actions", actions == null ? new JsonArray() : actions);
		return o;
	}

	static JsonObject wr(Object data)
	{
		return wr(data, null);
	}

	/** A stored item's server actions ("_actions"), or none. */
	static JsonArray actions(JsonObject item)
	{
		JsonArray out = new JsonArray();
		if (item != null && item.has("_actions") && item.get("_actions").isJsonArray())
		{
			out.addAll(item.getAsJsonArray("_actions"));
		}
		return out;
	}

	static JsonArray acts(JsonObject... actions)
	{
		JsonArray out = new JsonArray();
		for (JsonObject a : actions)
		{
			out.add(a);
		}
		return out;
	}

	static JsonObject action(int type, JsonObject data)
	{
		return obj("type", type, "data", data);
	}

	/** NAVIGATE to a NavigateTarget code with an id (may be null). */
	static JsonObject navigate(int target, Object id)
	{
		return action(NAVIGATE, obj("target", target, "id", id == null ? null : String.valueOf(id)));
	}

	/** NAVIGATE whose "data" carries a model as JSON text (the target screen parses it). */
	static JsonObject navigateData(int target, String id, JsonObject data)
	{
		JsonObject a = navigate(target, id);
		a.getAsJsonObject("data").addProperty("data", WynkBackend.GSON.toJson(WynkBackend.clean(data)));
		return a;
	}

	static JsonObject alert(String title, String message)
	{
		return action(ALERT, obj("title", title, "message", message));
	}

	/** SUCESS_ACTION screen; the app shows it only with a list of items (here: one, the detail). */
	static JsonObject success(String title1, String title2)
	{
		JsonArray items = new JsonArray();
		items.add(obj("desc", title2, "value", "", "color", "#212121"));
		return action(SUCESS_ACTION, obj("title1", title1, "title2", title2, "listItem", items, "isIncludeNotes", false));
	}

	/** BACK: the app closes the screen that made the request. */
	static JsonObject back()
	{
		return action(BACK, new JsonObject());
	}

	// ---- JSON

	static JsonElement json(Object v)
	{
		if (v == null)
		{
			return JsonNull.INSTANCE;
		}
		if (v instanceof JsonElement)
		{
			return (JsonElement) v;
		}
		if (v instanceof Number)
		{
			return new JsonPrimitive((Number) v);
		}
		if (v instanceof Boolean)
		{
			return new JsonPrimitive((Boolean) v);
		}
		if (v instanceof Collection)
		{
			JsonArray a = new JsonArray();
			for (Object i : (Collection<?>) v)
			{
				a.add(json(i));
			}
			return a;
		}
		return new JsonPrimitive(v.toString());
	}

	/** An object from key/value pairs; null values are left out. */
	static JsonObject obj(Object... kv)
	{
		JsonObject o = new JsonObject();
		for (int i = 0; i + 1 < kv.length; i += 2)
		{
			if (kv[i + 1] != null)
			{
				o.add((String) kv[i], json(kv[i + 1]));
			}
		}
		return o;
	}

	static JsonArray arr(Collection<? extends JsonElement> items)
	{
		JsonArray a = new JsonArray();
		items.forEach(a::add);
		return a;
	}

	static JsonObject copy(JsonObject o)
	{
		return o == null ? null : o.deepCopy();
	}

	/** Field as text, or null. */
	static String s(JsonObject o, String field)
	{
		JsonElement e = o == null ? null : o.get(field);
		return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
	}

	/** Field as a number, 0 when absent or not numeric. */
	static double n(JsonObject o, String field)
	{
		try
		{
			String v = s(o, field);
			return v == null ? 0 : Double.parseDouble(v.replace(",", "."));
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	static boolean flag(JsonObject o, String field)
	{
		return "true".equals(s(o, field)) || "1".equals(s(o, field));
	}

	/** Copies the given fields from one object to another (those it holds). */
	static JsonObject merge(JsonObject into, JsonObject from, String... fields)
	{
		for (String f : fields)
		{
			if (from.has(f) && !from.get(f).isJsonNull())
			{
				into.add(f, from.get(f).deepCopy());
			}
		}
		return into;
	}

	/** Copies every non-null field of from. */
	static JsonObject mergeAll(JsonObject into, JsonObject from)
	{
		for (String f : from.keySet())
		{
			if (!from.get(f).isJsonNull() && !f.startsWith("_"))
			{
				into.add(f, from.get(f).deepCopy());
			}
		}
		return into;
	}

	// ---- collections

	/** The items of a collection that belong to the caller ("_owner" is the user's CPF). */
	List<JsonObject> mine(String coll, Call c)
	{
		String cpf = c.cpf();
		return store.all(coll, o -> cpf != null && Store.eq(o, "_owner", cpf));
	}

	List<JsonObject> mine(String coll, Call c, Predicate<JsonObject> filter)
	{
		String cpf = c.cpf();
		return store.all(coll, o -> cpf != null && Store.eq(o, "_owner", cpf) && filter.test(o));
	}

	List<JsonObject> all(String coll)
	{
		return store.all(coll, o -> true);
	}

	List<JsonObject> where(String coll, String field, Object value)
	{
		return store.all(coll, o -> Store.eq(o, field, value));
	}

	/** The item by id_hash/id/hash, or a 404. */
	JsonObject need(String coll, Object key)
	{
		JsonObject o = store.byKey(coll, key);
		if (o == null)
		{
			throw new Call.Fail(404, "Não encontrado.");
		}
		return o;
	}

	/** One page of a list; page numbers start at 1 (0 is taken as the first page too). */
	static JsonArray page(List<JsonObject> items, Object size, Object number)
	{
		int sz = toInt(size, 10);
		int nb = Math.max(1, toInt(number, 1));
		int from = Math.min(items.size(), (nb - 1) * sz);
		int to = Math.min(items.size(), from + sz);
		return arr(items.subList(from, to));
	}

	static int toInt(Object v, int def)
	{
		try
		{
			return Integer.parseInt(String.valueOf(v).trim());
		}
		catch (RuntimeException e)
		{
			return def;
		}
	}

	/** True when the object's array field holds the value (compared as text). */
	static boolean inList(JsonObject o, String field, String value)
	{
		if (o == null || value == null || !o.has(field) || !o.get(field).isJsonArray())
		{
			return false;
		}
		for (JsonElement e : o.getAsJsonArray(field))
		{
			if (e.isJsonPrimitive() && Store.eq(obj("v", e), "v", value))
			{
				return true;
			}
		}
		return false;
	}

	/** Case- and accent-insensitive "contains" on a field. */
	static boolean contains(JsonObject o, String field, String text)
	{
		if (text == null || text.isBlank())
		{
			return true;
		}
		String v = s(o, field);
		return v != null && fold(v).contains(fold(text.trim()));
	}

	static String fold(String s)
	{
		return java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	static String now()
	{
		return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ROOT).format(new Date());
	}

	/** Now in the form that FormatUtil.formatDate parses. */
	static String stamp()
	{
		return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT).format(new Date());
	}

	static String today()
	{
		return new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(new Date());
	}

	/** Livelo points need the customer's token: the reply asks where it goes (1605), then it is typed (1604). */
	Object askLiveloToken(Call c, String id)
	{
		JsonArray phones = new JsonArray();
		phones.add(obj("id", "sms", "number", s(c.user(), "phone")));
		return wr("OK", acts(navigateData(1605, id, obj("id", id, "transaction", obj("transactionAuthentication", obj("phone", phones, "requiredToken", "true"))))));
	}

	/** Takes the Livelo token that POST /accredited/payment/token/livelo sent; 423 when the typed one differs. */
	void takeLiveloToken(Call c, String typed)
	{
		JsonElement sent = c.session().data.get("liveloToken");
		if (sent == null || !sent.getAsString().equals(typed))
		{
			throw new Call.Fail(423, "Token Livelo inválido.");
		}
		c.session().data.remove("liveloToken");
	}

	/** Reais a point is worth ("point_value" setting, 0.01 by default). */
	double pointValue()
	{
		String v = store.setting("point_value");
		return v == null ? 0.01 : Double.parseDouble(v);
	}

	static String money(double v)
	{
		return String.format(new Locale("pt", "BR"), "R$\u00a0%,.2f", v);
	}
}
