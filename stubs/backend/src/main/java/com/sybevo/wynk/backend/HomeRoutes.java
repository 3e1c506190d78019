// Part of the stand-in for the app's own REST backend (see WynkBackend); not part of the app.
package com.sybevo.wynk.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The home and what it opens: shortcuts, publications, marketplace,
 * movies, the discount coupons of the Kotlin part, scanned codes and invoices, the media ad and
 * the menu.
 */
final class HomeRoutes extends Routes
{
	private static final Pattern NF_KEY = Pattern.compile("(\\d{44})");

	HomeRoutes(WynkBackend backend)
	{
		super(backend);
	}

	@Override
	void register()
	{
		shortcuts();
		publications();
		movies();
		discountCoupons();
		invoices();

		// Marketplace panels: {id, title}; their establishments list the panel id in "_marketplace".
		get("/marketplace/list", SESSION, c -> arr(all("marketplace")));
		get("/marketplace/list/establishments/:id", SESSION, c -> arr(store.all("establishments", o -> inList(o, "_marketplace", c.p("id")))));

		get("/app/menu/enable", SESSION, c -> {
			JsonObject menu = copy(store.object("menu"));
			for (String item : new String[]{"vouchers", "gift_cards", "coupon", "account", "my_payment", "permission", "scratch", "help_feedback", "about", "end", "discount", "capture", "campaign", "notifications"})
			{
				if (!menu.has(item))
				{
					menu.addProperty(item, true);
				}
			}
			menu.addProperty("enviroment_settings", !c.anonymous() && inList(c.user(), "roles", "ADMIN_APP"));
			return wr(menu);
		});
		get("/app/screen/:screenId/panel/order", SESSION, c -> arr(where("panels", "screenName", c.p("screenId"))));
		// A view the app cannot open itself: the server answers the actions stored for it.
		post("/app-screen/action/url", SESSION, c -> wr(c.body(), actions(store.find("screenActions", "view", c.b("view")))));

		// Media ad: the first active campaign; traces are kept and credit its value once.
		get("/ads/media", SESSION, c -> {
			JsonObject ad = store.first("mediaCampaigns", o -> !"0".equals(s(o, "status")));
			if (ad == null)
			{
				throw new Call.Fail(404, "Nenhuma campanha disponível.");
			}
			JsonObject out = copy(ad);
			for (JsonElement m : out.getAsJsonArray("media") == null ? new JsonArray() : out.getAsJsonArray("media"))
			{
				String id = s(m.getAsJsonObject(), "id");
				m.getAsJsonObject().addProperty("watched", !mine("mediaTraces", c, o -> Store.eq(o, "mediaId", id)).isEmpty());
			}
			return out;
		});
		post("/ads/campaign/media/trace", SESSION, c -> trace(c));
		post("/ads/campaign/media/trace/progress", SESSION, c -> trace(c));
	}

	private void shortcuts()
	{
		// AppServiceModel; "_placeGroup" holds the shopping/chain/association hash of a place
		// group's own shortcuts; a tap answers the shortcut's stored actions.
		get("/shortcuts", SESSION, c -> arr(store.all("shortcuts", o -> !o.has("_placeGroup") && !flag(o, "_payment"))));
		get("/shortcuts/payment", SESSION, c -> {
			List<JsonObject> pay = store.all("shortcuts", o -> flag(o, "_payment"));
			JsonArray actions = new JsonArray();
			pay.forEach(o -> actions.addAll(actions(o)));
			return wr(arr(pay), actions);
		});
		get("/shortcuts/:screen_id", SESSION, c -> wr("OK", actions(shortcut(c.p("screen_id")))));
		for (String group : new String[]{"shopping", "chain", "association"})
		{
			get("/" + group + "/shortcuts/:hash", SESSION, c -> arr(where("shortcuts", "_placeGroup", c.p("hash"))));
			get("/" + group + "/:hash/shortcuts/screen/:type", SESSION, c -> wr("OK", withPlaceGroup(actions(store.first("shortcuts",
				o -> Store.eq(o, "_placeGroup", c.p("hash")) && (Store.eq(o, "type", c.p("type")) || Store.eq(o, "screen_id", c.p("type"))))), group, c.p("hash"))));
		}
	}

