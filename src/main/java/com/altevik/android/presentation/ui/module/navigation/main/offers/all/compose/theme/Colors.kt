/*
 * Defines the screen's color palette in two layers: raw color primitives, some private to this
 * file, then internal semantic names that alias those primitives by role. Roles chain through one
 * another, so changing one primitive or role also changes every alias built on it.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.theme

import androidx.compose.ui.graphics.Color

// --- Primitives ---
val White = Color(0xFFFFFFFF)
private val Black = Color(0xFF000000)
val Dark = Color(0xFF282B3C)
private val LightGray = Color(0xFFDADADA)
private val Divider = Color(0xFFEEF0F3)

val RedPink = Color(0xFFEF4046)
private val LightRedPink = Color(0xFFFF7E7E)

val Gunmetal = Color(0xFF454F5B)
val BattleshipGrey = Color(0xFF637381)
private val BlueGrey = Color(0xFF919EAB)

private val LightBlueGrey = Color(0xFFF9FAFF)
private val LightGreyBackground = Color(0xFFF2F4F9)

// --- Semantic ---
internal val Background = LightBlueGrey
internal val CardBackground = White

internal val TabSelected = RedPink
internal val TabUnselected = BattleshipGrey

internal val SearchFieldPlaceholder = BlueGrey
internal val SearchFieldText = Gunmetal

internal val DescriptionText = SearchFieldText

internal val ButtonRed = TabSelected

val ShimmerColor = Color(0xFFC3CDD5)
val DateBg = Color(0xFFF4F5F9)
/**
 * SwitchActive resolves through ButtonRed and TabSelected down to RedPink, so changing the
 * selected-tab color also recolors the active switch.
 */
val SwitchActive = ButtonRed
val SwitchInActive = Color(0xFFC3CDD5)
