/*
 * Defines the survey screens' color palette: ten private base colors come first, then public names
 * that give each color a role in the UI. Many names point at an earlier alias rather than at a
 * base color, so changing one link in a chain recolors every name after it. Top-level values
 * initialize in textual order, so each alias has to stay below the name it copies.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme

import androidx.compose.ui.graphics.Color

private val Black = Color(0xFF282B3C)

private val Black1 = Color(0xFF454F5B)

private val Grey = Color(0xFF919EAB)

private val Grey1 = Color(0xFFC3CDD5)

private val Grey2 = Color(0xFFFAFBFF)

private val Grey3 = Color(0xFFDFE3EE)

private val Grey4 = Color(0xFF637381)

private val White = Color(0xFFFFFFFF)

private val Red = Color(0xFFEF4046)

private val Red1 = Color(0xFFFF7E7E)

val BackgroundColor = Grey2

val TextPrimary = Black

val TextSecondary = Black1

val TextTertiary = Grey

val TextQuaternary = Grey1

val TextWhite = White

val TextRed = Red

val ProgressColor = TextRed

val ProgressTrackColor = TextWhite

val IconColor = TextPrimary

/**
 * ButtonColor, IndicatorColor, BorderColor and AudioProgressColor all resolve through this chain
 * to Red, so changing ProgressColor or TextRed changes all of them.
 */
val ButtonColor = ProgressColor

val ButtonColorWhite = ProgressTrackColor

val DisabledButtonColor = Red1

val IndicatorColor = ButtonColor

private val DisabledIndicatorColor = DisabledButtonColor

val ContainerColor = ButtonColorWhite

val BorderColor = IndicatorColor

val AudioProgressBackgroundColor = ContainerColor

val AudioProgressTrackColor = Grey3

val AudioProgressColor = BorderColor

val AudioTimeTextColor = TextTertiary

val DisabledTextColor = AudioTimeTextColor

val UnselectedSectorBorderColor = AudioProgressTrackColor

val RatingTextColor = Grey4
