// Part of the stand-in for the app's own REST backend (see WynkBackend); not part of the app.
package com.sybevo.wynk.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Predicate;

/**
 * Campaigns, draws, scratch cards, quiz and partner registration and discount journeys.
 * "campaigns" hold PromotionCampainModel fields plus "_region", "_placeGroup",
 * "_finished" and, in each of "buttons", that button's "_actions". The caller's progress in a
 * campaign is "campaignProgress" (CustomerCampaignAggregateModel), grown by confirmed invoices.
 */
final class CampaignRoutes extends Routes
{
	CampaignRoutes(WynkBackend backend)
	{
		super(backend);
	}

	@Override
	void register()
	{
		campaigns();
		scratches();
		journeys();
	}

	private void campaigns()
	{
		get("/campaigns/region/:id", SESSION, c -> arr(store.all("campaigns", o -> !flag(o, "_finished") && inRegion(o, c.p("id")))));
		get("/campaigns/list/promotionV2", SESSION, c -> arr(store.all("campaigns", o -> !flag(o, "_finished"))));
		get("/campaigns/draw/:id/:type", SESSION, c -> arr(store.all("campaigns", o -> inRegion(o, c.p("id")) && (Store.eq(o, "status", 2) || Store.eq(o, "status", 3)))));
		// "countDownTimeEnd": the seconds left until the end day is over.
		get("/campaign/:id", SESSION, c -> {
			JsonObject camp = copy(need("campaigns", c.p("id")));
			if (s(camp, "end") != null)
			{
				camp.addProperty("countDownTimeEnd", Math.max(0, java.time.Duration.between(java.time.LocalDateTime.now(),
					java.time.LocalDate.parse(s(camp, "end").substring(0, 10)).plusDays(1).atStartOfDay()).getSeconds()));
			}
			return camp;
		});
		for (String group : new String[]{"shopping", "chain", "association"})
		{
			get("/" + group + "/user/:hash/promotions", SESSION, c -> arr(store.all("campaigns", o -> !flag(o, "_finished") && Store.eq(o, "_placeGroup", c.p("hash")))));
		}
		// Draws of a campaign ("campaignDraws": CampaignLotteryModel, "_campaign").
		get("/lottery/campaign/lottery/list/:campaignId/:status", SESSION, c -> arr(store.all("campaignDraws",
			o -> Store.eq(o, "_campaign", c.p("campaignId")) && ("0".equals(c.p("status")) || Store.eq(o, "status", c.p("status"))))));
		post("/campaign/:campaign/lottery-audience", SESSION, c -> {
			JsonObject a = copy(c.body());
			a.addProperty("_owner", c.cpf());
			a.addProperty("_campaign", c.p("campaign"));
			store.list("lotteryAudience").add(a);
			return c.body();
		});

		// The caller's progress.
		get("/user/campaign/:hash/resume-redemption", USER, c -> {
			JsonObject camp = need("campaigns", c.p("hash"));
			JsonObject out = copy(progress(store, c.cpf(), s(camp, "id_hash")));
			out.add("details", arr(invoices(c, camp)));
			// The campaign's scratch cards, prizes and discounts of the caller.
			out.addProperty("countScratch", mine("scratches", c, o -> Store.eq(o, "_campaign", s(camp, "id_hash"))).size());
			out.addProperty("countVoucher", mine("customerVouchers", c, o -> Store.eq(o, "_campaign", s(camp, "id_hash"))).size());
			out.addProperty("countDiscount", mine("discounts", c, o -> Store.eq(o, "_campaign", s(camp, "id_hash"))).size());
			return out;
		});
		get("/user/campaign/:hash/resume", USER, c -> {
			JsonObject camp = need("campaigns", c.p("hash"));
			JsonObject p = progress(store, c.cpf(), s(camp, "id_hash"));
			JsonArray notas = new JsonArray();
			for (JsonObject nf : invoices(c, camp))
			{
				notas.add(obj("id", s(nf, "id"), "id_hash", s(nf, "id_hash"), "accreditedName", s(nf, "razaoSocial"), "cnpj", s(nf, "cnpj"), "number", s(nf, "numero"),
					"serie", s(nf, "serie"), "value", n(nf, "valor"), "date", s(nf, "data"), "register_date", s(nf, "data"), "identification", s(nf, "_state")));
			}
			return obj("resumeCampaing", obj("amountNF", n(p, "amountNF"), "countCoupon", n(p, "coupons"), "coupons", n(p, "coupons"), "balance", n(p, "balance"),
				"completeMoney", n(p, "completeMoney"), "notas", notas, "details", notas), "isAutoRedeem", false);
		});
		get("/user/campaign/:hash/:button/redemption-button", USER, c -> wr("OK", button(need("campaigns", c.p("hash")), c.p("button"))));
		get("/user/campaign/coupon/:hash/:button/redemption-button", USER, c -> wr("OK", button(need("campaigns", c.p("hash")), c.p("button"))));
		// Items earned in a campaign ("campaignItems": ExtractPromotionNfItemModel, "_owner", "_campaign").
		get("/user/campaign/items/:hash", USER, c -> wr(arr(mine("campaignItems", c, o -> Store.eq(o, "_campaign", c.p("hash"))))));
		get("/user/campaign/items/statement/:item", USER, c -> {
			JsonObject item = store.first("campaignItems", o -> Store.eq(o, "_owner", c.cpf()) && Store.eq(o, "id_hash", c.p("item")));
			return wr(item != null && item.has("statements") ? item.get("statements") : new JsonArray());
		});

		// Pop-up campaigns of the web pages (CampaignsModel in "popupCampaigns").
		post("/campaign", SESSION, c -> need("popupCampaigns", c.b("id")));
		post("/campaign/updateNotShow", USER, c -> {
			JsonObject u = c.user();
			if (!u.has("_notShow"))
			{
				u.add("_notShow", new JsonArray());
			}
			u.getAsJsonArray("_notShow").add(c.b("id"));
			return c.body();
		});
		post("/campaign/steps", SESSION, c -> arr(where("campaignSteps", "campaign", c.b("campaign"))));
		post("/partneregister/getAddressCep", SESSION, c -> address(c.b("cep")));
		post("/partneregister/register", USER, c -> {
			if (c.b("cpf") == null || c.b("email") == null || c.b("nome") == null)
			{
				throw new Call.Fail(423, "Preencha nome, CPF e e-mail.");
			}
			JsonObject reg = copy(c.body());
			reg.remove("senha");
			reg.remove("confirmacao");
			reg.addProperty("_owner", c.cpf());
			store.add("partnerRegistrations", reg);
			return c.body();
		});

		// Quiz ("quizzes": QuizCampaignModel, "_campaign", "_points" reward, answers with "_correct";
		// the app sends the chosen answer's "cod" as "desc").
		post("/user/quiz/campaign", USER, c -> {
			JsonObject quiz = store.first("quizzes", o -> Store.eq(o, "_campaign", c.b("campaign")));
			if (quiz == null)
			{
				throw new Call.Fail(404, "Quiz não encontrado.");
			}
			if (!mine("quizAnswers", c, o -> Store.eq(o, "campaign", c.b("campaign"))).isEmpty())
			{
				JsonObject done = copy(quiz);
				done.addProperty("message", "Você já respondeu este quiz.");
				return done;
			}
			return quiz;
		});
		post("/user/quiz/register", USER, c -> {
			JsonObject quiz = store.first("quizzes", o -> Store.eq(o, "_campaign", c.b("campaign")));
			if (quiz == null || !mine("quizAnswers", c, o -> Store.eq(o, "campaign", c.b("campaign"))).isEmpty())
			{
				throw new Call.Fail(423, "Quiz já respondido ou inexistente.");
			}
			JsonObject answer = copy(c.body());
			answer.addProperty("_owner", c.cpf());
			answer.addProperty("date", now());
			store.add("quizAnswers", answer);
			boolean right = false;
			for (JsonElement a : quiz.has("answers") ? quiz.getAsJsonArray("answers") : new JsonArray())
			{
				right |= Store.eq(a.getAsJsonObject(), "cod", c.b("desc")) && flag(a.getAsJsonObject(), "_correct");
			}
			if (right && n(quiz, "_points") > 0)
			{
				Wallet.credit(store, c.cpf(), Math.round(n(quiz, "_points")), 6, "Quiz " + s(quiz, "title"), null);
			}
			JsonObject out = copy(c.body());
			out.addProperty("date", s(answer, "date"));
			out.addProperty("desc", right ? "Resposta certa!" : "Resposta registrada.");
			return out;
		});
	}

