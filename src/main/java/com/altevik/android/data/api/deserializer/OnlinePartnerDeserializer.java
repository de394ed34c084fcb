/*
 * Fills OnlinePartnerEntity by plain reflection-based Gson, then overrides points and the percent
 * flag from the nested pointSchema object when one is present. Errors in the override step become
 * JsonParseException.
 */
package com.altevik.android.data.api.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.altevik.android.data.entity.OnlinePartnerEntity;

import java.lang.reflect.Type;

public class OnlinePartnerDeserializer implements JsonDeserializer<OnlinePartnerEntity> {

  /**
   * A Gson without this adapter registered, so fromJson fills fields by reflection instead of
   * re-entering this deserializer.
   */
  private final Gson defGson = new Gson();

  @Override public OnlinePartnerEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    OnlinePartnerEntity deserialized = defGson.fromJson(json, OnlinePartnerEntity.class);
    try {
     JsonElement jsonPointSchema = json.getAsJsonObject().get("pointSchema");
     // pointSchema that is absent or not an object leaves points and percentType as Gson set them.
     if (jsonPointSchema != null && jsonPointSchema.isJsonObject()) {
       JsonObject jsonPointSchemaObj = jsonPointSchema.getAsJsonObject();
       // A missing value key gives NullPointerException, which is wrapped and fails the parse.
       deserialized.setPoints( jsonPointSchemaObj.get("value").getAsFloat());
       // Only valueType 1 marks a percent; any other number, for example 0 or 2, stores false.
       deserialized.setPercentType(jsonPointSchemaObj.get("valueType").getAsInt() == 1);
     }
    } catch (Exception e) {
      throw new JsonParseException(e);
    }

    return deserialized;
  }
}
