// Part of the stand-in for the app's own REST backend (see WynkBackend); not part of the app.
package com.sybevo.wynk.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;

/**
 * Exchanging points with partners, buying and transferring points, vouchers, parking
 * and gift cards. Every exchange goes through one rule: the item's price in points is taken
 * from the balance, and when the partner takes money for the rest ("paymentEnabled") the rest is
 * charged to the card the app sends, at "point_value" reais a point.
 */
final class ExchangeRoutes extends Routes
{
	private final Random random = new Random();

	ExchangeRoutes(WynkBackend backend)
	{
		super(backend);
	}

	@Override
	void register()
	{
		partners();
		exchanges();
		vouchers();
		parking();
		giftCards();
	}

	// ---- partners (PartnerModel; "type" is PartnerTypeEnum's code)

	private void partners()
	{
		get("/partner", SESSION, c -> arr(store.all("partners", o -> !flag(o, "_hidden"))));
		get("/partner/sale", SESSION, c -> arr(store.all("partners", o -> flag(o, "saleEnabled"))));
		get("/partner/voucher", USER, c -> arr(store.all("partners", p -> !mine("userVouchers", c, v -> Store.eq(v, "_partner", s(p, "id_hash"))).isEmpty())));
		get("/partner/:hash", SESSION, c -> need("partners", c.p("hash")));
		get("/partner/id/:hash", SESSION, c -> need("partners", c.p("hash")));
		post("/partner/select/:type", SESSION, c -> arr(store.all("partners", o -> Store.eq(o, "type", c.p("type"))
			&& (!flag(c.body(), "saleEnabled") || flag(o, "saleEnabled")))));
		// PartnerProviderModel[] ({name, products}) of a phone-credit partner: "partnerProviders" with "_partner".
		get("/partner-provider/:partner", SESSION, c -> arr(where("partnerProviders", "_partner", c.p("partner"))));
		// PartnerVoucherModel[] that a partner offers: "partnerVouchers" with "_partner".
		get("/vouchers/:partner", SESSION, c -> arr(where("partnerVouchers", "_partner", c.p("partner"))));
	}

	// ---- exchanges

	/** What an exchange costs the caller. */
	private final class Price
	{
		JsonObject partner;
		JsonObject item;
		long cost;
		long points;
		double money;
		long balance;
		int quantity = 1;
	}

	private Price price(Call c, JsonObject b)
	{
		Price p = new Price();
		String partnerKey = s(b, "partner") != null ? s(b, "partner") : s(b, "provider");
		// ExchangeModel names the partner by its name (the screen's EXCHANGE_PROVIDER).
		p.partner = partnerKey == null ? null : store.byKey("partners", partnerKey) != null ? store.byKey("partners", partnerKey) : store.find("partners", "name", partnerKey);
		p.balance = c.anonymous() ? 0 : Wallet.points(store, c.cpf());
		if (s(b, "voucher") != null)
		{
			p.item = need("partnerVouchers", s(b, "voucher"));
			p.quantity = Math.max(1, toInt(s(b, "numbers"), 1));
			p.cost = Math.round(n(p.item, "value")) * p.quantity;
		}
		else if (s(b, "deal") != null)
		{
			p.item = need("dealDiscounts", s(b, "deal"));
			p.partner = p.partner != null ? p.partner : store.byKey("partners", s(p.item, "partner_hash"));
			p.cost = p.item.has("_points") ? Math.round(n(p.item, "_points")) : Math.round(n(p.item, "value") / pointValue());
		}
		else if (s(b, "lotteryId") != null || b.has("lottery"))
		{
			p.item = need("lotteries", s(b, "lotteryId") != null ? s(b, "lotteryId") : s(b.getAsJsonObject("lottery"), "id"));
			p.quantity = Math.max(1, b.has("numbers") && b.get("numbers").isJsonArray() ? b.getAsJsonArray("numbers").size() : 1);
			p.cost = Math.round(n(p.item, "wynksCost")) * p.quantity;
		}
		else if (s(b, "product") != null)
		{
			p.item = product(s(b, "product"));
			p.cost = Math.round(n(p.item, "wynks"));
		}
		else if (s(b, "points") != null && s(b, "wynks") != null && p.partner != null && n(p.partner, "ratio") > 0)
		{
			// Partner points for points + money (CalcExchangeModel {partner, points, wynks, isWynks}): the partner points asked cost points / ratio.
			p.cost = Math.round(n(b, "points") / n(p.partner, "ratio"));
		}
		else
		{
			p.cost = Math.round(firstNumber(b, "wynks", "points", "amount"));
			// ExchangeModel {provider, amount}: the amount is in the partner's points.
			if (s(b, "wynks") == null && s(b, "points") == null && p.partner != null && n(p.partner, "ratio") > 0)
			{
				p.cost = Math.round(n(b, "amount") / n(p.partner, "ratio"));
			}
		}
		// An empty calculation (the screen's first) asks only for the limits.
		if (p.partner != null && n(p.partner, "minWynks") > 0 && p.cost > 0 && p.cost < n(p.partner, "minWynks"))
		{
			throw new Call.Fail(423, "O mínimo para esta troca é " + Math.round(n(p.partner, "minWynks")) + " pontos.");
		}
		p.points = flag(p.partner, "paymentEnabled") ? Math.min(p.cost, p.balance) : p.cost;
		// The Wynks given pay part of it (not when the partner points drive the calculation: isWynks false) and the card the rest.
		boolean wynksGiven = s(b, "voucher") != null || s(b, "product") != null || (s(b, "points") != null && !"false".equals(s(b, "isWynks")));
		if (s(b, "wynks") != null && wynksGiven && flag(p.partner, "paymentEnabled"))
		{
			p.points = Math.min(Math.min(p.cost, p.balance), Math.round(n(b, "wynks")));
		}
		p.money = Math.round((p.cost - p.points) * pointValue() * 100) / 100.0;
		return p;
	}