	private JsonArray button(JsonObject camp, String key)
	{
		for (JsonElement b : camp.has("buttons") ? camp.getAsJsonArray("buttons") : new JsonArray())
		{
			if (Store.eq(b.getAsJsonObject(), "key", key))
			{
				return actions(b.getAsJsonObject());
			}
		}
		throw new Call.Fail(404, "Botão não encontrado.");
	}

	private List<JsonObject> invoices(Call c, JsonObject camp)
	{
		return mine("invoices", c, o -> Store.eq(o, "_campaign", s(camp, "id_hash")) || Store.eq(o, "_campaign", s(camp, "id")));
	}

	/** PartnerRegisterAddressModel of a CEP in "ceps" (AddressModel fields). */
	private JsonObject address(String cep)
	{
		JsonObject a = store.find("ceps", "zipcode", cep == null ? null : cep.replaceAll("\\D", ""));
		if (a == null)
		{
			throw new Call.Fail(404, "CEP não encontrado.");
		}
		// The app shows "tipo logradouro": the street's first word is its type ("Avenida").
		String street = s(a, "street");
		int space = street == null ? -1 : street.indexOf(' ');
		return obj("cep", s(a, "zipcode"), "logradouro", space < 0 ? street : street.substring(space + 1), "bairro", s(a, "neighborhood"), "localidade", s(a, "city"),
			"estado", s(a, "state"), "tipo", space < 0 ? "" : street.substring(0, space));
	}

