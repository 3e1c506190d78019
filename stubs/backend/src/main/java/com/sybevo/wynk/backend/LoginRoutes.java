// Part of the stand-in for the app's own REST backend (see WynkBackend); not part of the app.
package com.sybevo.wynk.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;

/**
 * Log-in, registration, second factor and password. The SMS, WhatsApp and e-mail
 * channels are the stand-in's own: each code it "sends" is kept in the "messages" collection
 * ({_owner, channel, to, code, hash, text}), where a test or the person running it reads it; a
 * WhatsApp confirmation is the link it hands out, GET /whatsapp/send/:hash.
 */
final class LoginRoutes extends Routes
{
	/** OperationEnum view ids. */
	private static final String REGISTER_USER = "1", LOGIN = "2", CHANGE_PASSWORD = "3";
	private static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

	private final Random random = new Random();

	LoginRoutes(WynkBackend backend)
	{
		super(backend);
	}

	@Override
	void register()
	{
		// 421 (with the message the app may show) when the CPF is registered; otherwise the
		// UserModel to register.
		get("/user/:cpf", PUBLIC, c -> {
			if (store.user(c.p("cpf")) != null)
			{
				throw new Call.Fail(421, "CPF já cadastrado.");
			}
			return obj("cpf", Store.digits(c.p("cpf")));
		});
		post("/user/verifyCepCPF", PUBLIC, c -> {
			if (store.user(c.b("cpf")) != null)
			{
				throw new Call.Fail(421, "CPF já cadastrado.");
			}
			return obj("cpf", Store.digits(c.b("cpf")), "sucess", true);
		});

		// Log-in with "Authorization: Basic base64(cpf:password)". v3 hands out the session, or a
		// pre-token when the user has the second factor on; v2 asks for a PIN first.
		post("/auth/authenticate/v3", PUBLIC, c -> authenticate(c, false));
		post("/auth/authenticate/v2", PUBLIC, c -> authenticate(c, true));

		// Google sign-in: "Provider: Google" and the account's id token in "Token"; the
		// user is the one with the token's e-mail.
		get("/auth/authenticate", PUBLIC, c -> {
			JsonObject account = google(c.header("Token"));
			JsonObject u = store.first("users", o -> s(account, "email") != null && s(account, "email").equalsIgnoreCase(s(o, "email")));
			if (!"Google".equals(c.header("Provider")) || u == null)
			{
				throw new Call.Fail(401, "Conta Google não cadastrada.");
			}
			WynkBackend.Session s = backend.newSession();
			s.cpf = s(u, "cpf");
			return obj("status", 1, "token", s.token, "anonymous", false);
		});

		// Password recovery by e-mail link: ChangePasswordModel {email}; 423 for an unknown e-mail.
		post("/account/forgotpassword", PUBLIC, c -> {
			JsonObject u = store.first("users", o -> c.b("email") != null && c.b("email").trim().equalsIgnoreCase(s(o, "email")));
			if (u == null)
			{
				throw new Call.Fail(423, "E-mail não encontrado.");
			}
			message(u, "EMAIL", s(u, "email"), null, null, "Link para criar uma nova senha enviado.");
			return "OK";
		});

		// Registration: pre-register keeps the data under a pre-token; the second factor
		// confirms the phone; wynk-confirm-register creates the user.
		post("/user/pre-register", PUBLIC, c -> {
			// A social pre-register brings the CPF in the body and the account's id token in "Token".
			JsonObject social = c.header("Token") == null ? null : google(c.header("Token"));
			String[] cred = social != null ? new String[]{Store.digits(String.valueOf(c.b("cpf"))), null} : basic(c);
			if (cred == null || cred[0].isEmpty())
			{
				throw new Call.Fail(423, "Informe CPF e senha.");
			}
			if (store.user(cred[0]) != null)
			{
				throw new Call.Fail(423, "CPF já cadastrado.");
			}
			WynkBackend.Session s = backend.newSession();
			s.pre = true;
			JsonObject pending = copy(c.body());
			pending.addProperty("cpf", cred[0]);
			pending.addProperty("password", cred[1]);
			if (social != null)
			{
				pending.addProperty("email", s(social, "email"));
			}
			s.data.add("pending", pending);
			s.data.addProperty("operation", REGISTER_USER);
			WynkBackend.Session visitor = backend.session(c.header("pre-token"));
			if (visitor != null)
			{
				s.fcm = visitor.fcm;
			}
			return obj("token", s.token, "status", 1);
		});
		post("/user/wynk-confirm-register", PUBLIC, c -> {
			WynkBackend.Session s = pre(c);
			JsonObject pending = s.data.getAsJsonObject("pending");
			if (pending == null || !flag(s.data, "validated"))
			{
				throw new Call.Fail(423, "Confirme seu telefone antes de concluir o cadastro.");
			}
			JsonObject user = mergeAll(copy(pending), c.body());
			user.addProperty("cpf", s(pending, "cpf"));
			user.addProperty("password", s(pending, "password"));
			user.remove("operation");
			if (!user.has("roles"))
			{
				user.add("roles", new JsonArray());
			}
			if (!user.has("token"))
			{
				user.addProperty("token", "IND" + s(pending, "cpf"));
			}
			if (s.fcm != null)
			{
				user.addProperty("tokenNotification", s.fcm);
			}
			store.list("users").add(user);
			s.cpf = s(pending, "cpf");
			s.pre = false;
			s.data.remove("pending");
			return wr(obj("status", 1, "token", s.token, "anonymous", false, "urls", new JsonArray()));
		});

		// Second factor (Auth2FaModel / Auth2FaResModel), under the pre-token.
		post("/auth/second-factor/send", PUBLIC, c -> send(c, pre(c), c.b("channel")));
		post("/auth/second-factor/check", PUBLIC, c -> {
			JsonObject sent = pre(c).data.getAsJsonObject("sent");
			boolean received = sent != null && Store.eq(sent, "hash", c.b("hash")) && flag(sent, "received");
			return received ? obj("valid", true, "code", s(sent, "code"), "hash", s(sent, "hash")) : obj("valid", false);
		});
		post("/auth/second-factor/code-validate", PUBLIC, c -> {
			WynkBackend.Session s = pre(c);
			if (!validate(s, c.b("code"), c.b("hash")))
			{
				return obj("valid", false, "msg", "Código inválido ou expirado.");
			}
			if (LOGIN.equals(s(s.data, "operation")))
			{
				s.pre = false;
			}
			return obj("valid", true, "hash", c.b("hash"));
		});

		// Forgotten password: check CPF + phone (55 + DDD + number) or e-mail, then the code, then
		// the new password; success opens the session.
		post("/auth/changePassword/check", PUBLIC, c -> {
			JsonObject u = store.user(c.b("cpf"));
			boolean match = u != null && ("EMAIL".equals(c.b("channel"))
				? c.b("email") != null && c.b("email").trim().equalsIgnoreCase(s(u, "email"))
				: c.b("phone") != null && Store.digits(c.b("phone")).endsWith(Store.digits(s(u, "phone"))));
			if (!match)
			{
				return obj("valid", false, "msg", "Os dados informados não conferem com o seu cadastro.");
			}
			WynkBackend.Session s = backend.newSession();
			s.pre = true;
			s.cpf = s(u, "cpf");
			s.data.addProperty("operation", CHANGE_PASSWORD);
			return obj("valid", true, "token", s.token);
		});
		post("/auth/changePassword", PUBLIC, c -> {
			WynkBackend.Session s = pre(c);
			if (s.cpf == null || !flag(s.data, "validated"))
			{
				return obj("valid", false, "msg", "Confirme o código antes de trocar a senha.");
			}
			if (c.b("password") == null || c.b("password").isEmpty())
			{
				return obj("valid", false, "msg", "Informe a nova senha.");
			}
			store.user(s.cpf).addProperty("password", c.b("password"));
			s.pre = false;
			return obj("valid", true);
		});

		// Old phone confirmation: the same codes, with plain-text replies.
		post("/auth/senderSms/v2", PUBLIC, c -> {
			WynkBackend.Session s = pre(c);
			send(c, s, "SMS");
			// The old code screen has four boxes.
			JsonObject sent = s.data.getAsJsonObject("sent");
			sent.addProperty("code", s(sent, "code").substring(2));
			sent.addProperty("text", "Seu código Wynk é " + s(sent, "code"));
			return "OK";
		});
		post("/auth/register/whatsapp", PUBLIC, c -> send(c, pre(c), "WHATSAPP"));
		post("/auth/checkSms", PUBLIC, c -> {
			WynkBackend.Session s = pre(c);
			JsonObject sent = s.data.getAsJsonObject("sent");
			if (!validate(s, c.b("code"), sent == null ? null : s(sent, "hash")))
			{
				throw new Call.Fail(401, "Código inválido ou expirado.");
			}
			return "OK";
		});
		post("/auth/check/whatsapp", PUBLIC, c -> {
			WynkBackend.Session s = pre(c);
			JsonObject sent = s.data.getAsJsonObject("sent");
			if (sent == null || !flag(sent, "received"))
			{
				return "WAITING";
			}
			s.data.addProperty("validated", true);
			return "VALID";
		});

		// The WhatsApp link the stand-in hands out: following it is the user's message arriving.
		get("/whatsapp/send/:hash", PUBLIC, c -> {
			for (JsonObject m : where("messages", "hash", c.p("hash")))
			{
				m.addProperty("received", true);
			}
			return "Mensagem recebida.";
		});
	}

