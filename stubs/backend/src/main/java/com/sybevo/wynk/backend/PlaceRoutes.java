// Part of the stand-in for the app's own REST backend (see WynkBackend); not part of the app.
package com.sybevo.wynk.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Establishments, place groups and market offers. "establishments" hold the
 * EstablishmentDetailModel fields plus the stand-in's links: "_region", "_shopping", "_chain",
 * "_association" (hashes), "_categories" (category ids), "_campaigns" (campaign hashes), "_special",
 * "_qrcode"; lists answer the EstablishmentModel part, nearest first.
 */
final class PlaceRoutes extends Routes
{
	PlaceRoutes(WynkBackend backend)
	{
		super(backend);
	}

	@Override
	void register()
	{
		establishments();
		placeGroups();
		market();
	}

	private void establishments()
	{
		get("/basic-establishments/available/:lat/:lng/:hash/:size/:page", SESSION, c -> near(c, e -> inRegion(e, c.p("hash"))));
		get("/basic-establishments-find/available/:lat/:lng/:hash/:size/:page/:name", SESSION, c -> near(c, e -> inRegion(e, c.p("hash")) && contains(e, "name", c.p("name"))));
		get("/basic-establishments-pay/available/:lat/:lng/:hash/:size/:page", SESSION, c -> near(c, e -> inRegion(e, c.p("hash")) && flag(e, "paymentEnable")));
		get("/basic-establishments-special/available/:lat/:lng/:hash/:size/:page", SESSION, c -> near(c, e -> inRegion(e, c.p("hash")) && flag(e, "_special")));
		// EstablishmentFindModel {filterText, category, hash, latitude, longitude, pagesize, pagenumber}.
		post("/basic-establishments-pay/available/find", SESSION, c -> find(c, e -> flag(e, "paymentEnable")));
		post("/basic-establishments-category/available/find", SESSION, c -> find(c, e -> true));
		// A campaign's establishments name it in their _campaigns; a journey names its own in _accrediteds.
		get("/basic-establishments/campaign/:hash/:size/:page", SESSION, c -> near(c, e -> inList(e, "_campaigns", c.p("hash"))
			|| inList(store.byKey("journeys", c.p("hash")), "_accrediteds", s(e, "id_hash"))));
		for (String group : new String[]{"shopping", "chain", "association"})
		{
			get("/basic-establishments/" + group + "/:hash/:size/:page", SESSION, c -> near(c, e -> Store.eq(e, "_" + group, c.p("hash"))));
			post("/basic-establishments/" + group + "/:hash/:size/:page", SESSION, c -> near(c, e -> Store.eq(e, "_" + group, c.p("hash"))));
			get("/basic-establishments-find/" + group + "/:hash/:size/:page/:name", SESSION, c -> near(c, e -> Store.eq(e, "_" + group, c.p("hash")) && contains(e, "name", c.p("name"))));
			post("/basic-establishments-find/" + group + "/:hash/:size/:page/:name", SESSION, c -> near(c, e -> Store.eq(e, "_" + group, c.p("hash")) && contains(e, "name", c.p("name"))));
		}
		post("/establishments/available", SESSION, c -> list(c, store.all("establishments", e -> inRegion(e, c.b("id_hash")))));
		get("/establishment/:hash", SESSION, c -> detail(c, need("establishments", c.p("hash"))));
		get("/categories/count", SESSION, c -> arr(all("categories")));

		get("/favorites", USER, c -> list(c, store.all("establishments", e -> inList(c.user(), "_favorites", s(e, "id_hash")))));
		put("/favorite/include", USER, c -> favorite(c, true));
		put("/favorite/exclude", USER, c -> favorite(c, false));

		// Offers of an establishment in a campaign ("offers": CampaignAccreditedOfferModel).
		// The campaign's establishments that have offers: one item each, with their count.
		post("/promotions/listDealsV2", SESSION, c -> {
			java.util.Map<String, JsonObject> byEst = new java.util.LinkedHashMap<>();
			for (JsonObject o : offers(c.b("accreditedId"), c.b("campaignId")))
			{
				JsonObject est = store.byKey("establishments", s(o, "accredited_hash"));
				JsonObject item = byEst.computeIfAbsent(s(o, "accredited_hash"), k -> obj("accredited_hash", k, "campaign", s(o, "campaign"),
					"accreditedName", s(est, "name"), "android", s(est, "logo"), "offers", "0"));
				item.addProperty("offers", String.valueOf(toInt(s(item, "offers"), 0) + 1));
			}
			return arr(byEst.values());
		});
		post("/promotions/menuDetails", SESSION, c -> {
			JsonObject est = need("establishments", c.b("accreditedId"));
			return obj("accreditedId", s(est, "id_hash"), "campaignId", c.b("campaignId"), "accredited", detail(c, est), "menuList", arr(offers(s(est, "id_hash"), c.b("campaignId"))));
		});

		// Deals (DealModel, "accredited_hash"; "_actions" for the tap).
		get("/deal/list/:accredited", SESSION, c -> arr(store.all("deals", d -> Store.eq(d, "accredited_hash", c.p("accredited")) || Store.eq(d, "_accredited", c.p("accredited")))));
		get("/deal/action/:hash", SESSION, c -> {
			JsonObject deal = need("deals", c.p("hash"));
			return wr(deal, actions(deal));
		});
		post("/promotions/listDeals", SESSION, c -> arr(store.all("deals", d -> Store.eq(d, "accredited_hash", c.b("accredited")) || Store.eq(d, "accredited_hash", c.b("id_hash")))));
	}

