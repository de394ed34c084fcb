/*
 * Colors for the promo-codes screens as Compose colors. Private base tones are reached through
 * public role names, so changing one base value recolors every role that points at it.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.theme

import androidx.compose.ui.graphics.Color

val White = Color(0xFFFFFFFF)
private val Black = Color(0xFF000000)
val Dark = Color(0xFF282B3C)
private val LightGray = Color(0xFFDADADA)
private val Divider = Color(0xFFEEF0F3)
val RedPink = Color(0xFFEF4046)
val LightRedPink = Color(0xFFFF7E7E)
val Gunmetal = Color(0xFF454F5B)
private val BattleshipGrey = Color(0xFF637381)
private val BlueGrey = Color(0xFF919EAB)
private val LightBlueGrey = Color(0xFFF9FAFF)

val LightGreyBackground = Color(0XFFF2F4F9)

val Background = LightBlueGrey
val CardBackground = White

val TabSelected = RedPink
val TabUnselected = BattleshipGrey

val SearchFieldPlaceholder = BlueGrey
val SearchFieldText = Gunmetal
val DescriptionText = Gunmetal

/**
 * ButtonRed points to TabSelected, and SwitchActive points to ButtonRed, so all three end up as
 * RedPink. Giving ButtonRed its own value would also change SwitchActive.
 */
val ButtonRed = TabSelected

val ToggleIconInActive = Color(0XFFC3CDD5)

val DateBg = Color(0xFFF4F5F9)
val SwitchActive = ButtonRed
/**
 * SwitchInActive uses the same value as ToggleIconInActive but is a separate declaration, so
 * changing one leaves the other as it is.
 */
val SwitchInActive = Color(0XFFC3CDD5)
val ShimmerColor = Color(0xFFECF0F5)
