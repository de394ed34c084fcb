/*
 * Holds the app's Compose color palette as top-level ARGB constants, then builds semantic names
 * for accent, text, divider, hint and connector state as aliases of those base colors, so changing
 * a base value changes every alias that derives from it.
 */
package com.altevik.android.okko_driver.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Each value is a 32-bit ARGB literal whose top byte is alpha, so 0xFF is fully opaque.
 */
val whiteColor = Color(0xFFFFFFFF)
val blackColor = Color(0xFF000000)

val backgroundColor = Color(0xffF4F6F8)
val backgroundColor2 = Color(0xFFFFFFFF)
val green = Color(0xff84D300)
val green2 = Color(0xff90D718)
val green3 = Color(0xffA9E04D)
val greenDisabled = Color(0xffC1E87F)
val red2 = Color(0xffEF4046)
private val red2Disabled = Color(0xffF88374)
val grayColor2 = Color(0xffEFF1F3)
val grayColor3 = Color(0xffFAFBFF)
val grayColor4 = Color(0xffC3CDD5)
/**
 * Same value as grayColor4; dashesColor, dividerColor and hintColor all chain back to this one.
 */
val grayColor = Color(0xffC3CDD5)
val grayInput = Color(0xff919EAB)
val greyMedium = Color(0xff637381)
val greyDark = Color(0xff454F5B)
val darkBlue = Color(0xff282B3C)
private val grey1 = Color(0xff9A9EA3)
val grey2 = Color(0xff737A96)
val grey2Color = Color(0xffF3F3F3)
val grey3Color = Color(0xffE5E5E5)
private val grey4Color = Color(0x0f000000)
val greenMark = Color(0xff20CE9A)
private val greenIcon = Color(0xff7ED321)
val yellow = Color(0xffFFB526)
val orange2 = Color(0xFFE47C00)
private val orange = Color(0xFFF87400)

private val yellowDark = Color(0xffDA8420)
val red = Color(0xffEF4046)
private val redLight = Color(0xFFFFEDE6)
val blue = Color(0xFF3A59F8)
val blueLight = Color(0xFFECEFFF)
val blueMark = Color(0xFF1EACFF)
private val blueLight2 = Color(0xFF2EACFF)
val braun = Color(0xFFB47F1A)
val braunLight = Color(0xFFFFF6E6)

val transparent = Color(0x00000000)
/**
 * Alpha 0x80 gives roughly half opacity over whatever lies beneath.
 */
private val transparentWhite = Color(0x80FFFFFF)
val promptBackgroundYellow = Color(0x80FEF6E6)

val accentMainColor = green
val accentMainDisabledColor = greenDisabled
val progressColor = accentMainDisabledColor

val textInputColor = grayInput
val textMediumColor = greyMedium
val textDarkColor = greyDark

val dashesColor = grayColor

val dividerColor = dashesColor
val hintColor = dividerColor

val bluerColor = transparentWhite

/**
 * The free and busy states expose the private blueLight2 and orange, which other files can reach
 * only through these names.
 */
val connectorColorAvailable = accentMainColor
val connectorColorFree = blueLight2
val connectorColorBusy = orange
val connectorColorUnavailable = red
