/*
 * Carries an info message's text, image, two optional buttons, a display window and platform
 * version bounds, and implements Serializable.
 */
package com.altevik.android.domain.model_kt.info

import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen
import java.io.Serializable
import org.joda.time.DateTime

/**
 * Every property defaults to null, so instances can be built with named arguments; the var
 * properties can be changed afterwards.
 */
data class InfoMessageModel(
        var idMessage: Int? = null,
        var title: String? = null,
        var content: String? = null,
        var urlImage: String? = null,
        val idImage: String? = null,
        val textButton1: String? = null,
        val typeSectionRedirectButton1: String? = null,
        val urlRedirectButton1: String? = null,
        var textButton2: String? = null,
        var typeSectionRedirectButton2: String? = null,
        val urlRedirectButton2: String? = null,
        val showFrom: DateTime? = null,
        val showTo: DateTime? = null,
        var onceDay: Boolean? = null,
        val androidVersionFrom: String? = null,
        val androidVersionTo: String? = null,
        val iosVersionFrom: String? = null,
        val iosVersionTo: String? = null,
        val screens: List<InfoMessageScreen>? = null
) : Serializable
