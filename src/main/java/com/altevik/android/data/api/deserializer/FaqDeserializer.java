/*
 * Builds a three-level FAQ tree (theme, then subThemes, then answers) from one JSON object. Each
 * level copies its parent's id and name into every child, so children can be used without the
 * parent. Scalar fields are set only when present and not JSON null. Lists are RealmList
 * instances. Any failure inside is rethrown as JsonParseException.
 */
package com.altevik.android.data.api.deserializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.altevik.android.data.entity.FaqEntity;
import com.altevik.android.data.entity.faq.FaqAnswerEntity;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class FaqDeserializer implements JsonDeserializer<FaqEntity> {

  @Override
  public FaqEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    FaqEntity deserialized = new FaqEntity();

    try {
      JsonObject jsonImage = json.getAsJsonObject();
      //id
      JsonElement jsonId = jsonImage.get("id");
      // Absent or JSON null fields leave the entity's default in place. This holds for every
      // scalar field at all three levels.
      if (jsonId != null && !jsonId.isJsonNull()) {
        deserialized.setId(jsonId.getAsString());
      }
      //name
      JsonElement jsonName = jsonImage.get("name");
      if (jsonName != null && !jsonName.isJsonNull()) {
        deserialized.setName(jsonName.getAsString());
      }
      //alias
      JsonElement jsonAlias = jsonImage.get("alias");
      if (jsonAlias != null && !jsonAlias.isJsonNull()) {
        deserialized.setAlias(jsonAlias.getAsString());
      }
      //description
      JsonElement jsonDescription = jsonImage.get("description");
      if (jsonDescription != null && !jsonDescription.isJsonNull()) {
        deserialized.setDescription(jsonDescription.getAsString());
      }
      //imageUrl
      JsonElement jsonImageUrl = jsonImage.get("imageUrl");
      if (jsonImageUrl != null && !jsonImageUrl.isJsonNull()) {
        deserialized.setImageUrl(jsonImageUrl.getAsString());
      }
      // The list is created even when subThemes is absent, but it is only attached when the array
      // exists.
      RealmList<FaqEntity> faqSubThemes = new RealmList<>();
      // getAsJsonArray casts the member. An absent key gives null and the block is skipped. A key
      // that is present but not an array, including JSON null, throws and fails the whole parse.
      JsonArray jsonSubThemes = jsonImage.getAsJsonArray("subThemes");
      if (jsonSubThemes != null && !jsonSubThemes.isJsonNull()) {
        for (JsonElement jsonSubElement : jsonSubThemes) {
          FaqEntity subDeserialized = new FaqEntity();
          // Each sub-theme element must be an object. A string or number in the array throws
          // IllegalStateException, which aborts the parse.
          JsonObject jsonSubImage = jsonSubElement.getAsJsonObject();
          //parentId
          subDeserialized.setParentId(deserialized.getId());
          //parent
          subDeserialized.setParentName(deserialized.getName());
          //subId
          JsonElement jsonSubId = jsonSubImage.get("id");
          if (jsonSubId != null && !jsonSubId.isJsonNull()) {
            subDeserialized.setId(jsonSubId.getAsString());
          }
          //subName
          JsonElement jsonSubName = jsonSubImage.get("name");
          if (jsonSubName != null && !jsonSubName.isJsonNull()) {
            subDeserialized.setName(jsonSubName.getAsString());
          }
          //subAlias
          JsonElement jsonSubAlias = jsonSubImage.get("alias");
          if (jsonSubAlias != null && !jsonSubAlias.isJsonNull()) {
            subDeserialized.setAlias(jsonSubAlias.getAsString());
          }
          //subDescription
          JsonElement jsonSubDescription = jsonSubImage.get("description");
          if (jsonSubDescription != null && !jsonSubDescription.isJsonNull()) {
            subDeserialized.setDescription(jsonSubDescription.getAsString());
          }
          //subImageUrl
          JsonElement jsonSubImageUrl = jsonSubImage.get("imageUrl");
          if (jsonSubImageUrl != null && !jsonSubImageUrl.isJsonNull()) {
            subDeserialized.setImageUrl(jsonSubImageUrl.getAsString());
          }
          RealmList<FaqAnswerEntity> faqAnswer = new RealmList<>();
          // The same casting rule as subThemes applies: absent means no answers list, and a
          // non-array value throws.
          JsonArray jsonAnswers = jsonSubImage.getAsJsonArray("answers");
          if (jsonAnswers != null && !jsonAnswers.isJsonNull()) {
            for (JsonElement jsonAnswerElement : jsonAnswers) {
              FaqAnswerEntity answerDeserialized = new FaqAnswerEntity();
              JsonObject jsonAnswerImage = jsonAnswerElement.getAsJsonObject();
              //subThemeId
              answerDeserialized.setSubThemeId(subDeserialized.getId());
              //subThemeName
              answerDeserialized.setSubThemeName(subDeserialized.getName());
              //AnswerId
              JsonElement jsonAnswerId = jsonAnswerImage.get("id");
              if (jsonAnswerId != null && !jsonAnswerId.isJsonNull()) {
                answerDeserialized.setId(jsonAnswerId.getAsString());
              }
              //AnswerQuestion
              JsonElement jsonAnswerQuestion = jsonAnswerImage.get("question");
              if (jsonAnswerQuestion != null && !jsonAnswerQuestion.isJsonNull()) {
                answerDeserialized.setQuestion(jsonAnswerQuestion.getAsString());
              }
              //AnswerAnswer
              JsonElement jsonAnswerAnswer = jsonAnswerImage.get("answer");
              if (jsonAnswerAnswer != null && !jsonAnswerAnswer.isJsonNull()) {
                answerDeserialized.setAnswer(jsonAnswerAnswer.getAsString());
              }
              faqAnswer.add(answerDeserialized);
            }
            // An empty answers array still sets an empty list, while a missing one leaves the
            // sub-theme's list unset.
            subDeserialized.setFaqAnswerEntityList(faqAnswer);
          }
          faqSubThemes.add(subDeserialized);
        }
        // Sub-themes keep JSON array order, and answers within each keep theirs.
        deserialized.setFaqSubThemeEntityList(faqSubThemes);
      }
    } catch (Exception e) {
      throw new JsonParseException(e);
    }

    return deserialized;
  }
}
