package com.altevik.android.presentation.ui.module.messages.polls_list.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Raw palette stays private; screens use the role names below, so a palette change reaches every
 * role mapped to it.
 */
private val Black = Color(0xFF282B3C)
private val Black1 = Color(0xFF454F5B)
private val Grey = Color(0xFFF2F4FD)
private val Grey2 = Color(0xFF637381)
private val Red = Color(0xFFEF4046)
private val White = Color(0xFFFFFFFF)

/** Цвет текста заголовков кружочков опросов. */
val TextPrimary: Color = Black

/** Цвет краткого описания кружочка опроса. */
val TextSecondary: Color = Black1

/** Цвет текста призыва к действию на кнопке кружочка опроса. */
val TextWhite: Color = White

/** Цвет незаполненной части полоски прогресса. */
val ProgressDefault: Color = Grey

/** Цвет заполненной части полоски прогресса. */
val ProgressFilled: Color = Red

/** Цвет фона кнопки на кружочке опроса. */
val ButtonDefault: Color = ProgressFilled

/** Цвет надписи подарка для заполнивших кружочек опроса. */
val TextGiftForPassing: Color = Grey2

/**
 * These aliases reuse roles, so recoloring TextWhite, TextGiftForPassing or ButtonDefault also
 * recolors these.
 */
val BgWhite = TextWhite
val TextPollsPlaceholder = TextGiftForPassing
val PullToRefreshIndicator = ButtonDefault
