package com.altevik.android.presentation.ui.module.new_auth.theme

import androidx.compose.ui.graphics.Color

/**
 * Dark, RedPink and Gunmetal below repeat OnBackground, Accent and OnBackground6, so editing one
 * value does not change its twin.
 */
val White = Color(0xFFFFFFFF)
val OnBackground = Color(0xFF282B3C)
val OnBackground2 = Color(0xFF9A9EA3)
val OnBackground3 = Color(0xFF637381)
val OnBackground4 = Color(0xFFF4F6F8)
val OnBackground5 = Color(0xFFE7EBEE)
val OnBackground6 = Color(0xFF454F5B)
val OnBackground7 = Color(0xFFC3CDD5)
val Accent = Color(0xFFEF4046)
val FieldBackground = Color(0xFFF3F3F3)
val OnSurface = Color(0xFF919EAB)
val Outline = Color(0xFF919EAB)
val Primary = Color(0xFFFF7E7E)
val Cursor = Color(0xFFEE4046)
val PinFilled = Color(0xFFFF0032)

val Dark = Color(0xFF282B3C)
val RedPink = Color(0xFFEF4046)
val Gunmetal = Color(0xFF454F5B)

/**
 * Surface aliases this value, so changing it also changes the surface color in both schemes.
 */
val Background_light = White
val Surface = Background_light
