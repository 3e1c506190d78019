// Part of the stand-in for the app's own REST backend (see WynkBackend); not part of the app.
package com.sybevo.wynk.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;

/**
 * Paying at establishments and payment cards. A payment uses the caller's cashback and
 * points (see Wallet) and a stored card for the rest. An establishment may ask for one more step
 * ("_confirm": "CVV", "TOKEN" or "ALERT"): the payment then waits in "pendingOperations" until
 * /generic/confirm/cvv, /generic/confirm/token or /accredited/action/alertConfirm settles it.
 */
final class PaymentRoutes extends Routes
{
	/** AccreditedPaymentOptionModel types the stand-in offers. */
	private static final String CASHBACK_ACCREDITED = "9", CASHBACK_CHAIN = "10", CASHBACK_WYNK = "11", POINTS = "4", LIVELO = "7";

	private final Random random = new Random();

	PaymentRoutes(WynkBackend backend)
	{
		super(backend);
	}

	@Override
	void register()
	{
		payments();
		cards();
		confirmations();
	}

	private void payments()
	{
		// Payment forms: one per stored card (there is always a first form, as the app reads it).
		get("/accredited/payment/form/list", USER, c -> {
			JsonArray out = new JsonArray();
			for (JsonObject card : mine("cards", c))
			{
				out.add(obj("description", s(card, "alias"), "image", s(card, "image"), "option", card, "typeCard", true));
			}
			if (out.isEmpty())
			{
				out.add(obj("description", "Adicionar cartão", "typeCard", true));
			}
			return out;
		});
		post("/accredited/payment/list/calc", USER, c -> calc(c, c.body()).result);
		post("/accredited/payment/confirm/new", USER, c -> {
			if (c.b("token") != null)
			{
				// The Livelo token typed for a payment held at 1605 (paymentSolicited is its id).
				JsonObject op = pending(c, c.b("paymentSolicited"));
				takeLiveloToken(c, c.b("token"));
				store.remove("pendingOperations", op);
				return wr("OK", run(c, op));
			}
			Calc calc = calc(c, c.body());
			JsonObject est = need("establishments", c.b("accredited"));
			JsonObject card = null;
			if (calc.remaining > 0.001)
			{
				JsonObject types = c.body().getAsJsonObject("paymentTypesModel");
				String cardId = types == null ? null : s(types, "idHash");
				card = cardId == null ? null : store.first("cards", o -> Store.eq(o, "_owner", c.cpf()) && Store.eq(o, "id_hash", cardId));
				if (card == null)
				{
					throw new Call.Fail(423, "Escolha um cartão para pagar o restante.");
				}
			}
			JsonObject op = obj("_owner", c.cpf(), "kind", "PAYMENT", "accredited", s(est, "id_hash"), "total", n(c.body(), "total"),
				"points", calc.points, "cashback", calc.cashback, "card", card == null ? null : s(card, "id_hash"),
				"installments", c.body().get("installments"), "paymentSolicited", c.b("paymentSolicited"));
			if (calc.livelo > 0)
			{
				op.addProperty("livelo", calc.livelo);
				store.add("pendingOperations", op);
				return askLiveloToken(c, s(op, "id_hash"));
			}
			return wr("OK", step(c, est, op));
		});
		// The older flow: points only, then confirm.
		post("/accredited/payment/calcWynks", USER, c -> {
			double amount = n(c.body(), "amount");
			long max = Math.min(Wallet.points(store, c.cpf()), Math.round(amount / pointValue()));
			return wr(obj("accredited", c.b("accredited"), "amount", amount, "currency", String.valueOf(amount), "currencyFormatted", money(amount),
				"minWynks", 0, "maxWynks", max, "wynks", String.valueOf(max), "suggestion", String.valueOf(max)));
		});
		post("/accredited/payment/confirm", USER, c -> {
			JsonObject est = need("establishments", c.b("accredited"));
			long points = 0;
			for (com.google.gson.JsonElement t : c.body().has("paymentTypes") ? c.body().getAsJsonArray("paymentTypes") : new JsonArray())
			{
				points += Math.round(n(t.getAsJsonObject(), "wynks"));
			}
			JsonObject op = obj("_owner", c.cpf(), "kind", "PAYMENT", "accredited", s(est, "id_hash"), "total", n(c.body(), "price"), "points", points, "cashback", 0);
			return wr("OK", step(c, est, op));
		});

		// The caller's payment requests ("paymentRequests": AccreditedPaymentSolicitedModel fields,
		// "_state" PENDING, SCHEDULED or PAID).
		get("/accredited/payment/solicited", USER, c -> wr(arr(mine("paymentRequests", c))));
		get("/accredited/payment/pending/solicited", USER, c -> wr(arr(mine("paymentRequests", c, o -> "PENDING".equals(s(o, "_state"))))));
		get("/accredited/payment_scheduled/list/:accredited", USER, c -> wr(arr(mine("paymentRequests", c,
			o -> "SCHEDULED".equals(s(o, "_state")) && Store.eq(o, "accredited", c.p("accredited"))))));

		post("/accredited/payment_installment/list_calculated", USER, c -> wr(installments(c, "establishments")));
		post("/partner/payment_installment/list_calculated", USER, c -> wr(installments(c, "partners")));

		// Livelo token: sent on the chosen channel, then typed (RegisterTokenLiveloActivity).
		post("/accredited/payment/token/livelo/:idPayment/:idEnv", USER, c -> {
			String code = String.format("%06d", random.nextInt(1_000_000));
			store.list("messages").add(obj("_owner", c.cpf(), "channel", "LIVELO", "to", c.p("idEnv"), "code", code, "hash", c.p("idPayment"), "text", "Token Livelo: " + code, "date", now()));
			c.session().data.addProperty("liveloToken", code);
			return wr("OK", acts(navigate(1604, c.p("idPayment"))));
		});
		post("/accredited/action/updatePermissionLivelo", USER, c -> {
			c.user().addProperty("liveloEnabled", flag(c.body(), "enabled"));
			return wr("OK");
		});
	}

