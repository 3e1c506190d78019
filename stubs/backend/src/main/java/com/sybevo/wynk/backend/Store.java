// Part of the stand-in for the app's own REST backend (see WynkBackend); not part of the app.
package com.sybevo.wynk.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in for the app's backend database: named collections of JSON objects (shaped like the
 * app's models), named objects ("settings", ...) and counters, seeded from a JSON file and changed
 * by the requests. Fields whose name starts with "_" belong to the stand-in (owner CPF, stored
 * actions, ...) and never reach the app.
 */
public final class Store
{
	private final JsonObject root = new JsonObject();
	private int sequence = 1000;

	/** Merges the top-level keys of a JSON object into the store; each key replaces the old one. */
	public synchronized void seed(Reader reader)
	{
		JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
		for (String key : data.keySet())
		{
			root.add(key, data.get(key));
		}
	}

	public void seed(String json)
	{
		seed(new StringReader(json));
	}

	public synchronized JsonObject root()
	{
		return root;
	}

	/** The collection of that name, created empty when the data has none. */
	public synchronized JsonArray list(String name)
	{
		JsonElement e = root.get(name);
		if (e == null || !e.isJsonArray())
		{
			e = new JsonArray();
			root.add(name, e);
		}
		return e.getAsJsonArray();
	}

	/** The named object (for example "settings"), created empty when missing. */
	public synchronized JsonObject object(String name)
	{
		JsonElement e = root.get(name);
		if (e == null || !e.isJsonObject())
		{
			e = new JsonObject();
			root.add(name, e);
		}
		return e.getAsJsonObject();
	}

	public synchronized List<JsonObject> all(String name, Predicate<JsonObject> filter)
	{
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : list(name))
		{
			if (e.isJsonObject() && filter.test(e.getAsJsonObject()))
			{
				out.add(e.getAsJsonObject());
			}
		}
		return out;
	}

	public synchronized JsonObject first(String name, Predicate<JsonObject> filter)
	{
		List<JsonObject> found = all(name, filter);
		return found.isEmpty() ? null : found.get(0);
	}

	/** The item whose field holds that value, compared as text or as a short number (7 matches "7" and 7.0). */
	public JsonObject find(String name, String field, Object value)
	{
		return first(name, o -> eq(o, field, value));
	}

	/** The item whose id_hash, id or hash is the key. */
	public JsonObject byKey(String name, Object key)
	{
		return first(name, o -> eq(o, "id_hash", key) || eq(o, "id", key) || eq(o, "hash", key));
	}

	/** Appends an item, giving it an id and an id_hash when it has none. */
	public synchronized JsonObject add(String name, JsonObject item)
	{
		if (!item.has("id"))
		{
			item.addProperty("id", nextId());
		}
		if (!item.has("id_hash"))
		{
			item.addProperty("id_hash", "h" + item.get("id").getAsString());
		}
		list(name).add(item);
		return item;
	}

	public synchronized boolean remove(String name, JsonObject item)
	{
		return list(name).remove(item);
	}

	public synchronized int nextId()
	{
		return ++sequence;
	}

	/** A setting's value, or null when the data has none. */
	public synchronized String setting(String key)
	{
		JsonElement e = object("settings").get(key);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	public synchronized JsonObject user(String cpf)
	{
		return cpf == null ? null : find("users", "cpf", digits(cpf));
	}

	static boolean eq(JsonObject o, String field, Object value)
	{
		JsonElement e = o.get(field);
		if (e == null || e.isJsonNull() || value == null || !e.isJsonPrimitive())
		{
			return false;
		}
		String a = e.getAsString();
		String b = String.valueOf(value);
		if (a.equals(b))
		{
			return true;
		}
		if (a.length() > 15 || b.length() > 15)
		{
			return false;
		}
		try
		{
			return Double.parseDouble(a) == Double.parseDouble(b);
		}
		catch (NumberFormatException ex)
		{
			return false;
		}
	}

	static String digits(String cpf)
	{
		return cpf == null ? null : cpf.replaceAll("\\D", "");
	}
}
