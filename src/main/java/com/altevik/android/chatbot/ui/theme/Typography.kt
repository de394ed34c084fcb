/*
 * Defines the app's text styling in two layers. The first is a Material3 Typography that overrides
 * three slots. The second is a larger set of named styles that chatBotTypography builds from a
 * ChatBotColors palette. Both layers take their fonts from the two private families declared here,
 * so each font file is bound in one place and each style only picks a weight. chatBotTypography
 * builds the palette's colors into every style it sets a color on. LocalChatBotTypography passes
 * the result down the composition and falls back to the light palette when no value is provided.
 */
package com.altevik.android.chatbot.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.altevik.android.chatbot.R

/**
 * Binds four font resources to the Light, Normal, Medium and Bold weights under one family. A
 * TextStyle that names this family gets its face chosen by fontWeight. If a style asks for a
 * weight not listed here, Compose picks a nearby listed face instead of failing, and it may
 * synthesize bold from a lighter face. Adding a new weight to a style therefore needs a matching
 * Font entry here to get an exact face rather than a substitute.
 */
private val plumb = FontFamily(
    Font(R.font.plumb_light, weight = FontWeight.Light),
    Font(R.font.plumb_regular, weight = FontWeight.Normal),
    Font(R.font.plumb_medium, weight = FontWeight.Medium),
    Font(R.font.plumb_bold, weight = FontWeight.Bold),
)

/**
 * Second family, with only Normal and Bold faces. The styles below use it only with
 * FontWeight.Bold, for headings such as greetingTitle, successTitle, chatHistoryDateTitle,
 * locationDetailsTitle, allCategoriesLabel and historySectionTitle. A style that asked this family
 * for Medium would get one of these two faces as a substitute.
 */
private val rotondaC = FontFamily(
    Font(R.font.rotondac, weight = FontWeight.Normal),
    Font(R.font.rotondac_bold, weight = FontWeight.Bold),
)

/**
 * Overrides only titleLarge, bodyMedium and labelLarge. Every other Material3 slot keeps the
 * library default, including its default font family rather than plumb. No color is set here, so
 * Material components color this text from their own content color. Line height is fixed per slot
 * rather than derived from size: titleLarge at 22sp gets 28sp per line, so two lines take 56sp of
 * height.
 */
val ChatBotMaterialTypography = Typography(
    titleLarge = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, lineHeight = 28.sp),
    bodyMedium = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, lineHeight = 20.sp),
    labelLarge = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, lineHeight = 24.sp),
)

/**
 * Reading this local without an enclosing provider yields styles built from LightChatBotColors. A
 * provider should pass chatBotTypography called with the same palette the screen uses, or text
 * colors will not match the rest of the theme. Being static, the local is not tracked per reader.
 * Providing a new value recomposes the whole provided content, which suits a value that changes
 * only with the theme.
 */
val LocalChatBotTypography = staticCompositionLocalOf { chatBotTypography(LightChatBotColors) }

/**
 * Builds a fresh ChatBotTypography on each call. Every style except policyCheckboxHint takes its
 * color from the given palette, so a different palette yields different colors while fonts and
 * sizes stay fixed. Most styles pair a size with a fixed line height in sp. For example, 12 pairs
 * with 16, 14 with 20, and 16 with 24, so a three-line locationAddress takes 3 × 20 = 60sp of
 * height. policyCheckboxHint sets only weight and family, so its size, color and line height come
 * from whatever it is merged with or from Compose's text defaults. Entries with equal values are
 * still separate TextStyle objects, so editing one leaves the others unchanged.
 */
