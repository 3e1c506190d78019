// Part of the stand-in for the app's own REST backend (see WynkBackend); not part of the app.
package com.sybevo.wynk.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.List;
import java.util.Random;

/**
 * Notifications, pushes, NPS and rating, profile, permissions, addresses, help, referral
 * and terms and vehicle taxes.
 */
final class ProfileRoutes extends Routes
{
	private final Random random = new Random();

	ProfileRoutes(WynkBackend backend)
	{
		super(backend);
	}

	@Override
	void register()
	{
		profile();
		notifications();
		nps();
		taxes();
	}

	private void profile()
	{
		post("/user", USER, c -> {
			JsonObject u = c.user();
			merge(u, c.body(), "name", "email", "phone", "birthday", "gender", "address", "cep", "customerAddress", "password");
			JsonObject out = copy(u);
			out.remove("password");
			return out;
		});
		// The photo is kept and served back at GET /user/image/:id.
		post("/user/updateimage", USER, c -> {
			JsonObject u = c.user();
			if (c.b("image") == null)
			{
				throw new Call.Fail(423, "Envie uma imagem.");
			}
			int version = store.nextId();
			u.addProperty("_image", c.b("image"));
			String host = c.header("Host");
			u.addProperty("profileImage", "http://" + (host == null ? "127.0.0.1:" + backend.port() : host) + "/user/image/" + s(u, "cpf") + "/" + version);
			return obj("profileImage", s(u, "profileImage"));
		});
		get("/user/image/:cpf/:version", PUBLIC, c -> {
			JsonObject u = store.user(c.p("cpf"));
			if (u == null || s(u, "_image") == null)
			{
				throw new Call.Fail(404, "Sem foto.");
			}
			return new WynkBackend.Reply(200, Base64.getMimeDecoder().decode(s(u, "_image")));
		});
		post("/user/notifications/enable", USER, c -> {
			c.user().addProperty("boolNotification", true);
			return "OK";
		});
		post("/user/notifications/unable", USER, c -> {
			c.user().addProperty("boolNotification", false);
			return "OK";
		});
		post("/autosynknf", USER, c -> {
			c.user().addProperty("automatic_sync_nf_enable", true);
			c.user().addProperty("automatic_sync_nf_register", now());
			JsonObject out = copy(c.user());
			out.remove("password");
			return out;
		});
		post("/customer_document/add", USER, c -> {
			if (c.b("image") == null)
			{
				throw new Call.Fail(423, "Envie a foto do documento.");
			}
			store.add("documents", obj("_owner", c.cpf(), "image", c.b("image"), "date", now(), "status", "EM_ANALISE"));
			return wr("OK", acts(success("Documento enviado!", "Vamos analisar sua foto e avisar você.")));
		});

		// Deleting the account: a code goes to the user's e-mail, then the code deletes it.
		put("/user/exclusion-code", USER, c -> {
			String code = String.format("%06d", random.nextInt(1_000_000));
			c.session().data.addProperty("exclusionCode", code);
			store.list("messages").add(obj("_owner", c.cpf(), "channel", "EMAIL", "to", s(c.user(), "email"), "code", code, "text", "Código para excluir sua conta: " + code, "date", now()));
			return wr("Enviamos um código para " + s(c.user(), "email"));
		});
		put("/user/exclude", USER, c -> {
			JsonElement code = c.session().data.get("exclusionCode");
			if (code == null || !code.getAsString().equals(c.b("code")))
			{
				throw new Call.Fail(423, "Código inválido.");
			}
			store.remove("users", c.user());
			backend.endSession(c.session());
			return wr("OK", acts(alert("Conta excluída", "Sua conta foi excluída."), action(LOGOUT, new JsonObject())));
		});

		// Delivery addresses ("addresses": AddressModel, "_owner"); CEP look-up in "ceps".
		get("/customer/list/address", USER, c -> arr(mine("addresses", c)));
		get("/customer/getAddresByCep/:cep", SESSION, c -> {
			JsonObject a = store.find("ceps", "zipcode", c.p("cep").replaceAll("\\D", ""));
			if (a == null)
			{
				throw new Call.Fail(404, "CEP não encontrado.");
			}
			return a;
		});
		post("/customer/user/address", USER, c -> {
			JsonObject a = c.b("id_hash") == null ? null : store.first("addresses", o -> Store.eq(o, "_owner", c.cpf()) && Store.eq(o, "id_hash", c.b("id_hash")));
			if (a == null)
			{
				a = obj("_owner", c.cpf());
				store.add("addresses", mergeAll(a, c.body()));
			}
			else
			{
				mergeAll(a, c.body());
			}
			return wr("OK", acts(back()));
		});

		post("/feedback/register", USER, c -> keep("feedbacks", c));
		post("/user/rating", USER, c -> keep("appRatings", c));
		post("/rate/positive", SESSION, c -> keep("appRates", c));
		post("/rate/neutral", SESSION, c -> keep("appRates", c));

		// Referral: the settings object; the app appends "?token=" and the user's token to its link.
		get("/indicationsettings", USER, c -> copy(store.object("indicationSettings")));
		post("/account/indicate-contacts", USER, c -> {
			keep("indications", c);
			return "OK";
		});

		// Terms ("agreements": AgreementModel; accepted ones in "agreementAccepts").
		get("/agreement/:type", SESSION, c -> arr(where("agreements", "type", c.p("type"))));
		get("/agreement/:type/:typeId", SESSION, c -> arr(store.all("agreements", o -> Store.eq(o, "type", c.p("type")) && Store.eq(o, "typeId", c.p("typeId")))));
		post("/agreement", USER, c -> keep("agreementAccepts", c));

		// Welcome tour pages of the old menu (WelcomeTourModel[]).
		get("/welcome-tour/:fcm", PUBLIC, c -> arr(all("welcomeTours")));
	}

