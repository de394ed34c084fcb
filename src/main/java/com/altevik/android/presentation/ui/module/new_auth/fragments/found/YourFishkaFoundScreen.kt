/*
 * Builds a Compose screen inside a supplied ComposeView. The screen shows a card image, a bold
 * three-part sentence with the amount picked out in the accent colour, a 24sp inline slot at the
 * end of that sentence, and a full-width button that calls the click callback. The balance and the
 * callback are fixed at construction. Nothing is drawn until update() installs the content, and
 * the composition is disposed when the view tree's lifecycle is destroyed.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.found

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.new_auth.theme.accent
import com.altevik.android.presentation.ui.module.new_auth.theme.onBackground
import com.altevik.android.presentation.ui.module.new_auth.theme.rotondacFamily
import com.altevik.android.presentation.ui.module.new_auth.theme.white
import com.altevik.android.presentation.ui.module.new_auth.theme.AlteVikAppTheme

/**
 * Holds the host view, an optional balance and the button handler; a null balance makes Screen
 * fall back to the five_grn string instead of formatting an amount.
 */
class YourFishkaFoundScreen(
    private val composeView: ComposeView,
    private val balance: Int?,
    private val click: () -> Unit,
) {

    /**
     * Each call replaces the view's content with a fresh composition of Screen, wrapped in
     * AlteVikAppTheme and a Surface that fills the view with the theme background.
     */
    fun update() {
        composeView.apply {
            // Ties disposal to the view-tree lifecycle owner rather than to window detachment, so
            // the composition survives detach and reattach for as long as that lifecycle lives.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AlteVikAppTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.background,
                    ) {
                        Screen()
                    }
                }
            }
        }
    }

    @Composable
    fun Screen() {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This spacer and the one below the text share the leftover height equally, so the
            // image and text sit centred in the space above the button.
            Spacer(
                modifier = Modifier.weight(1F)
            )
            Image(
                modifier = Modifier.wrapContentSize(),
                painter = painterResource(
                    id = R.drawable.img_binding_a_plastic_card,
                ),
                contentDescription = "",
            )
            val text1 = stringResource(R.string.you_have_the_card)
            // Balance is in hundredths; whole amounts are shown without a fraction
            val text2 = balance?.run {
                // Whole amounts pass an Int and others a Float into the grn format: 300 gives 3,
                // while 250 gives 2.5 because 250 % 100 is 50.
                stringResource(
                    id = R.string.grn, if (balance % 100 == 0) balance / 100 else balance.toFloat() / 100
                )
            } ?: stringResource(id = R.string.five_grn)
            val text3 = stringResource(R.string.balls)

            // The three spans share size, weight and font and differ only in colour, so the amount
            // stands out inside one paragraph whose 24sp line height matches the 24sp text.
            val annotatedText = buildAnnotatedString {
                withStyle(
                    ParagraphStyle(
                        lineHeight = 24.sp
                    )
                ) {
                    withStyle(
                        SpanStyle(
                            color = onBackground,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = rotondacFamily,
                        )
                    ) {
                        append(text1)
                    }
                    withStyle(
                        SpanStyle(
                            color = accent,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = rotondacFamily,
                        )
                    ) {
                        append(text2)
                    }
                    withStyle(
                        SpanStyle(
                            color = onBackground,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = rotondacFamily,
                        )
                    ) {
                        append(text3)
                    }

                    // This key must equal the one in inlineContentMap, which supplies the slot's
                    // size and content to Text.
                    appendInlineContent("imageId")
                }
            }

            // The 54dp top padding separates the sentence from the image, and inlineContent
            // resolves the imageId slot appended at the end of the text.
            Text(
                modifier = Modifier
                    .padding(top = 54.dp),
                text = annotatedText,
                textAlign = TextAlign.Center,
                inlineContent = inlineContentMap
            )
            Spacer(
                modifier = Modifier.weight(1F)
            )
            // Tapping calls click directly; the button uses the accent container with white
            // content, is 52dp tall and is inset 16dp on each side.
            Button(
                onClick = click,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 12.dp, bottom = 32.dp)
                    .background(
                        color = MaterialTheme.colorScheme.primary
                    )
                    .height(52.dp),
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = accent,
                    contentColor = white
                ),
            ) {

            }
        }
    }

    /**
     * Built once at construction, before update can run; the 24sp square placeholder matches the
     * text size and aligns to the text bottom of its line.
     */
    private val inlineContentMap: Map<String, InlineTextContent> = mapOf(
        "imageId" to InlineTextContent(
            placeholder = Placeholder(
                width = 24.sp,
                height = 24.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextBottom
            ),
            children = {
            }
        )
    )

}