	private Object authenticate(Call c, boolean pin)
	{
		String[] cred = basic(c);
		JsonObject u = cred == null ? null : store.user(cred[0]);
		if (u == null || !cred[1].equals(s(u, "password")))
		{
			throw new Call.Fail(401, "CPF ou senha inválidos.");
		}
		if (s(u, "_blocked") != null)
		{
			throw new Call.Fail(423, s(u, "_blocked"));
		}
		if (pin)
		{
			// The first call sends a PIN and answers its hash; the second brings pin + hash.
			WynkBackend.Session waiting = backend.session(c.b("hash"));
			if (waiting == null || !s(u, "cpf").equals(waiting.cpf))
			{
				WynkBackend.Session s = backend.newSession();
				s.cpf = s(u, "cpf");
				s.pre = true;
				s.data.addProperty("operation", LOGIN);
				newCode(s, "SMS", s(u, "phone"));
				return obj("status", 0, "hash", s.token, "email", s(u, "email"), "phone", s(u, "phone"), "anonymous", false);
			}
			if (!validate(waiting, c.b("pin"), null))
			{
				throw new Call.Fail(401, "PIN inválido ou expirado.");
			}
			waiting.pre = false;
			return obj("status", 1, "token", waiting.token, "anonymous", false);
		}
		WynkBackend.Session s = backend.newSession();
		s.cpf = s(u, "cpf");
		if (flag(u, "_secondFactor") || "1".equals(store.setting("2FA_LOGIN_ENABLED")))
		{
			s.pre = true;
			s.data.addProperty("operation", LOGIN);
			return obj("status", 2, "preToken", s.token, "email", s(u, "email"), "phone", s(u, "phone"), "anonymous", false);
		}
		return obj("status", 1, "token", s.token, "anonymous", false);
	}

