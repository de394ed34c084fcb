/*
 * Part of the stand-in for the app's backend (see BackendServer): paying at the station with the
 * loyalty app (payment-service/okkopay: session, QR scan, order, invoice, pay with card or points,
 * fiscal receipt), fuel and goods coupons (buying, listing, receipts) and fuel prices.
 * Money and points travel in hundredths unless a model reads whole units.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.J;
import stubs.backend.BackendServer.Req;

import static stubs.backend.BackendServer.Auth.USER;
import static stubs.backend.Loyalty.card;
import static stubs.backend.Loyalty.myPhone;
import static stubs.backend.Loyalty.profile;
import static stubs.backend.Loyalty.tx;

final class Payments {
    private Payments() { }

    private static final long INVOICE_TTL = 900;

    static void register(BackendServer s) {
        JsonObject db = s.db;

        // ---- OKKO Pay for the loyalty user ----
        s.on("POST", "payment-service/okkopay/auth_reg_mobile", USER, r -> {
            if (!Loyalty.phone(r.in("mobile")).equals(myPhone(r.user))) throw new ApiError(400, "PHONE_MISMATCH", "The phone is not the account's phone");
            String session = "ops" + BackendServer.randomId();
            r.user.add("okkoPay", J.o("session", session, "imei", r.in("imei")));
            // The names that the app's OpCredsDeserializer reads.
            return J.o("session", session, "myqr", "acc" + J.s(r.user, "id"), "colors", J.arr(r.user, "creditCardColors"));
        });
        s.on("GET", "payment-service/okkopay/otp", USER, r -> J.o("code", s.sendCode("okkopay", myPhone(r.user))));
        s.on("POST", "payment-service/api/v2/okkopay/qr_data_scan", USER, r -> {
            session(r);
            JsonObject st = station(s, r.in("token"));
            JsonArray prices = new JsonArray();
            for (JsonObject p : J.list(J.arr(st, "products")))
                prices.add(J.o("category", J.s(p, "category"), "articlecode", J.s(p, "articleCode"), "articlename", J.s(p, "articleName"), "imageUrl", J.s(p, "image"),
                        "price", J.l(p, "price"), "unit", J.s(p, "unit"), "alcohol", J.b(p, "isAlcohol"), "categoryName", J.s(p, "categoryName"), "hasAdditionalParams", false));
            return J.o("azs_name", J.s(st, "siteName"), "address", J.s(st, "address"), "service_name", J.s(st, "serviceName"), "type", J.s(st, "type"),
                    "pricelist", prices, "paymentCredentials", J.o("googlePay", J.o("gateway", "stand-in", "gatewayMerchantId", J.s(st, "merchantId"))));
        });
        s.on("POST", "payment-service/okkopay/qr_data_order", USER, r -> {
            session(r);
            JsonObject st = station(s, r.in("token"));
            s.checkCode("okkopay", myPhone(r.user), r.in("secure_code"), true);
            JsonArray items = J.arr(J.obj(r.in(), "data"), "items");
            long sum = 0;
            for (JsonObject item : J.list(items)) {
                if (J.find(J.arr(st, "products"), "articleCode", J.s(item, "articlecode")) == null)
                    throw new ApiError(400, "PRODUCT_NOT_FOUND", "No product " + J.s(item, "articlecode") + " here");
                sum += J.l(item, "amount");
            }
            long amount = J.l(r.in(), "money") > 0 ? J.l(r.in(), "money") : sum;
            if (amount <= 0) throw new ApiError(400, "WRONG_AMOUNT", "Wrong amount");
            String id = "op" + BackendServer.randomId();
            JsonObject order = J.o("order_id", id, "qr", r.in("token"), "invoice", "inv" + BackendServer.randomId(), "keypay", "kp" + BackendServer.randomId(),
                    "status", "active", "amount", amount, "amountOld", amount, "points", 0, "items", items, "siteId", J.s(st, "siteId"),
                    "site_name", J.s(st, "siteName"), "created", System.currentTimeMillis() / 1000, "scenario", r.in("scenario_requested"));
            J.arr(r.user, "opOrders").add(order);
            return J.o("success", true, "order_id", id);
        });
        s.on("POST", "payment-service/okkopay/qr_data_invoice", USER, r -> {
            session(r);
            JsonObject found = null;
            for (JsonObject o : J.list(J.arr(r.user, "opOrders"))) if (String.valueOf(r.in("token")).equals(J.s(o, "qr"))) found = o;
            if (found == null) throw new ApiError(404, "UNPAID_INVOICE_NOT_FOUND", "No order at this pump");
            return invoice(found);
        });
        s.on("POST", "payment-service/api/v2/okkopay/get_unpaid_invoices", USER, r -> {
            session(r);
            JsonArray out = new JsonArray();
            for (JsonObject o : J.list(J.arr(r.user, "opOrders"))) {
                JsonObject inv = invoice(o);
                if ("active".equals(J.s(inv, "invoice_status")) || "pending".equals(J.s(inv, "invoice_status"))) out.add(inv);
            }
            return out;
        });
        s.on("POST", "payment-service/okkopay/points_invoice", USER, r -> {
            session(r);
            JsonObject o = payable(r, r.in("keypay"));
            JsonObject byPoints = J.obj(r.in(), "payByPoint");
            s.checkCode("okkopay", myPhone(r.user), J.s(byPoints, "secure_code"), true);
            long points = Math.min(J.l(byPoints, "money"), J.l(o, "amount"));
            Loyalty.spend(r.user, points);
            o.addProperty("points", J.l(o, "points") + points);
            o.addProperty("amount", J.l(o, "amount") - points);
            if (J.l(o, "amount") == 0) settle(s, r.user, o, 0);
            return null;
        });
        s.on("POST", "payment-service/okkopay/payment_pay", USER, r -> {
            session(r);
            JsonObject o = payable(r, r.in("keypay"));
            if (r.in().has("mptoken") && (r.in("mptoken") == null || r.in("mptoken").isEmpty())) throw new ApiError(400, "CARD_DECLINED", "No card token");
            JsonObject t = settle(s, r.user, o, J.l(o, "amount"));
            JsonObject st = station(s, J.s(o, "qr"));
            return J.o("success", true, "keypay", J.s(o, "keypay"), "coffee_token", "0002".equals(J.s(st, "type")) ? "cf" + BackendServer.randomId() : null,
                    "washer_token", null, "info", J.o("masked_account_no", "411111******1111", "reconciliation_date", J.utc(System.currentTimeMillis()),
                            "retrieval_reference_no", J.s(t, "rrn")), "crossSales", J.arr(st, "crossSales"));
        });
        s.on("POST", "payment-service/okkopay/get_fiscal", USER, r -> {
            session(r);
            // The payment screens send the transaction's id, the transaction details its number.
            JsonObject t = J.find(J.arr(r.user, "transactions"), "id", r.in("fishka_trans_id"));
            if (t == null) t = J.need(J.arr(r.user, "transactions"), "number", r.in("fishka_trans_id"), "Transaction");
            JsonArray items = new JsonArray();
            for (JsonObject g : J.list(J.arr(t, "boughtGoods")))
                items.add(J.o("article_code", J.s(g, "articleCode"), "name", J.s(g, "name"), "price", J.l(g, "price"), "discount", 0,
                        "totalamount", Math.round(J.d(g, "sum") * 100), "q-ty", J.s(g, "quantity")));
            // The names that the app's TransactionFiscalDeserializer reads, under "fiscal".
            return J.o("fiscal", J.o("trans_id", J.s(t, "number"), "fishka_trans_id", J.s(t, "id"), "datetime", fiscalDate(J.l(t, "date")),
                    "receiptnumber", J.s(t, "number"), "items", items, "totalamount", Math.round(J.d(t, "moneySpent") * 100), "aquier", "Stand-in bank",
                    "z-report", "1", "fiscsalnumber", "FN" + J.s(t, "number"), "approval_code", J.s(t, "approvalCode"), "pos", "1", "site_id", J.s(t, "placeId"),
                    "masked_account_no", "411111******1111"));
        });
        s.on("POST", "payment-service/okkopay/edit_profile", USER, r -> {
            session(r);
            JsonObject data = J.obj(r.in(), "data");
            if (J.s(data, "fname") != null) profile(r.user).addProperty("name", J.s(data, "fname"));
            if (J.s(data, "lname") != null) profile(r.user).addProperty("surname", J.s(data, "lname"));
            if (data.has("sex")) profile(r.user).add("genderId", data.get("sex"));
            return null;
        });
        s.on("POST", "payment-service/okkopay/order_cancel", USER, r -> {
            session(r);
            JsonObject o = J.need(J.arr(r.user, "opOrders"), "order_id", r.in("order_id"), "Order");
            if (!"active".equals(J.s(invoice(o), "invoice_status"))) throw new ApiError(400, "50", "The order is already closed");
            if (J.l(o, "points") > 0) Loyalty.addPoints(r.user, J.l(o, "points"));
            o.addProperty("status", "canceled");
            return null;
        });

        // ---- fuel and goods coupons ----
        s.on("GET", "payment-service/api/v2/fuel_prices", USER, r -> J.arr(db, "fuelPrices"));
        s.on("GET", "coupons-service/api/v1/coupons", USER, r -> Boolean.parseBoolean(r.q("fuel")) ? fuelCoupons(s, r.user) : goodsCoupons(s, r.user));
        s.on("GET", "coupons-service/api/v1/products", USER, r -> J.obj(db, "goodsShop"));
        s.on("GET", "coupons-service/api/v1/coupons_info_text", USER, r -> J.obj(db, "goodsCouponInfo"));
        s.on("GET", "payment-service/order/fuel_coupon/info", USER, r -> J.obj(db, "fuelCouponInfo"));
        s.on("POST", "coupons-service/api/v1/coupons", USER, r -> buyCoupons(s, r));
        s.on("GET", "payment-service/order/fuel_coupon", USER, r -> {
            JsonObject last = null;
            for (JsonObject o : J.list(J.arr(r.user, "couponOrders"))) if (String.valueOf(r.q("fishkaCard")).equals(J.s(o, "cardNo"))) last = o;
            if (last == null) throw new ApiError(404, "ORDER_NOT_FOUND", "No coupon order");
            return last;
        });
        s.on("GET", "payment-service/order/fuel_coupon/transaction/{id}", USER, r -> J.need(J.arr(r.user, "couponOrders"), "transactionId", r.p("id"), "Order"));
        s.on("GET", "coupons-service/api/v1/transactions/{id}/fiscal", USER, r -> {
            JsonObject o = J.need(J.arr(r.user, "couponOrders"), "transactionId", r.p("id"), "Order");
            return J.o("fuelName", Loyalty.fuelName(s, J.s(o, "fuelType")), "fuelCode", J.s(o, "fuelType"), "acquirerName", "Stand-in bank",
                    "approvalCode", J.s(o, "approvalCode"), "totalAmount", J.d(o, "amountMoney"), "amountToPay", J.d(o, "amountToPay"), "balanceEarn", J.d(o, "balanceEarn"),
                    "paymentTimestamp", J.l(o, "paymentTimestamp"), "userCardMask", J.s(o, "userCardMask"), "fishkaPoints", J.d(o, "fishkaPoints"),
                    "quantity", J.d(o, "litersQuantity"), "rrn", J.s(o, "rrn"));
        });
    }

    /** A receipt's time as the app's TransactionFiscalMapper parses it. */
    private static String fiscalDate(long millis) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z (zzzz)", java.util.Locale.ENGLISH);
        format.setTimeZone(java.util.TimeZone.getTimeZone("Europe/Kiev"));
        return format.format(new java.util.Date(millis));
    }

    private static void session(Req r) {
        if (r.in("session") == null || !r.in("session").equals(J.s(J.obj(r.user, "okkoPay"), "session")))
            throw new ApiError(400, "86", "The OKKO Pay session is closed");
    }

    static JsonObject station(BackendServer s, String qr) {
        for (JsonObject st : J.list(J.arr(s.db, "stations"))) if (J.arr(st, "qrTokens").contains(J.el(qr))) return st;
        throw new ApiError(404, "QR_NOT_FOUND", "Unknown QR code");
    }

    private static JsonObject payable(Req r, String keypay) {
        JsonObject o = J.need(J.arr(r.user, "opOrders"), "keypay", keypay, "Invoice");
        if (!"active".equals(J.s(invoice(o), "invoice_status"))) throw new ApiError(400, "INVOICE_CLOSED", "The invoice is " + J.s(invoice(o), "invoice_status"));
        return o;
    }

    private static JsonObject invoice(JsonObject o) {
        long now = System.currentTimeMillis() / 1000;
        if ("active".equals(J.s(o, "status")) && J.l(o, "created") + INVOICE_TTL < now) o.addProperty("status", "expired");
        return J.o("order_id", J.s(o, "order_id"), "token", J.s(o, "invoice"), "invoice_status", J.s(o, "status"), "invoice_creation_time", J.l(o, "created"),
                "invoice_ttl", INVOICE_TTL * 1000, "amount", J.l(o, "amount") / 100.0, "money", J.l(o, "points"), "amount_old", J.l(o, "amountOld"),
                "keypay", J.s(o, "keypay"), "site_name", J.s(o, "site_name"), "timestamp", now * 100,
                "payments", J.a(J.o("payment_name", "card", "payment_id", 8, "purse", "card"), J.o("payment_name", "points", "payment_id", 5, "purse", "points")));
    }

    /** Closes a paid order: the transaction with its basket, and the points earned on the money paid. */
    private static JsonObject settle(BackendServer s, JsonObject u, JsonObject o, long money) {
        long earned = money * J.l(s.db, "earnPercent") / 100;
        JsonArray goods = new JsonArray();
        for (JsonObject item : J.list(J.arr(o, "items"))) {
            JsonObject product = J.find(J.arr(station(s, J.s(o, "qr")), "products"), "articleCode", J.s(item, "articlecode"));
            goods.add(J.o("articleCode", J.s(item, "articlecode"), "name", J.s(product, "articleName"), "discount", "0", "quantity", J.s(item, "quantity"),
                    "sum", J.l(item, "amount") / 100.0, "price", J.l(product, "price"), "pointsEarned", 0, "directDiscount", 0));
        }
        Loyalty.addPoints(u, earned);
        JsonObject t = tx(s, u, "type", 1, "moneySpent", money / 100.0, "balanceEarned", earned, "balanceBurned", J.l(o, "points"),
                "placeId", J.s(o, "siteId"), "address", J.s(o, "site_name"), "partnerId", J.s(s.db, "ownPartnerId"), "text", J.s(o, "site_name"),
                "boughtGoods", goods, "approvalCode", String.format("%06d", BackendServer.randomInt(1_000_000)), "rrn", String.format("%012d", (long) BackendServer.randomInt(1_000_000_000)));
        o.addProperty("status", "payed");
        o.addProperty("transactionId", J.s(t, "id"));
        return t;
    }

    private static JsonObject fuelCoupons(BackendServer s, JsonObject u) {
        Map<String, JsonObject> categories = new LinkedHashMap<>();
        for (JsonObject c : J.list(J.arr(u, "fuelCoupons"))) {
            JsonObject cat = categories.computeIfAbsent(J.s(c, "productCode"), code ->
                    J.o("articleCode", code, "name", Loyalty.fuelName(s, code), "totalBalance", 0.0, "coupons", new JsonArray()));
            cat.addProperty("totalBalance", J.d(cat, "totalBalance") + J.d(c, "balance"));
            J.arr(cat, "coupons").add(c);
        }
        return J.o("fuelCategories", J.el(categories.values()));
    }

    private static JsonObject goodsCoupons(BackendServer s, JsonObject u) {
        Map<String, JsonObject> categories = new LinkedHashMap<>();
        for (JsonObject c : J.list(J.arr(u, "goodsCoupons"))) {
            JsonObject shopCategory = J.find(J.arr(J.obj(s.db, "goodsShop"), "categories"), "code", J.s(c, "category"));
            JsonObject cat = categories.computeIfAbsent(J.s(c, "category"), code ->
                    J.o("code", code, "name", J.s(shopCategory, "name"), "priority", J.l(shopCategory, "priority"), "expirationSoon", false, "coupons", new JsonArray()));
            JsonObject coupon = c.deepCopy();
            coupon.addProperty("expirationSoon", Loyalty.soon(J.l(c, "expirationDate")));
            cat.addProperty("expirationSoon", J.b(cat, "expirationSoon") || J.b(coupon, "expirationSoon"));
            J.arr(cat, "coupons").add(coupon);
        }
        return J.o("categories", J.el(categories.values()));
    }

    /** Buys fuel (litres) or goods coupons: points first, the rest by the card token. */
    private static JsonObject buyCoupons(BackendServer s, Req r) {
        JsonObject in = r.in();
        long total = J.l(in, "totalAmount"), points = J.l(in, "fishkaPoints"), toPay = J.l(in, "amountToPay");
        long sum = 0;
        for (JsonObject c : J.list(J.arr(in, "coupons"))) sum += J.l(c, "totalAmount");
        if (sum != total || points > total || Math.abs(total - points - toPay) > 1 || total <= 0) throw new ApiError(400, "WRONG_AMOUNT", "The amounts do not add up");
        if (toPay > 0 && (J.s(in, "paymentToken") == null || J.s(in, "paymentToken").isEmpty())) throw new ApiError(400, "CARD_DECLINED", "No payment token");
        if (!J.b(in, "userAgreementAccepted")) throw new ApiError(400, "AGREEMENT_REQUIRED", "Accept the terms first");
        Loyalty.spend(r.user, points);
        long expires = System.currentTimeMillis() + 180L * 24 * 3600 * 1000;
        JsonArray items = new JsonArray();
        String fuelType = null;
        double litres = 0;
        for (JsonObject c : J.list(J.arr(in, "coupons"))) {
            String code = J.s(c, "code");
            JsonObject product = null;
            for (JsonObject cat : J.list(J.arr(J.obj(s.db, "goodsShop"), "categories")))
                if (product == null && (product = J.find(J.arr(cat, "coupons"), "code", code)) != null)
                    J.arr(r.user, "goodsCoupons").add(J.o("balance", J.d(c, "quantity"), "couponCode", "GC" + BackendServer.randomId(), "expirationDate", expires,
                            "image", J.s(product, "image"), "name", J.s(product, "name"), "priority", J.l(product, "priority"), "productCode", code, "category", J.s(cat, "code")));
            if (product == null) {
                if (J.find(J.arr(s.db, "fuelPrices"), "type", code) == null) throw new ApiError(404, "PRODUCT_NOT_FOUND", "Unknown product " + code);
                J.arr(r.user, "fuelCoupons").add(J.o("name", Loyalty.fuelName(s, code), "productCode", code, "couponCode", "FC" + BackendServer.randomId(),
                        "balance", J.d(c, "quantity"), "expirationDate", expires));
                fuelType = code;
                litres += J.d(c, "quantity");
            }
            items.add(J.o("code", code, "name", product != null ? J.s(product, "name") : Loyalty.fuelName(s, code), "quantity", J.d(c, "quantity"),
                    "totalAmount", J.l(c, "totalAmount"), "totalDiscount", J.l(c, "totalAmount") - J.l(c, "amountToPay")));
        }
        long earned = toPay * J.l(s.db, "earnPercent") / 100;
        Loyalty.addPoints(r.user, earned);
        String mask = J.s(card(r.user), "number").replaceAll("(?<=.{4}).(?=.{4})", "*");
        String approval = String.format("%06d", BackendServer.randomInt(1_000_000)), rrn = String.format("%012d", (long) BackendServer.randomInt(1_000_000_000));
        JsonObject t = tx(s, r.user, "type", 1, "moneySpent", toPay / 100.0, "balanceEarned", earned, "balanceBurned", points, "text", "Coupons", "approvalCode", approval, "rrn", rrn);
        long now = System.currentTimeMillis();
        J.arr(r.user, "couponOrders").add(J.o("transactionId", J.s(t, "id"), "orderId", "co" + BackendServer.randomId(), "cardNo", J.s(in, "cardNo"),
                "amountMoney", total / 100.0, "amountToPay", toPay / 100.0, "litersQuantity", litres, "fuelType", fuelType, "userCardMask", mask, "orderStatus", "SUCCESS",
                "orderTime", String.valueOf(now), "fishkaPoints", points / 100.0, "form3dsConfirmation", null, "balanceEarn", earned / 100.0,
                "approvalCode", approval, "rrn", rrn, "paymentTimestamp", now));
        return J.o("acquirerName", "Stand-in bank", "approvalCode", approval, "rrn", rrn, "userCardMask", mask, "totalAmount", total, "amountToPay", toPay,
                "totalDiscount", total - points - toPay, "totalBalanceEarn", earned, "fishkaPoints", points, "items", items, "orderTimestamp", now);
    }
}