	// ---- scratch cards ("scratches": ScratchCardModel, "_owner", "_campaign", "_shopping", "_chain";
	// status 1 new, 2 seen, 3 scratching, 4 scratched; "contemplated" ones give "gift")

	private void scratches()
	{
		get("/scratches/:status/:size/:page", USER, c -> scratchPage(c, o -> true));
		get("/scratches/shopping/:hash/:status/:size/:page", USER, c -> scratchPage(c, o -> Store.eq(o, "_shopping", c.p("hash"))));
		get("/scratches/chain/:hash/:status/:size/:page", USER, c -> scratchPage(c, o -> Store.eq(o, "_chain", c.p("hash"))));
		get("/scratches/promotion/:promotion/:status/:size/:page", USER, c -> scratchPage(c, o -> Store.eq(o, "_campaign", c.p("promotion"))));
		get("/scratch/:hash", USER, c -> scratch(c, c.p("hash")));
		post("/scratches/update", USER, c -> {
			JsonObject card = scratch(c, c.b("id_hash"));
			int status = (int) n(c.body(), "status");
			if (status <= n(card, "status"))
			{
				return card;
			}
			card.addProperty("status", status);
			if (status == 2)
			{
				card.addProperty("viewed", now());
			}
			if (status == 4)
			{
				card.addProperty("scratched", now());
				if (flag(card, "contemplated") && card.has("gift"))
				{
					JsonObject gift = card.getAsJsonObject("gift");
					store.add("customerVouchers", obj("_owner", c.cpf(), "_campaign", s(card, "_campaign"), "status", 1, "gift", gift,
						"campaignTitle", s(card, "campaignTitle"), "campaignImage", s(card, "campaignImage"), "acquisition", now(),
						"code", String.valueOf(300000 + store.nextId()), "instructionText", s(card, "instructionText")));
					card.addProperty("redemption", now());
				}
			}
			return card;
		});
	}

	private JsonArray scratchPage(Call c, Predicate<JsonObject> filter)
	{
		boolean used = "used".equals(c.p("status"));
		return page(mine("scratches", c, o -> filter.test(o) && (n(o, "status") >= 4) == used), c.p("size"), c.p("page"));
	}

	private JsonObject scratch(Call c, String key)
	{
		JsonObject card = key == null ? null : store.first("scratches", o -> Store.eq(o, "_owner", c.cpf()) && Store.eq(o, "id_hash", key));
		if (card == null)
		{
			throw new Call.Fail(404, "Raspadinha não encontrada.");
		}
		return card;
	}

	// ---- discount journeys ("journeys": JourneyDiscountModel, "_region", "_categories",
	// "_accrediteds" hashes, "_goal" amount for the prize "gift"; prizes in "journeyPrizes")

	private void journeys()
	{
		get("/campaign/journey/list", SESSION, c -> arr(journeyList(c, o -> true)));
		get("/campaign/journey/list-available-registered-notes", USER, c -> arr(journeyList(c, o -> n(o, "countNf") > 0)));
		get("/campaign/journey/list-available-without-registered-notes", SESSION, c -> arr(journeyList(c, o -> n(o, "countNf") == 0)));
		get("/campaign/journey/accredited/:hash", SESSION, c -> arr(journeyList(c, o -> inList(o, "_accrediteds", c.p("hash")))));
		get("/campaign/journey/categories", SESSION, c -> arr(all("journeyCategories")));
		get("/campaign/journey/:id", SESSION, c -> journey(c, need("journeys", c.p("id"))));
		get("/customer/journey/campaign/:id", USER, c -> arr(mine("journeyPrizes", c, o -> Store.eq(o, "journey", c.p("id")))));
	}