	/** Sends a new code on a channel and answers the Auth2FaResModel the app expects. */
	private JsonObject send(Call c, WynkBackend.Session s, String channel)
	{
		JsonObject u = s.cpf == null ? s.data.getAsJsonObject("pending") : store.user(s.cpf);
		String channelName = channel == null ? "SMS" : channel;
		String to = "EMAIL".equals(channelName) ? s(u, "email") : s(u, "phone");
		JsonObject sent = newCode(s, channelName, to);
		// The app's timers take these in milliseconds.
		JsonObject res = obj("hash", s(sent, "hash"), "timeout", "60000", "retry", "5000");
		if ("WHATSAPP".equals(channelName))
		{
			String host = c.header("Host");
			res.addProperty("url", "http://" + (host == null ? "127.0.0.1:" + backend.port() : host) + "/whatsapp/send/" + s(sent, "hash"));
		}
		return res;
	}

	private JsonObject newCode(WynkBackend.Session s, String channel, String to)
	{
		String code = String.format("%06d", random.nextInt(1_000_000));
		String hash = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
		JsonObject sent = message(s.cpf == null ? null : store.user(s.cpf), channel, to, code, hash, "Seu código Wynk é " + code);
		sent.addProperty("expires", System.currentTimeMillis() + CODE_LIFETIME_MS);
		s.data.add("sent", sent);
		s.data.remove("validated");
		return sent;
	}

	private JsonObject message(JsonObject user, String channel, String to, String code, String hash, String text)
	{
		JsonObject m = obj("_owner", user == null ? null : s(user, "cpf"), "channel", channel, "to", to, "code", code, "hash", hash, "text", text, "date", now());
		store.list("messages").add(m);
		return m;
	}

	/** True when the code and hash are those last sent to the session and still valid. */
	private boolean validate(WynkBackend.Session s, String code, String hash)
	{
		JsonObject sent = s.data.getAsJsonObject("sent");
		boolean ok = sent != null && code != null && code.equals(s(sent, "code"))
			&& (hash == null || hash.equals(s(sent, "hash")))
			&& n(sent, "expires") >= System.currentTimeMillis();
		if (ok)
		{
			s.data.addProperty("validated", true);
		}
		return ok;
	}

	/** The pre-user session the request's JWT names; 401 when there is none. */
	private WynkBackend.Session pre(Call c)
	{
		String h = c.header("Authorization");
		WynkBackend.Session s = h != null && h.startsWith("JWT ") ? backend.session(h.substring(4).trim()) : null;
		if (s == null)
		{
			throw new Call.Fail(401, "Sessão de confirmação expirada. Comece novamente.");
		}
		return s;
	}

	/** The claims of a Google id token (a JWT; its signature is Google's to check, not the stand-in's); 401 when unreadable. */
	private static JsonObject google(String idToken)
	{
		try
		{
			String payload = idToken.split("\\.")[1];
			return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(payload), StandardCharsets.UTF_8)).getAsJsonObject();
		}
		catch (RuntimeException e)
		{
			throw new Call.Fail(401, "Token do Google inválido.");
		}
	}

	/** cpf (digits) and password of "Authorization: Basic ...", or null. */
	private static String[] basic(Call c)
	{
		String h = c.header("Authorization");
		if (h == null || !h.startsWith("Basic "))
		{
			return null;
		}
		String plain = new String(Base64.getMimeDecoder().decode(h.substring(6).trim()), StandardCharsets.UTF_8);
		int i = plain.indexOf(':');
		return i < 0 ? null : new String[]{Store.digits(plain.substring(0, i)), plain.substring(i + 1)};
	}
}