	/** Keeps what the app sent (with its owner and date) and answers it back. */
	private JsonObject keep(String coll, Call c)
	{
		JsonObject o = copy(c.body());
		o.addProperty("_owner", c.cpf());
		o.addProperty("_date", now());
		store.list(coll).add(o);
		return c.body();
	}

	// ---- notifications ("notifications": NotificationModel, "_owner", "_actions"; status 1-2
	// unread, 3 read, 4 open) and pushes ("pushes": PushRequestModel, "_actions")

	private void notifications()
	{
		get("/wynk-notifications", USER, c -> wr(arr(mine("notifications", c))));
		get("/wynk-notification/:hash", USER, c -> {
			JsonObject n = notification(c, c.p("hash"));
			return wr(n, actions(n));
		});
		post("/notifications/changeStatus", USER, c -> {
			JsonObject n = notification(c, c.b("id_hash") != null ? c.b("id_hash") : c.b("id"));
			n.addProperty("status", (int) n(c.body(), "status"));
			return wr(n);
		});
		get("/notifications/updateAllRead", USER, c -> {
			mine("notifications", c, o -> n(o, "status") < 3).forEach(o -> o.addProperty("status", 3));
			return wr("OK");
		});
		get("/wynk-push/:templateId", SESSION, c -> {
			JsonObject p = store.first("pushes", o -> Store.eq(o, "templateId", c.p("templateId")));
			if (p == null)
			{
				throw new Call.Fail(404, "Mensagem não encontrada.");
			}
			return wr(p, actions(p));
		});
		get("/wynk-push/hash/:hash", SESSION, c -> need("pushes", c.p("hash")));
		post("/wynk-push/insertPushRead", SESSION, c -> {
			keep("pushReads", c);
			return wr(c.body());
		});
	}

	private JsonObject notification(Call c, String key)
	{
		JsonObject n = store.first("notifications", o -> Store.eq(o, "_owner", c.cpf()) && (Store.eq(o, "id_hash", key) || Store.eq(o, "id", key)));
		if (n == null)
		{
			throw new Call.Fail(404, "Notificação não encontrada.");
		}
		return n;
	}

	// ---- NPS ("nps": NpsModel, "_owner", "answered"; "npsAnswers": AnswerModel with rangeStart/End)