	private List<JsonObject> journeyList(Call c, Predicate<JsonObject> filter)
	{
		List<JsonObject> out = new java.util.ArrayList<>();
		for (JsonObject j : all("journeys"))
		{
			JsonObject view = journey(c, j);
			if (filter.test(view))
			{
				out.add(view);
			}
		}
		return out;
	}

	/**
	 * A journey as the caller sees it: confirmed invoices at its establishments count towards its
	 * goal; reaching the goal gives the prize once.
	 */
	private JsonObject journey(Call c, JsonObject j)
	{
		JsonObject out = copy(j);
		// The app reads the goal ("averageTicket") and the amount reached ("balance") as numbers.
		out.addProperty("averageTicket", String.valueOf(n(j, "_goal")));
		out.addProperty("balance", "0");
		if (c.anonymous())
		{
			out.addProperty("countNf", 0);
			out.addProperty("amountDiscountJourneyEnable", 0);
			return out;
		}
		double amount = 0;
		int count = 0;
		JsonArray nfs = new JsonArray();
		for (JsonObject nf : mine("invoices", c, o -> "CONFIRMED".equals(s(o, "_state"))))
		{
			JsonObject est = store.find("establishments", "cnpj", s(nf, "cnpj"));
			if (est != null && inList(j, "_accrediteds", s(est, "id_hash")))
			{
				amount += n(nf, "valor");
				count++;
				nfs.add(obj("accreditedName", s(est, "name"), "value", n(nf, "valor"), "date", s(nf, "data"), "number", s(nf, "numero")));
			}
		}
		double goal = n(j, "_goal");
		out.addProperty("countNf", count);
		out.addProperty("amountNF", money(amount));
		out.addProperty("completeMoney", String.valueOf(amount));
		out.addProperty("completeMoneyText", money(amount) + (goal > 0 ? " de " + money(goal) : ""));
		out.addProperty("balance", String.valueOf(amount));
		out.add("campaignNfList", nfs);
		if (goal > 0 && amount >= goal && mine("journeyPrizes", c, o -> Store.eq(o, "journey", s(j, "id_hash"))).isEmpty())
		{
			store.add("journeyPrizes", obj("_owner", c.cpf(), "journey", s(j, "id_hash"), "campaign", s(j, "id_hash"), "campaignTitle", s(j, "title"),
				"campaignImage", s(j, "image"), "gift", j.get("_gift"), "status", "1", "acquisition", stamp(), "code", String.valueOf(400000 + store.nextId())));
		}
		// The prizes of the journey still to be used (the list's callout).
		out.addProperty("amountDiscountJourneyEnable", mine("journeyPrizes", c, o -> Store.eq(o, "journey", s(j, "id_hash")) && Store.eq(o, "status", "1")).size());
		return out;
	}

	private static boolean inRegion(JsonObject o, String region)
	{
		return region == null || !o.has("_region") || Store.eq(o, "_region", region);
	}

	/** The caller's progress in a campaign (CustomerCampaignAggregateModel), created at first use. */
	static JsonObject progress(Store store, String cpf, String campaign)
	{
		JsonObject camp = store.byKey("campaigns", campaign);
		String key = camp == null ? campaign : s(camp, "id_hash");
		JsonObject p = store.first("campaignProgress", o -> Store.eq(o, "_owner", cpf) && Store.eq(o, "_campaign", key));
		if (p == null)
		{
			p = obj("_owner", cpf, "_campaign", key, "campaign", camp == null ? null : camp.get("id"), "countNf", 0, "amountNF", 0.0, "coupons", 0, "countCoupon", 0, "date", today());
			store.add("campaignProgress", p);
		}
		return p;
	}

	/** Gives the user a new lucky coupon (CouponModel) in a campaign. */
	static JsonObject newCoupon(Store store, String cpf, JsonObject camp)
	{
		JsonObject coupon = obj("_owner", cpf, "_campaign", camp == null ? null : s(camp, "id_hash"), "acquisition", now(), "status", 1, "contemplated", false);
		store.add("luckyCoupons", coupon);
		coupon.addProperty("code", String.format("%06d", coupon.get("id").getAsInt()));
		coupon.addProperty("coupon", s(coupon, "code"));
		return coupon;
	}
}