	/** What a calculation decided: the result for the app and the amounts it takes. */
	private static final class Calc
	{
		JsonObject result;
		double remaining;
		long points;
		double cashback;
		double livelo;
	}

	/**
	 * AccreditedPaymentCalcListResultModel: each balance the caller can use (cashback of the
	 * establishment, of its chain, general cashback, points, Livelo points) is an option; those the app marks
	 * used cover the total in that order; the rest goes on a card, and currency is that rest.
	 */
	private Calc calc(Call c, JsonObject body)
	{
		JsonObject est = need("establishments", s(body, "accredited"));
		double total = n(body, "total");
		if (total <= 0)
		{
			throw new Call.Fail(423, "Informe o valor em reais (R$).");
		}
		Calc calc = new Calc();
		calc.remaining = total;
		JsonArray options = new JsonArray();
		String chain = s(est, "chain");
		double cbAccredited = sum(mine("cashback", c, o -> Store.eq(o, "accredited", s(est, "id_hash"))));
		double cbChain = chain == null ? 0 : sum(mine("cashback", c, o -> Store.eq(o, "chain", chain) && !Store.eq(o, "accredited", s(est, "id_hash"))));
		double cbWynk = sum(mine("cashback", c, o -> !o.has("accredited") && !o.has("chain")));
		double pointsMoney = Wallet.points(store, c.cpf()) * pointValue();
		Object[][] balances = {
			{CASHBACK_ACCREDITED, "Cashback " + s(est, "name"), cbAccredited, "isCashbackAccredited"},
			{CASHBACK_CHAIN, "Cashback da rede", cbChain, "isCashbackChain"},
			{CASHBACK_WYNK, "Cashback Wynk", cbWynk, "isCashbackWynk"},
			{POINTS, "Pontos Wynk", pointsMoney, "isWynks"},
			{LIVELO, "Pontos Livelo", flag(c.user(), "liveloEnabled") ? n(c.user(), "_liveloBalance") : 0.0, "isLivelo"}};
		for (Object[] b : balances)
		{
			double available = (double) b[2];
			if (available <= 0.001)
			{
				continue;
			}
			boolean used = flag(body, (String) b[3]) && calc.remaining > 0.001;
			double amount = Math.min(available, calc.remaining);
			if (used)
			{
				calc.remaining -= amount;
				if (POINTS.equals(b[0]))
				{
					calc.points = Math.round(Math.ceil(amount / pointValue()));
				}
				else if (LIVELO.equals(b[0]))
				{
					calc.livelo = amount;
				}
				else
				{
					calc.cashback += amount;
				}
			}
			options.add(obj("type", b[0], "name", b[1], "description", "Saldo: " + money(available), "amount", money(amount), "isUsed", used));
		}
		calc.result = obj("options", options, "currency", money(calc.remaining), "isCreditCard", calc.remaining > 0.001, "isFirstCalc", false);
		return calc;
	}

