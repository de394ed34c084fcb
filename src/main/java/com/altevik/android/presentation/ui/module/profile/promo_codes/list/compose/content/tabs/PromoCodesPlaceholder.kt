/*
 * Shows a centered, scrollable placeholder for promo code lists: a fixed 160 dp image, the
 * caller's message below it, and an optional red action button. The button appears only when
 * showButton is true and onClick is non-null, so either one alone leaves just the image and text.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.ButtonRed as buttonRed
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.PlaceholderPromoCodes as placeholderPromoCodes

@Composable
fun PromoCodesPlaceholder(
    text: String,
    showButton: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // Vertical scrolling keeps the image, text and button reachable when the screen is shorter
    // than their combined height.
    val scrollState = rememberScrollState()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative for accessibility services.
            Image(
                painter = painterResource(id = R.drawable.im_promo_codes_placeholder),
                contentDescription = null,
                modifier = Modifier.size(160.dp)
            )
            // Centered text alignment keeps wrapped message lines centered under the image.
            Text(
                text = text,
                modifier = Modifier.padding(top = 24.dp),
                textAlign = TextAlign.Center,
                style = placeholderPromoCodes
            )
            // The null check lets Kotlin smart-cast onClick to a non-null lambda, which is what
            // Button's onClick parameter requires.
            if (showButton && onClick != null) {
                // The 20 dp gap is added only together with the button, so a text-only placeholder
                // has no extra space at the bottom.
                Spacer(modifier = Modifier.height(20.dp))
                // wrapContentWidth sizes the button to its label rather than the column width,
                // while its height stays fixed at 52 dp.
                Button(
                    onClick = onClick,
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(horizontal = 24.dp)
                        .height(52.dp),
                    shape = RoundedCornerShape(6.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = buttonRed
                    )
                ) {
                    PromoCodesPlaceholderButtonContent()
                }
            }
        }

    }
}
