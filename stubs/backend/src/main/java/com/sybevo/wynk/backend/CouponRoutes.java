// Part of the stand-in for the app's own REST backend (see WynkBackend); not part of the app.
package com.sybevo.wynk.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Predicate;

/**
 * Campaign coupons, discounts, deal discounts and establishment gift coupons.
 * The caller's lucky coupons are "luckyCoupons" (CouponModel fields, "_owner", "_campaign"),
 * grouped per campaign as ResumeCouponModel; a campaign with "_finished" lists as finalized.
 */
final class CouponRoutes extends Routes
{
	CouponRoutes(WynkBackend backend)
	{
		super(backend);
	}

	@Override
	void register()
	{
		get("/user/coupons/resume/enable", USER, c -> resumes(c, camp -> !flag(camp, "_finished")));
		get("/user/coupons/resume/finalized", USER, c -> resumes(c, camp -> flag(camp, "_finished")));
		for (String group : new String[]{"shopping", "chain"})
		{
			get("/user/coupons/resume/" + group + "/:hash", USER, c -> resumes(c, camp -> !flag(camp, "_finished") && Store.eq(camp, "_placeGroup", c.p("hash"))));
			get("/user/coupons/resume/" + group + "/finalized/:hash", USER, c -> resumes(c, camp -> flag(camp, "_finished") && Store.eq(camp, "_placeGroup", c.p("hash"))));
		}
		get("/user/coupon/:hash", USER, c -> resume(c, need("campaigns", c.p("hash"))));
		post("/user/coupon/visualized", USER, c -> {
			JsonObject camp = store.byKey("campaigns", c.b("campaign"));
			mine("luckyCoupons", c, o -> camp == null || Store.eq(o, "_campaign", s(camp, "id_hash"))).forEach(o -> o.addProperty("visualized", true));
			return "OK";
		});
		get("/user/coupons/campaign/:campaign", USER, c -> arr(coupons(c, need("campaigns", c.p("campaign")))));
		get("/user/coupons/campaign/lottery/:campaign/:id", USER, c -> {
			JsonObject camp = need("campaigns", c.p("campaign"));
			return arr(mine("luckyCoupons", c, o -> Store.eq(o, "_campaign", s(camp, "id_hash")) && Store.eq(o, "_draw", c.p("id"))));
		});

		// Discounts to show at the store ("discounts": DiscountModel, "_owner"; status 1 available,
		// 2 used, 3 expired).
		get("/discount/status/:status", USER, c -> arr(mine("discounts", c, o -> Store.eq(o, "status", c.p("status")))));
		put("/discount/redemption", USER, c -> {
			JsonObject d = store.first("discounts", o -> Store.eq(o, "_owner", c.cpf()) && (Store.eq(o, "id_hash", c.b("id_hash")) || Store.eq(o, "id", c.b("id"))));
			if (d == null)
			{
				throw new Call.Fail(404, "Desconto não encontrado.");
			}
			if (!Store.eq(d, "status", 1))
			{
				throw new Call.Fail(423, "Este desconto não está mais disponível.");
			}
			d.addProperty("status", 2);
			d.addProperty("redemption", now());
			return wr(d);
		});
		// Activating an establishment's campaign discount ("_discount" on the establishment).
		put("/discount/include", USER, c -> {
			JsonObject est = need("establishments", c.b("id_hash"));
			JsonObject template = est.getAsJsonObject("_discount");
			if (template == null)
			{
				throw new Call.Fail(423, "Este estabelecimento não tem desconto ativo.");
			}
			if (!mine("discounts", c, o -> Store.eq(o, "_from", s(est, "id_hash")) && Store.eq(o, "status", 1)).isEmpty())
			{
				return wr("Desconto já ativo", acts(navigate(1555, null)));
			}
			JsonObject d = copy(template);
			merge(d, obj("_owner", c.cpf(), "_from", s(est, "id_hash"), "accredited", est.get("id"), "accreditedName", s(est, "name"), "status", 1,
				"acquisition", now(), "number", String.valueOf(100000 + store.nextId())), "_owner", "_from", "accredited", "accreditedName", "status", "acquisition", "number");
			if (d.has("gift"))
			{
				// The code shown at the store is the gift's number.
				d.getAsJsonObject("gift").addProperty("number", s(d, "number"));
			}
			store.add("discounts", d);
			return wr("OK", acts(navigate(1555, null)));
		});

		// Deal discounts for sale ("dealDiscounts": DealDiscountModel, "_points" price) and the
		// caller's bought ones ("dealVouchers": DealDiscountNumeroModel, "_deal", "status").
		get("/deal/discounts/:hash/partner", SESSION, c -> arr(where("dealDiscounts", "partner_hash", c.p("hash"))));
		get("/deal/discounts/select/all", SESSION, c -> arr(all("dealDiscounts")));
		get("/deal/by_id/:hash", SESSION, c -> wr(need("dealDiscounts", c.p("hash"))));
		get("/deal/discounts/grouped", USER, c -> {
			JsonArray out = new JsonArray();
			for (JsonObject deal : all("dealDiscounts"))
			{
				int count = mine("dealVouchers", c, o -> Store.eq(o, "_deal", s(deal, "id"))).size();
				if (count > 0)
				{
					out.add(obj("id", s(deal, "id"), "title", s(deal, "title"), "image", s(deal, "image"), "quantity", String.valueOf(count)));
				}
			}
			return out;
		});
		get("/deal/:id/discounts/detail/available", USER, c -> arr(mine("dealVouchers", c, o -> Store.eq(o, "_deal", c.p("id")) && !"USED".equals(s(o, "status")))));
		get("/deal/:id/discounts/detail/used", USER, c -> arr(mine("dealVouchers", c, o -> Store.eq(o, "_deal", c.p("id")) && "USED".equals(s(o, "status")))));

		// Establishment gift coupons to redeem ("lowerings": LoweringModel, "_owner", "accredited").
		post("/lowering/list", USER, c -> {
			JsonObject est = need("establishments", c.b("accredited"));
			return wr(obj("name", s(est, "name"), "image", s(est, "logo"), "id_hash", s(est, "id_hash"), "type", "GIFT",
				"imageColor", s(est, "backgroundColor") == null ? "#FFFFFF" : s(est, "backgroundColor"),
				"giftCoupon", arr(lowerings(c, s(est, "id_hash"), null))));
		});
		post("/lowering/listDiscounts", USER, c -> arr(lowerings(c, c.b("accredited"), "DISCOUNT")));
		post("/lowering/listGifts", USER, c -> arr(lowerings(c, c.b("accredited"), "GIFT")));
		post("/lowering/:hash/confirmredemption", USER, c -> {
			JsonObject l = store.first("lowerings", o -> Store.eq(o, "_owner", c.cpf()) && Store.eq(o, "id_hash", c.p("hash")));
			if (l == null)
			{
				throw new Call.Fail(404, "Cupom não encontrado.");
			}
			// The digits typed (LoweringModel.digits) must be the start of the owner's CPF; the app
			// shows only the reply's actions (an error status reaches no message).
			String digits = c.b("digits") == null ? "" : Store.digits(c.b("digits"));
			if (digits.isEmpty() || !s(l, "_owner").startsWith(digits))
			{
				return wr("CPF inválido", acts(alert("Cupom", "Os dígitos não conferem com o CPF do titular.")));
			}
			double balance = n(l, "balance");
			double value = c.b("value") != null ? n(c.body(), "value") : balance;
			if (value <= 0 || value > balance + 0.001)
			{
				throw new Call.Fail(423, "Valor maior que o saldo do cupom.");
			}
			l.addProperty("balance", String.valueOf(balance - value));
			l.addProperty("balanceFormatted", money(balance - value));
			return wr("OK", acts(success("Baixa realizada!", money(value) + " em " + s(l, "sender"))));
		});
	}

