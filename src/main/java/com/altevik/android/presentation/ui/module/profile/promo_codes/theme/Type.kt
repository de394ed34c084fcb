/*
 * Builds two font families from bundled font resources and the text styles for the promo-codes
 * screens. Each style pairs a color from the palette with a family, size, line height, weight and
 * sometimes letter spacing. Plumb is used for body text, labels and buttons. Rotondac is used only
 * in Bold, for prices, the promo code name and the confirmation title. Every style asks only for a
 * weight that its family registers.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.altevik.android.R

/**
 * Each Font entry maps one weight to its own resource file, and a style's fontWeight picks which
 * file draws the text. A new weight needs a new entry here, or Compose falls back to the closest
 * registered weight.
 */
private val Plumb = FontFamily(
    Font(R.font.plumb_light, FontWeight.Light),
    Font(R.font.plumb_regular, FontWeight.Normal),
    Font(R.font.plumb_medium, FontWeight.Medium),
    Font(R.font.plumb_bold, FontWeight.Bold),
)

/**
 * Only Normal and Bold are registered, and all styles below use Bold.
 */
private val Rotondac = FontFamily(
    Font(R.font.rotondac, FontWeight.Normal),
    Font(R.font.rotondac_bold, FontWeight.Bold),
)

val SearchField = TextStyle(
    color = SearchFieldText,
    fontSize = 14.sp,
    lineHeight = 20.sp,
    fontFamily = Plumb,
    fontWeight = FontWeight.Normal
)

val SearchHint = TextStyle(
    color = SearchFieldPlaceholder,
    fontSize = 14.sp,
    lineHeight = 20.sp,
    fontFamily = Plumb,
    fontWeight = FontWeight.Normal
)

val TabItem = TextStyle(
    color = TabUnselected,
    fontSize = 14.sp,
    lineHeight = 20.sp,
    fontFamily = Plumb,
    fontWeight = FontWeight.Medium
)

/**
 * The line height equals the font size (16.sp), so the title line gets no extra leading. BarCode,
 * the price styles and the currency styles do the same.
 */
val PromoCodesTitle = TextStyle(
    color = Dark,
    fontSize = 16.sp,
    lineHeight = 16.sp,
    fontFamily = Plumb,
    fontWeight = FontWeight.Medium,
)

val SortDefault = TextStyle(
    color = SearchFieldText,
    fontSize = 14.sp,
    lineHeight = 20.sp,
    fontFamily = Plumb,
    fontWeight = FontWeight.Normal,
)

/**
 * This style differs from SelectedFilter in color, weight (Medium vs Normal), line height (16 vs
 * 18 sp) and letter spacing (0.2.sp vs none). Switching a chip between them can therefore change
 * its width and make its row 2.sp taller.
 */
val DefaultFilter = TextStyle(
    color = TabUnselected,
    fontSize = 12.sp,
    lineHeight = 16.sp,
    fontFamily = Plumb,
    fontWeight = FontWeight.Medium,
    letterSpacing = 0.2.sp,
)

val SelectedFilter = TextStyle(
    color = TabSelected,
    fontSize = 12.sp,
    lineHeight = 18.sp,
    fontFamily = Plumb,
    fontWeight = FontWeight.Normal
)

val AddPromoCode = TextStyle(
    color = White,
    fontSize = 16.sp,
    lineHeight = 24.sp,
    fontFamily = Plumb,
    fontWeight = FontWeight.Medium,
)

val GridCardTitle = TextStyle(
    color = Dark,
    fontSize = 14.sp,
    lineHeight = 20.sp,
    fontFamily = Plumb,
    fontWeight = FontWeight.Medium
)

val ListCardTitle = TextStyle(
    color = Dark,
    fontSize = 16.sp,
    lineHeight = 24.sp,
    fontFamily = Plumb,
    fontWeight = FontWeight.Medium
)

/**
 * The grid card shows its amount at 18.sp in Rotondac Bold and its currency at 10.sp in Plumb
 * Medium.
 */
val PriceGridCard = TextStyle(
    color = Dark,
    fontSize = 18.sp,
    lineHeight = 18.sp,
    fontFamily = Rotondac,
    fontWeight = FontWeight.Bold,
    letterSpacing = 0.2.sp,
)