	private List<JsonObject> offers(String accredited, String campaign)
	{
		return store.all("offers", o -> (accredited == null || Store.eq(o, "accredited_hash", accredited)) && (campaign == null || Store.eq(o, "campaign", campaign)));
	}

	/** One page of establishments, nearest to the path's (or body's) location first. */
	private JsonArray near(Call c, Predicate<JsonObject> filter)
	{
		return page(list(c, sorted(store.all("establishments", filter), c.p("lat"), c.p("lng"))), c.p("size"), c.p("page"));
	}

	private JsonArray find(Call c, Predicate<JsonObject> filter)
	{
		JsonObject b = c.body();
		List<JsonObject> found = store.all("establishments", e -> filter.test(e) && inRegion(e, s(b, "hash"))
			&& ("null".equals(s(b, "filterText")) || contains(e, "name", s(b, "filterText")))
			&& (s(b, "category") == null || inList(e, "_categories", s(b, "category")) || Store.eq(e, "category", s(b, "category"))
				|| store.byKey("categories", s(b, "category")) != null && inList(e, "_categories", s(store.byKey("categories", s(b, "category")), "id"))));
		return page(list(c, sorted(found, s(b, "latitude"), s(b, "longitude"))), s(b, "pagesize"), s(b, "pagenumber"));
	}

	private static List<JsonObject> sorted(List<JsonObject> items, String lat, String lng)
	{
		try
		{
			double la = Double.parseDouble(lat), lo = Double.parseDouble(lng);
			items.sort(Comparator.comparingDouble(e -> Math.hypot(n(e, "latitude") - la, n(e, "longitude") - lo)));
		}
		catch (RuntimeException ignored)
		{
			// no usable location: stored order
		}
		return items;
	}

	private static boolean inRegion(JsonObject e, String region)
	{
		return region == null || !e.has("_region") || Store.eq(e, "_region", region);
	}

	/** EstablishmentModel list items: the caller's favourite and follow marks; no detail ratios. */
	private List<JsonObject> list(Call c, List<JsonObject> items)
	{
		List<JsonObject> out = new java.util.ArrayList<>();
		for (JsonObject e : items)
		{
			JsonObject o = marks(c, copy(e));
			o.remove("ratios");
			out.add(o);
		}
		return out;
	}

	private JsonObject detail(Call c, JsonObject e)
	{
		JsonObject o = marks(c, copy(e));
		o.addProperty("isFollow", !c.anonymous() && inList(c.user(), "_follows", s(e, "id_hash")));
		// The journeys tab shows when a journey counts this establishment's invoices.
		JsonObject journey = store.first("journeys", j -> inList(j, "_accrediteds", s(e, "id_hash")));
		o.addProperty("isShowJourney", journey == null ? 0 : 1);
		o.add("campaignJourney", journey == null ? null : copy(journey));
		if (!o.has("businessHours"))
		{
			o.add("businessHours", new JsonArray());
		}
		return o;
	}

