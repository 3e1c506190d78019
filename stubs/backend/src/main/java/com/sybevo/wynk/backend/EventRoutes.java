// Part of the stand-in for the app's own REST backend (see WynkBackend); not part of the app.
package com.sybevo.wynk.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Events: "eventTypes", "events" (EventModel, "typeId"), "eventSessions"
 * (EventSessionModel, "dataEvento" yyyy-MM-dd, "horarioSessao" HH:mm), "eventTickets"
 * (EventTicketModel, "event", "sessionId"), "eventRelationships"; the caller's
 * "eventSubscriptions" (EventSubscriptionModel with its participants; status 2 pending payment,
 * 1 confirmed, as the app's TicketPaymentStatusEnum reads them). The establishment's reader checks a participant in at GET /event/checkin/:id_hash.
 */
final class EventRoutes extends Routes
{
	EventRoutes(WynkBackend backend)
	{
		super(backend);
	}

	@Override
	void register()
	{
		get("/event/types", SESSION, c -> arr(all("eventTypes")));
		get("/event/list/:type", SESSION, c -> {
			// Each event carries its ticket types (Ticket) for the detail screen, each sold on its
			// session's date, and the span of its sessions: first and last day, and their times.
			JsonArray out = new JsonArray();
			for (JsonObject e : where("events", "typeId", c.p("type")))
			{
				JsonObject o = copy(e);
				List<JsonObject> sessions = where("eventSessions", "eventId", s(e, "id"));
				sessions.sort(Comparator.comparing((JsonObject x) -> s(x, "dataEvento")));
				if (!sessions.isEmpty())
				{
					o.addProperty("dataInicioEvento", s(sessions.get(0), "dataEventoFormatada"));
					o.addProperty("dataFimEvento", s(sessions.get(sessions.size() - 1), "dataEventoFormatada"));
					o.addProperty("horariosSessao", String.join(", ", new TreeSet<>(sessions.stream().map(x -> s(x, "horarioSessao")).toList())));
				}
				JsonArray tickets = new JsonArray();
				for (JsonObject t : where("eventTickets", "event", s(e, "id")))
				{
					JsonObject session = store.byKey("eventSessions", s(t, "sessionId"));
					tickets.add(obj("title", s(t, "title"), "titleDesc", s(t, "title"), "price", n(t, "price"), "tax", n(t, "tax"),
						"info", s(t, "info") == null ? "" : s(t, "info"), "dataInicio", s(session, "dataEventoFormatada"), "dataFim", s(session, "dataEventoFormatada")));
				}
				o.add("tickets", tickets);
				out.add(o);
			}
			return out;
		});
		get("/event/get/:id", SESSION, c -> need("events", c.p("id")));
		get("/event_session/get/:id", SESSION, c -> need("eventSessions", c.p("id")));
		get("/event_sessions/:id", SESSION, c -> arr(where("eventSessions", "eventId", c.p("id"))));
		get("/event_sessions/dates/:event", SESSION, c -> {
			Map<String, JsonObject> days = new TreeMap<>();
			for (JsonObject session : where("eventSessions", "eventId", c.p("event")))
			{
				String date = s(session, "dataEvento");
				JsonObject day = days.computeIfAbsent(date, d -> obj("date", d, "year", d.substring(0, 4), "month", d.substring(5, 7), "day", d.substring(8, 10),
					"dayw", java.time.LocalDate.parse(d).getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, new java.util.Locale("pt", "BR")),
					"description", s(session, "dataEventoFormatada"), "count", 0, "hours", new JsonArray(), "minPrice", Double.MAX_VALUE, "maxPrice", 0.0));
				day.addProperty("count", (int) n(day, "count") + 1);
				day.getAsJsonArray("hours").add(obj("hour", s(session, "horarioSessao"), "count", (int) n(session, "tickets")));
				for (JsonObject t : where("eventTickets", "sessionId", s(session, "id")))
				{
					day.addProperty("minPrice", Math.min(n(day, "minPrice"), n(t, "price")));
					day.addProperty("maxPrice", Math.max(n(day, "maxPrice"), n(t, "price")));
				}
			}
			days.values().forEach(d -> d.addProperty("minPrice", n(d, "minPrice") == Double.MAX_VALUE ? 0 : n(d, "minPrice")));
			return arr(days.values());
		});
		get("/event_tickets/:event/:date/:time", SESSION, c -> {
			JsonArray out = new JsonArray();
			for (JsonObject session : store.all("eventSessions", o -> Store.eq(o, "eventId", c.p("event")) && Store.eq(o, "dataEvento", c.p("date")) && Store.eq(o, "horarioSessao", c.p("time"))))
			{
				for (JsonObject t : where("eventTickets", "sessionId", s(session, "id")))
				{
					JsonObject o = copy(t);
					o.addProperty("isUserSubscription", c.anonymous() || subscription(c, session) == null ? 0 : 1);
					// Sales close at the end of the session's day.
					o.addProperty("maxSessionDate", s(session, "dataEvento") + "T23:59:00-03:00");
					out.add(o);
				}
			}
			return out;
		});
		get("/event/relationship", SESSION, c -> arr(all("eventRelationships")));

		get("/event/subscriptions/:eventID", USER, c -> arr(mine("eventSubscriptions", c, o -> Store.eq(o, "eventId", c.p("eventID")))));
		get("/event/get_subscription/:id", USER, c -> mySubscription(c, c.p("id")));
		// Adds the participants to the caller's subscription of that session (made at first use);
		// answers its id.
		post("/event/subscription", USER, c -> wr(s(addParticipants(c, c.body()), "id")));
		post("/event/subscription_participant", USER, c -> {
			JsonObject sub = addParticipants(c, c.body());
			return sub.getAsJsonArray("participants");
		});
		put("/event/subscription_participant", USER, c -> {
			JsonObject p = participant(c, c.b("id"));
			mergeAll(p, c.body());
			return p;
		});
		delete("/event/subscription_participant/:id", USER, c -> {
			JsonObject p = participant(c, c.p("id"));
			for (JsonObject sub : mine("eventSubscriptions", c))
			{
				sub.getAsJsonArray("participants").remove(p);
			}
			return p.get("id");
		});
		get("/event/subscription_participant/:id", USER, c -> participant(c, c.p("id")));
		get("/event/session/subscription_participant/:idSession", USER, c -> {
			JsonArray out = new JsonArray();
			mine("eventSubscriptions", c, o -> Store.eq(o, "sessionId", c.p("idSession"))).forEach(o -> out.addAll(o.getAsJsonArray("participants")));
			return out;
		});
		// Paying a pending subscription with points; its price is the participants' tickets.
		get("/event/subscription/action_pending/:idSubscription", USER, c -> {
			JsonObject sub = mySubscription(c, c.p("idSubscription"));
			if (!Store.eq(sub, "status", 2))
			{
				return wr("OK", acts(alert("Inscrição", "Esta inscrição já está confirmada.")));
			}
			double total = 0;
			for (JsonElement p : sub.getAsJsonArray("participants"))
			{
				JsonObject t = p.getAsJsonObject().getAsJsonObject("ticket");
				total += t == null ? 0 : n(t, "price") + n(t, "tax");
			}
			long points = Math.round(Math.ceil(total / pointValue()));
			if (points > 0)
			{
				Wallet.debit(store, c.cpf(), points, "Ingressos " + s(sub, "nomeEvento"));
			}
			sub.addProperty("status", 1);
			sub.addProperty("statusText", "Confirmado");
			sub.getAsJsonArray("participants").forEach(p -> {
				p.getAsJsonObject().addProperty("status", 1);
				p.getAsJsonObject().addProperty("statusText", "Confirmado");
			});
			return wr("OK", acts(success("Inscrição confirmada!", s(sub, "nomeEvento") + " - " + points + " pontos")));
		});
		// The establishment's reader: checks a participant in by the QR's id_hash.
		get("/event/checkin/:hash", PUBLIC, c -> {
			for (JsonObject sub : all("eventSubscriptions"))
			{
				for (JsonElement p : sub.getAsJsonArray("participants"))
				{
					if (Store.eq(p.getAsJsonObject(), "id_hash", c.p("hash")))
					{
						p.getAsJsonObject().addProperty("checkinDate", now());
						p.getAsJsonObject().addProperty("checkinMode", 1);
						return "Check-in realizado.";
					}
				}
			}
			throw new Call.Fail(404, "Participante não encontrado.");
		});
	}

	private JsonObject addParticipants(Call c, JsonObject body)
	{
		JsonObject session = need("eventSessions", s(body, "sessionId"));
		JsonObject event = need("events", s(session, "eventId"));
		JsonObject sub = subscription(c, session);
		if (sub == null)
		{
			sub = obj("_owner", c.cpf(), "eventId", event.get("id"), "localId", session.get("localId"), "sessionId", session.get("id"), "status", 2,
				"statusText", "Pagamento pendente", "nomeEvento", s(event, "title"), "descEvento", s(event, "description"), "nomeLocal", s(session, "localEvento"),
				"dataSessao", s(session, "dataEvento"), "dataEventoFormatada", s(session, "dataEventoFormatada"), "horarioSessao", s(session, "horarioSessao"),
				"actionButtonText", "Pagar", "isValid", true, "participants", new JsonArray());
			store.add("eventSubscriptions", sub);
		}
		for (JsonElement e : body.has("participants") ? body.getAsJsonArray("participants") : new JsonArray())
		{
			JsonObject p = copy(e.getAsJsonObject());
			if (s(p, "name") == null || s(p, "name").isBlank())
			{
				throw new Call.Fail(423, "Informe o nome do participante.");
			}
			int id = store.nextId();
			JsonObject ticket = store.byKey("eventTickets", s(p, "ticketTypeId"));
			merge(p, obj("id", id, "id_hash", "p" + id, "subscriptionId", sub.get("id"), "status", 2, "statusText", "Pagamento pendente", "checkinMode", 0,
				"ticket", ticket == null ? null : obj("title", s(ticket, "title"), "price", n(ticket, "price"), "tax", n(ticket, "tax"), "info", s(ticket, "info"))),
				"id", "id_hash", "subscriptionId", "status", "statusText", "checkinMode", "ticket");
			sub.getAsJsonArray("participants").add(p);
		}
		return sub;
	}

	private JsonObject subscription(Call c, JsonObject session)
	{
		return store.first("eventSubscriptions", o -> Store.eq(o, "_owner", c.cpf()) && Store.eq(o, "sessionId", s(session, "id")));
	}

	private JsonObject mySubscription(Call c, String id)
	{
		JsonObject sub = store.first("eventSubscriptions", o -> Store.eq(o, "_owner", c.cpf()) && Store.eq(o, "id", id));
		if (sub == null)
		{
			throw new Call.Fail(404, "Inscrição não encontrada.");
		}
		return sub;
	}

	private JsonObject participant(Call c, String id)
	{
		for (JsonObject sub : mine("eventSubscriptions", c))
		{
			for (JsonElement p : sub.getAsJsonArray("participants"))
			{
				if (Store.eq(p.getAsJsonObject(), "id", id) || Store.eq(p.getAsJsonObject(), "id_hash", id))
				{
					return p.getAsJsonObject();
				}
			}
		}
		throw new Call.Fail(404, "Participante não encontrado.");
	}

}
