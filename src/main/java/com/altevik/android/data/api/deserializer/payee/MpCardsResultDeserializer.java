/*
 * Turns a JSON object into an MpCardsResultEntity. It copies "RefNo" when it is present and not
 * JSON null, and it unwraps the nested "ListItems" object's "ListItem" element into a list of card
 * entities. That list is built through the Gson context, so card fields follow whatever adapters
 * the context has registered. The entity always receives a list, which stays empty when the
 * wrapper or inner element is missing.
 */
package com.altevik.android.data.api.deserializer.payee;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.altevik.android.data.entity.payee.mp.MpCardsResultEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MpCardsResultDeserializer implements JsonDeserializer<MpCardsResultEntity> {

  @Override
  public MpCardsResultEntity deserialize(JsonElement json,
      Type typeOfT,
      JsonDeserializationContext context
  ) throws JsonParseException {
    // Gson's getAsJsonObject throws IllegalStateException when the root is an array or primitive.
    JsonObject jsonObject = json.getAsJsonObject();
    MpCardsResultEntity mpCardsResultEntity = new MpCardsResultEntity();

    JsonElement refNo = jsonObject.get("RefNo");
    if (refNo != null && !refNo.isJsonNull()) {
      mpCardsResultEntity.setRefNo(refNo.getAsString());
    }
    // Starting with an empty list means setCards gets an empty list, not null, when "ListItems" is
    // absent, not an object, or has no usable "ListItem".
    List<MpCardsResultEntity.MpCardEntity> cards = new ArrayList<>();
    JsonElement jElement = jsonObject.get("ListItems");
    if (jElement != null && jElement.isJsonObject()) {
      JsonElement listItems = jElement.getAsJsonObject().get("ListItem");
      if (listItems != null && !listItems.isJsonNull()) {
        // Gson's list adapter expects a JSON array here; for example
        // {"ListItems":{"ListItem":[{...},{...}]}} yields two cards.
        cards = context.deserialize(listItems, new TypeToken<List<MpCardsResultEntity.MpCardEntity>>() {
        }.getType());
      }
    }
    mpCardsResultEntity.setCards(cards);
    return mpCardsResultEntity;
  }
}
