package com.altevik.android.presentation.ui.module.messages.survey_success.compose.theme

import androidx.compose.ui.graphics.Color

/**
Main colors
* */
private val Black = Color(0xFF282B3C)
private val Red = Color(0xFFEF4046)
private val White = Color(0xFFFFFFFF)

/**
Text colors
* */
val TextPrimary = Black
/**
 * TextWhite also backs BgWhite and TextOutlineButton backs ButtonDefault, so changing either
 * recolors both.
 */
val TextWhite = White
val TextOutlineButton = Red

/**
Button colors
* */
val ButtonDefault = TextOutlineButton

/**
Background colors
* */
val BgWhite = TextWhite

/**
Inner colors
* */
val CloseIcon = TextPrimary