	private List<JsonObject> lowerings(Call c, String accredited, String type)
	{
		return mine("lowerings", c, o -> Store.eq(o, "accredited", accredited) && n(o, "balance") > 0 && (type == null || Store.eq(o, "type", type)));
	}

	private List<JsonObject> coupons(Call c, JsonObject camp)
	{
		return mine("luckyCoupons", c, o -> Store.eq(o, "_campaign", s(camp, "id_hash")));
	}

	private JsonArray resumes(Call c, Predicate<JsonObject> campaigns)
	{
		JsonArray out = new JsonArray();
		for (JsonObject camp : store.all("campaigns", campaigns))
		{
			if (!coupons(c, camp).isEmpty())
			{
				out.add(resume(c, camp));
			}
		}
		return out;
	}

	/** ResumeCouponModel of one campaign for the caller. */
	private JsonObject resume(Call c, JsonObject camp)
	{
		List<JsonObject> mine = coupons(c, camp);
		JsonObject progress = CampaignRoutes.progress(store, c.cpf(), s(camp, "id_hash"));
		// The list shows the network of the campaign's stores (color as bare hex digits).
		JsonObject est = store.first("establishments", e -> inList(e, "_campaigns", s(camp, "id_hash")) && e.has("chain"));
		JsonObject chain = est == null ? null : store.byKey("chains", s(est, "chain"));
		JsonObject out = obj("campaign", camp.get("id"), "campaignTitle", s(camp, "title"), "campaignSubtitle", s(camp, "subtitle"), "image", s(camp, "image"),
			"status", flag(camp, "_finished") ? 2 : 1, "coupons", arr(mine), "numbers", String.valueOf(mine.size()), "amountInvoice", n(progress, "amountNF"),
			"lottery", s(camp, "lottery"), "gifts", camp.get("gifts"));
		out.addProperty("chainName", chain == null ? s(camp, "title") : s(chain, "name"));
		out.addProperty("chainLogo", chain == null ? s(camp, "image") : s(chain, "logo"));
		out.addProperty("chainColor", chain == null || s(chain, "backgroundColor") == null ? "FFFFFF" : s(chain, "backgroundColor").replace("#", ""));
		return out;
	}
}
