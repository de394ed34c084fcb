/*
 * Part of the stand-in for the app's backend (see BackendServer): the chatbot's service desk
 * (/support/api/v2: categories, files, speech-to-text, autofill, tickets), the statistics service
 * that the bundled marketing SDK's workers call (segments, reports, push delivery) and the PayLink
 * card gateway, which, like any payment gateway stand-in, declines.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.J;

import static stubs.backend.BackendServer.Auth.NONE;
import static stubs.backend.BackendServer.Auth.USER;

final class Support {
    private Support() { }

    static void register(BackendServer s) {
        JsonObject db = s.db;

        s.on("GET", "support/api/v2/categories", USER, r -> J.arr(db, "serviceDeskCategories"));
        s.on("POST", "support/api/v2/files", USER, r -> {
            String id = BackendServer.randomId();
            s.files.put(id, Loyalty.multipartFile(r));
            return J.o("fileId", id);
        });
        s.on("POST", "support/api/v2/speech-to-text", USER, r -> {
            BackendServer.Raw file = r.in("speechId") == null ? null : s.files.get(r.in("speechId"));
            if (file == null) throw new ApiError(404, "NOT_FOUND", "No such recording");
            // No recogniser stands in here: a recording that is text already is read as it is.
            String text;
            try {
                text = StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(file.bytes())).toString().trim();
            } catch (CharacterCodingException e) {
                text = "";
            }
            return J.o("speechId", r.in("speechId"), "text", text);
        });
        s.on("POST", "support/api/v2/autofill", USER, r -> {
            String text = String.valueOf(r.in("text")).toLowerCase(Locale.ROOT);
            List<JsonObject[]> leaves = new ArrayList<>();
            collectLeaves(J.arr(db, "serviceDeskCategories"), new ArrayList<>(), leaves);
            leaves.sort((a, b) -> Integer.compare(score(b[b.length - 1], text), score(a[a.length - 1], text)));
            if (leaves.isEmpty() || score(leaves.get(0)[leaves.get(0).length - 1], text) == 0)
                throw new ApiError(422, "AUTOFILL_NOT_CATEGORIZED_ERROR", "The request could not be categorised");
            JsonArray alternatives = new JsonArray();
            for (int i = 1; i < leaves.size() && alternatives.size() < 2; i++)
                if (score(leaves.get(i)[leaves.get(i).length - 1], text) > 0) alternatives.add(suggestion(leaves.get(i), text));
            JsonObject station = null;
            for (JsonObject a : J.list(J.arr(db, "addresses")))
                if (J.s(a, "code") != null && (text.contains(J.s(a, "code").toLowerCase(Locale.ROOT)) || text.contains(String.valueOf(J.s(a, "address")).toLowerCase(Locale.ROOT))))
                    station = J.o("gasStationCode", J.s(a, "code"), "gasStationName", J.s(a, "name"));
            return J.o("primaryCategory", suggestion(leaves.get(0), text), "alternativeCategories", alternatives, "gasStation", station);
        });
        s.on("POST", "support/api/v2/tickets", USER, r -> {
            List<JsonObject[]> leaves = new ArrayList<>();
            collectLeaves(J.arr(db, "serviceDeskCategories"), new ArrayList<>(), leaves);
            JsonObject category = null;
            for (JsonObject[] path : leaves) if (String.valueOf(r.in("categoryId")).equals(J.s(path[path.length - 1], "id"))) category = path[path.length - 1];
            if (category == null) throw new ApiError(400, "CATEGORY_NOT_FOUND", "Unknown category");
            boolean draft = J.b(r.in(), "draft");
            if (!draft) {
                for (JsonObject attr : J.list(J.arr(category, "attributes")))
                    if (J.b(attr, "required") && J.find(J.arr(r.in(), "attributes"), "attributeId", J.s(attr, "id")) == null)
                        throw new ApiError(400, "ATTRIBUTE_REQUIRED", J.s(attr, "name") + " is required");
                if (J.b(category, "attachmentRequired") && J.arr(r.in(), "attachments").isEmpty())
                    throw new ApiError(400, "ATTACHMENT_REQUIRED", String.valueOf(J.s(category, "attachmentMessage")));
            }
            for (JsonElement file : J.arr(r.in(), "attachments"))
                if (!s.files.containsKey(file.getAsString())) throw new ApiError(400, "FILE_NOT_FOUND", "Unknown attachment " + file.getAsString());
            String id = "SD-" + (1000 + J.arr(db, "tickets").size());
            JsonObject ticket = r.in().deepCopy();
            ticket.addProperty("ticketId", id);
            ticket.addProperty("userId", J.s(r.user, "id"));
            J.arr(db, "tickets").add(ticket);
            return J.o("ticketId", id, "draft", draft);
        });

        s.on("GET", "statistics-service/api/v3/fenronor-custom-micro-segments", USER, r -> J.arr(db, "fenronorSegments"));
        for (String kind : List.of("static", "dynamic"))
            s.on("POST", "statistics-service/api/v3/fenronor-" + kind + "-data-enrichment-segments", USER, r -> {
                for (JsonElement item : r.body.isJsonArray() ? r.body.getAsJsonArray() : new JsonArray()) J.arr(r.user, "fenronorReports").add(item);
                return J.o("accepted", r.body.isJsonArray() ? r.body.getAsJsonArray().size() : 0);
            });
        // The server numbers a delivered push and dates it; the app stores it as a notification under that id.
        s.on("POST", "profile-service/api/v1/fenronor_notifications", USER, r -> {
            JsonObject push = r.in().deepCopy();
            push.addProperty("notificationId", String.valueOf(7000 + J.arr(r.user, "deliveredPushes").size() + 1));
            push.addProperty("notificationDate", String.valueOf(System.currentTimeMillis()));
            J.arr(r.user, "deliveredPushes").add(push);
            return push;
        });

        // PayLinkService posts to its base URL itself ("."), and the PayLink base-URL setting points at this server's root.
        s.on("POST", "", NONE, r -> J.o("resultCode", "500", "resultDesc", "Declined: the payment gateway is a stand-in", "sid", null, "sign", null));
    }

    private static void collectLeaves(JsonArray categories, List<JsonObject> path, List<JsonObject[]> out) {
        for (JsonObject c : J.list(categories)) {
            List<JsonObject> next = new ArrayList<>(path);
            next.add(c);
            if (J.arr(c, "children").isEmpty()) out.add(next.toArray(new JsonObject[0]));
            else collectLeaves(J.arr(c, "children"), next, out);
        }
    }

    /** How many of a category's keywords (its name's and its "keywords" words) the text holds. */
    private static int score(JsonObject category, String text) {
        int n = 0;
        String words = J.s(category, "name") + " " + String.join(" ", keywords(category));
        for (String w : words.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) if (w.length() > 3 && text.contains(w)) n++;
        return n;
    }

    private static List<String> keywords(JsonObject category) {
        List<String> out = new ArrayList<>();
        for (JsonElement k : J.arr(category, "keywords")) out.add(k.getAsString());
        return out;
    }

    private static JsonObject suggestion(JsonObject[] path, String text) {
        JsonObject leaf = path[path.length - 1];
        JsonArray names = new JsonArray();
        for (JsonObject c : path) names.add(J.s(c, "name"));
        JsonArray attributes = new JsonArray();
        for (JsonObject a : J.list(J.arr(leaf, "attributes"))) {
            String value = null, label = null;
            for (JsonObject v : J.list(J.arr(a, "availableValues")))
                if (value == null && text.contains(String.valueOf(J.s(v, "label")).toLowerCase(Locale.ROOT))) { value = J.s(v, "value"); label = J.s(v, "label"); }
            attributes.add(J.o("attributeId", J.s(a, "id"), "attributeValue", value, "attributeLabel", label, "attributeDataType", J.s(a, "dataType"),
                    "attributeDescription", J.s(a, "description"), "attributeRequired", J.b(a, "required"), "availableValues", J.arr(a, "availableValues")));
        }
        return J.o("categoryId", J.s(leaf, "id"), "categoryPath", names, "attributes", attributes);
    }
}