	private void nps()
	{
		get("/nps/pending", USER, c -> arr(mine("nps", c, o -> !flag(o, "answered"))));
		get("/nps/evaluated", USER, c -> arr(mine("nps", c, o -> flag(o, "answered"))));
		get("/nps/next", USER, c -> {
			List<JsonObject> pending = mine("nps", c, o -> !flag(o, "answered"));
			// No survey left: an empty reply, which the app reads as null.
			return pending.isEmpty() ? null : pending.get(0);
		});
		get("/nps/resume", USER, c -> {
			List<JsonObject> pending = mine("nps", c, o -> !flag(o, "answered"));
			double wynks = 0;
			for (JsonObject o : pending)
			{
				wynks += n(o, "wynks");
			}
			return obj("countPending", pending.size(), "wynks", wynks, "detail", pending.isEmpty() ? "Nenhuma pesquisa pendente" : pending.size() + " pesquisa(s) pendente(s)");
		});
		get("/nps/answers/:code", SESSION, c -> arr(store.all("npsAnswers", o -> n(o, "rangeStart") <= toInt(c.p("code"), -1) && toInt(c.p("code"), -1) <= n(o, "rangeEnd"))));
		get("/nps/:hash", USER, c -> myNps(c, c.p("hash")));
		post("/nps/answer", USER, c -> {
			JsonObject sent = c.body().getAsJsonObject("nps");
			JsonObject nps = myNps(c, sent == null ? null : s(sent, "id_hash"));
			if (flag(nps, "answered"))
			{
				throw new Call.Fail(423, "Pesquisa já respondida.");
			}
			nps.addProperty("vote", (int) n(sent, "vote"));
			nps.addProperty("voteDate", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", java.util.Locale.ROOT).format(new java.util.Date()));
			nps.addProperty("answered", true);
			nps.add("_answers", c.body().get("answers"));
			if (n(nps, "wynks") > 0)
			{
				Wallet.credit(store, c.cpf(), Math.round(n(nps, "wynks")), 9, "Pesquisa " + s(nps, "accreditedName"), s(nps, "accreditedName"));
			}
			return nps;
		});
		post("/nps/comment", USER, c -> {
			JsonObject nps = myNps(c, c.b("id_hash"));
			nps.addProperty("text", c.b("text"));
			// A comment credits nothing: the reply says so, the answer's Wynks were counted already.
			JsonObject out = copy(nps);
			out.addProperty("wynks", 0);
			return out;
		});
	}

	private JsonObject myNps(Call c, String key)
	{
		JsonObject nps = key == null ? null : store.first("nps", o -> Store.eq(o, "_owner", c.cpf()) && (Store.eq(o, "id_hash", key) || Store.eq(o, "id", key)));
		if (nps == null)
		{
			throw new Call.Fail(404, "Pesquisa não encontrada.");
		}
		return nps;
	}

	// ---- vehicle taxes: "states" (StateModel), establishments with "_state" and "_taxes",
	// "vehicleDebts" ({placa, renavam, debitos, impostos}); payments in "taxPayments"

	private void taxes()
	{
		get("/state/list", SESSION, c -> arr(all("states")));
		get("/establishments/state/:stateId", USER, c -> wr(arr(store.all("establishments", o -> flag(o, "_taxes") && Store.eq(o, "_state", c.p("stateId"))))));
		post("/pnh/find/debit", USER, c -> {
			String plate = c.b("placa") == null ? "" : c.b("placa").replaceAll("[^A-Za-z0-9]", "").toUpperCase();
			JsonObject v = store.first("vehicleDebts", o -> Store.eq(o, "placa", plate) && Store.eq(o, "renavam", c.b("renavam")));
			if (v == null)
			{
				throw new Call.Fail(404, "Nenhum débito encontrado para este veículo.");
			}
			JsonObject out = copy(v);
			out.addProperty("accredited", c.b("accredited"));
			for (String list : new String[]{"debitos", "impostos"})
			{
				JsonArray open = new JsonArray();
				for (JsonElement d : out.has(list) ? out.getAsJsonArray(list) : new JsonArray())
				{
					if (!flag(d.getAsJsonObject(), "_paid"))
					{
						open.add(d);
					}
				}
				out.add(list, open);
			}
			return wr(out);
		});
		post("/pnh/register/payment", USER, c -> {
			JsonObject v = store.first("vehicleDebts", o -> Store.eq(o, "placa", c.b("placa")) && Store.eq(o, "renavam", c.b("renavam")));
			if (v == null)
			{
				throw new Call.Fail(404, "Veículo não encontrado.");
			}
			double total = 0;
			StringBuilder desc = new StringBuilder();
			// The app sends the debts it selected under "impostos", whichever list they came from.
			for (String list : new String[]{"debitos", "impostos"})
			{
				for (JsonElement sent : c.body().has(list) ? c.body().getAsJsonArray(list) : new JsonArray())
				{
					if (!flag(sent.getAsJsonObject(), "isSelected"))
					{
						continue;
					}
					for (JsonElement d : debts(v))
					{
						JsonObject debt = d.getAsJsonObject();
						if (Store.eq(debt, "codDebito", s(sent.getAsJsonObject(), "codDebito")) && !flag(debt, "_paid"))
						{
							total += n(debt, "valor");
							debt.addProperty("_paid", true);
							desc.append(desc.length() == 0 ? "" : ", ").append(s(debt, "descricao"));
						}
					}
				}
			}
			if (total <= 0)
			{
				throw new Call.Fail(423, "Selecione ao menos um débito.");
			}
			Wallet.debit(store, c.cpf(), Math.round(Math.ceil(total / pointValue())), "Débitos do veículo " + s(v, "placa"));
			store.add("taxPayments", obj("_owner", c.cpf(), "placa", s(v, "placa"), "renavam", s(v, "renavam"), "currency", money(total),
				"description", desc.toString(), "status", 2, "status_desc", "Pago", "register", now()));
			return wr("OK", acts(success("Pagamento realizado!", desc + " - " + money(total))));
		});
		get("/pnh/list/payment", USER, c -> wr(arr(mine("taxPayments", c))));
	}

	/** A vehicle's stored debts of both lists. */
	private static JsonArray debts(JsonObject v)
	{
		JsonArray out = new JsonArray();
		for (String list : new String[]{"debitos", "impostos"})
		{
			if (v.has(list))
			{
				out.addAll(v.getAsJsonArray(list));
			}
		}
		return out;
	}
}
