// Part of the stand-in for the app's own REST backend (see WynkBackend); not part of the app.
package com.sybevo.wynk.backend;

import com.google.gson.JsonObject;

/**
 * A user's points and cashback, kept as entries: "statement" (AccountStatementEntryModel fields,
 * "_points" signed) and "cashback" (AccountBalanceCashbackModel fields, "_value" signed). Each
 * balance is the sum of the user's entries, so what the app spends or earns shows in both.
 */
final class Wallet
{
	/** CreditSourceType codes the stand-in writes. */
	static final int ACCREDITED_CREDIT = 1, CUSTOMER_EXCHANGE = 2;

	private Wallet()
	{
	}

	static long points(Store store, String cpf)
	{
		long sum = 0;
		for (JsonObject e : store.all("statement", o -> Store.eq(o, "_owner", cpf)))
		{
			sum += Math.round(Routes.n(e, "_points"));
		}
		return sum;
	}

	static double cashback(Store store, String cpf)
	{
		double sum = 0;
		for (JsonObject e : store.all("cashback", o -> Store.eq(o, "_owner", cpf)))
		{
			sum += Routes.n(e, "_value");
		}
		return sum;
	}

	static JsonObject credit(Store store, String cpf, long points, int type, String title, String place)
	{
		return entry(store, cpf, points, type, title, place);
	}

	/** Takes points; 423 with the app's kind of message when the balance does not cover them. */
	static JsonObject debit(Store store, String cpf, long points, String title)
	{
		if (points > points(store, cpf))
		{
			throw new Call.Fail(423, "Saldo de pontos insuficiente.");
		}
		return entry(store, cpf, -points, CUSTOMER_EXCHANGE, title, null);
	}

	/** Takes cashback; 423 when the balance does not cover it. */
	static JsonObject debitCashback(Store store, String cpf, double value, String title)
	{
		if (value > cashback(store, cpf) + 0.001)
		{
			throw new Call.Fail(423, "Saldo de cashback insuficiente.");
		}
		JsonObject e = Routes.obj("_owner", cpf, "_value", -value, "name", title, "date", Routes.now(), "balance", -value);
		store.add("cashback", e);
		return e;
	}

	private static JsonObject entry(Store store, String cpf, long points, int type, String title, String place)
	{
		JsonObject e = Routes.obj("_owner", cpf, "_points", points, "type", type, "title", title, "address", place,
			"wynks", (points >= 0 ? "+ " : "- ") + Math.abs(points), "valueResume", Math.abs(points) + " pontos",
			"date", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", java.util.Locale.ROOT).format(new java.util.Date()),
			"dateString", Routes.today(), "template", "1");
		store.add("statement", e);
		return e;
	}
}
