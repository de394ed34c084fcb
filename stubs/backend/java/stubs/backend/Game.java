/*
 * Part of the stand-in for the app's backend (see BackendServer): the shake game's service
 * (fishkaplay-service/api/v2/fishkaplays: campaigns, games, won prizes and their QR codes, car
 * details, leaderboard, rules). The campaigns and their prize draws come from the seed's
 * "fishkaplays"; each user's tries, chances and won prizes stay on the user under "fishkaplay", by
 * campaign id. A game spends a try and draws one prize by the draw's weights; a car chance prize
 * adds a chance.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.J;

import static stubs.backend.BackendServer.Auth.USER;

final class Game {
    private Game() { }

    private static final String PATH = "fishkaplay-service/api/v2/fishkaplays";
    private static final long DAY = 24L * 3600 * 1000;

    static void register(BackendServer s) {
        JsonObject db = s.db;

        s.on("GET", PATH, USER, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : J.list(J.arr(db, "fishkaplays"))) {
                JsonObject mine = mine(r.user, c);
                JsonObject campaign = J.without(c, "draw", "rules", "carDetailsSections");
                campaign.add("additionalInfo", J.o("tries", J.l(mine, "tries"), "chances", J.l(mine, "chances")));
                out.add(campaign);
            }
            return out;
        });
        s.on("POST", PATH + "/{game}/games", USER, r -> {
            JsonObject c = campaign(s, r.p("game"));
            if (J.b(c, "closed")) throw new ApiError(404, "FISHKAPLAY_CAMPAIGN_NOT_FOUND", "The game is over");
            JsonObject mine = mine(r.user, c);
            if (J.l(mine, "tries") <= 0) throw new ApiError(400, "FISHKAPLAY_OUT_OF_TRIES", "No tries left");
            JsonObject drawn = draw(J.arr(c, "draw"));
            mine.addProperty("tries", J.l(mine, "tries") - 1);
            if ("CAR_CHANCE".equals(J.s(drawn, "prize"))) mine.addProperty("chances", J.l(mine, "chances") + 1);
            long now = System.currentTimeMillis();
            JsonObject prize = J.without(drawn, "weight", "gameWonText", "validDays");
            prize.addProperty("id", J.l(db, "fishkaplayPrizeSeq") + 1);
            db.addProperty("fishkaplayPrizeSeq", J.l(prize, "id"));
            prize.addProperty("wonDate", now);
            prize.addProperty("expirationDate", now + J.l(drawn, "validDays") * DAY);
            prize.addProperty("used", false);
            J.arr(mine, "prizes").add(prize);
            return J.o("prize", J.s(drawn, "prize"), "gameWonText", J.s(drawn, "gameWonText"));
        });
        s.on("GET", PATH + "/{game}/prizes", USER, r -> J.o("prizes", J.arr(mine(r.user, campaign(s, r.p("game"))), "prizes")));
        s.on("GET", PATH + "/{game}/prizes/{prizeId}/qr", USER, r -> {
            JsonObject prize = J.find(J.arr(mine(r.user, campaign(s, r.p("game"))), "prizes"), "id", r.p("prizeId"));
            if (prize == null) throw new ApiError(404, "FISHKAPLAY_PRIZE_NOT_FOUND", "No such prize");
            if (!J.b(prize, "supportsQrCode"))
                throw new ApiError(400, "FISHKAPLAY_PRIZE_DOES_NOT_SUPPORT_QR_CODE", "This prize has no QR code");
            if (J.s(prize, "qrCode") == null) prize.addProperty("qrCode", "FP" + BackendServer.randomId());
            return J.o("qrCode", J.s(prize, "qrCode"));
        });
        s.on("GET", PATH + "/{game}/car_details", USER, r -> J.o("carDetailsSections", J.arr(campaign(s, r.p("game")), "carDetailsSections")));
        s.on("GET", PATH + "/{game}/rules", USER, r -> J.o("rules", J.arr(campaign(s, r.p("game")), "rules")));
        s.on("GET", PATH + "/{game}/leaderboard", USER, r -> {
            JsonObject c = campaign(s, r.p("game"));
            long leader = 0, participants = 0;
            Map<Long, Integer> counts = new HashMap<>();
            for (JsonObject u : J.list(J.arr(db, "users"))) {
                long chances = J.l(J.obj(J.obj(u, "fishkaplay"), J.s(c, "id")), "chances");
                if (chances <= 0) continue;
                participants++;
                leader = Math.max(leader, chances);
                counts.merge(chances, 1, Integer::sum);
            }
            long mostFrequent = 0;
            for (Map.Entry<Long, Integer> e : counts.entrySet())
                if (e.getValue() > counts.getOrDefault(mostFrequent, 0) || (e.getValue().equals(counts.get(mostFrequent)) && e.getKey() < mostFrequent))
                    mostFrequent = e.getKey();
            return J.o("myChances", J.l(mine(r.user, c), "chances"), "leaderChances", leader,
                    "mostFrequentChances", mostFrequent, "numberOfParticipants", participants);
        });
    }

    private static JsonObject campaign(BackendServer s, String id) {
        JsonObject c = J.find(J.arr(s.db, "fishkaplays"), "id", id);
        if (c == null) throw new ApiError(404, "FISHKAPLAY_CAMPAIGN_NOT_FOUND", "No such game");
        return c;
    }

    /** The user's state in the campaign: tries, chances and won prizes. */
    private static JsonObject mine(JsonObject user, JsonObject campaign) {
        return J.obj(J.obj(user, "fishkaplay"), J.s(campaign, "id"));
    }

    private static JsonObject draw(JsonArray draw) {
        long total = 0;
        for (JsonObject p : J.list(draw)) total += J.l(p, "weight");
        if (total <= 0) throw new ApiError(404, "FISHKAPLAY_PRIZE_DETAILS_NOT_FOUND", "The game has no prizes");
        long pick = BackendServer.randomInt((int) total);
        for (JsonObject p : J.list(draw)) {
            pick -= J.l(p, "weight");
            if (pick < 0) return p;
        }
        throw new IllegalStateException();
    }
}