val PriceGridCurrency = TextStyle(
    color = Dark,
    fontSize = 10.sp,
    lineHeight = 10.sp,
    fontFamily = Plumb,
    fontWeight = FontWeight.Medium,
    letterSpacing = 0.2.sp,
)

/**
 * The list card uses the same amount-and-currency split as the grid card, only larger: 22.sp for
 * the amount and 12.sp for the currency.
 */
val PriceListCard = TextStyle(
    color = Dark,
    fontSize = 22.sp,
    lineHeight = 22.sp,
    fontFamily = Rotondac,
    fontWeight = FontWeight.Bold,
    letterSpacing = 0.2.sp,
)

val PriceListCurrency = TextStyle(
    color = Dark,
    fontSize = 12.sp,
    lineHeight = 12.sp,
    fontFamily = Plumb,
    fontWeight = FontWeight.Medium,
    letterSpacing = 0.2.sp,
)

val FilledButtonText = TextStyle(
    color = White,
    fontSize = 16.sp,
    lineHeight = 24.sp,
    fontFamily = Plumb,
    fontWeight = FontWeight.Medium
)

val GoSite = TextStyle(
    color = RedPink,
    fontSize = 16.sp,
    lineHeight = 24.sp,
    fontFamily = Plumb,
    fontWeight = FontWeight.Medium
)

val DateStyle = TextStyle(
    color = Dark,
    fontSize = 12.sp,
    lineHeight = 16.sp,
    fontFamily = Plumb,
    fontWeight = FontWeight.Medium
)

val BarCode = TextStyle(
    color = Dark,
    fontSize = 16.sp,
    lineHeight = 16.sp,
    fontFamily = Plumb,
    fontWeight = FontWeight.Medium
)

val PromoCodeName = TextStyle(
    color = Dark,
    fontSize = 18.sp,
    lineHeight = 24.sp,
    fontFamily = Rotondac,
    fontWeight = FontWeight.Bold,
)

val MarkAsUsed = TextStyle(
    color = Dark,
    fontSize = 14.sp,
    lineHeight = 20.sp,
    fontFamily = Plumb,
    fontWeight = FontWeight.Medium
)

/**
 * Unlike the card pairs, the amount and the currency here both use Rotondac Bold, at 24.sp and
 * 16.sp.
 */
val Price = TextStyle(
    color = Dark,
    fontSize = 24.sp,
    lineHeight = 24.sp,
    fontFamily = Rotondac,
    fontWeight = FontWeight.Bold,
    letterSpacing = 0.2.sp,
)

val PriceCurrency = TextStyle(
    color = Dark,
    fontSize = 16.sp,
    lineHeight = 16.sp,
    fontFamily = Rotondac,
    fontWeight = FontWeight.Bold,
    letterSpacing = 0.2.sp,
)

val Cancel = TextStyle(
    color = RedPink,
    fontSize = 16.sp,
    lineHeight = 24.sp,
    fontFamily = Plumb,
    fontWeight = FontWeight.Medium
)

/**
 * A 16.sp font with a 20.sp line gives multi-line descriptions only 4.sp of leading per line.
 */
val ConfirmationDescription = TextStyle(
    color = Gunmetal,
    fontSize = 16.sp,
    lineHeight = 20.sp,
    fontFamily = Plumb,
    fontWeight = FontWeight.Normal
)

val ConfirmationTitle = TextStyle(
    color = Dark,
    fontSize = 24.sp,
    lineHeight = 32.sp,
    fontFamily = Rotondac,
    fontWeight = FontWeight.Bold,
    letterSpacing = 0.2.sp,
)

/**
 * This style matches ConfirmationDescription in color, size and weight, but has a 24.sp line
 * height and 0.2.sp letter spacing.
 */
val PlaceholderPromoCodes = TextStyle(
    color = Gunmetal,
    fontSize = 16.sp,
    lineHeight = 24.sp,
    fontFamily = Plumb,
    fontWeight = FontWeight.Normal,
    letterSpacing = 0.2.sp,
)
