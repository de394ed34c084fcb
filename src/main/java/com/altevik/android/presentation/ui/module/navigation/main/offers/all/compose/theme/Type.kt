/*
 * Builds the text styles for the offers screen from two bundled font families and the semantic
 * colors of the palette. Each style fixes a family, weight, size, line height and, for some,
 * letter spacing, together with a default color. Search input and placeholder share every metric
 * and differ only in color, so they stay aligned when one is swapped for the other. Title, reward
 * amount and currency styles set line height equal to font size, which keeps these lines tight.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.altevik.android.R

/**
 * Maps four weights to separate font resources; styles here request only Normal or Medium from
 * this family.
 */
private val Plumb = FontFamily(
    Font(R.font.plumb_light, FontWeight.Light),
    Font(R.font.plumb_regular, FontWeight.Normal),
    Font(R.font.plumb_medium, FontWeight.Medium),
    Font(R.font.plumb_bold, FontWeight.Bold),
)

/**
 * Only Normal and Bold are bundled for this family, and every style here that uses it asks for
 * Bold.
 */
private val Rotondac = FontFamily(
    Font(R.font.rotondac, FontWeight.Normal),
    Font(R.font.rotondac_bold, FontWeight.Bold),
)

/** Поиск: текст ввода */
internal val SearchField = TextStyle(
    fontFamily = Plumb,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 20.sp,
    color = SearchFieldText,
)

/** Поиск: плейсхолдер */
internal val SearchHint = TextStyle(
    fontFamily = Plumb,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 20.sp,
    color = SearchFieldPlaceholder,
)

/**
 * Only the unselected color is set here, so showing a tab in TabSelected needs the color
 * overridden where the style is applied.
 */
internal val TabItem = TextStyle(
    color = TabUnselected,
    fontFamily = Plumb,
    fontWeight = FontWeight.Medium,
    fontSize = 14.sp,
    lineHeight = 20.sp
)

/** Заголовок плашки в списке */
internal val OffersAllTitle = TextStyle(
    fontFamily = Plumb,
    fontWeight = FontWeight.Medium,
    fontSize = 16.sp,
    lineHeight = 16.sp,
    color = Dark,
)

/** Заголовок пустой плашки */
internal val PlaceholderOffersAll = TextStyle(
    fontFamily = Plumb,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    lineHeight = 24.sp,
    letterSpacing = 0.2.sp,
    color = Gunmetal
)


/** Заголовок карточки в списке (16, Rotondac Bold, #FFF) */
val ListCardTitle = TextStyle(
    fontFamily = Rotondac,
    fontWeight = FontWeight.Bold,
    fontSize = 16.sp,
    lineHeight = 20.sp,
    color = White
)

/** Сумма вознаграждения (Rotondac Bold, 16, Dark) */
internal val RewardText = TextStyle(
    fontFamily = Rotondac,
    fontWeight = FontWeight.Bold,
    fontSize = 16.sp,
    lineHeight = 16.sp,
    color = Dark
)

/** Валюта (Plumb Medium, 10, Dark) */
internal val RewardCurrency = TextStyle(
    fontFamily = Plumb,
    fontWeight = FontWeight.Medium,
    fontSize = 10.sp,
    lineHeight = 10.sp,
    letterSpacing = 0.2.sp,
    color = Dark
)
