// Part of the stand-in for the app's own REST backend (see WynkBackend); not part of the app.
package com.sybevo.wynk.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Start of the app and its background: settings, the visitor session, the session's user,
 * the start-up actions, analytics, badges, regions, tours, push token and location.
 */
final class StartRoutes extends Routes
{
	StartRoutes(WynkBackend backend)
	{
		super(backend);
	}

	@Override
	void register()
	{
		// SettingsModel {key, value}; the key travels in the "key" header.
		get("/settings/getByKey", PUBLIC, c -> obj("key", c.header("key"), "value", store.setting(c.header("key"))));
		get("/settings/ads", PUBLIC, c -> {
			JsonArray out = new JsonArray();
			for (String key : store.object("settings").keySet())
			{
				if (key.startsWith("media_ads"))
				{
					out.add(obj("key", key, "value", store.setting(key)));
				}
			}
			return out;
		});
		get("/settings/location", SESSION, c -> store.object("locationSettings"));

		// Visitor session: LoginResponseModel for the FCM token in the "fcm" header.
		get("/auth/fcm", PUBLIC, c -> {
			String fcm = c.header("fcm");
			if (fcm == null || fcm.isEmpty())
			{
				throw new Call.Fail(403, "Não foi possível identificar o dispositivo.");
			}
			if ("0".equals(backend.store().setting("has_anonymous")))
			{
				throw new Call.Fail(403, "O acesso como visitante está desativado.");
			}
			WynkBackend.Session s = backend.newSession();
			s.fcm = fcm;
			return obj("status", 1, "token", s.token, "anonymous", true);
		});

		get("/user", SESSION, c -> userReply(c));
		post("/user/notificationtoken", SESSION, c -> {
			c.session().fcm = c.b("tokenNotification");
			if (!c.anonymous())
			{
				c.user().addProperty("tokenNotification", c.session().fcm);
			}
			return userReply(c);
		});
		patch("/user/region", USER, c -> {
			c.user().add("region", c.body());
			return c.body();
		});

		// Start-up gate: the user's pending start actions (sent once) and those stored for all.
		post("/accredited/action/init", SESSION, c -> {
			JsonArray out = actions(store.object("start"));
			if (!c.anonymous())
			{
				out.addAll(actions(c.user()));
				c.user().remove("_actions");
			}
			return wr("OK", out);
		});

		post("/analytics", SESSION, c -> {
			JsonObject info = copy(c.body());
			info.addProperty("_owner", c.cpf());
			store.list("analytics").add(info);
			return c.body();
		});

		get("/badges", SESSION, c -> badges(c));
		get("/badges/partner/:hash", SESSION, c -> badges(c));

		get("/region", SESSION, c -> arr(all("regions")));

		// TourModel of a group ("_hash", when stored, narrows it to one screen); {} when none.
		get("/tour/:group/:hash", SESSION, c -> {
			JsonObject t = store.first("tours", o -> Store.eq(o, "_group", c.p("group"))
				&& (!o.has("_hash") || Store.eq(o, "_hash", c.p("hash"))));
			return t == null ? new JsonObject() : t;
		});

		// Location: the core keeps each fix of the "sandbox" header; keep-alive just answers.
		get("/app/keepalive", SESSION, c -> "OK");
		post("/user/first-location", PUBLIC, c -> {
			store.list("locations").add(obj("_owner", Store.digits(c.b("cpf")), "latitude", c.b("latitude"), "longitude", c.b("longitude"), "date", now()));
			return "OK";
		});
	}

	/** The session's UserModel: the stored user, or a visitor with the first region. */
	JsonObject userReply(Call c)
	{
		JsonObject u;
		if (c.anonymous())
		{
			u = obj("name", "Visitante", "boolNotification", true, "liveloEnabled", false, "roles", new JsonArray());
		}
		else
		{
			u = copy(c.user());
			u.remove("password");
			if (!u.has("boolNotification"))
			{
				u.addProperty("boolNotification", false);
			}
		}
		if (!u.has("region") && !store.list("regions").isEmpty())
		{
			u.add("region", store.list("regions").get(0));
		}
		if (!u.has("tokenNotification") && c.session().fcm != null)
		{
			u.addProperty("tokenNotification", c.session().fcm);
		}
		return u;
	}

	/** BadgeModel: counts of the caller's unread or pending items. */
	private JsonObject badges(Call c)
	{
		return obj(
			"notifications", mine("notifications", c, o -> n(o, "status") < 3).size(),
			"coupons", mine("luckyCoupons", c, o -> !flag(o, "visualized")).size(),
			"vouchers", mine("userVouchers", c, o -> !flag(o, "visualized")).size(),
			"customerVoucher", mine("customerVouchers", c, o -> !flag(o, "visualized")).size(),
			"scratchs", mine("scratches", c, o -> n(o, "status") < 3).size(),
			"nps", mine("nps", c, o -> !flag(o, "answered")).size(),
			"payments", mine("paymentRequests", c, o -> "PENDING".equals(s(o, "_state"))).size(),
			"giftCards", mine("giftCards", c, o -> !flag(o, "used")).size(),
			"discountCoupons", all("discountCoupons").size(),
			"journeyDiscounts", mine("journeyPrizes", c).size());
	}
}
