/*
 * Defines the app's font families and Compose text styles. Two multi-weight families back the
 * Material3 Typography. Most of the named styles instead wrap one font file in a single-font
 * family and set its weight, color, alignment or spacing. Most styles leave fontSize unset, so the
 * caller supplies the size. Colors not written as hex literals come from top-level values
 * referenced by name.
 */
package com.altevik.android.okko_driver.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.altevik.android.okko_driver.R

/**
 * Normal and Medium both point at the rotondac file, so a Medium request draws the same glyphs as
 * Normal. Only Bold switches to rotondac_bold.
 */
private val rotondacFamily = FontFamily(
    Font(R.font.rotondac, FontWeight.Normal),
    Font(R.font.rotondac, FontWeight.Medium),
    Font(R.font.rotondac_bold, FontWeight.Bold)
)

/**
 * Each of the four weights maps to its own plumb file. For example, FontWeight.Medium (W500) loads
 * plumb_medium, so styles built on plumbFamily change weight by picking a different file.
 */
private val plumbFamily = FontFamily(
    Font(R.font.plumb_light, FontWeight.Light),
    Font(R.font.plumb_regular, FontWeight.Normal),
    Font(R.font.plumb_medium, FontWeight.Medium),
    Font(R.font.plumb_bold, FontWeight.Bold)
)

/**
 * Wraps one file in a family whose Font has the default Normal weight, a pattern most styles below
 * repeat. The look depends mainly on which file is chosen, not on the fontWeight given to the
 * style.
 */
val checkBoxTextStyle =  TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W400,
    color = Color(0xFF282B3C),
)
/**
 * Asks for W700 from a family that holds only plumb_regular. Any bolder look therefore depends on
 * Compose's font synthesis, which this style leaves at its default.
 */
val forgotPasswordTextStyle =  TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W700,
    color = accentMainColor,
)
val accountOptionTextStyle =  TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    fontWeight = FontWeight.W500,
    color = blackColor,
)
val companyNameStyle =  TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W400,
    color = blackColor,
)
/**
 * Carries the same values as Typography.labelSmall below. The two are separate objects, so editing
 * one does not change the other.
 */
val labelSmall = TextStyle(
    fontFamily = plumbFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp
)
val labelPlumbMediumSmall = TextStyle(
    fontFamily = plumbFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 16.sp
)
val passwordValidTextStyle = TextStyle(
    fontFamily = plumbFamily,
    fontWeight = FontWeight.W400,
    color = Color(0xFF637381)
)
/**
 * Overrides only displayLarge, titleLarge and labelSmall; every other Material3 slot keeps its
 * library default. For example, titleLarge resolves FontWeight.Bold in rotondacFamily to
 * rotondac_bold at 24.sp.
 */
val Typography = Typography(
    displayLarge = TextStyle(
        fontFamily = plumbFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 32.sp
    ),
    titleLarge = TextStyle(
        fontFamily = rotondacFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp
    ),
    labelSmall = TextStyle(
        fontFamily = plumbFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    ),
)
/**
 * No fontSize is set, so the size comes from the call site, either from a fontSize argument or
 * from a copy of this style.
 */
val titleStyle =  TextStyle(
    fontFamily = FontFamily(Font(R.font.rotondac)),
    fontWeight = FontWeight.W700,
    color = Color.Black
)

val smallTitleStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    fontWeight = FontWeight.W500,
    color = Color(0xFF282B3C)
)

val menuItemTextStyle =  TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W400,
    color = Color(0xFF454F5B)
)

/**
 * Has no color, so the color falls to the caller or to the composable's default content color.
 */
val litresStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.rotondac)),
    fontWeight = FontWeight.W700,
    textAlign = TextAlign.Center
)

/**
 * Gets its bold glyphs from the rotondac_bold file itself. That file is declared at the default
 * weight in this one-font family.
 */
val litresSubStyle =  TextStyle(
    fontFamily = FontFamily(Font(R.font.rotondac_bold)),
    fontWeight = FontWeight.W700,
    textAlign = TextAlign.Center,
    color = Color(0xFF919EAB)
)

val validDateStyle =  TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W400,
    color = Color(0xFF919EAB)
)

val expireSoonStyle =  TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W400,
    color = red
)

val buttonTextStyle =  TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W500,
    color = whiteColor
)

val accountPromptTextStyle =  TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W400,
    color = blue
)

/**
 * The three transaction styles share plumb_medium and differ only in weight and color. _1 (W500)
 * and _3 (W700) set no color, while _2 (W400) uses textMediumColor.
 */
val transactionTextStyle_1 =  TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    fontWeight = FontWeight.W500,
)

val transactionTextStyle_2 =  TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    fontWeight = FontWeight.W400,
    color = textMediumColor,
)

val transactionTextStyle_3 =  TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    fontWeight = FontWeight.W700,
)

val couponNumberStyle =  TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    fontWeight = FontWeight.W500,
    color = textDarkColor
)