	/** CalcExchangeModel (and its Livelo/Esfera/buy/parking/gift-card cousins) for a price. */
	private JsonObject calcReply(JsonObject body, Price p)
	{
		JsonObject out = copy(body);
		double ratio = p.partner != null && p.partner.has("ratio") ? n(p.partner, "ratio") : 1;
		merge(out, obj("partner", p.partner == null ? null : s(p.partner, "id_hash"),
			"minWynks", p.partner == null ? 0 : Math.round(n(p.partner, "minWynks")), "maxWynks", p.balance, "suggestion", Math.min(p.cost, p.balance),
			"wynks", String.valueOf(p.points), "totalWinks", String.valueOf(p.balance), "points", String.valueOf(Math.round(p.cost * ratio)),
			"plusWinks", String.valueOf(p.cost - p.points), "moneyValue", String.valueOf(p.money),
			// A points-only calculation (CalcLiveloModel/CalcEsferaModel send "points") shows the partner's points there.
			"currency", s(body, "points") != null && s(body, "wynks") == null ? String.valueOf(Math.round(p.cost * ratio)) : plain(p.money), "currencyFormated", money(p.money),
			"discountFormated", money(0), "confirmMessage", "Confirma a troca de " + p.points + " pontos" + (p.money > 0 ? " + " + money(p.money) : "") + "?"),
			"partner", "minWynks", "maxWynks", "suggestion", "wynks", "totalWinks", "points", "plusWinks", "moneyValue", "currency", "currencyFormated", "discountFormated", "confirmMessage");
		return out;
	}

	/** Takes the points (and the card charge for the rest) of an exchange; 423 when it cannot. */
	private JsonObject pay(Call c, JsonObject body, Price p, String title)
	{
		if (p.points > p.balance)
		{
			throw new Call.Fail(423, "Saldo de pontos insuficiente.");
		}
		JsonObject card = null;
		if (p.money > 0.001)
		{
			JsonObject cc = body.has("creditCard") && body.get("creditCard").isJsonObject() ? body.getAsJsonObject("creditCard") : new JsonObject();
			card = store.first("cards", o -> Store.eq(o, "_owner", c.cpf()) && Store.eq(o, "id_hash", s(cc, "id_hash")));
			if (card == null)
			{
				throw new Call.Fail(423, "Escolha um cartão para pagar o restante.");
			}
		}
		if (p.points > 0)
		{
			Wallet.debit(store, c.cpf(), p.points, title);
		}
		JsonObject ex = obj("_owner", c.cpf(), "partner", p.partner == null ? null : s(p.partner, "id_hash"), "title", title, "points", p.points,
			"money", p.money, "card", card == null ? null : s(card, "id_hash"), "date", now());
		store.add("exchanges", ex);
		return ex;
	}

