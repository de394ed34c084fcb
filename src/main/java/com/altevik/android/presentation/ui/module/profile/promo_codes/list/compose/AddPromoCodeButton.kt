package com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.PromoCodesPlaceholderButtonContent
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.ButtonRed as buttonRed

/**
 * The red "add promo code" button under the bought list.
 */
@Composable
fun AddPromoCodeButton(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .height(52.dp),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(containerColor = buttonRed)
    ) {
        PromoCodesPlaceholderButtonContent()
    }
}