/**
 * The six prompt styles share plumb_regular at W500 and differ only in color: blueMark, blue,
 * greenMark, red, yellow and grayInput.
 */
val promptStyleBlueMark =  TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W500,
    color = blueMark
)
val promptStyleBlue =  TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W500,
    color = blue
)
val promptStyleGreen =  TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W500,
    color = greenMark
)

val promptStyleRed =  TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W500,
    color = red
)

val promptStyleYellow =  TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W500,
    color = yellow
)

val promptStyleGray =  TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W500,
    color = grayInput
)

/**
 * A letterSpacing of 0.3.sp adds fixed tracking between characters, whatever font size the caller
 * picks.
 */
val disableCouponStyle = TextStyle(
    color = red,
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    fontWeight = FontWeight.W500,
    letterSpacing = 0.3.sp,
    textAlign = TextAlign.Center
)

val filterTitle = TextStyle(
    fontFamily = FontFamily(Font(R.font.rotondac)),
    fontWeight = FontWeight.W700,
)

val filterResetStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    fontWeight = FontWeight.W500,
    color = accentMainColor,
)

val filterSubTitleStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    fontWeight = FontWeight.W500,
    color = textMediumColor,
)

val filterDescriptionStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W400,
    color = textDarkColor,
)

val cardNumberStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    fontWeight = FontWeight.W500,
)

val cardLabelStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    fontWeight = FontWeight.W500,
    color = textInputColor,
)

val cardAmountStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.rotondac)),
    fontWeight = FontWeight.W700,
)

val expandItemStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    color = Color(0xFF282B3C),
    fontSize = 16.sp,
    fontWeight = FontWeight.W500,
    lineHeight = 20.sp
)

/**
 * Identical to cardAmountStyle except for the red color.
 */
val cardAmountStyleRed = TextStyle(
    fontFamily = FontFamily(Font(R.font.rotondac)),
    fontWeight = FontWeight.W700,
    color = red
)

val bottomPanelTitleStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W400,
)

/**
 * W400 matches the Normal weight the single Font is declared with, so the bold appearance comes
 * only from the plumb_bold file.
 */
val bottomPanelValueStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_bold)),
    fontWeight = FontWeight.W400,
)

val qrCodeTitleStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.rotondac)),
    fontWeight = FontWeight.W700,
)

val qrCodeNumberStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W400,
    color = textMediumColor,
)

/**
 * This style and qrCodeCVVValueStyle use the same plumb_regular file and differ only in weight:
 * W400 here, W700 there.
 */
val qrCodeCVVCodeStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W400,
)

val qrCodeCVVValueStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W700,
)

/**
 * Centering shows only when the Text is wider than its content, for example when it fills the
 * available width.
 */
val noCouponsTextStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W400,
    textAlign = TextAlign.Center,
    color = textMediumColor,
)

val scanStyle = TextStyle(
    color = accentMainColor,
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W600,
    letterSpacing = 0.3.sp,
    textAlign = TextAlign.Center
)

/**
 * Centered with 0.2.sp tracking; the bold look comes from the rotondac_bold file.
 */
val paymentTitleStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.rotondac_bold)),
    fontWeight = FontWeight.W700,
    letterSpacing = 0.2.sp,
    textAlign = TextAlign.Center
)

val refuelSubtitleStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W400,
    textAlign = TextAlign.Center
)

val dialogSubTitleStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W400,
    color = textDarkColor,
)

/**
 * The connector styles mix plumb_medium and rotondac with the colors greyMedium, grey2 and
 * darkBlue. connectorPriceTextStyle asks W700 of plumb_medium, a family with no bolder file behind
 * it.
 */
val connectorPortTextStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    fontWeight = FontWeight.W500,
    color = greyMedium,
)

val connectorPowerTextStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    fontWeight = FontWeight.W500,
    color = grey2,
)

val connectorTypeTextStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.rotondac)),
    fontWeight = FontWeight.W700,
    color = darkBlue,
)

val connectorPriceTextStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    fontWeight = FontWeight.W700,
    color = darkBlue,
)

val stationTextStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W400,
    color = greyDark,
)

val counterTextStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    fontWeight = FontWeight.W500,
    color = greyMedium,
)
/**
 * Same file and color as counterTextStyle, but requested at W700.
 */
val priceTextStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    fontWeight = FontWeight.W700,
    color = greyMedium,
)
val goodsNameTextStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_regular)),
    fontWeight = FontWeight.W400,
    color = darkBlue,
)
/**
 * Shares darkBlue with goodsNameTextStyle but reads heavier through the plumb_medium file at W500.
 */
val goodsValueTextStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.plumb_medium)),
    fontWeight = FontWeight.W500,
    color = darkBlue,
)

/**
 * Sets no color or size, so both come from the call site. The bold look comes from the
 * rotondac_bold file.
 */
val totalSumTextStyle = TextStyle(
    fontFamily = FontFamily(Font(R.font.rotondac_bold)),
    fontWeight = FontWeight.W700,
)