	/** Runs an operation, or holds it for the establishment's extra confirmation step. */
	private JsonArray step(Call c, JsonObject est, JsonObject op)
	{
		String confirm = s(est, "_confirm");
		if (confirm == null)
		{
			return run(c, op);
		}
		store.add("pendingOperations", op);
		String id = s(op, "id_hash");
		if ("CVV".equals(confirm) && op.has("card"))
		{
			return acts(navigateData(1615, id, obj("params", id, "type", "PAYMENT", "body", s(est, "name"))));
		}
		if ("TOKEN".equals(confirm))
		{
			String code = String.format("%06d", random.nextInt(1_000_000));
			op.addProperty("_code", code);
			store.list("messages").add(obj("_owner", c.cpf(), "channel", "SMS", "to", s(c.user(), "phone"), "code", code, "hash", id, "text", "Seu código de confirmação é " + code, "date", now()));
			return acts(navigate(1614, id));
		}
		c.session().data.addProperty("alertPending", id);
		return acts(navigateData(1612, id, obj("title", "Confirmar pagamento", "subTitle", s(est, "name"), "desc", "Confirma o pagamento de " + money(n(op, "total")) + "?",
			"descConfirm", "Confirmar", "descCancel", "Cancelar", "image", s(est, "logo"))));
	}

	/** Takes the points and cashback of a payment and records it; answers the success screen. */
	private JsonArray run(Call c, JsonObject op)
	{
		JsonObject est = need("establishments", s(op, "accredited"));
		String cpf = s(op, "_owner");
		if (n(op, "points") > 0)
		{
			Wallet.debit(store, cpf, Math.round(n(op, "points")), "Pagamento em " + s(est, "name"));
		}
		if (n(op, "cashback") > 0)
		{
			Wallet.debitCashback(store, cpf, n(op, "cashback"), "Pagamento em " + s(est, "name"));
		}
		if (n(op, "livelo") > 0)
		{
			JsonObject user = store.user(cpf);
			user.addProperty("_liveloBalance", n(user, "_liveloBalance") - n(op, "livelo"));
		}
		JsonObject payment = copy(op);
		payment.remove("id");
		payment.remove("id_hash");
		payment.addProperty("date", now());
		store.add("payments", payment);
		JsonObject request = s(op, "paymentSolicited") == null ? null : store.byKey("paymentRequests", s(op, "paymentSolicited"));
		if (request != null)
		{
			request.addProperty("_state", "PAID");
			request.addProperty("status", "PAID");
			request.addProperty("statusName", "Pago");
		}
		return acts(success("Pagamento realizado!", money(n(op, "total")) + " em " + s(est, "name")));
	}

