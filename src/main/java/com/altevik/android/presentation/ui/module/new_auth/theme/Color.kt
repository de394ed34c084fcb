package com.altevik.android.presentation.ui.module.new_auth.theme

import androidx.compose.ui.graphics.Color

/**
 * dark, redPink and gunmetal below repeat onBackground, accent and onBackground6, so editing one
 * value does not change its twin.
 */
val white = Color(0xFFFFFFFF)
val onBackground = Color(0xFF282B3C)
val onBackground2 = Color(0xFF9A9EA3)
val onBackground3 = Color(0xFF637381)
val onBackground4 = Color(0xFFF4F6F8)
val onBackground5 = Color(0xFFE7EBEE)
val onBackground6 = Color(0xFF454F5B)
val onBackground7 = Color(0xFFC3CDD5)
val accent = Color(0xFFEF4046)
val fieldBackground = Color(0xFFF3F3F3)
val onSurface = Color(0xFF919EAB)
val outline = Color(0xFF919EAB)
val primary = Color(0xFFFF7E7E)
val cursor = Color(0xFFEE4046)
val pinFilled = Color(0xFFFF0032)

val dark = Color(0xFF282B3C)
val redPink = Color(0xFFEF4046)
val gunmetal = Color(0xFF454F5B)

/**
 * Surface aliases this value, so changing it also changes the surface color in both schemes.
 */
val Background_light = white
val Surface = Background_light