	private void exchanges()
	{
		for (String path : new String[]{"/exchange/deal/discount/calc/payment", "/lottery/calculate-value", "/exchange/payment-value", "/exchange/product/payment-value", "/exchange/voucher/payment-value",
			"/exchange/voucher-product/payment-value"})
		{
			post(path, USER, c -> calcReply(c.body(), price(c, c.body())));
		}

		// Partner points (Livelo, Azul, Esfera): ExchangeModel {provider, amount}.
		post("/credit/wynk-exchange", USER, c -> partnerPoints(c, c.body()));
		post("/credit/wynk-exchange-payment", USER, c -> partnerPoints(c, c.body()));
		// Vouchers: ExchangeVoucherModel {voucher, provider, numbers} -> the voucher codes.
		post("/credit/voucher/wynk-exchange", USER, c -> voucher(c, c.body()));
		post("/credit/voucher/wynk-exchange-payment", USER, c -> voucher(c, c.body()));
		// Phone credit and products: ExchangeProviderModel {product, partner, phone}.
		post("/credit/voucher/wynk-provider", USER, c -> product(c, c.body(), "Recarga de celular"));
		post("/credit/voucher/wynk-provider-payment", USER, c -> product(c, c.body(), "Recarga de celular"));
		post("/credit/voucher-product/wynk-exchange", USER, c -> product(c, c.body(), "Produto"));
		post("/credit/voucher-product/wynk-exchange-payment", USER, c -> product(c, c.body(), "Produto"));
		// Deal discounts: the bought discount goes to "dealVouchers".
		post("/credit/wynk-exchange-payment-deal-discount", USER, c -> {
			Price p = price(c, c.body());
			pay(c, c.body(), p, "Desconto " + s(p.item, "title"));
			JsonObject v = obj("_owner", c.cpf(), "_deal", s(p.item, "id"), "campaignId", s(p.item, "campaignId"), "title", s(p.item, "title"),
				"description", s(p.item, "description"), "image", s(p.item, "image"), "value", s(p.item, "value"), "oldValue", s(p.item, "oldValue"),
				"percentValue", s(p.item, "percentValue"), "term", s(p.item, "term"), "status", "AVAILABLE", "codeType", 1, "endereco", s(c.body(), "customerAddress"),
				"redemption", obj("barcode", String.valueOf(200000000000L + store.nextId()), "codeLabel", "Código", "date", now().substring(0, 19), "status", "1"));
			store.add("dealVouchers", v);
			JsonObject r = v.getAsJsonObject("redemption");
			r.addProperty("id", s(v, "id"));
			r.addProperty("qrcode", s(r, "barcode"));
			return wr("OK", acts(success("Desconto adquirido!", s(p.item, "title"))));
		});

		// Lottery numbers: "lotteries" (LotteryModel); bought numbers in "lotteryNumbers".
		get("/lottery/sorteios", SESSION, c -> arr(all("lotteries")));
		post("/lottery/numbers", USER, c -> {
			int size = Math.max(1, toInt(c.b("qtdNumbers"), 10));
			int pageNumber = Math.max(1, toInt(c.b("numPage"), 1));
			JsonArray out = new JsonArray();
			for (int n = (pageNumber - 1) * size + 1; out.size() < size && n < 100000; n++)
			{
				String numero = String.format("%05d", n);
				if (store.find("lotteryNumbers", "numero", numero) == null)
				{
					out.add(obj("id", n, "numero", numero, "status", 1, "selected", false));
				}
			}
			return out;
		});
		post("/lottery/confirm", USER, c -> {
			JsonArray numbers = c.body().has("numbers") ? c.body().getAsJsonArray("numbers") : new JsonArray();
			for (JsonElement e : numbers)
			{
				if (store.find("lotteryNumbers", "numero", s(e.getAsJsonObject(), "numero")) != null)
				{
					throw new Call.Fail(423, "O número " + s(e.getAsJsonObject(), "numero") + " já foi escolhido.");
				}
			}
			return numbers.isEmpty() ? new JsonObject() : numbers.get(0);
		});
		post("/lottery/wynk-resgate", USER, c -> {
			Price p = price(c, c.body());
			JsonArray numbers = c.body().has("numbers") ? c.body().getAsJsonArray("numbers") : new JsonArray();
			if (numbers.isEmpty())
			{
				throw new Call.Fail(423, "Escolha ao menos um número.");
			}
			for (JsonElement e : numbers)
			{
				if (store.find("lotteryNumbers", "numero", s(e.getAsJsonObject(), "numero")) != null)
				{
					throw new Call.Fail(423, "O número " + s(e.getAsJsonObject(), "numero") + " já foi escolhido.");
				}
			}
			JsonObject ex = pay(c, c.body(), p, "Números da sorte " + s(p.item, "descricao"));
			JsonArray bought = new JsonArray();
			for (JsonElement e : numbers)
			{
				JsonObject num = obj("_owner", c.cpf(), "_lottery", s(p.item, "id"), "_exchange", s(ex, "id"), "numero", s(e.getAsJsonObject(), "numero"), "date", today(), "status", 1);
				store.add("lotteryNumbers", num);
				bought.add(num);
			}
			return wr(bought, acts(success("Números adquiridos!", numbers.size() + " número(s) para " + s(p.item, "sorteioDescricao"))));
		});
		// The caller's numbers per draw (LuckyNummberModel); status 1 = draw to come, 2 = drawn.
		get("/lottery/resgates/:status", USER, c -> {
			JsonArray out = new JsonArray();
			for (JsonObject lottery : all("lotteries"))
			{
				boolean drawn = lottery.has("_drawn");
				List<JsonObject> nums = mine("lotteryNumbers", c, o -> Store.eq(o, "_lottery", s(lottery, "id")));
				if (!nums.isEmpty() && ("2".equals(c.p("status")) == drawn))
				{
					JsonArray numeros = new JsonArray();
					nums.forEach(o -> numeros.add(obj("id", o.get("id"), "numero", toInt(s(o, "numero"), 0), "numeroDesc", s(o, "numero"), "date", s(o, "date"))));
					out.add(obj("id", lottery.get("id"), "numeroSorteio", s(lottery, "numero"), "sorteioDesc", s(lottery, "sorteioDescricao"), "sorteioDate", stamp(s(lottery, "data")),
						"wynks", n(lottery, "wynksCost") * nums.size(), "date", stamp(s(nums.get(0), "date")), "numeros", numeros, "countNumeros", nums.size()));
				}
			}
			return out;
		});
		// ResultSorteio: whether one of the caller's numbers is the drawn one ("_drawn" on the lottery).
		post("/lottery/valid_resgate", USER, c -> {
			JsonObject lottery = need("lotteries", c.b("id"));
			String drawn = s(lottery, "_drawn");
			JsonObject hit = drawn == null ? null : store.first("lotteryNumbers", o -> Store.eq(o, "_owner", c.cpf()) && Store.eq(o, "_lottery", s(lottery, "id")) && Store.eq(o, "numero", drawn));
			return obj("sorteado", hit != null, "numero", drawn, "idNumero", hit == null ? null : hit.get("id"));
		});

		// Buying points with a card: price per point in "buy_point_price".
		// BuyWynksActivity reads the buying partner (PartnerTypeEnum BUY_WYNK, 13) from the action's data.
		get("/exchange/action-buy-wynks", USER, c -> {
			JsonObject buyer = store.first("partners", o -> Store.eq(o, "type", 13));
			return wr("OK", acts(navigateData(1563, s(buyer, "id_hash"), buyer)));
		});
		post("/exchange/buy-wynks-calc/payment-value", USER, c -> {
			long points = Math.round(bucketOrPoints(c.body()));
			double money = Math.round(points * buyPrice() * 100) / 100.0;
			return merge(copy(c.body()), obj("wynks", String.valueOf(points), "wynksCredit", String.valueOf(points), "moneyValue", String.valueOf(money),
				"currency", plain(money), "currencyFormated", money(money), "minWynks", 1, "maxWynks", 100000, "suggestion", points,
				"confirmMessage", "Confirma a compra de " + points + " pontos por " + money(money) + "?"),
				"wynks", "wynksCredit", "moneyValue", "currency", "currencyFormated", "minWynks", "maxWynks", "suggestion", "confirmMessage");
		});
		post("/credit/wynk-exchange-payment-buy-wynks", USER, c -> {
			long points = Math.round(bucketOrPoints(c.body()));
			JsonObject cc = c.body().has("creditCard") && c.body().get("creditCard").isJsonObject() ? c.body().getAsJsonObject("creditCard") : new JsonObject();
			if (points <= 0 || store.first("cards", o -> Store.eq(o, "_owner", c.cpf()) && Store.eq(o, "id_hash", s(cc, "id_hash"))) == null)
			{
				throw new Call.Fail(423, "Escolha um cartão e a quantidade de pontos.");
			}
			Wallet.credit(store, c.cpf(), points, 10, "Compra de pontos", null);
			return wr("OK", acts(success("Compra realizada!", points + " pontos creditados")));
		});

		// Buying points for an amount of money (PurchaseWynksDialog): moneyValue / "buy_point_price" points, paid by card.
		post("/exchange/purchase-wynk/calc/payment", USER, c -> {
			String points = String.valueOf(purchased(c.body()));
			return mergeAll(copy(c.body()), obj("wynks", points, "plusWinks", points, "totalWinks", points, "currencyFormated", money(n(c.body(), "moneyValue"))));
		});
		post("/credit/purchase-wynk/payment", USER, c -> {
			long points = purchased(c.body());
			JsonObject cc = c.body().has("creditCard") && c.body().get("creditCard").isJsonObject() ? c.body().getAsJsonObject("creditCard") : new JsonObject();
			if (points <= 0 || store.first("cards", o -> Store.eq(o, "_owner", c.cpf()) && Store.eq(o, "id_hash", s(cc, "id_hash"))) == null)
			{
				throw new Call.Fail(423, "Escolha um cartão e o valor da compra.");
			}
			Wallet.credit(store, c.cpf(), points, 10, "Compra de pontos", null);
			return wr("OK", acts(success("Compra realizada!", points + " pontos creditados")));
		});

		// Transfer to another customer.
		post("/exchange/transfer/finduser", USER, c -> {
			String find = c.b("find") == null ? "" : c.b("find").trim();
			JsonArray out = new JsonArray();
			if (find.length() >= 3)
			{
				for (JsonObject u : store.all("users", o -> !Store.eq(o, "cpf", c.cpf())
					&& (contains(o, "name", find) || (!Store.digits(find).isEmpty() && s(o, "cpf").startsWith(Store.digits(find))))))
				{
					out.add(obj("id", userId(u), "name", s(u, "name"), "cpf", s(u, "cpf"), "profileImage", s(u, "profileImage")));
				}
			}
			return out;
		});
		post("/exchange/transfer/confirm", USER, c -> {
			JsonObject target = store.first("users", o -> Store.eq(o, "id", c.b("targetCustomer")));
			// The provider's partner (integrationType) gives the fee's ratio, as the app's screen reads it.
			JsonObject partner = store.first("partners", o -> Store.eq(o, "integrationType", c.b("provider")));
			long amount = Math.round(n(c.body(), "amount"));
			if (target == null || partner == null || Store.eq(target, "cpf", c.cpf()) || amount <= 0)
			{
				throw new Call.Fail(423, "Transferência inválida.");
			}
			Wallet.debit(store, c.cpf(), amount + (long) Math.floor(amount * n(partner, "ratio")), "Transferência para " + s(target, "name"));
			Wallet.credit(store, s(target, "cpf"), amount, 1, "Transferência de " + s(c.user(), "name"), null);
			return wr("OK", acts(success("Transferência realizada!", amount + " pontos para " + s(target, "name"))));
		});
	}

