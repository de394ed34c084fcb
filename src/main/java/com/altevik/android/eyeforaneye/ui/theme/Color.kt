/*
 * ARGB colour constants for the Compose UI; the private ones are visible only in this file, while
 * gray, lightGray, white and green feed the text styles in TypeComposable.
 */
package com.altevik.android.eyeforaneye.ui.theme

import androidx.compose.ui.graphics.Color

private val Purple80 = Color(0xFFD0BCFF)
private val PurpleGrey80 = Color(0xFFCCC2DC)
private val Pink80 = Color(0xFFEFB8C8)

private val Purple40 = Color(0xFF6650a4)
private val PurpleGrey40 = Color(0xFF625b71)
private val Pink40 = Color(0xFF7D5260)
val gray = Color(0xFF969696)
val lightGray = Color(0xFFBCBCBC)
val white = Color(0xFFFFFFFF)
val black = Color(0xFF000000)
val green = Color(0xFF56FF00)
private val Red = Color(0xFFFF0909)
val orange = Color(0xFFFF4410)
