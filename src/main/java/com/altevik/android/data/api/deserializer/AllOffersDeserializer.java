/*
 * Builds AllOffersEntity from an object holding folOffers and gifts arrays, each deserialized
 * through the Gson context. A missing online offers list becomes an empty list. Each gift is given
 * its index as its position. Any failure inside is rethrown as JsonParseException.
 */
package com.altevik.android.data.api.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.altevik.android.data.entity.PresentEntity;
import com.altevik.android.data.entity.offer.AllOffersEntity;
import com.altevik.android.data.entity.offer.OfferOnlineEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AllOffersDeserializer implements JsonDeserializer<AllOffersEntity> {

  @Override
  public AllOffersEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

    AllOffersEntity deserialized = new AllOffersEntity();

    try {
      JsonObject jsonImage = json.getAsJsonObject();
      deserializeOnlineOffers(deserialized, jsonImage.get("folOffers"), context);
      List<PresentEntity> presents = context.deserialize(jsonImage.get("gifts"), new TypeToken<List<PresentEntity>>() {
      }.getType());

      // A null gifts list is stored as null. Otherwise positions follow array order, so three
      // gifts get 0, 1 and 2.
      if (presents != null && !presents.isEmpty()) {
        for (int i = 0; i< presents.size(); i++) {
          presents.get(i).setPosition(i);
        }
      }

      deserialized.setPresents(presents);

    } catch (Exception e) {
      // This also covers getAsJsonObject throwing IllegalStateException when the root is not an
      // object.
      throw new JsonParseException(e);
    }

    return deserialized;
  }

  private void deserializeOnlineOffers(AllOffersEntity deserialized, JsonElement jsonOnlineOffers,  JsonDeserializationContext context) {
    List<OfferOnlineEntity> onlineOffers = context.deserialize(jsonOnlineOffers, new TypeToken<List<OfferOnlineEntity>>() {
    }.getType());
    // Gson returns null for an absent or null folOffers, so an empty list is stored instead of
    // null.
    if (onlineOffers == null) {
      onlineOffers = new ArrayList<>();
    }
    deserialized.setOnlineOffers(onlineOffers);
  }
}