	private void confirmations()
	{
		// ConfirmCvvModel {params: the operation, cvv}: the CVV of the payment's card.
		post("/generic/confirm/cvv", USER, c -> {
			JsonObject op = pending(c, c.b("params"));
			JsonObject card = store.byKey("cards", s(op, "card"));
			if (card == null || !Store.eq(card, "_cvv", c.b("cvv")))
			{
				throw new Call.Fail(423, "CVV inválido.");
			}
			store.remove("pendingOperations", op);
			return wr("OK", run(c, op));
		});
		// ConfirmTokenModel {hash: the operation, pin}: the code sent for it.
		post("/generic/confirm/token", USER, c -> {
			JsonObject op = pending(c, c.b("hash"));
			if (!Store.eq(op, "_code", c.b("pin")))
			{
				throw new Call.Fail(423, "Código inválido.");
			}
			store.remove("pendingOperations", op);
			return wr("OK", run(c, op));
		});
		// ActionAlertConfirmModel {enabled}: confirms or drops the operation the alert was about.
		post("/accredited/action/alertConfirm", USER, c -> {
			String id = c.session().data.has("alertPending") ? c.session().data.get("alertPending").getAsString() : null;
			JsonObject op = pending(c, id);
			c.session().data.remove("alertPending");
			store.remove("pendingOperations", op);
			return flag(c.body(), "enabled") ? wr("OK", run(c, op)) : wr("Cancelado", acts(alert("Pagamento", "Pagamento cancelado.")));
		});
	}

	private JsonObject pending(Call c, String id)
	{
		JsonObject op = id == null ? null : store.first("pendingOperations", o -> Store.eq(o, "id_hash", id) && Store.eq(o, "_owner", c.cpf()));
		if (op == null)
		{
			throw new Call.Fail(404, "Operação não encontrada.");
		}
		return op;
	}

	/** PaymentInstallmentModel[] for 1 to the maximum installments of the establishment (or partner) the app sends as hash. */
	private JsonArray installments(Call c, String owners)
	{
		double amount = n(c.body(), "amount");
		JsonObject owner = c.b("hash") == null ? null : store.byKey(owners, c.b("hash"));
		int max = owner != null && owner.has("_maxInstallments") ? (int) n(owner, "_maxInstallments") : 3;
		JsonArray out = new JsonArray();
		for (int i = 1; i <= max; i++)
		{
			double portion = Math.round(amount * 100 / i) / 100.0;
			out.add(obj("code", i, "amount", amount, "selected", i == 1, "hash", c.b("hash"),
				"calc", obj("currency", String.valueOf(amount), "currencyFormated", money(amount), "portionValue", String.valueOf(portion), "portionValueFormated", money(portion))));
		}
		return out;
	}

	// ---- cards

