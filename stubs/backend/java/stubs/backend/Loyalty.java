/*
 * Part of the stand-in for the app's backend (see BackendServer): the loyalty services that the
 * app's data.api.service.* and data.api.servise_kt.* interfaces call on the base URL, working on
 * the users, cards, points, coupons, offers, rewards, messages and dictionaries held in memory.
 * Amounts of points travel in hundredths, as the app's mappers read them.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.J;
import stubs.backend.BackendServer.Req;

import static stubs.backend.BackendServer.Auth.NONE;
import static stubs.backend.BackendServer.Auth.USER;

final class Loyalty {
    private Loyalty() { }

    private static final long DAY = 24L * 3600 * 1000;

    static JsonArray users(BackendServer s) { return J.arr(s.db, "users"); }

    static JsonObject user(BackendServer s, String id) {
        JsonObject u = J.find(users(s), "id", id);
        if (u == null) throw new ApiError(401, "NOT_AUTHORIZED", "Unknown user");
        return u;
    }

    /** Phone numbers compare by their last nine digits: +380 67..., 067..., 38067... are one number. */
    static String phone(String raw) {
        String d = J.digits(raw);
        return d.length() >= 9 ? "380" + d.substring(d.length() - 9) : d;
    }

    static JsonObject byPhone(BackendServer s, String raw) {
        for (JsonObject u : J.list(users(s))) if (phone(J.s(profile(u), "phone")).equals(phone(raw))) return u;
        return null;
    }

    static JsonObject profile(JsonObject u) { return J.obj(u, "profile"); }
    static JsonObject card(JsonObject u) { return J.obj(profile(u), "fishkaCard"); }
    static String myPhone(JsonObject u) { return phone(J.s(profile(u), "phone")); }

    static void addPoints(JsonObject u, long hundredths) {
        card(u).addProperty("balance", J.l(card(u), "balance") + hundredths);
    }

    static void spend(JsonObject u, long hundredths) {
        if (hundredths < 0) throw new ApiError(400, "WRONG_AMOUNT", "Wrong amount");
        if (J.l(card(u), "balance") < hundredths) throw new ApiError(400, "NOT_ENOUGH_POINTS", "Not enough points");
        addPoints(u, -hundredths);
    }

    /** Records a transaction on the user's card, newest first. */
    static JsonObject tx(BackendServer s, JsonObject u, Object... fields) {
        long now = System.currentTimeMillis();
        JsonObject t = J.o("id", "t" + BackendServer.randomId(), "cardNumber", J.s(card(u), "number"), "number", String.valueOf(1000000 + BackendServer.randomInt(9000000)),
                "date", now, "confirmationDate", now, "type", 1, "moneySpent", 0, "balanceEarned", 0, "balanceBurned", 0, "transferFee", 0,
                "payed", true, "countable", true, "boughtGoods", new JsonArray());
        JsonObject extra = J.o(fields);
        for (Map.Entry<String, JsonElement> e : extra.entrySet()) t.add(e.getKey(), e.getValue());
        J.arr(u, "transactions").add(t);
        return t;
    }

    /** What a login answers: the tokens with the user, under the names the app's user models read. */
    static JsonObject session(BackendServer s, JsonObject u) {
        String id = J.s(u, "id");
        String access = s.token("access", id, BackendServer.ACCESS_TTL);
        String refresh = s.token("refresh", id, BackendServer.REFRESH_TTL);
        JsonObject p = profile(u).deepCopy();
        long gender = J.l(p, "genderId");
        for (Object[] kv : new Object[][]{{"accessToken", access}, {"token", access}, {"refreshToken", refresh}, {"undefined", false},
                {"firstName", J.s(p, "name")}, {"lastName", J.s(p, "surname")}, {"middleName", J.s(p, "patronymic")},
                {"gender", p.has("genderId") ? (gender == 0 ? "M" : "F") : null}, {"mobile", J.s(p, "phone")}})
            p.add((String) kv[0], J.el(kv[1]));
        // The login answer lists the linked networks as {code, key}, which the app's SocialsDeserializer
        // turns into UserData.socials, read by the codes G_UID and F_UID.
        JsonArray socials = new JsonArray();
        for (JsonObject n : J.list(J.arr(p, "socialNetworks")))
            socials.add(J.o("code", "FB_UID".equals(J.s(n, "code")) ? "F_UID" : J.s(n, "code"), "key", J.s(n, "key")));
        p.add("socials", socials);
        return p;
    }

    static String hashOf(String pin) {
        return pin != null && pin.matches("[0-9a-f]{64}") ? pin : J.sha256(String.valueOf(pin));
    }

    static boolean soon(long expirationDate) {
        return expirationDate > 0 && expirationDate - System.currentTimeMillis() < 7 * DAY;
    }

    static void register(BackendServer s) {
        JsonObject db = s.db;

        // ---- auth-service: OTP, registration, login, refresh, biometrics, 2FA, devices ----
        s.on("POST", "auth-service/api/v2/otp", NONE, r -> { s.sendCode("login", phone(r.in("mobile"))); return null; });
        s.on("POST", "auth-service/api/v2/otp/check", NONE, r -> { s.checkCode("login", phone(r.in("mobile")), r.in("otp"), false); return null; });
        s.on("POST", "auth-service/api/v2/registration", NONE, r -> {
            String mobile = phone(r.in("mobile"));
            if (byPhone(s, mobile) != null) throw new ApiError(400, "USER_ALREADY_EXISTS", "This phone is already registered");
            s.checkCode("login", mobile, r.in("otp"), true);
            long id = 1000;
            for (JsonObject u : J.list(users(s))) id = Math.max(id, J.l(u, "id"));
            id++;
            String gender = String.valueOf(r.in("gender"));
            JsonObject p = J.o("id", id, "name", r.in("firstName"), "surname", r.in("lastName"), "birthday", r.in().get("birthDate"),
                    "genderId", gender.equals("M") || gender.equals("0") ? 0 : gender.equals("F") || gender.equals("1") ? 1 : null,
                    "email", r.in("email"), "phone", mobile, "trustedClient", true, "pinChangeRequired", false, "methods2Fa", new JsonArray(),
                    "socialNetworks", new JsonArray(), "fishkaCard", J.o("id", "c" + id, "number", String.format("2200%09d", id), "balance", 0, "balancePending", 0));
            users(s).add(J.o("id", id, "pinHash", hashOf(r.in("password")), "profile", p, "promo", r.in("promo"),
                    "relatedCards", J.a(J.o("cardType", 0, "number", J.s(J.obj(p, "fishkaCard"), "number"), "blocked", false, "burnEnabled", true, "depositBurnDisabled", false))));
            return J.o("cardNo", Long.parseLong(String.format("2200%09d", id)));
        });
        s.on("POST", "auth-service/api/v2/login", NONE, r -> {
            String mobile = phone(r.in("login"));
            JsonObject u = byPhone(s, mobile);
            if (r.in("otp") != null) {
                s.checkCode("login", mobile, r.in("otp"), u != null);
                if (u == null) return J.o("undefined", true, "mobile", mobile);
            } else {
                if (u == null) throw new ApiError(404, "USER_NOT_FOUND", "No user with this phone");
                if (!hashOf(r.in("password")).equals(J.s(u, "pinHash"))) throw new ApiError(400, "WRONG_PASSWORD", "Wrong PIN");
            }
            return session(s, u);
        });
        s.on("POST", "auth-service/login_refresh_token", NONE, r -> {
            JsonObject claims = s.claims(r.in("refreshToken"));
            if (claims == null || !"refresh".equals(J.s(claims, "typ")) || J.l(claims, "exp") <= System.currentTimeMillis() / 1000)
                throw new ApiError(401, "REFRESH_TOKEN_FAIL", "Авторизуйтесь повторно");
            String id = J.s(claims, "sub");
            if (J.l(claims, "iat") < J.l(user(s, id), "loggedOutAt")) throw new ApiError(401, "REFRESH_TOKEN_FAIL", "Авторизуйтесь повторно");
            s.revoked.add(J.s(claims, "jti"));
            return J.o("token", s.token("access", id, BackendServer.ACCESS_TTL), "refreshToken", s.token("refresh", id, BackendServer.REFRESH_TTL));
        });
        s.on("POST", "auth-service/logout", USER, r -> {
            for (String token : List.of(String.valueOf(r.authorization), String.valueOf(r.in("refreshToken")))) {
                JsonObject claims = s.claims(token);
                if (claims != null) s.revoked.add(J.s(claims, "jti"));
            }
            r.user.addProperty("loggedOutAt", System.currentTimeMillis() / 1000);
            return null;
        });
        s.on("POST", "auth-service/api/v1/biometric/register", USER, r -> {
            String token = BackendServer.randomId() + BackendServer.randomId();
            J.obj(r.user, "biometric").addProperty(String.valueOf(r.in("deviceId")), J.sha256(token));
            return J.o("token", token);
        });
        s.on("POST", "auth-service/api/v1/biometric/login", NONE, r -> {
            for (JsonObject u : J.list(users(s)))
                if (r.in("token") != null && J.sha256(r.in("token")).equals(J.s(J.obj(u, "biometric"), String.valueOf(r.in("deviceId"))))) return session(s, u);
            throw new ApiError(400, "USER_BIOMETRIC_DEVICE_NOT_REGISTERED", "This device is not registered for biometric login");
        });
        s.on("GET", "auth-service/user/settings/2fa", USER, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : J.list(J.arr(r.user, "twoFactor"))) if (r.q("method2Fa") == null || r.q("method2Fa").equals(J.s(m, "method"))) out.add(m);
            return out;
        });
        s.on("PUT", "auth-service/user/settings/2fa", USER, r -> {
            String method = r.in("method2Fa");
            JsonObject m = J.find(J.arr(r.user, "twoFactor"), "method", method);
            if (m == null) J.arr(r.user, "twoFactor").add(m = J.o("method", method, "enabled", false));
            boolean enable = J.b(r.in(), "enabled");
            if (enable && r.in("authCode") == null) {
                s.sendCode("2fa", myPhone(r.user));
                return J.o("code", method, "enabled", false, "authCodeRequired", true, "qrCode", null);
            }
            // The app sends the code's SHA-256 (AuthRepositoryImpl.put2FA), so the sent code is checked as a hash.
            String sent = s.codes.get("2fa:" + myPhone(r.user));
            if (enable) s.checkCode("2fa", myPhone(r.user), sent != null && J.sha256(sent).equals(r.in("authCode")) ? sent : null, true);
            m.addProperty("enabled", enable);
            JsonArray methods = J.arr(profile(r.user), "methods2Fa");
            methods.remove(J.el(method));
            if (enable) methods.add(method);
            return J.o("code", method, "enabled", enable, "authCodeRequired", false, "qrCode", null);
        });
        s.on("GET", "auth-service/user/settings/authorized_devices", USER, r -> J.arr(r.user, "authorizedDevices"));
        s.on("POST", "auth-service/user/settings/authorized_device", USER, r -> {
            JsonArray devices = J.arr(r.user, "authorizedDevices");
            JsonObject old = J.find(devices, "deviceId", r.in("deviceId"));
            if (old != null) devices.remove(old);
            JsonObject d = J.without(r.in(), "timestamp");
            d.addProperty("dateTime", Instant.ofEpochMilli(J.l(r.in(), "timestamp")).toString());
            devices.add(d);
            return null;
        });
        s.on("DELETE", "auth-service/user/settings/authorized_device", USER, r -> {
            JsonArray devices = J.arr(r.user, "authorizedDevices");
            devices.remove(J.need(devices, "deviceId", r.q("deviceId"), "Device"));
            return null;
        });

        // ---- profile-service: the profile, its settings and the points and fuel transfers ----
        s.on("GET", "profile-service/profile", USER, r -> profile(r.user));
        s.on("PATCH", "profile-service/profile", USER, r -> {
            JsonObject p = profile(r.user);
            for (String k : List.of("name", "surname", "patronymic", "birthday", "email", "address")) if (r.in().has(k)) p.add(k, r.in().get(k));
            if (r.in().has("gender")) p.add("genderId", r.in().get("gender"));
            return null;
        });
        s.on("POST", "profile-service/profile/photo", USER, r -> {
            String id = BackendServer.randomId();
            s.files.put(id, multipartFile(r));
            profile(r.user).addProperty("photo", r.base + "files/" + id);
            return J.o("imageUrl", r.base + "files/" + id);
        });
        s.on("GET", "files/{id}", NONE, r -> {
            BackendServer.Raw file = s.files.get(r.p("id"));
            if (file == null) throw new ApiError(404, "NOT_FOUND", "No such file");
            return file;
        });
        s.on("POST", "profile-service/profile/phone", USER, r -> {
            String next = phone(r.in("phone"));
            if (byPhone(s, next) != null) throw new ApiError(400, "PHONE_ALREADY_USED", "This phone is already registered");
            r.user.addProperty("pendingPhone", next);
            s.sendCode("phone", next);
            return null;
        });
        s.on("POST", "profile-service/profile/phone/confirmation_code", USER, r -> {
            String next = J.s(r.user, "pendingPhone");
            try {
                s.checkCode("phone", next, r.in("code"), true);
            } catch (ApiError e) {
                throw new ApiError(400, "NOT_AUTHORIZED", e.getMessage());
            }
            profile(r.user).addProperty("phone", next);
            r.user.remove("pendingPhone");
            return null;
        });
        s.on("POST", "profile-service/profile/social", USER, r -> {
            String type = r.in("type");
            String key = J.sha256(type + ":" + r.in("token")).substring(0, 20);
            JsonArray socials = J.arr(profile(r.user), "socialNetworks");
            JsonObject old = J.find(socials, "code", type);
            if (old != null) socials.remove(old);
            socials.add(J.o("code", type, "key", key));
            return J.o("code", type, "key", key);
        });
        for (String[] net : new String[][]{{"google", "G_UID"}, {"facebook", "FB_UID"}})
            s.on("DELETE", "profile-service/profile/social/" + net[0], USER, r -> {
                JsonObject old = J.find(J.arr(profile(r.user), "socialNetworks"), "code", net[1]);
                if (old != null) J.arr(profile(r.user), "socialNetworks").remove(old);
                return null;
            });
        s.on("POST", "profile-service/profile/change_pin", USER, r -> {
            if (r.in("newPin") == null) throw new ApiError(400, "WRONG_PASSWORD", "A new PIN is required");
            r.user.addProperty("pinHash", hashOf(r.in("newPin")));
            profile(r.user).addProperty("pinChangeRequired", false);
            return null;
        });
        s.on("POST", "profile-service/profile/feedback", USER, r -> { J.arr(db, "feedback").add(J.o("userId", J.s(r.user, "id"), "feedback", r.in())); return null; });
        s.on("POST", "profile-service/profile/info/app", USER, r -> { J.obj(r.user, "device").add("app", r.in()); return null; });
        s.on("POST", "profile-service/profile/firebase_token", USER, r -> { J.obj(r.user, "device").add("push", r.in()); return null; });
        s.on("GET", "profile-service/application/sections", NONE, r -> J.arr(db, "sections"));
        s.on("GET", "profile-service/profile/fuel/limits", USER, r -> J.obj(db, "fuelLimits"));
        s.on("GET", "profile-service/profile/target", USER, r -> {
            if (!profile(r.user).has("target") || profile(r.user).get("target").isJsonNull()) throw new ApiError(403, "TARGET_NOT_SET", "No target chosen");
            return profile(r.user).get("target");
        });
        s.on("POST", "profile-service/balance_transfer_request", USER, r -> {
            JsonObject to = recipient(s, r);
            long amount = Math.round(J.d(r.in(), "balance") * 100);
            long fee = amount * J.l(db, "pointsTransferFeePercent") / 100;
            if (amount <= 0) throw new ApiError(400, "WRONG_AMOUNT", "Wrong amount");
            if (J.l(card(r.user), "balance") < amount + fee) throw new ApiError(400, "NOT_ENOUGH_POINTS", "Not enough points");
            r.user.add("pendingTransfer", J.o("to", J.s(to, "id"), "amount", amount, "fee", fee));
            s.sendCode("transfer", myPhone(r.user));
            return J.o("balance", amount / 100.0, "balanceFee", fee / 100.0, "balanceTotal", (amount + fee) / 100.0);
        });
        s.on("POST", "profile-service/balance_transfer_confirmation", USER, r -> {
            JsonObject pending = J.obj(r.user, "pendingTransfer");
            JsonObject to = recipient(s, r);
            if (!J.s(to, "id").equals(J.s(pending, "to")) || Math.round(J.d(r.in(), "balance") * 100) != J.l(pending, "amount"))
                throw new ApiError(400, "TRANSFER_NOT_REQUESTED", "Request the transfer first");
            s.checkCode("transfer", myPhone(r.user), r.in("authCode"), true);
            long amount = J.l(pending, "amount"), fee = J.l(pending, "fee");
            spend(r.user, amount + fee);
            addPoints(to, amount);
            tx(s, r.user, "type", 4, "balanceBurned", amount + fee, "transferFee", fee, "recepientCardNum", J.s(card(to), "number"), "text", "Points transfer");
            tx(s, to, "type", 3, "balanceEarned", amount, "senderCardNum", J.s(card(r.user), "number"), "text", "Points transfer");
            r.user.remove("pendingTransfer");
            return null;
        });
        s.on("POST", "payment-service/api/v1/litres_transfer", USER, r -> {
            JsonObject to = recipient(s, r);
            String product = r.in("productCode");
            double litres = J.l(r.in(), "millilitres") / 1000.0;
            double have = 0;
            for (JsonObject c : J.list(J.arr(r.user, "fuelCoupons"))) if (product != null && product.equals(J.s(c, "productCode"))) have += J.d(c, "balance");
            if (litres <= 0 || have + 1e-9 < litres) throw new ApiError(400, "NOT_ENOUGH_FUEL", "Not enough litres");
            if (r.in("otp") == null) { s.sendCode("fuel", myPhone(r.user)); return null; }
            s.checkCode("fuel", myPhone(r.user), r.in("otp"), true);
            List<JsonObject> coupons = J.list(J.arr(r.user, "fuelCoupons"));
            coupons.sort(Comparator.comparingLong(c -> J.l(c, "expirationDate")));
            double left = litres;
            for (JsonObject c : coupons) {
                if (!product.equals(J.s(c, "productCode")) || left <= 1e-9) continue;
                double take = Math.min(left, J.d(c, "balance"));
                c.addProperty("balance", J.d(c, "balance") - take);
                left -= take;
                if (J.d(c, "balance") <= 1e-9) J.arr(r.user, "fuelCoupons").remove(c);
            }
            JsonObject given = J.o("name", fuelName(s, product), "productCode", product, "couponCode", "FC" + BackendServer.randomId(), "balance", litres,
                    "expirationDate", System.currentTimeMillis() + 180 * DAY);
            J.arr(to, "fuelCoupons").add(given);
            tx(s, r.user, "type", 7, "text", "Fuel transfer: " + litres + " l", "recepientCardNum", J.s(card(to), "number"));
            tx(s, to, "type", 7, "text", "Fuel received: " + litres + " l", "senderCardNum", J.s(card(r.user), "number"));
            return null;
        });
        s.on("POST", "payment-service/api/v1/coupon_transfer", USER, r -> {
            JsonObject to = recipient(s, r);
            List<JsonObject> chosen = new ArrayList<>();
            double litres = 0;
            for (JsonElement code : J.arr(r.in(), "codes")) {
                JsonObject c = J.need(J.arr(r.user, "fuelCoupons"), "couponCode", code.getAsString(), "Coupon");
                chosen.add(c);
                litres += J.d(c, "balance");
            }
            if (chosen.isEmpty()) throw new ApiError(400, "WRONG_AMOUNT", "No coupons chosen");
            if (r.in("otp") == null) {
                s.sendCode("fuel", myPhone(r.user));
                return J.o("balance", litres, "balanceFee", 0, "balanceTotal", litres);
            }
            s.checkCode("fuel", myPhone(r.user), r.in("otp"), true);
            for (JsonObject c : chosen) { J.arr(r.user, "fuelCoupons").remove(c); J.arr(to, "fuelCoupons").add(c); }
            tx(s, r.user, "type", 7, "text", "Coupons transfer: " + litres + " l", "recepientCardNum", J.s(card(to), "number"));
            tx(s, to, "type", 7, "text", "Coupons received: " + litres + " l", "senderCardNum", J.s(card(r.user), "number"));
            return J.o("balance", litres, "balanceFee", 0, "balanceTotal", litres);
        });

        // ---- cards: the loyalty card, related cards and other shops' discount cards ----
        s.on("GET", "profile-service/profile/fishka_card", USER, r -> card(r.user));
        s.on("POST", "profile-service/profile/fishka_card", USER, r -> {
            String number = r.in("cardNumber");
            if (J.find(J.arr(r.user, "relatedCards"), "number", number) != null) throw new ApiError(400, "CARD_IS_ADDED", "This card is already added");
            JsonObject owner = cardOwner(s, number);
            if (owner == null && !J.arr(db, "looseCards").contains(J.el(number))) throw new ApiError(404, "CARD_NOT_FOUND", "No such card");
            if (owner == null) {
                J.arr(db, "looseCards").remove(J.el(number));
                relate(r.user, number);
                return J.o("authCodeRequired", false);
            }
            s.sendCode("card", number);
            return J.o("authCodeRequired", true);
        });
        s.on("POST", "profile-service/profile/fishka_card/confirmation", USER, r -> {
            s.checkCode("card", r.in("cardNumber"), r.in("authCode"), true);
            relate(r.user, r.in("cardNumber"));
            return null;
        });
        s.on("GET", "cardholder-service/fishka_cards", USER, r -> J.arr(r.user, "relatedCards"));
        s.on("DELETE", "cardholder-service/fishka_card/{number}", USER, r -> {
            JsonObject c = J.need(J.arr(r.user, "relatedCards"), "number", r.p("number"), "Card");
            if (J.l(c, "cardType") == 0) throw new ApiError(400, "MAIN_CARD", "The main card cannot be removed");
            J.arr(r.user, "relatedCards").remove(c);
            return null;
        });
        s.on("POST", "cardholder-service/fishka_card", USER, r -> {
            JsonObject c = J.need(J.arr(r.user, "relatedCards"), "number", r.in("cardNumber"), "Card");
            for (String k : List.of("blocked", "burnEnabled")) if (r.in().has(k)) c.add(k, r.in().get(k));
            return null;
        });
        s.on("GET", "cardholder-service/cards", USER, r -> J.arr(r.user, "discountCards"));
        s.on("POST", "cardholder-service/card", USER, r -> {
            JsonObject partner = r.in().has("partnerId") ? J.need(J.arr(db, "discountPartners"), "id", r.in("partnerId"), "Partner") : J.o("name", r.in("name"));
            long id = 1;
            for (JsonObject c : J.list(J.arr(r.user, "discountCards"))) id = Math.max(id, J.l(c, "id") + 1);
            JsonObject c = J.o("id", id, "name", J.s(partner, "name"), "number", r.in("number"), "logoUrl", J.s(partner, "logoUrl"));
            J.arr(r.user, "discountCards").add(c);
            return c;
        });
        s.on("DELETE", "cardholder-service/card/{id}", USER, r -> {
            J.arr(r.user, "discountCards").remove(J.need(J.arr(r.user, "discountCards"), "id", r.p("id"), "Card"));
            return null;
        });
        s.on("GET", "cardholder-service/discount_partner", USER, r -> {
            String name = String.valueOf(r.q("name") == null ? "" : r.q("name")).toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonObject p : J.list(J.arr(db, "discountPartners"))) if (String.valueOf(J.s(p, "name")).toLowerCase().contains(name)) out.add(p);
            return out;
        });

        // ---- dictionaries ----
        s.on("GET", "dictionaries-service/reward_categories", USER, r -> J.arr(db, "rewardCategories"));
        s.on("GET", "dictionaries-service/partners", USER, r -> J.arr(db, "partners"));
        s.on("GET", "dictionaries-service/addresses", USER, r -> {
            long ts = r.q("ts") == null ? 0 : Long.parseLong(r.q("ts"));
            JsonArray out = new JsonArray();
            for (JsonObject a : J.list(J.arr(db, "addresses"))) if (J.l(a, "updatedAt") > ts) out.add(a);
            return J.o("syncTime", System.currentTimeMillis(), "addresses", out);
        });
        s.on("GET", "dictionaries-service/fol_partners", USER, r -> J.arr(db, "onlinePartners"));
        s.on("GET", "dictionaries-service/fol_partners/categories", USER, r -> J.arr(db, "onlinePartnerCategories"));
        s.on("GET", "dictionaries-service/district/{id}/towns", USER, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement town : J.arr(J.obj(db, "towns"), r.p("id"))) out.add(J.o("name", town));
            return out;
        });
        s.on("GET", "rewards-service/api/v2/rewards/tags", USER, r -> J.obj(db, "rewardMarkersAndTags"));
        s.on("GET", "dictionaries-service/gas-stations", USER, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : J.list(J.arr(db, "addresses")))
                if (J.s(a, "code") != null) out.add(J.o("id", J.s(a, "id"), "name", J.s(a, "name"), "code", J.s(a, "code"), "address", J.s(a, "address"), "lat", J.s(a, "lat"), "lon", J.s(a, "lon")));
            return out;
        });

        // ---- offers, personal discounts and presents ----
        s.on("GET", "offers-service/offer/all", USER, r ->
                J.o("folOffers", J.arr(db, "onlineOffers"), "gifts", Boolean.parseBoolean(r.q("gift")) ? J.arr(db, "presents") : new JsonArray()));
        s.on("GET", "offers-service/api/v2/offers", USER, r -> {
            JsonArray out = new JsonArray();
            JsonObject activated = J.obj(r.user, "activatedOffers");
            for (JsonObject o : J.list(J.arr(db, "offers"))) {
                if (J.b(o, "privateOffer") && !J.arr(o, "userIds").contains(J.el(J.l(r.user, "id")))) continue;
                JsonObject copy = J.without(o, "userIds");
                boolean on = activated.has(J.s(o, "id"));
                copy.addProperty("activated", on);
                copy.addProperty("accepted", on && J.b(o, "acceptanceEnabled"));
                copy.add("acceptedDate", on ? activated.get(J.s(o, "id")) : null);
                out.add(copy);
            }
            return out;
        });
        s.on("POST", "offers-service/offer/{id}", USER, r -> {
            JsonObject o = J.need(J.arr(db, "offers"), "id", r.p("id"), "Offer");
            if (J.l(o, "dateFinish") > 0 && J.l(o, "dateFinish") < System.currentTimeMillis()) throw new ApiError(400, "OFFER_EXPIRED", "The offer has ended");
            J.obj(r.user, "activatedOffers").addProperty(r.p("id"), System.currentTimeMillis());
            return null;
        });
        s.on("GET", "offers-service/api/v6/personal_discounts", USER, r -> J.o("personalDiscounts", J.arr(db, "personalDiscounts")));
        s.on("GET", "offers-service/gifts", USER, r -> J.arr(db, "presents"));

        // ---- rewards catalogue, orders, favourites ----
        s.on("GET", "rewards-service/api/v2/rewards", USER, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject reward : J.list(J.arr(db, "rewards"))) out.add(reward(r.user, reward));
            return J.o("rewards", out);
        });
        s.on("GET", "rewards-service/reward/{id}", USER, r -> reward(r.user, J.need(J.arr(db, "rewards"), "id", r.p("id"), "Reward")));
        s.on("POST", "rewards-service/reward/{id}", USER, r -> {
            JsonObject promo = J.find(J.arr(db, "promoCodes"), "id", r.p("id"));
            if (promo != null) return buyPromoCode(s, r.user, promo);
            return order(s, r, J.need(J.arr(db, "rewards"), "id", r.p("id"), "Reward"), 1);
        });
        s.on("POST", "rewards-service/reward/replenishment/{id}", USER, r ->
                order(s, r, J.need(J.arr(db, "rewards"), "id", r.p("id"), "Reward"), (int) Math.max(1, J.l(r.in(), "count"))));
        s.on("POST", "rewards-service/api/v2/rewards/{id}/favorite", USER, r -> {
            J.need(J.arr(db, "rewards"), "id", r.p("id"), "Reward");
            if (!J.arr(r.user, "favorites").contains(J.el(r.p("id")))) J.arr(r.user, "favorites").add(r.p("id"));
            return null;
        });
        s.on("DELETE", "rewards-service/api/v2/rewards/{id}/favorite", USER, r -> { J.arr(r.user, "favorites").remove(J.el(r.p("id"))); return null; });
        s.on("GET", "profile-service/profile/order_history", USER, r -> newestFirst(J.arr(r.user, "orders"), "orderDate"));
        s.on("POST", "rewards-service/api/v1/events", USER, r -> {
            JsonArray events = J.arr(r.user, "events");
            if (events.contains(J.el(r.in("code")))) throw new ApiError(400, "EVENT_ALREADY_SENT", "Already received");
            events.add(r.in("code"));
            JsonObject present = J.find(J.arr(db, "eventPresents"), "event", r.in("code"));
            if (present != null) {
                JsonObject granted = J.without(present, "event");
                granted.addProperty("id", "pc" + BackendServer.randomId());
                J.arr(r.user, "promocodes").add(granted);
            }
            return null;
        });

        // ---- promo codes ----
        s.on("POST", "offers-service/promocodes", USER, r -> {
            String code = String.valueOf(r.in("promoCode")).trim();
            JsonObject entry = null;
            for (JsonObject c : J.list(J.arr(db, "promoCodeCatalog"))) if (code.equalsIgnoreCase(J.s(c, "promoCode"))) entry = c;
            if (entry == null) throw new ApiError(404, "PROMOCODE_NOT_FOUND", "No such promo code");
            JsonArray redeemed = J.arr(r.user, "redeemedCodes");
            if (redeemed.contains(J.el(J.s(entry, "promoCode")))) throw new ApiError(400, "PROMOCODE_ALREADY_USED", "This promo code has already been added");
            redeemed.add(J.s(entry, "promoCode"));
            if (J.l(entry, "points") > 0) {
                addPoints(r.user, J.l(entry, "points"));
                tx(s, r.user, "type", 5, "balanceEarned", J.l(entry, "points"), "text", "Promo code " + J.s(entry, "promoCode"));
            }
            if (entry.has("grants")) {
                JsonObject granted = J.obj(entry, "grants").deepCopy();
                granted.addProperty("id", "pc" + BackendServer.randomId());
                J.arr(r.user, "promocodes").add(granted);
            }
            return J.o("title", J.s(entry, "title"), "typeSection", J.s(entry, "typeSection"), "extraData", J.s(entry, "extraData"));
        });
        s.on("GET", "profile-service/profile/promocodes", USER, r -> {
            String status = r.q("status");
            JsonArray out = new JsonArray();
            if ("AVAILABLE".equals(status)) {
                for (JsonObject p : J.list(J.arr(db, "promoCodes")))
                    if (J.find(J.arr(r.user, "promocodes"), "promoCodeId", J.s(p, "id")) == null) out.add(p);
            } else {
                for (JsonObject p : J.list(J.arr(r.user, "promocodes"))) if (status == null || status.equals(J.s(p, "type"))) out.add(p);
            }
            return out;
        });
        s.on("GET", "profile-service/profile/promocodes/{id}", USER, r -> {
            JsonObject p = J.find(J.arr(r.user, "promocodes"), "id", r.p("id"));
            return p != null ? p : J.need(J.arr(db, "promoCodes"), "id", r.p("id"), "Promo code");
        });
        s.on("PATCH", "profile-service/profile/promocodes/{id}/used/{used}", USER, r -> {
            J.need(J.arr(r.user, "promocodes"), "id", r.p("id"), "Promo code").addProperty("used", Boolean.parseBoolean(r.p("used")));
            return null;
        });

        // ---- messages, tags, read marks, delivery reports ----
        s.on("GET", "profile-service/profile/messages", USER, r -> {
            long ts = r.q("ts") == null ? Long.MAX_VALUE : Long.parseLong(r.q("ts"));
            int limit = r.q("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(r.q("limit"));
            List<String> tags = r.qs("tagCodes");
            JsonArray out = new JsonArray();
            for (JsonElement e : newestFirst(J.arr(r.user, "messages"), "timestamp")) {
                JsonObject m = e.getAsJsonObject();
                boolean tagged = tags.isEmpty();
                for (String t : tags) tagged |= J.arr(m, "tags").contains(J.el(t));
                if (J.l(m, "timestamp") < ts && tagged && out.size() < limit) out.add(m);
            }
            return out;
        });
        s.on("GET", "profile-service/profile/tags", USER, r -> J.arr(db, "messageTags"));
        s.on("PUT", "profile-service/profile/push/{id}", USER, r -> {
            J.need(J.arr(r.user, "messages"), "id", r.p("id"), "Message").addProperty("read", true);
            return null;
        });
        s.on("PUT", "profile-service/notification_confirmation/{id}", NONE, r -> {
            J.arr(db, "deliveredNotifications").add(r.p("id"));
            return null;
        });

        // ---- transactions ----
        s.on("GET", "transactions-service/transaction/history", USER, r -> {
            long from = r.q("dateFrom") == null ? Long.MIN_VALUE : Long.parseLong(r.q("dateFrom"));
            long to = r.q("dateTo") == null ? Long.MAX_VALUE : Long.parseLong(r.q("dateTo"));
            List<String> partners = r.q("partnerIds") == null ? null : List.of(r.q("partnerIds").split(","));
            List<String> cards = r.q("cardNums") == null ? null : List.of(r.q("cardNums").split(","));
            JsonArray out = new JsonArray();
            for (JsonElement e : newestFirst(J.arr(r.user, "transactions"), "date")) {
                JsonObject t = e.getAsJsonObject();
                if (J.l(t, "date") < from || J.l(t, "date") > to) continue;
                // true: the transactions that earned points, false: those that burned them (the app's own filter of its store).
                if (r.q("transactionWay") != null && !(Boolean.parseBoolean(r.q("transactionWay")) ? J.d(t, "balanceEarned") > 0 : J.d(t, "balanceBurned") > 0)) continue;
                if (partners != null && !partners.contains(J.s(t, "partnerId"))) continue;
                if (cards != null && !cards.contains(J.s(t, "cardNumber"))) continue;
                out.add(t);
            }
            return out;
        });
        s.on("GET", "transactions-service/transaction/{id}", USER, r -> J.need(J.arr(r.user, "transactions"), "id", r.p("id"), "Transaction"));

        // ---- features, sections, widgets, info messages ----
        s.on("GET", "profile-service/api/v1/features", USER, r -> J.obj(db, "features"));
        s.on("GET", "accounts/api/v2/features", USER, r -> J.arr(db, "featureItems"));
        s.on("GET", "profile-service/api/v1/widgets", USER, r -> {
            JsonArray fuels = new JsonArray();
            for (JsonObject f : J.list(J.arr(db, "fuelPrices")))
                fuels.add(J.o("type", J.s(f, "type"), "price", Math.round(J.d(f, "price") * 100), "name", J.s(f, "name"), "displayName", J.s(f, "name"), "code", J.s(f, "type")));
            return J.o("balance", J.l(card(r.user), "balance"), "card", J.s(card(r.user), "number"), "fuels", fuels);
        });
        s.on("GET", "infomessages/api/v3/user-info-messages", USER, r -> {
            List<String> screens = r.q("screens") == null ? null : List.of(r.q("screens").split(",\\s*"));
            String version = r.q("appVersion");
            long now = System.currentTimeMillis();
            String today = LocalDate.now(ZoneOffset.UTC).toString();
            JsonArray out = new JsonArray();
            for (JsonObject m : J.list(J.arr(db, "infoMessages"))) {
                if (J.s(m, "showFrom") != null && Instant.parse(J.s(m, "showFrom")).toEpochMilli() > now) continue;
                if (J.s(m, "showTo") != null && Instant.parse(J.s(m, "showTo")).toEpochMilli() < now) continue;
                if (screens != null && !anyOf(J.arr(m, "screens"), screens)) continue;
                if (version != null && (compareVersions(version, J.s(m, "androidVersionFrom")) < 0 || compareVersions(J.s(m, "androidVersionTo"), version) < 0)) continue;
                if (J.b(m, "onceDay") && today.equals(J.s(J.obj(r.user, "infoMessagesRead"), J.s(m, "idMessage")))) continue;
                out.add(m);
            }
            return out;
        });
        s.on("POST", "profile-service/info/message/statistic", USER, r -> {
            J.need(J.arr(db, "infoMessages"), "idMessage", r.in("idMessage"), "Info message");
            J.obj(r.user, "infoMessagesRead").addProperty(r.in("idMessage"), LocalDate.now(ZoneOffset.UTC).toString());
            return null;
        });

        // ---- surveys and FAQ ----
        s.on("GET", "surveys-service/api/v1/surveys", USER, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject sv : J.list(J.arr(db, "surveys"))) {
                JsonObject state = J.obj(J.obj(r.user, "surveys"), J.s(sv, "id"));
                if (J.b(state, "done")) continue;
                JsonObject copy = J.without(sv, "questions");
                int answered = J.obj(state, "answers").size(), total = J.arr(sv, "questions").size();
                copy.addProperty("inProgress", answered > 0);
                copy.addProperty("progress", total == 0 ? 0 : answered * 100 / total);
                out.add(copy);
            }
            return out;
        });
        s.on("POST", "surveys-service/api/v1/surveys/{id}", USER, r -> {
            JsonObject sv = survey(s, r);
            JsonObject state = J.obj(J.obj(r.user, "surveys"), J.s(sv, "id"));
            JsonObject answers = J.obj(state, "answers");
            if (r.in("code") != null) {
                JsonObject q = J.need(J.arr(sv, "questions"), "code", r.in("code"), "Question");
                JsonObject answer = J.without(r.in(), "code");
                if (J.b(q, "mandatory") && answer.size() == 0) throw new ApiError(400, "ANSWER_REQUIRED", "This question needs an answer");
                answers.add(r.in("code"), answer);
            }
            List<JsonObject> questions = J.list(J.arr(sv, "questions"));
            for (int i = 0; i < questions.size(); i++) {
                JsonObject q = questions.get(i);
                if (answers.has(J.s(q, "code"))) continue;
                JsonObject out = q.deepCopy();
                out.addProperty("first", i == 0);
                out.addProperty("last", i == questions.size() - 1);
                out.addProperty("progress", i * 100 / questions.size());
                return out;
            }
            state.addProperty("done", true);
            if (J.l(sv, "awardPoints") > 0 && !J.b(state, "awarded")) {
                state.addProperty("awarded", true);
                addPoints(r.user, J.l(sv, "awardPoints"));
                tx(s, r.user, "type", 5, "balanceEarned", J.l(sv, "awardPoints"), "text", "Survey " + J.s(sv, "name"));
            }
            return J.o("finishScreen", true, "last", true, "progress", 100, "text", J.s(sv, "finishText"), "finishDescription", J.arr(sv, "finishDescription"));
        });
        s.on("POST", "surveys-service/api/v1/surveys/{id}/skip", USER, r -> {
            J.obj(J.obj(r.user, "surveys"), J.s(survey(s, r), "id")).addProperty("done", true);
            return null;
        });
        s.on("GET", "profile-service/faq", USER, r -> J.arr(db, "faq"));
        s.on("POST", "profile-service/profile/friends", USER, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement ph : J.arr(r.in(), "phones")) {
                JsonObject friend = byPhone(s, ph.getAsString());
                out.add(J.o("phone", ph.getAsString(), "fishkaAccount", friend != null,
                        "name", friend == null ? null : J.s(profile(friend), "name"), "photo", friend == null ? null : J.s(profile(friend), "photo")));
            }
            return out;
        });

        // ---- charity ----
        s.on("GET", "offers-service/charity", USER, r -> J.obj(db, "charity"));
        // A counter whose sectionExtraData names a charity follows its donations: all of them, and the user's own.
        s.on("GET", "offers-service/api/v2/charity_counters", USER, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : J.list(J.arr(db, "charityCounters"))) {
                JsonObject copy = c.deepCopy();
                long mine = J.l(J.obj(r.user, "donated"), String.valueOf(J.s(c, "sectionExtraData")));
                copy.addProperty("personMoneyCollected", mine);
                copy.addProperty("ratePersonMoneyCollected", J.l(c, "moneyTarget") == 0 ? 0 : mine * 100 / J.l(c, "moneyTarget"));
                out.add(copy);
            }
            return out;
        });
        s.on("GET", "offers-service/charity/{id}", USER, r -> charity(s, r.p("id")));
        s.on("GET", "offers-service/charity/{id}/participants", USER, r -> J.arr(charity(s, r.p("id")), "participants"));
        s.on("POST", "offers-service/charity/{id}", USER, r -> {
            JsonObject c = charity(s, r.p("id"));
            // The amount, minAmount and maxAmount are hundredths of a point, as the app sends and reads them.
            long amount = J.l(r.in(), "amount") * Math.max(1, J.l(r.in(), "quantity"));
            if (amount < J.l(c, "minAmount") || (J.l(c, "maxAmount") > 0 && amount > J.l(c, "maxAmount")))
                throw new ApiError(400, "WRONG_AMOUNT", "The amount is out of the allowed range");
            spend(r.user, amount);
            c.addProperty("collected", J.l(c, "collected") + amount / 100);
            JsonObject donated = J.obj(r.user, "donated");
            donated.addProperty(r.p("id"), J.l(donated, r.p("id")) + amount / 100);
            for (JsonObject counter : J.list(J.arr(db, "charityCounters")))
                if (r.p("id").equals(J.s(counter, "sectionExtraData"))) {
                    counter.addProperty("moneyCollected", J.l(counter, "moneyCollected") + amount / 100);
                    counter.addProperty("rateCollected", J.l(counter, "moneyTarget") == 0 ? 0 : J.l(counter, "moneyCollected") * 100 / J.l(counter, "moneyTarget"));
                }
            JsonObject all = J.obj(db, "charity");
            all.addProperty("collected", J.l(all, "collected") + amount / 100);
            all.addProperty("participants", J.l(all, "participants") + 1);
            J.arr(c, "participants").add(J.o("amount", amount / 100.0, "date", System.currentTimeMillis(),
                    "name", J.b(r.in(), "publicly") ? J.s(profile(r.user), "name") : null, "photo", J.b(r.in(), "publicly") ? J.s(profile(r.user), "photo") : null));
            tx(s, r.user, "type", 6, "balanceBurned", amount, "text", "Donation: " + J.s(c, "name"));
            return null;
        });
        s.on("GET", "payment-service/api/v1/reserved_points_donations/{id}", USER, r -> {
            JsonObject t = J.need(J.arr(r.user, "transactions"), "id", r.p("id"), "Transaction");
            JsonObject texts = J.obj(db, "pulstroneTexts").deepCopy();
            texts.addProperty("olderThan24h", System.currentTimeMillis() - J.l(t, "date") > DAY);
            texts.addProperty("donationAlreadyDone", J.b(t, "donated"));
            return texts;
        });
        s.on("POST", "payment-service/api/v1/reserved_points_donations", USER, r -> {
            JsonObject t = J.need(J.arr(r.user, "transactions"), "id", r.in("transactionId"), "Transaction");
            if (J.b(t, "donated")) throw new ApiError(400, "DONATION_ALREADY_DONE", "These points have already been donated");
            if (System.currentTimeMillis() - J.l(t, "date") > DAY) throw new ApiError(400, "DONATION_TOO_LATE", "The points can be donated within 24 hours");
            long points = J.l(t, "balanceEarned");
            spend(r.user, points);
            t.addProperty("donated", true);
            tx(s, r.user, "type", 6, "balanceBurned", points, "text", J.b(r.in(), "anonymous") ? "Donation" : "Donation from " + J.s(profile(r.user), "name"));
            return null;
        });

        // ---- exchange of points with partners ----
        s.on("GET", "points-transfer-service/api/v1/partners", USER, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : J.list(J.arr(db, "pointsPartners")))
                out.add(J.o("title", J.s(p, "title"), "smallImageUrl", J.s(p, "smallImageUrl"), "bigImageUrl", J.s(p, "bigImageUrl"), "pointsPartner", J.s(p, "pointsPartner")));
            return out;
        });
        s.on("GET", "points-transfer-service/api/v1/partners/{partner}", USER, r -> {
            JsonObject p = J.without(pointsPartner(s, r.p("partner")), "authCode", "rate", "result");
            p.addProperty("authorizationActive", J.arr(r.user, "pointsPartnerAuth").contains(J.el(r.p("partner").toUpperCase())));
            return p;
        });
        s.on("POST", "points-transfer-service/api/v1/authentications/{partner}", USER, r -> {
            JsonObject p = pointsPartner(s, r.p("partner"));
            if (r.in("code") == null || !r.in("code").equals(J.s(p, "authCode"))) throw new ApiError(400, "INVALID_AUTH_CODE", "Wrong partner code");
            if (!J.arr(r.user, "pointsPartnerAuth").contains(J.el(J.s(p, "pointsPartner")))) J.arr(r.user, "pointsPartnerAuth").add(J.s(p, "pointsPartner"));
            return null;
        });
        s.on("POST", "points-transfer-service/api/v1/points-transfer", USER, r -> {
            JsonObject p = pointsPartner(s, r.q("partner"));
            if (J.b(p, "authenticationRequired") && !J.arr(r.user, "pointsPartnerAuth").contains(J.el(J.s(p, "pointsPartner"))))
                throw new ApiError(403, "PARTNER_NOT_AUTHORIZED", "Link your partner account first");
            long points = J.l(r.in(), "pointsAmount");
            if (points <= 0) throw new ApiError(400, "WRONG_AMOUNT", "Wrong amount");
            spend(r.user, points * 100);
            tx(s, r.user, "type", 4, "balanceBurned", points * 100, "partnerId", J.s(p, "pointsPartner"), "text", "Exchange: " + J.s(p, "title"));
            JsonObject result = J.obj(p, "result").deepCopy();
            result.addProperty("pointsPartner", J.s(p, "pointsPartner"));
            result.addProperty("text", String.format(String.valueOf(J.s(result, "text")), points, Math.round(points * J.d(p, "rate"))));
            return result;
        });

        // ---- online shops (Admitad links) ----
        s.on("GET", "admitad/{code}", NONE, r -> {
            JsonObject shop = J.need(J.arr(db, "onlinePartners"), "code", r.p("code"), "Shop");
            String sub = r.q("subid") == null ? "" : (J.s(shop, "shopUrl").contains("?") ? "&" : "?") + "subid=" + r.q("subid");
            return J.a(J.s(shop, "shopUrl") + sub);
        });

        Payments.register(s);
        Support.register(s);
        Game.register(s);
    }

    private static JsonObject recipient(BackendServer s, Req r) {
        JsonObject to = byPhone(s, r.in("mobile"));
        if (to == null) throw new ApiError(404, "USER_NOT_FOUND", "No user with this phone");
        if (to == r.user) throw new ApiError(400, "SAME_USER", "Choose another recipient");
        return to;
    }

    static String fuelName(BackendServer s, String code) {
        JsonObject f = J.find(J.arr(s.db, "fuelPrices"), "type", code);
        return f == null ? code : J.s(f, "name");
    }

    private static JsonObject cardOwner(BackendServer s, String number) {
        for (JsonObject u : J.list(users(s))) if (J.find(J.arr(u, "relatedCards"), "number", number) != null) return u;
        return null;
    }

    private static void relate(JsonObject u, String number) {
        J.arr(u, "relatedCards").add(J.o("cardType", 1, "number", number, "blocked", false, "burnEnabled", true, "depositBurnDisabled", false));
    }

    private static JsonObject reward(JsonObject u, JsonObject reward) {
        JsonObject copy = reward.deepCopy();
        copy.addProperty("favorite", J.arr(u, "favorites").contains(J.el(J.s(reward, "id"))));
        return copy;
    }

    private static JsonObject order(BackendServer s, Req r, JsonObject reward, int count) {
        int ordered = 0;
        for (JsonObject o : J.list(J.arr(r.user, "orders"))) if (J.s(reward, "id").equals(J.s(o, "productId"))) ordered++;
        if (J.l(reward, "maxAmountForOrder") > 0 && ordered + count > J.l(reward, "maxAmountForOrder"))
            throw new ApiError(400, "ORDER_LIMIT", "The limit for this reward is reached");
        long price = J.l(reward, "price") * count;
        spend(r.user, price);
        JsonObject order = J.o("id", "o" + BackendServer.randomId(), "productId", J.s(reward, "id"), "name", J.s(reward, "name"), "description", J.s(reward, "description"),
                "image", J.s(reward, "image"), "logo", J.s(reward, "image"), "images", J.arr(reward, "images"), "price", price, "orderDate", System.currentTimeMillis(),
                "placeId", r.in("deliveryPlace"), "status", "NEW", "dynamicLink", J.s(reward, "dynamicLink"), "phone", r.in("phone"), "count", count);
        J.arr(r.user, "orders").add(order);
        tx(s, r.user, "type", 2, "balanceBurned", price, "text", J.s(reward, "name"));
        return J.o("successTitle", "Order accepted", "successMessage", J.s(reward, "name") + " x" + count);
    }

    private static JsonObject buyPromoCode(BackendServer s, JsonObject u, JsonObject promo) {
        if (J.find(J.arr(u, "promocodes"), "promoCodeId", J.s(promo, "id")) != null) throw new ApiError(400, "PROMOCODE_ALREADY_BOUGHT", "Already bought");
        spend(u, J.l(promo, "price"));
        JsonObject bought = promo.deepCopy();
        bought.addProperty("promoCodeId", J.s(promo, "id"));
        bought.addProperty("id", "pc" + BackendServer.randomId());
        bought.addProperty("type", "BOUGHT");
        bought.addProperty("used", false);
        bought.addProperty("barcode", String.valueOf(100000000000L + BackendServer.randomInt(900000000)));
        J.arr(u, "promocodes").add(bought);
        tx(s, u, "type", 2, "balanceBurned", J.l(promo, "price"), "text", J.s(promo, "name"));
        return J.o("successTitle", "Promo code bought", "successMessage", J.s(promo, "name"));
    }

    private static JsonObject charity(BackendServer s, String id) {
        return J.need(J.arr(J.obj(s.db, "charity"), "charities"), "id", id, "Charity");
    }

    private static JsonObject pointsPartner(BackendServer s, String partner) {
        return J.need(J.arr(s.db, "pointsPartners"), "pointsPartner", partner == null ? null : partner.toUpperCase(), "Partner");
    }

    private static JsonObject survey(BackendServer s, Req r) {
        JsonObject sv = J.need(J.arr(s.db, "surveys"), "id", r.p("id"), "Survey");
        String version = r.q("survey_version");
        if (version != null && !version.isEmpty() && !version.equals(J.s(sv, "surveyVersion")))
            throw new ApiError(409, "SURVEY_VERSION_CHANGED", "The survey has changed");
        return sv;
    }

    static JsonArray newestFirst(JsonArray a, String key) {
        List<JsonObject> items = J.list(a);
        items.sort(Comparator.comparingLong((JsonObject o) -> J.l(o, key)).reversed());
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    private static boolean anyOf(JsonArray have, List<String> wanted) {
        for (String w : wanted) if (have.contains(J.el(w))) return true;
        return false;
    }

    /** Compares dotted versions such as "8.8.93(huawei)"; a missing bound compares as satisfied. */
    static int compareVersions(String a, String b) {
        if (a == null || b == null) return 0;
        String[] x = a.replaceAll("[^0-9.].*", "").split("\\."), y = b.replaceAll("[^0-9.].*", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0, v = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (u != v) return Integer.compare(u, v);
        }
        return 0;
    }

    /** The first file part of a multipart body (or the whole body when it is not multipart). */
    static BackendServer.Raw multipartFile(Req r) {
        int b = r.contentType.indexOf("boundary=");
        if (b >= 0) {
            String text = new String(r.raw, StandardCharsets.ISO_8859_1);
            String boundary = "--" + r.contentType.substring(b + 9).replace("\"", "");
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0 || !part.substring(0, head).contains("filename=")) continue;
                java.util.regex.Matcher type = java.util.regex.Pattern.compile("(?i)content-type: *([^\r\n]+)").matcher(part.substring(0, head));
                String data = part.substring(head + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                return new BackendServer.Raw(data.getBytes(StandardCharsets.ISO_8859_1), type.find() ? type.group(1).trim() : "application/octet-stream");
            }
        }
        return new BackendServer.Raw(r.raw, r.contentType);
    }
}
