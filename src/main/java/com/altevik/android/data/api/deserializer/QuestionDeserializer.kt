/*
 * Builds a QuestionEntity from one survey question JSON object field by field, copying each scalar
 * only when its key is present and not JSON null. The type is read before the answer list because
 * each answer variant's value depends on it. Image fields go through parseUrl to pull a URL from a
 * nested object, and any failure is rethrown as JsonParseException.
 */
package com.altevik.android.data.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.altevik.android.data.entity.survey.QuestionEntity
import java.lang.reflect.Type

class QuestionDeserializer : JsonDeserializer<QuestionEntity> {
    override fun deserialize(
        jsonElement: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): QuestionEntity {
        // Starts from a default entity; fields absent from the JSON keep whatever QuestionEntity
        // initializes them to.
        val entity = QuestionEntity()
        try {
            val jsonObject: JsonObject = jsonElement.asJsonObject
            // Unlike the fields below, id is assigned even when code is missing or null, leaving
            // it null.
            entity.id = jsonObject["code"]?.takeUnless { it.isJsonNull }?.asString
            jsonObject["text"]?.takeUnless { it.isJsonNull }?.apply {
                entity.title = asString
            }
            jsonObject["help"]?.takeUnless { it.isJsonNull }?.apply {
                entity.description = asString
            }
            jsonObject["first"]?.takeUnless { it.isJsonNull }?.apply {
                entity.isFirst = asBoolean
            }
            jsonObject["last"]?.takeUnless { it.isJsonNull }?.apply {
                entity.isLast = asBoolean
            }
            jsonObject["mandatory"]?.takeUnless { it.isJsonNull }?.apply {
                entity.isMandatory = asBoolean
            }
            // asInt throws on non-numeric values such as "abc"; the catch below turns that into a
            // JsonParseException.
            jsonObject["progress"]?.takeUnless { it.isJsonNull }?.apply {
                entity.progress = asInt
            }
            jsonObject["maxToAnswer"]?.takeUnless { it.isJsonNull }?.apply {
                entity.maxToAnswer = asInt
            }
            jsonObject["type"]?.takeUnless { it.isJsonNull }?.apply {
                entity.type = asInt
            }
            jsonObject["imageUrl"]?.takeUnless { it.isJsonNull }?.apply {
                entity.imageUrlElement = asString
            }
            jsonObject["videoUrl"]?.takeUnless { it.isJsonNull }?.apply {
                entity.videoUrl = asString
            }
            jsonObject["audioUrl"]?.takeUnless { it.isJsonNull }?.apply {
                entity.audioUrl = asString
            }
            jsonObject["rating"]?.takeUnless { it.isJsonNull }?.apply {
                entity.rating = asInt
            }
            jsonObject["rangeNumberOfOptions"]?.takeUnless { it.isJsonNull }?.apply {
                entity.rangeNumberOfOptions = asInt
            }
            jsonObject["image"]?.takeUnless { it.isJsonNull }?.apply {
                entity.image = parseUrl(this)
            }
            // Answer variants are read only from answer.answers when answer is an object and
            // answers is an array; otherwise answerVariants is left untouched. Each array element
            // must be an object or the whole parse fails.
            jsonObject["answer"]
                ?.takeUnless { !it.isJsonObject }
                ?.asJsonObject
                ?.get("answers")
                ?.takeIf { it.isJsonArray }
                ?.asJsonArray
                ?.let { answersJson ->
                    entity.answerVariants = answersJson.map { element ->
                        element.asJsonObject.let { jElement ->
                            QuestionEntity.AnswerVariant(
                                id = jElement["code"]?.asString,
                                variant =
                                if (entity.type == 5) { // image question
                                    // For type 5 the variant holds the image URL, or "" when there
                                    // is none, e.g. {"image":{"url":"a.png"}} gives "a.png"; other
                                    // types use the text, which title1 also holds for every type.
                                    jElement["image"]?.let { parseUrl(it) } ?: ""
                                } else {
                                    jElement["text"]?.asString
                                },
                                title1 = jElement["text"]?.asString
                            )
                        }
                    }
                }
            // finishDescription is mapped only when it is an array; each item's fields tolerate
            // absence and JSON null, becoming null.
            jsonObject["finishDescription"]
                ?.takeIf { it.isJsonArray }
                ?.asJsonArray
                ?.let { finishDescription ->
                    entity.finishDescription = finishDescription.map { element ->
                        element.asJsonObject.let { jElement ->
                            QuestionEntity.FinishDescriptionItemEntity(
                                buttonLabel = jElement["buttonLabel"]?.takeUnless { it.isJsonNull }?.asString,
                                buttonUrl = jElement["buttonUrl"]?.takeUnless { it.isJsonNull }?.asString,
                                header = jElement["header"]?.takeUnless { it.isJsonNull }?.asString,
                                text = jElement["text"]?.takeUnless { it.isJsonNull }?.asString,
                                image = jElement["image"]?.takeUnless { it.isJsonNull }?.asString,
                                rowStyle = jElement["rowStyle"]?.takeUnless { it.isJsonNull }?.asString
                            )
                        }
                    }
                }
            jsonObject["finishScreen"]?.takeUnless { it.isJsonNull }?.apply {
                entity.finishScreen = asBoolean
            }
            return entity
        } catch (e: Exception) {
            throw JsonParseException(e)
        }
    }

    /**
     * Returns the url string from an object like {"url":"x"}; a plain string, a missing or null
     * url, or any non-object gives "".
     */
    private fun parseUrl(imageElement: JsonElement): String =
        if (imageElement.isJsonObject) {
            imageElement.asJsonObject.get("url")
                ?.takeUnless { it.isJsonNull }
                ?.asString
                ?: ""
        } else {
            ""
        }
}