	/** The place-group lists (NT 1590-1598) get the group (PlaceGroupModel, as JSON text) as their data. */
	private JsonArray withPlaceGroup(JsonArray stored, String group, String hash)
	{
		JsonArray actions = stored.deepCopy();
		JsonObject pg = copy(need(group + "s", hash));
		pg.addProperty("type", group.equals("shopping") ? "1" : group.equals("chain") ? "2" : "4");
		for (JsonElement e : actions)
		{
			JsonObject data = e.getAsJsonObject().getAsJsonObject("data");
			if (Store.eq(e.getAsJsonObject(), "type", NAVIGATE) && data != null && !data.has("data") && n(data, "target") >= 1590 && n(data, "target") <= 1598)
			{
				data.addProperty("data", WynkBackend.GSON.toJson(WynkBackend.clean(pg)));
			}
		}
		return actions;
	}

	private JsonObject shortcut(String screenId)
	{
		JsonObject o = store.first("shortcuts", s -> Store.eq(s, "screen_id", screenId) || Store.eq(s, "hyperlinkScreenId", screenId));
		if (o == null)
		{
			throw new Call.Fail(404, "Atalho não encontrado.");
		}
		return o;
	}

	// ---- publications

	private void publications()
	{
		get("/publication/:pagesize/:pagenumber", SESSION, c -> page(feed(c, o -> true), c.p("pagesize"), c.p("pagenumber")));
		get("/publication/banner/:pagesize/:pagenumber", SESSION, c -> page(feed(c, o -> s(o, "bannerImage") != null), c.p("pagesize"), c.p("pagenumber")));
		get("/publication/specialoffer/:pagesize/:pagenumber", SESSION, c -> page(feed(c, o -> flag(o, "specialOfferEnable")), c.p("pagesize"), c.p("pagenumber")));
		get("/publication/accredited/:accredited/:pagesize/:pagenumber", SESSION, c -> page(feed(c, o -> Store.eq(o, "accreditedId_hash", c.p("accredited"))), c.p("pagesize"), c.p("pagenumber")));
		get("/publication/getByKey/:id", SESSION, c -> view(c, publication(c.p("id"))));

		post("/publication/view", SESSION, c -> {
			JsonObject p = publication(c);
			p.addProperty("_views", (int) n(p, "_views") + 1);
			return wr("OK");
		});
		post("/publication/like", USER, c -> {
			JsonObject p = publication(c);
			JsonArray likedBy = p.has("_likedBy") ? p.getAsJsonArray("_likedBy") : new JsonArray();
			if (!likedBy.remove(json(c.cpf())))
			{
				likedBy.add(c.cpf());
			}
			p.add("_likedBy", likedBy);
			return wr("OK");
		});
		post("/publication/share", SESSION, c -> {
			JsonObject p = publication(c);
			p.addProperty("shareCount", String.valueOf((int) n(p, "shareCount") + 1));
			return wr("OK");
		});
		// A tap on the publication, its banner or its button answers the actions stored for it.
		post("/publication_action/register", SESSION, c -> wr("OK", tapped(c, "_actions")));
		post("/publication_banner_action/register", SESSION, c -> wr("OK", tapped(c, "_bannerActions")));
		post("/publication_button_action/register", SESSION, c -> wr("OK", tapped(c, "_buttonActions")));
		// Report / hide: the option is kept and the publication leaves the caller's feed.
		post("/publication_option/register", USER, c -> {
			publication(c.b("publicationId"));
			JsonObject reg = copy(c.body());
			reg.addProperty("_owner", c.cpf());
			reg.addProperty("date", now());
			store.list("publicationOptions").add(reg);
			return wr("OK", actions(store.find("publicationOptionTypes", "id", c.b("optionId"))));
		});

		get("/publication_comment/list/:publication/:pagesize/:pagenumber", SESSION, c -> {
			String id = s(publication(c.p("publication")), "id");
			return page(store.all("publicationComments", o -> Store.eq(o, "publicationId", id) && !o.has("parentId")), c.p("pagesize"), c.p("pagenumber"));
		});
		post("/publication_comment/add", USER, c -> {
			JsonObject p = publication(c.b("publicationId"));
			if (c.b("comment") == null || c.b("comment").isBlank())
			{
				throw new Call.Fail(412, "Escreva um comentário.");
			}
			JsonObject user = c.user();
			JsonObject comment = obj("id", String.valueOf(store.nextId()), "publicationId", s(p, "id"), "customerId", s(user, "cpf"),
				"customerName", s(user, "name"), "customerImage", s(user, "profileImage"), "comment", c.b("comment"), "register", now(), "comments", new JsonArray());
			JsonObject parent = c.b("parentId") == null ? null : store.find("publicationComments", "id", c.b("parentId"));
			if (parent != null)
			{
				comment.addProperty("parentId", s(parent, "id"));
				parent.getAsJsonArray("comments").add(comment);
			}
			else
			{
				store.list("publicationComments").add(comment);
			}
			p.addProperty("comments", String.valueOf((int) n(p, "comments") + 1));
			return wr(comment);
		});

		// Categories of establishments (CategoreModel) and following an establishment.
		get("/categories", SESSION, c -> arr(all("categories")));
		get("/establishment/follow/:hash", USER, c -> follow(c, true));
		get("/establishment/unfollow/:hash", USER, c -> follow(c, false));
	}

