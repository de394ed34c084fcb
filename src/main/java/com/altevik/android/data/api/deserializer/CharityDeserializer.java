/*
 * Reads a charity object field by field into CharityEntity. Only id is required. Each other field
 * is set only when present and not JSON null, so absent ones keep the entity's defaults. Curator
 * fields are read from a nested object into flat setters, and participants are deserialized
 * through the Gson context. Any failure, including a wrong value type, is rethrown as
 * JsonParseException.
 */
package com.altevik.android.data.api.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.altevik.android.data.entity.charity.CharityEntity;
import com.altevik.android.data.entity.charity.ParticipantEntity;

import java.lang.reflect.Type;
import java.util.List;

public class CharityDeserializer implements JsonDeserializer<CharityEntity> {

  @Override
  public CharityEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    CharityEntity deserialized = new CharityEntity();

    try {
      JsonObject jsonObject = json.getAsJsonObject();
      JsonElement jsonId = jsonObject.get("id");

      // There is no null check here. A missing id gives NullPointerException, and a JSON null id
      // gives UnsupportedOperationException, and either one fails the whole parse through the
      // catch below.
      deserialized.setId(jsonId.getAsString());

      //name
      JsonElement jsonName = jsonObject.get("name");
      // Absent and JSON null are treated alike: the setter is skipped. An empty string is still
      // stored.
      if (jsonName != null && !jsonName.isJsonNull()) {
        deserialized.setName(jsonName.getAsString());
      }

      //code
      JsonElement jsonCode = jsonObject.get("code");
      if (jsonCode != null && !jsonCode.isJsonNull()) {
        deserialized.setCode(jsonCode.getAsString());
      }

      //days left
      JsonElement jsonDaysLeft = jsonObject.get("daysleft");
      if (jsonDaysLeft != null && !jsonDaysLeft.isJsonNull()) {
        // Note the all-lower-case key daysleft. getAsInt throws NumberFormatException for a
        // non-numeric string such as "ten", which fails the whole object rather than skipping the
        // field.
        deserialized.setDaysLeftElement(jsonDaysLeft.getAsInt());
      }

      //image
      JsonElement jsonImage = jsonObject.get("image");
      if (jsonImage != null && !jsonImage.isJsonNull()) {
        deserialized.setImage(jsonImage.getAsString());
      }

      //collected
      JsonElement jsonCollected = jsonObject.get("collected");
      if (jsonCollected != null && !jsonCollected.isJsonNull()) {
        // collected, target, amountStep, minAmount and maxAmount are all read as int. A fractional
        // number such as 10.5 fails getAsInt and aborts the parse.
        deserialized.setCollected(jsonCollected.getAsInt());
      }

      //target
      JsonElement jsonTarget = jsonObject.get("target");
      if (jsonTarget != null && !jsonTarget.isJsonNull()) {
        deserialized.setTarget(jsonTarget.getAsInt());
      }

      //amount step
      JsonElement jsonAmountStep = jsonObject.get("amountStep");
      if (jsonAmountStep != null && !jsonAmountStep.isJsonNull()) {
        deserialized.setAmountStep(jsonAmountStep.getAsInt());
      }

      //min amount
      JsonElement jsonMinAmount = jsonObject.get("minAmount");
      if (jsonMinAmount != null && !jsonMinAmount.isJsonNull()) {
        deserialized.setMinAmount(jsonMinAmount.getAsInt());
      }

      //max amount
      JsonElement jsonMaxAmount = jsonObject.get("maxAmount");
      if (jsonMaxAmount != null && !jsonMaxAmount.isJsonNull()) {
        deserialized.setMaxAmount(jsonMaxAmount.getAsInt());
      }

      //dateTo
      JsonElement dateTo = jsonObject.get("dateTo");
      if (dateTo != null && !dateTo.isJsonNull()) {
        // Read as a long and stored through setDateEnd, so the JSON key and the setter name
        // differ.
        deserialized.setDateEnd(dateTo.getAsLong());
      }

      //description
      JsonElement jsonDescription = jsonObject.get("description");
      if (jsonDescription != null && !jsonDescription.isJsonNull()) {
        deserialized.setDescription(jsonDescription.getAsString());
      }

      //under text
      JsonElement jsonUnderText = jsonObject.get("underText");
      if (jsonUnderText != null && !jsonUnderText.isJsonNull()) {
        deserialized.setUnderText(jsonUnderText.getAsString());
      }

      //dynamic link
      JsonElement jsonDynamicLink = jsonObject.get("dynamicLink");
      if (jsonDynamicLink != null && !jsonDynamicLink.isJsonNull()) {
        deserialized.setDynamicLink(jsonDynamicLink.getAsString());
      }

      //curator
      JsonElement jsonCurator = jsonObject.get("curator");
      // Unlike the fields above, curator must be an object. A curator given as a string or array
      // is skipped silently instead of failing.
      if (jsonCurator != null && jsonCurator.isJsonObject()) {
        JsonObject jsonCuratorObject = jsonCurator.getAsJsonObject();

        //curator name
        JsonElement jsonCuratorName = jsonCuratorObject.get("name");
        if (jsonCuratorName != null && !jsonCuratorName.isJsonNull()) {
          deserialized.setCuratorName(jsonCuratorName.getAsString());
        }

        //curator photo
        JsonElement jsonCuratorPhoto = jsonCuratorObject.get("image");
        if (jsonCuratorPhoto != null && !jsonCuratorPhoto.isJsonNull()) {
          deserialized.setCuratorPhoto(jsonCuratorPhoto.getAsString());
        }

        //curator description
        JsonElement jsonCuratorDescription = jsonCuratorObject.get("description");
        if (jsonCuratorDescription != null && !jsonCuratorDescription.isJsonNull()) {
          deserialized.setCuratorDescription(jsonCuratorDescription.getAsString());
        }

        //curator phone
        JsonElement jsonCuratorPhone = jsonCuratorObject.get("phone");
        if (jsonCuratorPhone != null && !jsonCuratorPhone.isJsonNull()) {
          deserialized.setCuratorPhone(jsonCuratorPhone.getAsString());
        }

        //curator email
        JsonElement jsonCuratorEmail = jsonCuratorObject.get("email");
        if (jsonCuratorEmail != null && !jsonCuratorEmail.isJsonNull()) {
          deserialized.setCuratorEmail(jsonCuratorEmail.getAsString());
        }

        //curator skype
        JsonElement jsonCuratorSkype = jsonCuratorObject.get("skype");
        if (jsonCuratorSkype != null && !jsonCuratorSkype.isJsonNull()) {
          deserialized.setCuratorSkype(jsonCuratorSkype.getAsString());
        }

      }

      //participants
      JsonElement jsonParticipants = jsonObject.get("participants");
      // Only an array is deserialized. An absent, null or non-array participants value leaves the
      // list unset.
      if (jsonParticipants != null && jsonParticipants.isJsonArray()) {
        List<ParticipantEntity> participants = context.deserialize(jsonParticipants, new TypeToken<List<ParticipantEntity>>() {
        }.getType());

        // The context may return null for an empty element, but an array always yields a list
        // here, even an empty one.
        deserialized.setParticipants(participants);
      }

    } catch (Exception e) {
      // All inner errors surface as one JsonParseException, with the cause kept.
      throw new JsonParseException(e);
    }

    return deserialized;
  }
}