	private void cards()
	{
		// CreditCardModel; the number is kept only as its last digits, the CVV as "_cvv".
		get("/cards", USER, c -> arr(mine("cards", c)));
		get("/card/:id", USER, c -> {
			JsonObject card = myCard(c, c.p("id"));
			return obj("id_hash", s(card, "id_hash"), "cardName", s(card, "cardName"), "expirationDate", s(card, "expirationDate"), "type", s(card, "type"), "brandCard", s(card, "brand"));
		});
		post("/cards/save", USER, c -> saveCard(c, c.b("id_hash") == null ? null : myCard(c, c.b("id_hash"))));
		put("/cards/exclude", USER, c -> {
			store.remove("cards", myCard(c, c.b("id_hash")));
			return wr("OK");
		});

		// Card check by micro-charge: redirect -> add (charges a value under R$ 1) -> validate.
		get("/card/check/redirect/:id", USER, c -> wr("OK", acts(navigateData(1700, c.p("id"), checkModel(myCard(c, c.p("id")))))));
		get("/card/check/add/:id", USER, c -> {
			JsonObject card = myCard(c, c.p("id"));
			card.addProperty("_checkValue", (1 + random.nextInt(98)) / 100.0);
			card.addProperty("_checkTries", 0);
			return wr("OK", acts(navigateData(1701, c.p("id"), checkModel(card))));
		});
		post("/card/check/validate", USER, c -> {
			JsonObject card = myCard(c, c.b("id"));
			if (!card.has("_checkValue"))
			{
				throw new Call.Fail(423, "Nenhuma cobrança de verificação para este cartão.");
			}
			double typed = n(obj("v", c.b("currency") == null ? "" : c.b("currency").replaceAll("[^0-9,]", "")), "v");
			if (Math.abs(typed - n(card, "_checkValue")) < 0.001)
			{
				card.addProperty("checked", true);
				card.remove("_checkValue");
				return wr("OK", acts(navigate(1702, c.b("id"))));
			}
			int tries = (int) n(card, "_checkTries") + 1;
			card.addProperty("_checkTries", tries);
			return wr("Valor incorreto", acts(navigateData(tries < 3 ? 1703 : 1704, c.b("id"), checkModel(card))));
		});
		get("/card/check/cancel/:id", USER, c -> {
			JsonObject card = myCard(c, c.p("id"));
			card.remove("_checkValue");
			return wr("OK", acts(back()));
		});

		// Invitation to register a card (CardIncitementModel in "cardIncitement"); its button opens
		// the card form (or the stored actions).
		get("/card/info", USER, c -> store.object("cardIncitement"));
		get("/card/info/action", USER, c -> {
			JsonArray out = actions(store.object("cardIncitement"));
			return wr("OK", out.isEmpty() ? acts(navigate(1617, null)) : out);
		});
	}

	private JsonObject saveCard(Call c, JsonObject existing)
	{
		JsonObject b = c.body();
		String number = s(b, "cardNumber") == null ? "" : s(b, "cardNumber").replaceAll("\\D", "");
		if (existing == null && number.length() < 13)
		{
			throw new Call.Fail(423, "Número de cartão inválido.");
		}
		JsonObject card = existing != null ? existing : obj("_owner", c.cpf(), "register", now(), "customer", c.cpf());
		merge(card, obj("cardName", s(b, "cardName"), "expirationDate", s(b, "expirationDate"), "type", s(b, "type"), "brand", s(b, "brandCard"), "_cvv", s(b, "securityCode")),
			"cardName", "expirationDate", "type", "brand", "_cvv");
		if (!number.isEmpty())
		{
			card.addProperty("alias", "**** " + number.substring(number.length() - 4));
			card.addProperty("_number", number.substring(number.length() - 4));
		}
		boolean check = "1".equals(store.setting("card_check_enabled"));
		if (existing == null)
		{
			card.addProperty("checked", !check);
			store.add("cards", card);
			card.addProperty("hash", s(card, "id_hash"));
		}
		JsonObject reply = obj("id_hash", s(card, "id_hash"), "cardName", s(card, "cardName"), "expirationDate", s(card, "expirationDate"), "type", s(card, "type"), "brandCard", s(card, "brand"));
		if (existing == null && check)
		{
			return wr(reply, acts(navigateData(1705, s(card, "id_hash"), card)));
		}
		return wr(reply, acts(success("Cartão salvo!", s(card, "alias")), back()));
	}

	private JsonObject myCard(Call c, String id)
	{
		JsonObject card = id == null ? null : store.first("cards", o -> Store.eq(o, "_owner", c.cpf()) && Store.eq(o, "id_hash", id));
		if (card == null)
		{
			throw new Call.Fail(404, "Cartão não encontrado.");
		}
		return card;
	}

	private static JsonObject checkModel(JsonObject card)
	{
		return obj("id", s(card, "id_hash"), "cardDescripition", s(card, "alias"), "textdesc", "Fizemos uma cobrança de até R$ 1,00 no cartão " + s(card, "alias") + ". Informe o valor.");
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
}