	/** The publications the caller sees (less those hidden by an option), newest first as stored. */
	private List<JsonObject> feed(Call c, java.util.function.Predicate<JsonObject> filter)
	{
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject p : store.all("publications", filter))
		{
			String id = s(p, "id");
			if (c.anonymous() || mine("publicationOptions", c, o -> Store.eq(o, "publicationId", id)).isEmpty())
			{
				out.add(view(c, p));
			}
		}
		return out;
	}

	/** A publication as the caller sees it: likes, own like and following computed. */
	private JsonObject view(Call c, JsonObject p)
	{
		JsonObject out = copy(p);
		JsonArray likedBy = p.has("_likedBy") ? p.getAsJsonArray("_likedBy") : new JsonArray();
		out.addProperty("likes", likedBy.size());
		out.addProperty("mylikes", !c.anonymous() && likedBy.contains(json(c.cpf())) ? 1 : 0);
		boolean follows = !c.anonymous() && inList(c.user(), "_follows", s(p, "accreditedId_hash"));
		out.addProperty("isfollow", follows ? 1 : 0);
		out.addProperty("follow", follows ? "1" : "0");
		if (!out.has("images"))
		{
			// The feed builds an image pager for every publication, an empty one for none.
			out.add("images", new JsonArray());
		}
		return out;
	}

	private JsonObject publication(Call c)
	{
		return publication(c.b("id") != null ? c.b("id") : c.b("id_hash") != null ? c.b("id_hash") : c.b("publicationId"));
	}

	private JsonObject publication(String key)
	{
		JsonObject p = store.byKey("publications", key);
		if (p == null)
		{
			p = store.find("publications", "publicationId", key);
		}
		if (p == null)
		{
			throw new Call.Fail(404, "Publicação não encontrada.");
		}
		return p;
	}

	private JsonArray tapped(Call c, String field)
	{
		JsonObject p = publication(c);
		store.list("publicationTaps").add(obj("_owner", c.cpf(), "publicationId", s(p, "id"), "kind", field, "date", now()));
		return p.has(field) ? actions(obj("_actions", p.get(field))) : actions(p);
	}

	private Object follow(Call c, boolean follow)
	{
		JsonObject est = need("establishments", c.p("hash"));
		JsonObject user = c.user();
		JsonArray follows = user.has("_follows") ? user.getAsJsonArray("_follows") : new JsonArray();
		follows.remove(json(s(est, "id_hash")));
		if (follow)
		{
			follows.add(s(est, "id_hash"));
		}
		user.add("_follows", follows);
		return wr(follow ? "1" : "0");
	}

	// ---- movies (Retrofit MoviesService)

	private void movies()
	{
		// movieTheaters {id, name, integrationUrl}; movies (MovieDetailsResponse fields, "_theaters":
		// theatre ids); movieSessions (SessionResponse fields, "_theater", "_movie").
		get("/movie_theater/list", SESSION, c -> arr(all("movieTheaters")));
		get("/movie_theater/movies/:theater", SESSION, c -> {
			JsonArray out = new JsonArray();
			for (JsonObject m : showing(c.p("theater")))
			{
				JsonObject o = copy(m);
				o.remove("dates");
				out.add(o);
			}
			return out;
		});
		get("/movie_theater/session_dates/:theater", SESSION, c -> {
			Map<String, JsonObject> byDate = new TreeMap<>();
			for (JsonObject session : where("movieSessions", "_theater", c.p("theater")))
			{
				JsonObject day = byDate.computeIfAbsent(s(session, "date"), d -> obj("date", d, "dayOfWeek", s(session, "dayOfWeek"),
					"dateFormatted", s(session, "dateFormatted"), "isToday", d.equals(today()), "movies", new JsonArray()));
				JsonObject movie = store.byKey("movies", s(session, "_movie"));
				if (movie != null && !day.getAsJsonArray("movies").toString().contains("\"id\":\"" + s(movie, "id") + "\""))
				{
					JsonObject m = copy(movie);
					m.remove("dates");
					day.getAsJsonArray("movies").add(m);
				}
			}
			return arr(byDate.values());
		});
		get("/movie_theater/movie/:theater/:movie", SESSION, c -> {
			JsonObject out = copy(need("movies", c.p("movie")));
			Map<String, JsonObject> dates = new TreeMap<>();
			for (JsonObject session : sessions(c.p("theater"), c.p("movie"), null))
			{
				dates.putIfAbsent(s(session, "date"), obj("date", s(session, "date"), "dayOfWeek", s(session, "dayOfWeek"), "dateFormatted", s(session, "dateFormatted")));
			}
			out.add("dates", arr(dates.values()));
			return out;
		});
		get("/movie_theater/sessions/:theater/:movie/:date", SESSION, c -> arr(sessions(c.p("theater"), c.p("movie"), c.p("date"))));
	}

	private List<JsonObject> showing(String theater)
	{
		return store.all("movies", m -> !sessions(theater, s(m, "id"), null).isEmpty() || inList(m, "_theaters", theater));
	}

	private List<JsonObject> sessions(String theater, String movie, String date)
	{
		return store.all("movieSessions", o -> Store.eq(o, "_theater", theater) && Store.eq(o, "_movie", movie) && (date == null || Store.eq(o, "date", date)));
	}

	// ---- discount coupons (Retrofit CouponsService; CouponData)

	private void discountCoupons()
	{
		// discountCoupons hold CouponData; a redemption copies the coupon into the caller's
		// "couponHistory" and answers the coupon's actions (or a success screen).
		get("/discount-coupons/list", SESSION, c -> arr(store.all("discountCoupons", o -> !redeemed(c, o))));
		get("/discount-coupons/list-by-user", USER, c -> arr(store.all("discountCoupons", o -> !redeemed(c, o) && (!o.has("_owner") || Store.eq(o, "_owner", c.cpf())))));
		get("/discount-coupons/list-history", USER, c -> arr(mine("couponHistory", c)));
		get("/discount-coupons/reedem/:key", USER, c -> {
			JsonObject coupon = store.first("discountCoupons", o -> Store.eq(o, "key", c.p("key")));
			if (coupon == null)
			{
				throw new Call.Fail(404, "Cupom não encontrado.");
			}
			if (redeemed(c, coupon))
			{
				return wr("Cupom já resgatado", acts(alert("Cupom", "Você já resgatou este cupom.")));
			}
			return wr("OK", redeem(c, coupon));
		});
		post("/discount-coupons/action", USER, c -> {
			JsonObject coupon = store.first("discountCoupons", o -> Store.eq(o, "id", c.b("id")) || Store.eq(o, "key", c.b("key")));
			if (coupon == null)
			{
				throw new Call.Fail(404, "Cupom não encontrado.");
			}
			return wr("OK", redeemed(c, coupon) ? actions(coupon) : redeem(c, coupon));
		});
	}

	private boolean redeemed(Call c, JsonObject coupon)
	{
		return !c.anonymous() && !mine("couponHistory", c, o -> Store.eq(o, "key", s(coupon, "key"))).isEmpty();
	}

	private JsonArray redeem(Call c, JsonObject coupon)
	{
		JsonObject used = copy(coupon);
		used.addProperty("_owner", c.cpf());
		used.addProperty("status", 2);
		used.addProperty("descStatus", "Resgatado");
		used.addProperty("register", now());
		store.list("couponHistory").add(used);
		JsonArray out = actions(coupon);
		if (out.isEmpty())
		{
			out.add(success("Cupom resgatado!", s(coupon, "title")));
		}
		return out;
	}

	// ---- scanned codes and invoices

	private void invoices()
	{
		// A scanned text: an invoice key registers the invoice (NAVIGATE 1572 with it), a code
		// stored in "codes" ({code, _actions}) answers its actions, an establishment's "_qrcode"
		// opens its payment (1574); anything else is not recognised.
		post("/reading/code/redirectType", USER, c -> {
			String text = c.b("url") == null ? "" : c.b("url").trim();
			if (NF_KEY.matcher(text.replaceAll("\\s", "")).find())
			{
				JsonObject agg = register(c, c.b("campaign"), text);
				return wr("OK", acts(navigateData(1572, c.b("campaign"), agg)));
			}
			JsonObject code = store.first("codes", o -> Store.eq(o, "code", text));
			if (code != null)
			{
				return wr("OK", actions(code));
			}
			// A cashback QR ("cashbackCodes": {code, value, accredited, accreditedName, image,
			// description}) opens its confirmation (1626); confirming credits it.
			JsonObject cashback = store.first("cashbackCodes", o -> Store.eq(o, "code", text));
			if (cashback != null)
			{
				JsonObject pending = copy(cashback);
				pending.addProperty("_value", n(cashback, "value"));
				c.session().data.add("cashbackPending", pending);
				JsonObject user = c.user();
				JsonObject screen = obj("accreditedName", s(cashback, "accreditedName"), "image", s(cashback, "image"), "description", s(cashback, "description"),
					"value", money(n(cashback, "value")), "date", today(), "customerName", s(user, "name"),
					"customerImage", s(user, "profileImage") == null ? "" : s(user, "profileImage"));
				return wr("OK", acts(navigateData(1626, s(cashback, "code"), screen)));
			}
			JsonObject est = store.first("establishments", o -> Store.eq(o, "_qrcode", text));
			if (est != null)
			{
				return wr("OK", acts(navigate(1574, s(est, "id_hash"))));
			}
			// An open parking ticket, scanned or typed, opens its payment (1557).
			JsonObject ticket = store.first("parkingTickets", o -> Store.eq(o, "ticket", text) && !"PAID".equals(s(o, "_state")));
			if (ticket != null)
			{
				return wr("OK", acts(navigateData(1557, s(ticket, "ticket"), ExchangeRoutes.parkingModel(store, ticket))));
			}
			return wr("Código não reconhecido", acts(alert("Leitura", "Não reconhecemos este código.")));
		});
		post("/nf/:lat/:lng/qrcode", USER, c -> wr(register(c, null, c.b("url"))));
		post("/nf/nfce/:lat/:lng/manual-qrcode", USER, c -> wr(register(c, null, c.b("url"))));
		post("/campaign/:campaign/:lat/:lng/qrcode", USER, c -> wr(register(c, c.p("campaign"), c.b("url"))));
		post("/campaign/:campaign/nfce/:lat/:lng/manual-qrcode", USER, c -> wr(register(c, c.p("campaign"), c.b("url"))));
		put("/nf/wynk-confirm/:nfid", USER, c -> confirm(c, null, c.p("nfid")));
		put("/campaigns/:campaign/wynk-nfce/:nfce", USER, c -> confirm(c, c.p("campaign"), c.p("nfce")));
		put("/nf/image/upload/:id", USER, c -> {
			JsonObject nf = invoice(c, c.p("id"));
			nf.addProperty("_image", c.b("imageByte") != null);
			return json("OK");
		});
	}

	/** Registers the invoice whose 44-digit key the text holds; 423 when it is already registered. */
	private JsonObject register(Call c, String campaign, String text)
	{
		Matcher m = NF_KEY.matcher(text == null ? "" : text.replaceAll("\\s", ""));
		if (!m.find())
		{
			throw new Call.Fail(423, "Chave de acesso inválida.");
		}
		String key = m.group(1);
		if (store.find("invoices", "_key", key) != null)
		{
			throw new Call.Fail(423, "Esta nota fiscal já foi cadastrada.");
		}
		String cnpj = key.substring(6, 20);
		JsonObject est = store.find("establishments", "cnpj", cnpj);
		JsonObject known = store.find("invoiceCatalog", "key", key);
		JsonObject nf = obj("_owner", c.cpf(), "_key", key, "_campaign", campaign, "id", String.valueOf(store.nextId()),
			"cnpj", cnpj, "ano", "20" + key.substring(2, 4), "mes", key.substring(4, 6), "serie", key.substring(22, 25), "numero", key.substring(25, 34),
			"razaoSocial", est != null ? s(est, "name") : known != null ? s(known, "razaoSocial") : "Estabelecimento " + cnpj,
			"valor", known != null ? s(known, "valor") : null, "cpf", c.cpf(), "isShowValueConfirm", known == null,
			"showSellerCode", false, "isRequestImageNF", false, "data", today(), "_state", "REGISTERED");
		store.list("invoices").add(nf);
		return aggregate(c, nf, null, 1);
	}

	/** Confirms an invoice: its value (typed or known) times the establishment's ratio credits points. */
	private JsonObject confirm(Call c, String campaign, String id)
	{
		JsonObject nf = invoice(c, id);
		if ("CONFIRMED".equals(s(nf, "_state")))
		{
			throw new Call.Fail(423, "Esta nota fiscal já foi confirmada.");
		}
		double value = c.b("valueNf") != null ? n(c.body(), "valueNf") : n(nf, "valor");
		if (value <= 0)
		{
			throw new Call.Fail(423, "Informe o valor da nota.");
		}
		nf.addProperty("valor", String.format(java.util.Locale.ROOT, "%.2f", value));
		if (c.b("manualDate") != null)
		{
			nf.addProperty("manualDate", c.b("manualDate"));
		}
		nf.addProperty("_state", "CONFIRMED");
		JsonObject est = store.find("establishments", "cnpj", s(nf, "cnpj"));
		double ratio = est != null && est.has("ratio") ? n(est, "ratio") : store.setting("nf_ratio") != null ? Double.parseDouble(store.setting("nf_ratio")) : 1;
		long points = Math.round(Math.floor(value * ratio));
		if (campaign == null)
		{
			Wallet.credit(store, c.cpf(), points, 1, "Nota fiscal " + s(nf, "razaoSocial"), s(nf, "razaoSocial"));
		}
		JsonObject resume = obj("value", value, "ratio", ratio, "wynks", campaign == null ? points : 0, "generateCredited", campaign == null,
			"amountCoupons", 0, "amountScratch", 0, "amountVoucher", 0, "amountJourney", 0);
		if (campaign != null)
		{
			JsonObject progress = CampaignRoutes.progress(store, c.cpf(), campaign);
			progress.addProperty("countNf", (int) n(progress, "countNf") + 1);
			progress.addProperty("amountNF", n(progress, "amountNF") + value);
			JsonObject camp = store.byKey("campaigns", campaign);
			double perCoupon = camp != null && n(camp, "minValue") > 0 ? n(camp, "minValue") : 0;
			int coupons = perCoupon > 0 ? (int) Math.floor((n(progress, "amountNF")) / perCoupon) - (int) n(progress, "coupons") : 0;
			for (int i = 0; i < coupons; i++)
			{
				CampaignRoutes.newCoupon(store, c.cpf(), camp);
			}
			progress.addProperty("coupons", (int) n(progress, "coupons") + coupons);
			resume.addProperty("amountCoupons", coupons);
		}
		JsonArray out = new JsonArray();
		out.add(aggregate(c, nf, resume, 2));
		JsonArray acts = new JsonArray();
		if (campaign == null && points > 0)
		{
			acts.add(success("Nota confirmada!", "Você ganhou " + points + " pontos"));
		}
		if (campaign != null)
		{
			// In a campaign the processed invoice comes back to the confirmation screen, which shows what it earned.
			acts.add(navigateData(1572, campaign, out.get(0).getAsJsonObject()));
		}
		return wr(out, acts);
	}

	private JsonObject invoice(Call c, String id)
	{
		JsonObject nf = store.first("invoices", o -> Store.eq(o, "id", id) && Store.eq(o, "_owner", c.cpf()));
		if (nf == null)
		{
			throw new Call.Fail(404, "Nota fiscal não encontrada.");
		}
		return nf;
	}

	/** NfAggregateModel of an invoice; originType 2 means processed (the app shows the result). */
	private JsonObject aggregate(Call c, JsonObject nf, JsonObject resume, int originType)
	{
		JsonObject agg = obj("returnedNf", nf, "originType", originType, "processType", originType, "isAutoRedeem", false, "resumeReedemNF", resume);
		String campaign = s(nf, "_campaign");
		JsonObject camp = campaign == null ? null : store.byKey("campaigns", campaign);
		if (camp != null)
		{
			agg.add("campaign", obj("id_hash", s(camp, "id_hash"), "title", s(camp, "title"), "image", s(camp, "image")));
			agg.add("resumeCampaing", CampaignRoutes.progress(store, c.cpf(), campaign));
		}
		return agg;
	}


	// ---- media ad traces

	private JsonObject trace(Call c)
	{
		JsonObject t = copy(c.body());
		t.addProperty("_owner", c.cpf());
		t.addProperty("date", now());
		store.list("mediaTraces").add(t);
		JsonObject media = null;
		JsonObject campaign = null;
		for (JsonObject ad : all("mediaCampaigns"))
		{
			for (JsonElement m : ad.has("media") ? ad.getAsJsonArray("media") : new JsonArray())
			{
				if (Store.eq(m.getAsJsonObject(), "id", c.b("mediaId")))
				{
					media = m.getAsJsonObject();
					campaign = ad;
				}
			}
		}
		JsonObject out = copy(c.body());
		// The player shows the campaign's reward steps and summary again from the trace's reply.
		out.add("viewabilities", campaign != null && campaign.has("viewabilities") ? campaign.get("viewabilities").deepCopy() : new JsonArray());
		out.addProperty("resume", campaign == null ? null : s(campaign, "resume"));
		boolean done = n(c.body(), "progress") >= 100 || c.path.endsWith("/trace");
		String mediaId = c.b("mediaId");
		boolean credited = !mine("mediaCredits", c, o -> Store.eq(o, "mediaId", mediaId)).isEmpty();
		if (media != null && done && !credited && !c.anonymous() && n(media, "value") > 0)
		{
			store.list("mediaCredits").add(obj("_owner", c.cpf(), "mediaId", mediaId));
			Wallet.credit(store, c.cpf(), (long) n(media, "value"), 6, "Vídeo assistido: " + s(media, "title"), null);
			credited = true;
		}
		out.addProperty("traced", true);
		out.addProperty("credited", credited);
		return out;
	}
}