	private Object partnerPoints(Call c, JsonObject b)
	{
		Price p = price(c, b);
		String name = p.partner == null ? "parceiro" : s(p.partner, "name");
		JsonObject ex = pay(c, b, p, "Troca por pontos " + name);
		double ratio = p.partner != null && p.partner.has("ratio") ? n(p.partner, "ratio") : 1;
		long credited = Math.round(p.cost * ratio);
		ex.addProperty("partnerPoints", credited);
		return wr(obj("id", s(ex, "id"), "points", credited, "wynks", p.points), acts(success("Troca realizada!", credited + " pontos " + name)));
	}

	private Object voucher(Call c, JsonObject b)
	{
		Price p = price(c, b);
		pay(c, b, p, "Troca por voucher " + s(p.item, "name"));
		JsonArray codes = new JsonArray();
		for (int i = 0; i < p.quantity; i++)
		{
			codes.add(newVoucher(c, s(p.partner, "id_hash"), s(p.item, "name"), money(n(p.item, "currency"))));
		}
		return wr(codes, acts(success("Troca realizada!", p.quantity + " voucher(s) " + s(p.item, "name"))));
	}

	private Object product(Call c, JsonObject b, String kind)
	{
		Price p = price(c, b);
		pay(c, b, p, kind + " " + s(p.item, "name"));
		JsonObject v = newVoucher(c, s(p.partner, "id_hash"), s(p.item, "name") + (s(b, "phone") != null ? " - " + s(b, "phone") : ""), money(n(p.item, "value")));
		return wr(obj("id", s(v, "id"), "wynks", p.points), acts(success("Troca realizada!", kind + ": " + s(p.item, "name"))));
	}