fun chatBotTypography(colors: ChatBotColors) = ChatBotTypography(
    toolbarTitle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textPrimary, lineHeight = 24.sp),
    locationTitle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textPrimary, lineHeight = 24.sp),
    locationAddress = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSecondary, lineHeight = 20.sp),
    locationDistance = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSupporting, lineHeight = 20.sp),
    locationSupporting = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSupporting, lineHeight = 16.sp),
    greetingTitle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = rotondaC, color = colors.textPrimary, lineHeight = 32.sp),
    greetingSubtitle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSecondary, lineHeight = 20.sp),
    option = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textPrimary, lineHeight = 20.sp),
    inputPlaceholder = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textPlaceholder, lineHeight = 20.sp),
    outlineButton = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textAccent, lineHeight = 24.sp),
    label = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textSecondary, lineHeight = 20.sp),
    problem = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textPrimary, lineHeight = 24.sp),
    hint = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSupporting, lineHeight = 16.sp),
    submit = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.onBrandPrimary, lineHeight = 24.sp),
    categoryHint = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSupporting, lineHeight = 16.sp),
    attach = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textAccent, lineHeight = 20.sp),
    successTitle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = rotondaC, color = colors.textPrimary, lineHeight = 32.sp, textAlign = TextAlign.Center),
    successDescription = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSecondary, lineHeight = 24.sp, textAlign = TextAlign.Center),
    successPrimaryButton = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.onBrandPrimary, lineHeight = 24.sp),
    successSecondaryButton = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textAccent, lineHeight = 24.sp),
    attachmentLimitHint = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSupporting, lineHeight = 16.sp),
    attachmentFileName = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textPrimary, lineHeight = 20.sp),
    attachmentFileSize = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSupporting, lineHeight = 16.sp),
    onboarding = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.onboarding, lineHeight = 20.sp),
    fieldPlaceholder = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textPlaceholder, lineHeight = 24.sp),
    input = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textPrimary, lineHeight = 24.sp),
    transcription = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textPrimary, lineHeight = 24.sp, textAlign = TextAlign.Center),
    voiceRecordStatus = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSecondary, lineHeight = 20.sp),
    searchHint = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textPlaceholder, lineHeight = 24.sp),
    locationDetailsTitle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = rotondaC, color = colors.textPrimary, lineHeight = 24.sp),
    locationDetailsType = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSecondary, lineHeight = 20.sp),
    locationDetailsAddress = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textPrimary, lineHeight = 20.sp),
    locationDetailsStatus = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textAccent, lineHeight = 20.sp),
    locationDetailsDistance = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSupporting, lineHeight = 20.sp),
    cancelSearch = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textAccent, lineHeight = 24.sp),
    categoryName = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textPrimary, lineHeight = 24.sp),
    allCategoriesLabel = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = rotondaC, color = colors.textPrimary, lineHeight = 24.sp),
    breadcrumb = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textAccent, lineHeight = 20.sp),
    recommendedCategoriesSubtitle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSecondary, lineHeight = 16.sp),
    breadcrumbInSearch = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSupporting, lineHeight = 16.sp),
    promptTextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.braun, lineHeight = 20.sp),
    chatMessageAssistantStreaming = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textPrimary, lineHeight = 16.sp, textAlign = TextAlign.Center),
    chatMessageAssistantText = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textPrimary, lineHeight = 20.sp),
    chatMessageAssistantTs = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSecondary, lineHeight = 20.sp),
    chatMessageInputHint = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textSecondary, lineHeight = 20.sp),
    chatMessageInputHeight = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSupporting, lineHeight = 20.sp),
    chatMessageSystemText = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textPrimary, lineHeight = 20.sp),
    chatMessageSystemTs = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSecondary, lineHeight = 20.sp),
    chatMessageSystemStreaming = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textAccent, lineHeight = 24.sp),
    chatMessageUserText = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textPlaceholder, lineHeight = 20.sp),
    chatFooterSendHint = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textAccent, lineHeight = 24.sp),
    chatFooterInputText = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textPlaceholder, lineHeight = 16.sp, letterSpacing = 0.2.sp),
    chatFooterInputPlaceholder = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSecondary, lineHeight = 20.sp),
    chatFooterInputKey = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textPlaceholder, lineHeight = 16.sp),
    chatInfoSectionHintText = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textInverse, lineHeight = 24.sp, textAlign = TextAlign.Center),
    chatInfoTitleBadgeAbbr = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textPlaceholder, lineHeight = 16.sp, letterSpacing = 0.2.sp),
    chatInfoTitleBadgeTitle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textAccent, lineHeight = 24.sp, textAlign = TextAlign.Center),
    chatHistoryDateTitle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = rotondaC, color = colors.textPrimary, lineHeight = 40.sp, letterSpacing = 0.2.sp, textAlign = TextAlign.Center),
    chatHistoryDateMessage = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textPrimary, lineHeight = 20.sp, textAlign = TextAlign.Center),
    chatHistoryDateAction = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textInverse, lineHeight = 24.sp, textAlign = TextAlign.Center),
    chatHistoryActionTitle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.brandPrimary, lineHeight = 24.sp, textAlign = TextAlign.Center),
    chatHistoryActionDescription = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textSupporting, lineHeight = 20.sp),
    labelNewChatMenuItem = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textPrimary, lineHeight = 20.sp),
    labelTopActionInfo = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textPlaceholder, lineHeight = 16.sp, letterSpacing = 0.2.sp, textAlign = TextAlign.Center),
    onboardingDescription = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.onboarding, lineHeight = 20.sp),
    profileOptionAboutValue = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textPlaceholder, lineHeight = 20.sp),
    profileOptionVersionValue = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSecondary, lineHeight = 20.sp),
    labelDrawerPrimaryTitle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textPlaceholder, lineHeight = 20.sp),
    labelDrawerSecondaryTitle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textPlaceholder, lineHeight = 20.sp),
    hintInput = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textPlaceholder, lineHeight = 20.sp),
    historySectionTitle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = rotondaC, color = colors.textPrimary, lineHeight = 16.sp, letterSpacing = 0.2.sp),
    historyDate = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSupporting, lineHeight = 20.sp),
    historyExpandMore = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSecondary, lineHeight = 20.sp),
    historyTitleEditor = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textPlaceholder, lineHeight = 20.sp),
    linkInfoItem = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textAccent, lineHeight = 20.sp),
    linkInfoItemSelected = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textAccent, lineHeight = 20.sp),
    onboardingTitle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textPrimary, lineHeight = 24.sp, letterSpacing = 0.2.sp),
    onboardingMessage = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = plumb, color = colors.textPrimary, lineHeight = 24.sp),
    policyInputHint = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSupporting, lineHeight = 20.sp),
    policyText = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSupporting, lineHeight = 20.sp),
    policyTextSupporting = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = plumb, color = colors.textSupporting, lineHeight = 16.sp, letterSpacing = 0.2.sp),
    policyCheckboxHint = TextStyle(fontWeight = FontWeight.Normal, fontFamily = plumb),
)
