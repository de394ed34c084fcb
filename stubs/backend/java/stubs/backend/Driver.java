/*
 * Part of the stand-in for the app's backend (see BackendServer): the fleet-card services under
 * smartvista-integration/ that OkkoDriverApi, OkkoDriverPaymentApi, OkkoDriverCrossSaleApi and
 * OkkoDriverTokaApi call on the driver base URL: driver login with 2FA and passwords, cards,
 * coupons, transactions, paying for fuel and shop goods, and charging at EV stations, on the
 * driver accounts held in memory. Each call must carry the Signature header: the SHA-256 hex of
 * its body followed by the token it sends in Authorization (the body alone when it sends none).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.J;
import stubs.backend.BackendServer.Req;

import static stubs.backend.BackendServer.Auth.DRIVER;
import static stubs.backend.BackendServer.Auth.NONE;

final class Driver {
    private Driver() { }

    private static final String API = "smartvista-integration/api/";

    static JsonArray drivers(BackendServer s) { return J.arr(s.db, "drivers"); }

    static JsonObject driver(BackendServer s, String id) {
        JsonObject d = J.find(drivers(s), "userId", id);
        if (d == null) throw new ApiError(401, "NOT_AUTHORIZED", "Unknown driver");
        return d;
    }

    private static JsonObject byLogin(BackendServer s, String login) {
        JsonObject d = J.find(drivers(s), "login", login);
        if (d == null) throw new ApiError(404, "USER_NOT_FOUND", "No driver with this login");
        return d;
    }

    /** Tokens for a driver; until the device passes 2FA the access token is only good for the 2FA calls. */
    private static JsonObject login(BackendServer s, JsonObject d, String deviceId) {
        String id = J.s(d, "userId");
        boolean need2Fa = !J.arr(d, "trustedDevices").contains(J.el(deviceId));
        return J.o("accessToken", s.token(need2Fa ? "driver-2fa" : "driver", id, BackendServer.ACCESS_TTL),
                "refreshToken", s.token("driver-refresh", id, BackendServer.REFRESH_TTL, "dev", deviceId), "need2Fa", need2Fa,
                "needCreatePassword", J.b(d, "mustCreatePassword"), "userName", J.s(d, "userName"), "companyName", J.s(d, "companyName"),
                "userPhone", J.s(d, "userPhone"), "userId", id);
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 8 || !password.matches(".*\\d.*") || !password.matches(".*\\p{L}.*"))
            throw new ApiError(400, "WEAK_PASSWORD", "The password needs 8 characters with letters and digits");
    }

    /** Refuses a driver call whose Signature does not match its body and Authorization token. */
    static void checkSignature(Req r, String signature) {
        String signed = new String(r.raw, java.nio.charset.StandardCharsets.UTF_8) + (r.authorization == null ? "" : r.authorization);
        String expected = signed.isEmpty() ? "" : J.sha256(signed);
        if (!expected.equals(signature)) throw new ApiError(401, "WRONG_SIGNATURE", "The request signature does not match");
    }

    static void register(BackendServer s) {
        // ---- login, 2FA, passwords, refresh ----
        s.on("POST", API + "v1/login", NONE, r -> {
            JsonObject d = byLogin(s, r.in("login"));
            if (!String.valueOf(r.in("password")).equals(J.s(d, "password"))) throw new ApiError(400, "WRONG_PASSWORD", "Wrong login or password");
            return login(s, d, r.in("deviceId"));
        });
        s.on("POST", API + "v1/otp", NONE, r -> {
            JsonObject d = byLogin(s, r.in("login"));
            if (r.in("mobile") != null && !Loyalty.phone(r.in("mobile")).equals(Loyalty.phone(J.s(d, "userPhone")))) throw new ApiError(400, "PHONE_MISMATCH", "Not the driver's phone");
            s.sendCode(r.query.containsKey("password") ? "driver-password" : "driver-2fa", J.s(d, "login"));
            return null;
        });
        s.on("PUT", API + "v1/login", NONE, r -> {
            JsonObject d = byLogin(s, r.in("login"));
            s.checkCode("driver-2fa", J.s(d, "login"), r.in("otp"), true);
            if (!J.arr(d, "trustedDevices").contains(J.el(r.in("deviceId")))) J.arr(d, "trustedDevices").add(r.in("deviceId"));
            return J.o("accessToken", s.token("driver", J.s(d, "userId"), BackendServer.ACCESS_TTL), "needCreatePassword", J.b(d, "mustCreatePassword"), "need2Fa", false);
        });
        BackendServer.Handler setPassword = r -> {
            JsonObject d = byLogin(s, r.in("login"));
            String purpose = s.codes.containsKey("driver-password:" + J.s(d, "login")) ? "driver-password" : "driver-2fa";
            s.checkCode(purpose, J.s(d, "login"), r.in("otp"), true);
            checkPassword(r.in("password"));
            d.addProperty("password", r.in("password"));
            d.addProperty("mustCreatePassword", false);
            if (!J.arr(d, "trustedDevices").contains(J.el(r.in("deviceId")))) J.arr(d, "trustedDevices").add(r.in("deviceId"));
            return login(s, d, r.in("deviceId"));
        };
        s.on("POST", API + "v1/password", NONE, setPassword);
        s.on("PUT", API + "v1/password", NONE, setPassword);
        s.on("POST", API + "v1/login/refresh", NONE, r -> {
            JsonObject claims = s.claims(r.in("refreshToken"));
            if (claims == null || !"driver-refresh".equals(J.s(claims, "typ")) || J.l(claims, "exp") <= System.currentTimeMillis() / 1000)
                throw new ApiError(401, "REFRESH_TOKEN_FAIL", "Log in again");
            JsonObject d = driver(s, J.s(claims, "sub"));
            if (!J.arr(d, "trustedDevices").contains(claims.get("dev"))) throw new ApiError(401, "REFRESH_TOKEN_FAIL", "Confirm this device first");
            s.revoked.add(J.s(claims, "jti"));
            return login(s, d, J.s(claims, "dev"));
        });

        // ---- cards, coupons, transactions ----
        s.on("GET", API + "v2/cards", DRIVER, r -> J.o("cards", J.arr(r.driver, "cards")));
        s.on("GET", API + "v2/coupons", DRIVER, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : J.list(J.arr(r.driver, "coupons"))) {
                JsonObject copy = J.without(c, "qrString", "securityCode");
                copy.addProperty("expiresSoon", Loyalty.soon(J.l(c, "expirationDate")));
                out.add(copy);
            }
            return J.o("coupons", out);
        });
        s.on("GET", API + "v1/coupons/{alias}", DRIVER, r -> {
            JsonObject c = J.need(J.arr(r.driver, "coupons"), "cardAlias", r.p("alias"), "Coupon");
            if (!J.b(c, "active")) throw new ApiError(400, "COUPON_DISABLED", "The coupon is disabled");
            return J.o("qrString", J.s(c, "qrString"), "securityCode", J.s(c, "securityCode"));
        });
        s.on("DELETE", API + "v1/coupons/{alias}", DRIVER, r -> {
            JsonObject c = J.find(J.arr(r.driver, "coupons"), "cardAlias", r.p("alias"));
            if (c == null) c = J.need(J.arr(r.driver, "cards"), "cardAlias", r.p("alias"), "Card");
            c.addProperty("active", false);
            return null;
        });
        s.on("GET", API + "v1/transactions", DRIVER, r -> {
            long from = r.q("startDate") == null ? Long.MIN_VALUE : Long.parseLong(r.q("startDate"));
            long to = r.q("endDate") == null ? Long.MAX_VALUE : Long.parseLong(r.q("endDate"));
            JsonArray out = new JsonArray();
            for (JsonElement e : Loyalty.newestFirst(J.arr(r.driver, "transactions"), "timestamp")) {
                JsonObject t = e.getAsJsonObject();
                boolean coupon = String.valueOf(J.s(t, "objectType")).contains("COUPON");
                if (J.l(t, "timestamp") < from || J.l(t, "timestamp") > to) continue;
                if (r.q("successful") != null && Boolean.parseBoolean(r.q("successful")) != J.b(t, "successful")) continue;
                if ("774".equals(r.q("objectType")) && coupon || "780".equals(r.q("objectType")) && !coupon) continue;
                out.add(J.without(t, "basket", "keyPay"));
            }
            return J.o("transactions", out);
        });
        s.on("GET", API + "v1/transactions/{id}/baskets", DRIVER, r ->
                J.o("basketItems", J.arr(J.need(J.arr(r.driver, "transactions"), "transactionId", r.p("id"), "Transaction"), "basket")));

        // ---- paying for fuel at the pump or at the cash box ----
        BackendServer.Handler payLogin = r -> {
            String session = "dps" + BackendServer.randomId();
            J.arr(r.driver, "sessions").add(session);
            return J.o("session", session);
        };
        s.on("POST", API + "v1/okko_pay/login", DRIVER, payLogin);
        s.on("POST", API + "v3/okko_pay/login", DRIVER, payLogin);
        s.on("POST", API + "v2/okko_pay/qr_data_scan", DRIVER, r -> {
            session(r);
            JsonObject st = Payments.station(s, r.in("token"));
            JsonArray prices = new JsonArray();
            for (JsonObject p : J.list(J.arr(st, "products"))) prices.add(J.o("price", J.l(p, "price"), "articleCode", J.s(p, "articleCode")));
            return J.o("priceList", prices, "serviceName", J.s(st, "serviceName"), "address", J.s(st, "address"));
        });
        s.on("POST", API + "v2/okko_pay/get_unpaid_invoices", DRIVER, r -> {
            session(r);
            JsonObject inv = J.need(J.arr(s.db, "cashboxInvoices"), "invoiceId", r.in("invoiceId"), "Invoice");
            if (J.b(inv, "paid")) throw new ApiError(404, "UNPAID_INVOICE_NOT_FOUND", "The invoice is already paid");
            return J.without(inv, "paid", "invoiceId", "siteName", "address");
        });
        s.on("POST", API + "v1/okko_pay/qr_data_order", DRIVER, r -> {
            session(r);
            JsonObject charging = J.find(J.arr(s.db, "chargingSessions"), "token", r.in("token"));
            JsonObject st = charging != null ? null : Payments.station(s, r.in("token"));
            JsonObject item = J.list(J.arr(r.in(), "priceList")).stream().findFirst().orElseThrow(() -> new ApiError(400, "WRONG_ORDER", "Nothing ordered"));
            if (st != null && J.find(J.arr(st, "products"), "articleCode", J.s(item, "articleCode")) == null)
                throw new ApiError(400, "PRODUCT_NOT_FOUND", "No product " + J.s(item, "articleCode") + " here");
            if (r.in("cardAlias") != null) activeCard(r.driver, r.in("cardAlias"));
            String id = "do" + BackendServer.randomId();
            JsonObject order = J.o("orderId", id, "token", r.in("token"), "keyPay", "kp" + BackendServer.randomId(), "merchantId", charging != null ? "TOKA" : J.s(st, "merchantId"),
                    "terminalId", charging != null ? "TOKA-" + J.s(charging, "stationId") : J.s(st, "terminalId"), "articleCode", J.s(item, "articleCode"),
                    "amount", J.l(item, "amount"), "quantity", J.l(item, "quantity"), "cardAlias", r.in("cardAlias"), "status", "active", "scenario", r.in("scenarioRequested"));
            J.arr(r.driver, "orders").add(order);
            if (charging != null) charging.addProperty("orderId", id);
            return J.o("orderId", id);
        });
        s.on("POST", API + "v1/okko_pay/qr_data_invoice", DRIVER, r -> {
            session(r);
            JsonObject order = null;
            for (JsonObject o : J.list(J.arr(r.driver, "orders"))) if (String.valueOf(r.in("token")).equals(J.s(o, "token"))) order = o;
            if (order == null) throw new ApiError(404, "UNPAID_INVOICE_NOT_FOUND", "No order for this code");
            return invoice(order);
        });
        s.on("POST", API + "v1/okko_pay/payment_pay", DRIVER, r -> {
            session(r);
            JsonObject in = r.in();
            JsonObject cashbox = J.find(J.arr(s.db, "cashboxInvoices"), "orderId", J.s(in, "orderId"));
            JsonObject order = cashbox != null ? null : J.need(J.arr(r.driver, "orders"), "orderId", J.s(in, "orderId"), "Order");
            if (order != null && !"active".equals(J.s(order, "status")) || cashbox != null && J.b(cashbox, "paid"))
                throw new ApiError(400, "ORDER_CLOSED", "The order is already closed");
            JsonObject fuel = J.obj(in, "fuel");
            JsonObject charging = order == null ? null : J.find(J.arr(s.db, "chargingSessions"), "orderId", J.s(order, "orderId"));
            String approval = String.format("%06d", BackendServer.randomInt(1_000_000)), rrn = String.format("%012d", (long) BackendServer.randomInt(1_000_000_000));
            if (charging != null) {
                activeCard(r.driver, J.s(in, "cardAlias"));
                charging.addProperty("startedAt", System.currentTimeMillis());
                charging.addProperty("cardAlias", J.s(in, "cardAlias"));
                charging.addProperty("approvalCode", approval);
                charging.addProperty("rrn", rrn);
                order.addProperty("status", "processing");
                return J.o("approvalCode", approval, "rrn", rrn);
            }
            JsonArray coupons = J.arr(in, "cards");
            long quantity, amount = J.l(in, "amount");
            String objectType, masked;
            if (!coupons.isEmpty()) {
                quantity = 0;
                for (JsonObject used : J.list(coupons)) {
                    JsonObject c = J.need(J.arr(r.driver, "coupons"), "cardAlias", J.s(used, "cardAlias"), "Coupon");
                    if (!J.b(c, "active")) throw new ApiError(400, "COUPON_DISABLED", "The coupon is already used");
                    if (!J.s(c, "fuelType").equals(J.s(fuel, "articleCode"))) throw new ApiError(400, "WRONG_FUEL", "The coupon is for another fuel");
                    c.addProperty("active", false);
                    quantity += J.l(c, "nominal");
                }
                objectType = String.valueOf(J.s(J.list(coupons).get(0), "cardAlias")).startsWith("P") ? "PRINTED_COUPON" : "HOLOGRAPHIC_OR_SUPER_COUPON";
                masked = J.s(J.find(J.arr(r.driver, "coupons"), "cardAlias", J.s(J.list(coupons).get(0), "cardAlias")), "maskedCardNum");
            } else {
                JsonObject card = activeCard(r.driver, J.s(in, "cardAlias"));
                quantity = J.l(fuel, "quantity");
                charge(card, J.s(fuel, "articleCode"), amount, quantity);
                objectType = card.has("litreCardBalance") && !card.get("litreCardBalance").isJsonNull() ? "LITRE_CARD" : "UAH_CARD";
                masked = J.s(card, "maskedCardNum");
            }
            String address = cashbox != null ? J.s(cashbox, "address") : J.s(Payments.station(s, J.s(order, "token")), "address");
            JsonObject t = J.o("transactionId", "dt" + BackendServer.randomId(), "rrn", rrn, "approvalCode", approval, "fuelName", Loyalty.fuelName(s, J.s(fuel, "articleCode")),
                    "fuelType", J.s(fuel, "articleCode"), "quantity", quantity, "amount", amount, "timestamp", System.currentTimeMillis(), "successful", true,
                    "objectType", objectType, "address", address, "maskedCardNumber", masked, "reversal", false, "crossSale", false,
                    "keyPay", J.s(in, "keyPay"), "price", J.l(fuel, "price"));
            J.arr(r.driver, "transactions").add(t);
            if (cashbox != null) cashbox.addProperty("paid", true);
            else {
                order.addProperty("status", "payed");
                order.addProperty("quantity", quantity);
                order.addProperty("amount", amount);
                order.addProperty("transactionId", J.s(t, "transactionId"));
            }
            JsonArray crossSales = new JsonArray();
            if (order != null) for (JsonObject offer : J.list(J.arr(Payments.station(s, J.s(order, "token")), "crossSales")))
                crossSales.add(J.o("bundleName", J.s(offer, "bundle_name"), "serviceToken", "st" + BackendServer.randomId()));
            // With no offers the answer has no crossSales at all: the app takes the first of a list it gets.
            JsonObject paid = J.o("approvalCode", approval, "rrn", rrn);
            if (!crossSales.isEmpty()) paid.add("crossSales", crossSales);
            return paid;
        });
        s.on("POST", API + "v1/okko_pay/get_fiscal", DRIVER, r -> {
            session(r);
            JsonObject t = J.need(J.arr(r.driver, "transactions"), "keyPay", r.in("keyPay"), "Payment");
            return J.o("orderedQuantity", J.l(t, "quantity"), "returnedQuantity", 0, "actualQuantity", J.l(t, "quantity"), "timestamp", J.l(t, "timestamp"),
                    "articleCode", J.s(t, "fuelType"), "paymentPay", J.o("approvalCode", J.s(t, "approvalCode"), "rrn", J.s(t, "rrn")));
        });
        s.on("POST", API + "v1/toka/fiscal", DRIVER, r -> {
            session(r);
            JsonObject t = J.need(J.arr(r.driver, "transactions"), "keyPay", r.in("keyPay"), "Payment");
            return receipt(t);
        });
        s.on("POST", API + "v1/okko_pay/get_receipt", DRIVER, r -> J.o("receipt", receipt(byRrn(r)), "reversalReceipt", null));
        s.on("POST", API + "v3/okko_pay/get_receipt", DRIVER, r -> {
            JsonObject t = byRrn(r);
            JsonArray items = new JsonArray();
            for (JsonObject b : J.list(J.arr(t, "basket")))
                items.add(J.o("articleCode", J.s(b, "productId"), "articleName", J.s(b, "productName"), "price", J.l(b, "price"), "discount", "0",
                        "quantity", J.l(b, "quantity"), "amount", String.valueOf(J.l(b, "price") * J.l(b, "quantity"))));
            return J.o("fiscals", J.a(J.o("invoiceId", J.s(t, "invoiceId"), "timestamp", J.l(t, "timestamp"), "receiptNumber", J.s(t, "rrn"), "totalAmount", J.l(t, "amount"),
                    "fiscalNumber", "FN" + J.s(t, "rrn"), "pos", "1", "siteId", J.s(t, "siteId"), "serviceName", "Shop", "mop", "CARD", "fishkaTransId", J.s(t, "transactionId"),
                    "aquier", "Stand-in bank", "items", items, "transactionDetails", J.a(J.o("rrn", J.s(t, "rrn"), "pan", J.s(t, "maskedCardNumber"),
                            "approvalCode", J.s(t, "approvalCode"), "terminalId", "T1", "merchantId", "M1")))));
        });

        // ---- buying shop goods with a fleet card (cross-sale) ----
        s.on("POST", API + "v3/okko_pay/qr_data_scan", DRIVER, r -> {
            session(r);
            JsonObject st = Payments.station(s, r.in("token"));
            r.driver.addProperty("shopSite", J.s(st, "siteId"));
            return J.o("categories", J.arr(st, "shop"), "siteId", J.s(st, "siteId"), "siteName", J.s(st, "siteName"), "serviceId", J.s(st, "serviceId"),
                    "serviceName", J.s(st, "serviceName"), "address", J.s(st, "address"));
        });
        s.on("POST", API + "v3/okko_pay/orders", DRIVER, r -> {
            session(r);
            JsonObject st = J.need(J.arr(s.db, "stations"), "siteId", J.s(r.driver, "shopSite"), "Shop");
            activeCard(r.driver, r.in("cardAlias"));
            long amount = 0;
            JsonArray basket = new JsonArray();
            for (JsonObject item : J.list(J.arr(r.in(), "itemList"))) {
                JsonObject product = null;
                for (JsonObject cat : J.list(J.arr(st, "shop"))) if (product == null) product = J.find(J.arr(cat, "products"), "articleCode", J.s(item, "articleCode"));
                if (product == null) throw new ApiError(400, "PRODUCT_NOT_FOUND", "No product " + J.s(item, "articleCode"));
                amount += J.l(product, "price") * J.l(item, "quantity");
                basket.add(J.o("quantity", J.l(item, "quantity"), "price", J.l(product, "price"), "productId", J.s(product, "articleCode"), "productName", J.s(product, "articleName")));
            }
            String id = "cs" + BackendServer.randomId();
            J.arr(r.driver, "orders").add(J.o("orderId", id, "amount", amount, "basket", basket, "cardAlias", r.in("cardAlias"), "status", "active", "siteId", J.s(st, "siteId"),
                    "address", J.s(st, "address")));
            return J.o("orderId", id);
        });
        s.on("POST", API + "v3/okko_pay/invoices", DRIVER, r -> {
            session(r);
            JsonObject o = J.need(J.arr(r.driver, "orders"), "orderId", r.in("orderId"), "Order");
            if (!o.has("invoiceId")) { o.addProperty("invoiceId", "ci" + BackendServer.randomId()); o.addProperty("invoiceCreationTime", System.currentTimeMillis()); }
            return J.o("amount", J.l(o, "amount"), "invoiceId", J.s(o, "invoiceId"), "ttl", 300, "invoiceCreationTime", J.l(o, "invoiceCreationTime"), "orderId", J.s(o, "orderId"));
        });
        s.on("POST", API + "v3/okko_pay/payment_pay", DRIVER, r -> {
            session(r);
            JsonObject o = J.need(J.arr(r.driver, "orders"), "orderId", r.in("orderId"), "Order");
            if (!"active".equals(J.s(o, "status"))) throw new ApiError(400, "ORDER_CLOSED", "The order is already closed");
            if (!String.valueOf(r.in("invoiceId")).equals(J.s(o, "invoiceId")) || J.l(r.in(), "amount") != J.l(o, "amount"))
                throw new ApiError(400, "WRONG_INVOICE", "The payment does not match the invoice");
            JsonObject card = activeCard(r.driver, r.in("cardAlias"));
            String approval = String.format("%06d", BackendServer.randomInt(1_000_000)), rrn = String.format("%012d", (long) BackendServer.randomInt(1_000_000_000));
            JsonObject payment = J.o("approvalCode", approval, "amount", J.l(o, "amount"), "aquier", "Stand-in bank", "aquierMfo", "300000", "cardAlias", J.s(card, "cardAlias"),
                    "invoiceId", J.s(o, "invoiceId"), "merchantId", "M1", "merchantName", "Shop", "mop", "CARD", "pan", J.s(card, "maskedCardNum"),
                    "reconciliationDate", J.utc(System.currentTimeMillis()), "rrn", rrn, "terminalId", "T1");
            String event = "paymentResult";
            try {
                charge(card, null, J.l(o, "amount"), 0);
                o.addProperty("status", "payed");
                payment.addProperty("transactionStatus", "SUCCESS");
                J.arr(r.driver, "transactions").add(J.o("transactionId", "dt" + BackendServer.randomId(), "rrn", rrn, "approvalCode", approval, "fuelName", null,
                        "fuelType", null, "quantity", 0, "amount", J.l(o, "amount"), "timestamp", System.currentTimeMillis(), "successful", true, "objectType", "UAH_CARD",
                        "address", J.s(o, "address"), "maskedCardNumber", J.s(card, "maskedCardNum"), "reversal", false, "crossSale", true,
                        "basket", J.arr(o, "basket"), "invoiceId", J.s(o, "invoiceId"), "siteId", J.s(o, "siteId")));
            } catch (ApiError e) {
                event = "paymentError";
                payment.addProperty("transactionStatus", e.code);
            }
            J.arr(r.driver, "updates").add(J.o("id", String.valueOf(J.arr(r.driver, "updates").size() + 1),
                    "data", J.o("orderId", J.s(o, "orderId"), "transactions", J.a(payment)), "meta", J.o("event", event)));
            return null;
        });
        s.on("POST", API + "v3/okko_pay/updates", DRIVER, r -> {
            session(r);
            JsonArray updates = J.arr(r.driver, "updates");
            int after = r.in("batchId") == null ? 0 : Integer.parseInt(r.in("batchId"));
            JsonArray messages = new JsonArray();
            for (int i = after; i < updates.size(); i++) messages.add(updates.get(i));
            return J.o("data", J.o("batchId", String.valueOf(updates.size()), "messages", messages));
        });
        s.on("POST", API + "v3/okko_pay/cancel_order", DRIVER, r -> {
            JsonObject o = J.need(J.arr(r.driver, "orders"), "orderId", r.in("orderId"), "Order");
            if (!"active".equals(J.s(o, "status"))) throw new ApiError(400, "ORDER_CLOSED", "The order is already closed");
            o.addProperty("status", "canceled");
            return null;
        });

        // ---- charging at EV stations ----
        s.on("GET", API + "v1/toka/charging_stations/{id}", DRIVER, r -> {
            JsonObject st = J.need(J.arr(s.db, "evStations"), "id", r.p("id"), "Station").deepCopy();
            for (JsonObject port : J.list(J.arr(st, "ports")))
                for (JsonObject c : J.list(J.arr(s.db, "chargingSessions")))
                    if (J.s(port, "id").equals(J.s(c, "portId")) && !c.has("stoppedAt")) port.addProperty("status", "USED");
            return st;
        });
        s.on("POST", API + "v1/toka/connect", DRIVER, r -> {
            session(r);
            JsonObject port = port(s, r.in("stationId"), r.in("portId"));
            for (JsonObject c : J.list(J.arr(s.db, "chargingSessions")))
                if (r.in("portId").equals(J.s(c, "portId")) && !c.has("stoppedAt")) throw new ApiError(400, "PORT_BUSY", "The connector is in use");
            if (!"READY_TO_CONNECT".equals(J.s(port, "status"))) throw new ApiError(400, "PORT_NOT_READY", "Plug the cable in first");
            String token = "ev" + BackendServer.randomId();
            J.arr(s.db, "chargingSessions").add(J.o("token", token, "stationId", r.in("stationId"), "portId", r.in("portId"), "driverId", J.s(r.driver, "userId")));
            JsonObject st = J.need(J.arr(s.db, "evStations"), "id", r.in("stationId"), "Station");
            return J.o("scanDetails", J.o("priceList", J.a(J.o("articleCode", J.s(port, "articleCode"), "price", Math.round(J.d(port, "price") * 100))),
                    "serviceName", J.s(st, "title"), "address", J.s(st, "address")), "token", token);
        });
        s.on("POST", API + "v1/toka/get_charging_details", DRIVER, r -> {
            session(r);
            return charging(s, r.driver, J.need(J.arr(s.db, "chargingSessions"), "token", r.in("token"), "Charging session"));
        });
        s.on("POST", API + "v1/toka/get_active_charging_sessions", DRIVER, r -> {
            session(r);
            for (JsonObject c : J.list(J.arr(s.db, "chargingSessions")))
                if (J.s(r.driver, "userId").equals(J.s(c, "driverId")) && c.has("startedAt") && !c.has("stoppedAt"))
                    return J.o("qrToken", J.s(c, "token"), "stationId", J.s(c, "stationId"), "portId", J.s(c, "portId"));
            throw new ApiError(404, "NO_ACTIVE_SESSION", "No charging in progress");
        });
        s.on("POST", API + "v1/okko_pay/stop_charging", DRIVER, r -> {
            session(r);
            JsonObject c = J.need(J.arr(s.db, "chargingSessions"), "orderId", r.in("orderId"), "Charging session");
            if (!c.has("startedAt") || c.has("stoppedAt")) throw new ApiError(400, "NOT_CHARGING", "Charging is not in progress");
            c.addProperty("stoppedAt", System.currentTimeMillis());
            JsonObject details = J.obj(J.obj(charging(s, r.driver, c), "invoiceDetails"), "refuelJob");
            long amount = J.l(details, "finalAmount");
            JsonObject card = activeCard(r.driver, J.s(c, "cardAlias"));
            JsonObject port = port(s, J.s(c, "stationId"), J.s(c, "portId"));
            charge(card, null, amount, 0);
            JsonObject order = J.need(J.arr(r.driver, "orders"), "orderId", J.s(c, "orderId"), "Order");
            order.addProperty("status", "payed");
            J.arr(r.driver, "transactions").add(J.o("transactionId", "dt" + BackendServer.randomId(), "rrn", J.s(c, "rrn"), "approvalCode", J.s(c, "approvalCode"),
                    "fuelName", J.s(port, "title"), "fuelType", J.s(port, "articleCode"), "quantity", Math.round(J.d(details, "dispensedQuantity") * 1000), "amount", amount,
                    "timestamp", System.currentTimeMillis(), "successful", true, "objectType", "UAH_CARD", "address", J.s(J.find(J.arr(s.db, "evStations"), "id", J.s(c, "stationId")), "address"),
                    "maskedCardNumber", J.s(card, "maskedCardNum"), "reversal", false, "crossSale", false, "keyPay", J.s(order, "keyPay"), "price", Math.round(J.d(port, "price") * 100)));
            return null;
        });
    }

    private static void session(Req r) {
        if (!J.arr(r.driver, "sessions").contains(J.el(r.in("session"))))
            throw new ApiError(400, "86", "The payment session is closed");
    }

    private static JsonObject activeCard(JsonObject d, String alias) {
        JsonObject card = J.need(J.arr(d, "cards"), "cardAlias", alias, "Card");
        if (!J.b(card, "active")) throw new ApiError(400, "CARD_DISABLED", "The card is disabled");
        return card;
    }

    /** Takes a payment from a card: litres from a litre card, money from the card's purse and limits. */
    private static void charge(JsonObject card, String fuelType, long amount, long quantity) {
        if (card.has("litreCardBalance") && !card.get("litreCardBalance").isJsonNull()) {
            if (fuelType != null && !fuelType.equals(J.s(card, "fuelType"))) throw new ApiError(400, "WRONG_FUEL", "The card is for another fuel");
            if (J.l(card, "litreCardBalance") < quantity) throw new ApiError(400, "NOT_ENOUGH_BALANCE", "Not enough litres on the card");
            card.addProperty("litreCardBalance", J.l(card, "litreCardBalance") - quantity);
            return;
        }
        JsonObject purse = null;
        for (JsonObject b : J.list(J.arr(card, "uahCardBalances"))) if (purse == null || (fuelType != null && fuelType.equals(J.s(b, "fuelType")))) purse = b;
        if (purse == null || J.l(purse, "balance") < amount) throw new ApiError(400, "NOT_ENOUGH_BALANCE", "Not enough money on the card");
        for (JsonObject limit : J.list(J.arr(card, "limits")))
            if (J.l(limit, "remaining") < amount) throw new ApiError(400, "LIMIT_EXCEEDED", "The card's limit \"" + J.s(limit, "title") + "\" is reached");
        purse.addProperty("balance", J.l(purse, "balance") - amount);
        purse.addProperty("quantity", J.l(purse, "quantity") + quantity);
        for (JsonObject limit : J.list(J.arr(card, "limits"))) {
            limit.addProperty("used", J.l(limit, "used") + amount);
            limit.addProperty("remaining", J.l(limit, "remaining") - amount);
        }
    }

    private static JsonObject invoice(JsonObject o) {
        boolean paid = "payed".equals(J.s(o, "status"));
        return J.o("orderId", J.s(o, "orderId"), "merchantId", J.s(o, "merchantId"), "terminalId", J.s(o, "terminalId"), "keyPay", J.s(o, "keyPay"),
                "amount", J.l(o, "amount"), "invoiceStatus", J.s(o, "status"),
                "refuelJob", paid ? J.o("state", "done", "status", J.l(o, "amount"), "returnAmount", 0, "dispensedQuantity", J.l(o, "quantity")) : null);
    }

    private static JsonObject byRrn(Req r) {
        for (JsonObject t : J.list(J.arr(r.driver, "transactions")))
            if (String.valueOf(r.in("rrn")).equals(J.s(t, "rrn")) && String.valueOf(r.in("approvalCode")).equals(J.s(t, "approvalCode"))) return t;
        throw new ApiError(404, "TRANSACTION_NOT_FOUND", "No such payment");
    }

    private static JsonObject receipt(JsonObject t) {
        long amount = J.l(t, "amount");
        return J.o("fiscalNumber", "FN" + J.s(t, "rrn"), "service", "Fuel", "quantity", J.l(t, "quantity"), "price", J.l(t, "price"), "fuelName", J.s(t, "fuelName"),
                "articleCode", J.s(t, "fuelType"), "fuelType", J.s(t, "fuelType"), "amount", amount, "timestamp", J.l(t, "timestamp"), "acquirer", "Stand-in bank",
                "transactionId", J.s(t, "transactionId"), "maskedAccountNumber", J.s(t, "maskedCardNumber"), "approvalCode", J.s(t, "approvalCode"),
                "pdv", Math.round(amount / 6.0), "okkoOnlineText", null, "verifiedText", null, "paymentText", null, "infoText", null);
    }

    private static JsonObject port(BackendServer s, String stationId, String portId) {
        return J.need(J.arr(J.need(J.arr(s.db, "evStations"), "id", stationId, "Station"), "ports"), "id", portId, "Connector");
    }

    /** The charging so far: energy from the connector's power and the time since payment, its price, progress; the job is in state
     * execute while charging and done once stopped, the states that the app's charging screen reads. */
    private static JsonObject charging(BackendServer s, JsonObject d, JsonObject c) {
        JsonObject st = J.need(J.arr(s.db, "evStations"), "id", J.s(c, "stationId"), "Station");
        JsonObject port = port(s, J.s(c, "stationId"), J.s(c, "portId"));
        JsonObject order = J.find(J.arr(d, "orders"), "orderId", J.s(c, "orderId"));
        long started = J.l(c, "startedAt");
        long end = c.has("stoppedAt") ? J.l(c, "stoppedAt") : System.currentTimeMillis();
        long seconds = started == 0 ? 0 : Math.max(0, (end - started) / 1000);
        double power = J.d(port, "power");
        double kwh = power * seconds / 3600.0;
        long amount = Math.round(kwh * J.d(port, "price") * 100);
        String state = started == 0 ? "PREPARING" : c.has("stoppedAt") ? "done" : "execute";
        return J.o("invoiceDetails", J.o("merchantId", "TOKA", "terminalId", "TOKA-" + J.s(c, "stationId"), "amount", amount,
                        "orderId", J.s(c, "orderId"), "keyPay", order == null ? null : J.s(order, "keyPay"), "invoiceStatus", order == null ? "active" : J.s(order, "status"),
                        "refuelJob", J.o("state", state, "finalAmount", amount, "returnAmount", 0, "dispensedQuantity", (float) kwh,
                                "additionalInfo", J.o("energy", Math.round(kwh * 1000), "amount", amount, "duration", seconds, "voltage", 400,
                                        "percentage", (float) Math.min(100.0, 100.0 * kwh / Math.max(1, J.d(port, "batteryKwh"))),
                                        "current", Math.round(power * 1000 / 400), "power", Math.round(power)))),
                "stationPortDetails", J.o("stationId", Long.parseLong(J.s(st, "id")), "portId", Long.parseLong(J.s(port, "id")), "title", J.s(st, "title"),
                        "address", J.s(st, "address"), "portNumber", J.l(port, "number"), "portIcon", J.s(port, "icon"), "portTitle", J.s(port, "title"),
                        "price", J.d(port, "price"), "portPower", (float) power));
    }
}
