/*
 * Holds one message record as read from JSON by Jackson: text fields, an image reference, two sets
 * of button fields, two Joda DateTime bounds, an onceDay flag, per-platform version bounds and a
 * list of screen names.
 */
package com.altevik.android.data.api.models_kt.info

import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

data class InfoMessageResponse(
    @JsonProperty("idMessage") val idMessage: Int? = null,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("content") val content: String? = null,
    @JsonProperty("urlImage") val urlImage: String? = null,
    @JsonProperty("idImage") val idImage: String? = null,
    @JsonProperty("textButton1") val textButton1: String? = null,
    @JsonProperty("typeSectionRedirectButton1") val typeSectionRedirectButton1: String? = null,
    @JsonProperty("urlRedirectButton1") val urlRedirectButton1: String? = null,
    @JsonProperty("textButton2") val textButton2: String? = null,
    @JsonProperty("typeSectionRedirectButton2") val typeSectionRedirectButton2: String? = null,
    @JsonProperty("urlRedirectButton2") val urlRedirectButton2: String? = null,
    @JsonProperty("showFrom") val showFrom: DateTime? = null,
    @JsonProperty("showTo") val showTo: DateTime? = null,
    @JsonProperty("onceDay") val onceDay: Boolean? = null,
    @JsonProperty("androidVersionFrom") val androidVersionFrom: String? = null,
    @JsonProperty("androidVersionTo") val androidVersionTo: String? = null,
    @JsonProperty("iosVersionFrom") val iosVersionFrom: String? = null,
    @JsonProperty("iosVersionTo") val iosVersionTo: String? = null,
    @JsonProperty("screens") val screens: List<String>? = null
)