	private JsonObject newVoucher(Call c, String partner, String resume, String value)
	{
		JsonObject v = obj("_owner", c.cpf(), "_partner", partner, "numero", Long.toString(Math.abs(random.nextLong()), 36).toUpperCase().substring(0, 10),
			"resume", resume, "value", value, "resgateDate", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", java.util.Locale.ROOT).format(new java.util.Date()), "validade", (java.time.Year.now().getValue() + 1) + "-12-31T23:59:59.000-0300", "isUsed", false, "disableCopy", false);
		store.add("userVouchers", v);
		v.addProperty("numeroId", v.get("id").getAsInt());
		return v;
	}

	private JsonObject product(String key)
	{
		for (JsonObject provider : all("partnerProviders"))
		{
			for (JsonElement e : provider.has("products") ? provider.getAsJsonArray("products") : new JsonArray())
			{
				JsonObject prod = e.getAsJsonObject();
				if (Store.eq(prod, "id", key) || Store.eq(prod, "id_hash", key))
				{
					return prod;
				}
			}
		}
		throw new Call.Fail(404, "Produto não encontrado.");
	}

	// ---- the caller's vouchers

	private void vouchers()
	{
		// "userVouchers": VoucherNumeroModel, "_partner", "visualized".
		get("/user/vouchers/:partner", USER, c -> arr(mine("userVouchers", c, o -> Store.eq(o, "_partner", c.p("partner")) && !flag(o, "isUsed"))));
		get("/user/vouchers/used/:partner", USER, c -> arr(mine("userVouchers", c, o -> Store.eq(o, "_partner", c.p("partner")) && flag(o, "isUsed"))));
		get("/user/voucher/:hash", USER, c -> myVoucher(c, c.p("hash")));
		put("/user/vouchers/update/used/:id", USER, c -> {
			JsonObject v = myVoucher(c, c.p("id"));
			v.addProperty("isUsed", true);
			return v;
		});
		post("/user/vouchers/visualized", USER, c -> {
			mine("userVouchers", c, o -> Store.eq(o, "_partner", c.b("id_hash"))).forEach(o -> o.addProperty("visualized", true));
			return "OK";
		});

		// Instant prizes ("customerVouchers": CustomerVoucherModel, filtered by status and place).
		get("/customer/vouchers/:status", USER, c -> arr(mine("customerVouchers", c, o -> Store.eq(o, "status", c.p("status")))));
		get("/customer/vouchers/shopping/:shopping/:status", USER, c -> arr(mine("customerVouchers", c, o -> Store.eq(o, "status", c.p("status")) && Store.eq(o, "_shopping", c.p("shopping")))));
		get("/customer/vouchers/chain/:chain/:status", USER, c -> arr(mine("customerVouchers", c, o -> Store.eq(o, "status", c.p("status")) && Store.eq(o, "_chain", c.p("chain")))));
		get("/customer/vouchers/campaign/:campaign/:status", USER, c -> arr(mine("customerVouchers", c, o -> Store.eq(o, "status", c.p("status")) && Store.eq(o, "_campaign", c.p("campaign")))));
	}

	private JsonObject myVoucher(Call c, String key)
	{
		JsonObject v = store.first("userVouchers", o -> Store.eq(o, "_owner", c.cpf()) && (Store.eq(o, "id", key) || Store.eq(o, "id_hash", key) || Store.eq(o, "numeroId", key)));
		if (v == null)
		{
			throw new Call.Fail(404, "Voucher não encontrado.");
		}
		return v;
	}

	// ---- parking: "parkingTickets" {ticket, plate, idGaragem, partner, accreditedName,
	// dateIn, timeUse, _value, _state OPEN/PAID}; "parkingGarages" (PartnerAccreditedModel).

	private void parking()
	{
		get("/partner/parking", SESSION, c -> arr(all("parkingGarages")));
		get("/exchange/action-find-ticket/:ticket", USER, c -> {
			JsonObject ticket = openTicket(c.p("ticket"), null);
			return wr("OK", acts(navigateData(1557, s(ticket, "ticket"), parkingModel(store, ticket))));
		});
		post("/exchange/action-find-ticket", USER, c -> {
			JsonObject ticket = openTicket(c.b("ticket"), c.b("partner"));
			return wr("OK", acts(navigateData(1557, s(ticket, "ticket"), parkingModel(store, ticket))));
		});
		get("/exchange/parking/find-ticket/:ticket/:garage", USER, c -> parkingModel(store, openTicket(c.p("ticket"), null)));
		post("/exchange/action-find-ticket-options", USER, c -> ticketOptions(c, openTicket(c.b("ticket"), null), c.body().getAsJsonObject("paymentOption")));
		post("/exchange/parking-calc/payment-value", USER, c -> {
			// The app's calculations send the ticket's money value and no ticket number.
			double value = c.b("numeroTicket") == null ? n(c.body(), "moneyValue") : n(openTicket(c.b("numeroTicket"), null), "_value");
			long points = Math.min(Math.round(n(c.body(), "wynks")), Wallet.points(store, c.cpf()));
			double rest = Math.max(0, value - points * pointValue());
			return merge(copy(c.body()), obj("maxWynks", Math.min(Wallet.points(store, c.cpf()), Math.round(Math.ceil(value / pointValue()))), "minWynks", 0,
				"suggestion", points, "wynks", String.valueOf(points), "moneyValue", String.valueOf(rest), "currency", plain(rest), "currencyFormated", money(rest),
				"discount", String.valueOf(points * pointValue()), "discountFormated", money(points * pointValue()), "confirmMessage", "Confirma o pagamento do ticket?"),
				"maxWynks", "minWynks", "suggestion", "wynks", "moneyValue", "currency", "currencyFormated", "discount", "discountFormated", "confirmMessage");
		});
		post("/credit/wynk-exchange-payment-parking", USER, c -> {
			JsonObject ticket = openTicket(c.b("numeroTicket"), null);
			long points = Math.min(Math.round(n(c.body(), "wynks")), Math.round(Math.ceil(n(ticket, "_value") / pointValue())));
			return payTicket(c, ticket, points, 0, c.body());
		});
		post("/credit/v2/wynk-exchange-payment-parking", USER, c -> {
			JsonObject ticket = openTicket(c.b("ticket") != null ? c.b("ticket") : c.b("numeroTicket"), null);
			JsonObject options = ticketOptions(c, ticket, c.body().getAsJsonObject("paymentOption"));
			double livelo = n(options, "_livelo");
			if (livelo > 0.001)
			{
				// As at a store: the token is asked for first, then checked.
				if (c.b("token") == null)
				{
					return askLiveloToken(c, s(ticket, "id_hash"));
				}
				takeLiveloToken(c, c.b("token"));
				c.user().addProperty("_liveloBalance", n(c.user(), "_liveloBalance") - livelo);
			}
			return payTicket(c, ticket, Math.round(n(options, "_points")), livelo, c.body());
		});
	}

	private JsonObject openTicket(String number, String partner)
	{
		JsonObject t = number == null ? null : store.first("parkingTickets", o -> (Store.eq(o, "ticket", number) || Store.eq(o, "plate", number))
			&& (partner == null || Store.eq(o, "partner", partner)));
		if (t == null)
		{
			throw new Call.Fail(404, "Ticket não encontrado.");
		}
		if ("PAID".equals(s(t, "_state")))
		{
			throw new Call.Fail(423, "Este ticket já foi pago.");
		}
		return t;
	}

	static JsonObject parkingModel(Store store, JsonObject t)
	{
		return merge(obj("value", String.valueOf(n(t, "_value")), "valueFormated", money(n(t, "_value")), "parkingValue", n(t, "_value"),
			"parkingValueFormated", money(n(t, "_value")), "isGarageAvailable", true, "partnerModel", store.byKey("partners", s(t, "partner"))),
			t, "ticket", "idGaragem", "partner", "accreditedName", "dateIn", "dateOut", "timeUse", "imageUrl");
	}

	/** ParkingPaymentTicketModel: the ticket with its points and Livelo options (used when the app marks them). */
	private JsonObject ticketOptions(Call c, JsonObject t, JsonObject requested)
	{
		boolean usePoints = false;
		boolean useLivelo = false;
		for (JsonElement e : requested != null && requested.has("options") ? requested.getAsJsonArray("options") : new JsonArray())
		{
			usePoints |= "4".equals(s(e.getAsJsonObject(), "type")) && flag(e.getAsJsonObject(), "isUsed");
			useLivelo |= "7".equals(s(e.getAsJsonObject(), "type")) && flag(e.getAsJsonObject(), "isUsed");
		}
		double value = n(t, "_value");
		double available = Wallet.points(store, c.cpf()) * pointValue();
		double covered = usePoints ? Math.min(value, available) : 0;
		// Livelo points (a balance in R$) pay what the points leave, when the customer turned them on.
		double liveloBalance = flag(c.user(), "liveloEnabled") ? n(c.user(), "_liveloBalance") : 0;
		double livelo = useLivelo ? Math.min(value - covered, liveloBalance) : 0;
		JsonArray options = new JsonArray();
		if (available > 0)
		{
			options.add(obj("type", "4", "name", "Pontos Wynk", "description", "Saldo: " + money(available), "amount", money(Math.min(value, available)),
				"value", String.valueOf(Math.min(value, available)), "isUsed", usePoints));
		}
		if (liveloBalance > 0)
		{
			options.add(obj("type", "7", "name", "Pontos Livelo", "description", "Saldo: " + money(liveloBalance), "amount", money(Math.min(value - covered, liveloBalance)),
				"value", String.valueOf(Math.min(value - covered, liveloBalance)), "isUsed", useLivelo));
		}
		JsonObject out = parkingModel(store, t);
		out.addProperty("_points", Math.round(Math.ceil(covered / pointValue())));
		out.addProperty("_livelo", livelo);
		// currency: what is left for the card (the screen's total, split in installments).
		out.add("paymentOption", obj("accredited", s(t, "partner"), "currency", money(value - covered - livelo), "options", options));
		out.addProperty("tax", money(0));
		out.addProperty("parkingId", s(t, "id_hash"));
		out.addProperty("isTimerEnable", false);
		return out;
	}

	private Object payTicket(Call c, JsonObject ticket, long points, double livelo, JsonObject body)
	{
		double rest = Math.max(0, n(ticket, "_value") - points * pointValue() - livelo);
		if (rest > 0.001)
		{
			JsonObject cc = body.has("creditCard") && body.get("creditCard").isJsonObject() ? body.getAsJsonObject("creditCard") : new JsonObject();
			if (store.first("cards", o -> Store.eq(o, "_owner", c.cpf()) && Store.eq(o, "id_hash", s(cc, "id_hash"))) == null)
			{
				throw new Call.Fail(423, "Escolha um cartão para pagar o restante.");
			}
		}
		if (points > 0)
		{
			Wallet.debit(store, c.cpf(), points, "Estacionamento " + s(ticket, "accreditedName"));
		}
		ticket.addProperty("_state", "PAID");
		ticket.addProperty("_paidBy", c.cpf());
		ticket.add("_installments", body.get("installments"));
		return wr("OK", acts(success("Ticket pago!", "Ticket " + s(ticket, "ticket") + " liberado")));
	}

	// ---- gift cards: "giftCardCampaigns" (CampaignGiftCardModel, "_value" points price)
	// and the caller's "giftCards" (CampaignGiftCardResumedDetailModel, "_campaign", "used").

	private void giftCards()
	{
		post("/gift_card/listAll", SESSION, c -> arr(store.all("giftCardCampaigns", o -> (c.b("partner") == null || Store.eq(o, "partner_hash", c.b("partner")))
			&& (!flag(c.body(), "isSale") || flag(o, "isSale")))));
		// The gift-card list's own start-up actions ("giftCardsStart" object), as the app asks with no ticket.
		get("/exchange/action-find-ticket", USER, c -> wr(null, actions(store.object("giftCardsStart"))));
		get("/gift_card/list/:partner/:sale", SESSION, c -> arr(store.all("giftCardCampaigns", o -> Store.eq(o, "partner_hash", c.p("partner"))
			&& (!"true".equals(c.p("sale")) || flag(o, "isSale")))));
		get("/gift_card/detail/:hash", SESSION, c -> wr(need("giftCardCampaigns", c.p("hash"))));
		post("/exchange/gift-card/calc/payment", USER, c -> {
			JsonObject gift = need("giftCardCampaigns", c.b("gift"));
			Price p = giftPrice(c, gift, c.body());
			return calcReply(c.body(), p);
		});
		post("/exchange/gift-card/exchange", USER, c -> {
			JsonObject gift = need("giftCardCampaigns", c.b("gift"));
			Price p = giftPrice(c, gift, c.body());
			pay(c, c.body(), p, "Gift card " + s(gift, "title"));
			double value = n(c.body(), "moneyValue") > 0 && !flag(c.body(), "isSale") ? n(gift, "minValue") : Math.max(n(gift, "minValue"), p.cost * pointValue());
			JsonObject card = obj("_owner", c.cpf(), "_campaign", s(gift, "id_hash"), "campaignHash", s(gift, "id_hash"), "title", s(gift, "title"),
				"name", s(gift, "campaignTitle"), "logo", s(gift, "campaignLogo"), "imageBackground", s(gift, "image"), "value", String.valueOf(value), "balance", String.valueOf(value),
				"balanceValueFormatted", money(value), "dateRegister", today(), "dateExpiry", s(gift, "end"), "status", "1", "codeType", 1,
				"barcode", String.valueOf(100000000000L + store.nextId()), "codeLabel", "Código", "used", false,
				"redemptionList", new JsonArray());
			store.add("giftCards", card);
			card.addProperty("customerGiftCardId", s(card, "id"));
			card.addProperty("qrcode", s(card, "barcode"));
			return wr("OK", acts(success("Gift card adquirido!", s(gift, "title"))));
		});
		get("/gift_card/resume", USER, c -> {
			JsonArray out = new JsonArray();
			for (JsonObject camp : all("giftCardCampaigns"))
			{
				List<JsonObject> mineHere = mine("giftCards", c, o -> Store.eq(o, "_campaign", s(camp, "id_hash")));
				if (!mineHere.isEmpty())
				{
					out.add(obj("campaign_hash", s(camp, "id_hash"), "name", s(camp, "title"), "campaignImage", s(camp, "campaignImage"), "campaignLogo", s(camp, "campaignLogo"),
						"campaignTitle", s(camp, "campaignTitle"), "total", String.valueOf(mineHere.size()),
						"myGifts", (int) mineHere.stream().filter(o -> s(o, "sendTo") == null).count(), "sendGifts", (int) mineHere.stream().filter(o -> s(o, "sendTo") != null).count()));
				}
			}
			return out;
		});
		get("/gift_card/resume/:hashCamp", USER, c -> arr(mine("giftCards", c, o -> Store.eq(o, "_campaign", c.p("hashCamp")) && !flag(o, "used"))));
		get("/gift_card/resume/:hashCamp/used", USER, c -> arr(mine("giftCards", c, o -> Store.eq(o, "_campaign", c.p("hashCamp")) && flag(o, "used"))));
		// Sending: the receiver must be a user; the card moves to them.
		post("/gift_card/valid/user", USER, c -> {
			JsonObject to = store.user(c.b("cpf"));
			if (to == null || Store.eq(to, "cpf", c.cpf()))
			{
				throw new Call.Fail(423, "Destinatário não encontrado.");
			}
			return merge(copy(c.body()), obj("name", s(to, "name"), "email", s(to, "email"), "phone", s(to, "phone")), "name", "email", "phone");
		});
		post("/gift_card/send/:hash", USER, c -> {
			JsonObject card = store.first("giftCards", o -> Store.eq(o, "_owner", c.cpf()) && (Store.eq(o, "id_hash", c.p("hash")) || Store.eq(o, "id_hash", c.b("idHashGift"))));
			JsonObject to = store.user(c.b("cpf"));
			if (card == null || to == null)
			{
				throw new Call.Fail(423, "Não foi possível enviar este gift card.");
			}
			JsonObject sent = copy(card);
			sent.remove("id");
			sent.remove("id_hash");
			sent.addProperty("_owner", s(to, "cpf"));
			sent.addProperty("sender", s(c.user(), "name"));
			sent.addProperty("message", c.b("message"));
			store.add("giftCards", sent);
			card.addProperty("sendTo", s(to, "name"));
			card.addProperty("msgGifted", "Enviado para " + s(to, "name"));
			card.addProperty("used", true);
			return wr(c.body(), acts(success("Gift card enviado!", "Para " + s(to, "name"))));
		});
	}

	private Price giftPrice(Call c, JsonObject gift, JsonObject body)
	{
		Price p = new Price();
		p.partner = store.byKey("partners", s(gift, "partner_hash"));
		p.item = gift;
		p.balance = Wallet.points(store, c.cpf());
		p.cost = gift.has("_value") ? Math.round(n(gift, "_value")) : Math.round(n(gift, "minValue") / pointValue());
		p.points = Math.min(p.cost, s(body, "wynks") != null ? Math.round(n(body, "wynks")) : p.balance);
		p.points = Math.min(p.points, p.balance);
		p.money = Math.round((p.cost - p.points) * pointValue() * 100) / 100.0;
		return p;
	}

	// ---- helpers

	private String userId(JsonObject u)
	{
		if (!u.has("id"))
		{
			u.addProperty("id", store.nextId());
		}
		return s(u, "id");
	}

	private double bucketOrPoints(JsonObject b)
	{
		if (s(b, "voucher") != null)
		{
			return n(need("partnerVouchers", s(b, "voucher")), "value");
		}
		return firstNumber(b, "wynks", "wynksCredit", "totalWinks");
	}

	private long purchased(JsonObject b)
	{
		return Math.round(n(b, "moneyValue") * 100) / Math.round(buyPrice() * 100);
	}

	private static double firstNumber(JsonObject b, String... fields)
	{
		for (String f : fields)
		{
			if (s(b, f) != null && n(b, f) > 0)
			{
				return n(b, f);
			}
		}
		return 0;
	}

	/** Money as the app parses it ("12.50"). */
	private static String plain(double v)
	{
		return String.format(java.util.Locale.ROOT, "%.2f", v);
	}


	private double buyPrice()
	{
		String v = store.setting("buy_point_price");
		return v == null ? 0.03 : Double.parseDouble(v);
	}

	/** A stored "dd/MM/yyyy" day as the time stamp LuckyNummberModel's readers parse ("yyyy-MM-dd'T'HH:mm:ss.SSSZ"). */
	private static String stamp(String day)
	{
		String[] d = day == null ? new String[0] : day.split("/");
		return d.length == 3 ? d[2] + "-" + d[1] + "-" + d[0] + "T00:00:00.000-0300" : day;
	}
}
