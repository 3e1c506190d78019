// Part of the stand-in for the app's own REST backend (see WynkBackend); not part of the app.
package com.sybevo.wynk.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Points statement and cashback, computed from the caller's "statement" and "cashback"
 * entries (see Wallet).
 */
final class WalletRoutes extends Routes
{
	WalletRoutes(WynkBackend backend)
	{
		super(backend);
	}

	@Override
	void register()
	{
		get("/account/balance", USER, c -> obj("balance", Wallet.points(store, c.cpf())));
		get("/account/v2/statement", USER, c -> {
			List<JsonObject> entries = mine("statement", c);
			java.util.Collections.reverse(entries);
			return arr(entries);
		});
		get("/account/v2/statementDetail/:hash", USER, c -> {
			JsonObject e = store.first("statement", o -> Store.eq(o, "_owner", c.cpf()) && Store.eq(o, "id_hash", c.p("hash")));
			if (e == null)
			{
				throw new Call.Fail(404, "Lançamento não encontrado.");
			}
			return e;
		});

		// Cashback: balance, one line per establishment or chain, and the days of one of them.
		get("/account/cashback/balance", USER, c -> obj("balance", round(Wallet.cashback(store, c.cpf()))));
		get("/account/cashback/statement", USER, c -> {
			Map<String, JsonObject> byPlace = new LinkedHashMap<>();
			for (JsonObject e : mine("cashback", c, o -> o.has("accredited") || o.has("chain")))
			{
				String key = e.has("chain") ? "c" + s(e, "chain") : "a" + s(e, "accredited");
				JsonObject line = byPlace.computeIfAbsent(key, k -> merge(obj("id_hash", k, "balance", 0.0), e, "accredited", "accreditedName", "chain", "chainName", "image"));
				line.addProperty("balance", round(n(line, "balance") + n(e, "_value")));
			}
			return arr(byPlace.values());
		});
		get("/account/cashback/balance/:accredited/accredited", USER, c -> obj("balance", round(sum(place(c, "accredited", c.p("accredited"))))));
		get("/account/cashback/balance/:chain/chain", USER, c -> obj("balance", round(sum(place(c, "chain", c.p("chain"))))));
		get("/account/cashback/statement/:id/accredited", USER, c -> days(place(c, "accredited", c.p("id"))));
		get("/account/cashback/statement/:id/chain", USER, c -> days(place(c, "chain", c.p("id"))));
		// ExtractCashBackDayDetailModel[]: the cashback that carries an "expire" day (yyyy-MM-dd) not yet
		// past, one row per day, soonest first, and no more in all than the balance.
		get("/account/cashback/expire/statement", USER, c -> {
			List<JsonObject> entries = mine("cashback", c, o -> s(o, "expire") != null && n(o, "_value") > 0 && s(o, "expire").compareTo(now().substring(0, 10)) >= 0);
			entries.sort(java.util.Comparator.comparing(o -> s(o, "expire")));
			double left = Wallet.cashback(store, c.cpf());
			Map<String, JsonObject> byDay = new LinkedHashMap<>();
			for (JsonObject e : entries)
			{
				double value = Math.min(n(e, "_value"), left);
				left -= value;
				if (value > 0.001)
				{
					String[] day = s(e, "expire").substring(0, 10).split("-");
					byDay.computeIfAbsent(s(e, "expire").substring(0, 10), k -> obj("name", "Expira em " + day[2] + "/" + day[1] + "/" + day[0], "details", new JsonArray()))
						.getAsJsonArray("details").add(obj("name", s(e, "name"), "value", money(value)));
				}
			}
			return arr(byDay.values());
		});

		// Cashback by QR: the code read gave the confirmation screen; confirming credits it once.
		post("/accredited/payment/cashback/qrcode", USER, c -> {
			JsonObject pending = c.session().data.getAsJsonObject("cashbackPending");
			if (pending == null)
			{
				throw new Call.Fail(423, "Este cashback já foi confirmado ou expirou.");
			}
			c.session().data.remove("cashbackPending");
			JsonObject e = merge(obj("_owner", c.cpf(), "_value", n(pending, "_value"), "date", now(), "hour", now().substring(11, 16),
				"name", s(pending, "description")), pending, "accredited", "accreditedName", "chain", "chainName", "image");
			store.add("cashback", e);
			return wr("OK", acts(success("Cashback confirmado!", money(n(pending, "_value")) + " em " + s(pending, "accreditedName"))));
		});
	}

	private List<JsonObject> place(Call c, String field, String id)
	{
		return mine("cashback", c, o -> Store.eq(o, field, id) || Store.eq(o, field + "Hash", id));
	}

	private static double sum(List<JsonObject> entries)
	{
		double s = 0;
		for (JsonObject e : entries)
		{
			s += n(e, "_value");
		}
		return s;
	}

	/** ExtractCashBackDayModel[]: the entries grouped by day, each as a transaction line. */
	private static JsonArray days(List<JsonObject> entries)
	{
		Map<String, JsonObject> byDay = new LinkedHashMap<>();
		for (JsonObject e : entries)
		{
			String day = s(e, "date") == null ? "" : s(e, "date").substring(0, Math.min(10, s(e, "date").length()));
			JsonObject d = byDay.computeIfAbsent(day, k -> obj("name", k, "transactions", new JsonArray()));
			d.getAsJsonArray("transactions").add(obj("hour", s(e, "hour"), "image", s(e, "image"), "name", s(e, "name") != null ? s(e, "name") : s(e, "accreditedName"),
				"details", acts(obj("name", n(e, "_value") >= 0 ? "Cashback recebido" : "Cashback usado", "value", money(n(e, "_value"))))));
		}
		return arr(byDay.values());
	}

	private static double round(double v)
	{
		return Math.round(v * 100) / 100.0;
	}
}