	private JsonObject marks(Call c, JsonObject o)
	{
		boolean fav = !c.anonymous() && inList(c.user(), "_favorites", s(o, "id_hash"));
		boolean follow = !c.anonymous() && inList(c.user(), "_follows", s(o, "id_hash"));
		o.addProperty("isFavorite", fav ? 1 : 0);
		o.addProperty("isFollow", follow ? 1 : 0);
		return o;
	}

	private Object favorite(Call c, boolean include)
	{
		JsonObject e = need("establishments", c.b("id_hash"));
		JsonObject user = c.user();
		JsonArray favs = user.has("_favorites") ? user.getAsJsonArray("_favorites") : new JsonArray();
		favs.remove(json(s(e, "id_hash")));
		if (include)
		{
			favs.add(s(e, "id_hash"));
		}
		user.add("_favorites", favs);
		return include ? "1" : "0";
	}

	// ---- shoppings, chains, associations ("shoppings", "chains", "associations", "_region")

	private void placeGroups()
	{
		get("/shoppings/region/:id", SESSION, c -> arr(store.all("shoppings", o -> inRegion(o, c.p("id")))));
		get("/shopping/get/:hash", SESSION, c -> need("shoppings", c.p("hash")));
		get("/chains/region/:id", SESSION, c -> arr(store.all("chains", o -> inRegion(o, c.p("id")))));
		get("/chain/get/:hash", SESSION, c -> need("chains", c.p("hash")));
		get("/associations/region/:id", SESSION, c -> arr(store.all("associations", o -> inRegion(o, c.p("id")))));
		get("/association/get/:hash", SESSION, c -> need("associations", c.p("hash")));
		// ShoppingPromotionModel[] of a shopping ("shoppingPromotions", "_shopping").
		// "countDownTimeEnd": the seconds left until the promotion's end.
		get("/shopping/:hash/promotions", SESSION, c -> {
			JsonArray out = new JsonArray();
			for (JsonObject p : where("shoppingPromotions", "_shopping", c.p("hash")))
			{
				JsonObject o = copy(p);
				o.addProperty("countDownTimeEnd", Math.max(0, java.time.Duration.between(java.time.Instant.now(), java.time.Instant.parse(s(p, "end"))).getSeconds()));
				out.add(o);
			}
			return out;
		});
	}

	// ---- market offers ("markets": MarketModel, "_placeGroup", "accredited_hash"; "_viewedBy")

	private void market()
	{
		get("/market/avaible", SESSION, c -> {
			JsonArray out = new JsonArray();
			all("markets").forEach(m -> out.add(market(m)));
			return out;
		});
		get("/market/categories", SESSION, c -> arr(all("marketCategories")));
		get("/market/:hash", SESSION, c -> market(need("markets", c.p("hash"))));
		get("/market/listByAccredited/:hash", SESSION, c -> {
			JsonObject m = store.first("markets", o -> Store.eq(o, "accredited_hash", c.p("hash")));
			return m == null ? new JsonObject() : m;
		});
		get("/market/visualised/:hash", SESSION, c -> {
			JsonObject m = need("markets", c.p("hash"));
			if (!c.anonymous() && !inList(m, "_viewedBy", c.cpf()))
			{
				if (!m.has("_viewedBy"))
				{
					m.add("_viewedBy", new JsonArray());
				}
				m.getAsJsonArray("_viewedBy").add(c.cpf());
			}
			return m;
		});
		for (String group : new String[]{"Shopping", "chain", "association"})
		{
			get("/market/" + group + "/:hash", SESSION, c -> arr(where("markets", "_placeGroup", c.p("hash"))));
		}
	}

	/** A store promotion with its store's opening hours, which the offer shows. */
	private JsonObject market(JsonObject market)
	{
		JsonObject m = copy(market);
		JsonObject est = store.byKey("establishments", s(m, "accredited_hash"));
		m.add("businessHours", est != null && est.has("businessHours") ? est.get("businessHours") : new JsonArray());
		return m;
	}
}
