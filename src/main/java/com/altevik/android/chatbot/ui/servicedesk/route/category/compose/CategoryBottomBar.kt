/*
 * Draws a full-width bottom bar above the navigation bar, with a wide submit button and a square
 * attach button. The submit button's colour and clickability both follow enabled. Its label
 * switches to the draft wording when the category's draftRequired is true. Taps call onSubmit or
 * onAttach. The bar holds no state, so the caller decides when submitting is allowed and what
 * attaching does.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp
import com.altevik.android.domain.model_kt.chatbot.category.ChatBotCategoryDomain

@Composable
fun CategoryBottomBar(
    enabled: Boolean,
    domain: ChatBotCategoryDomain?,
    onAttach: () -> Unit,
    onSubmit: () -> Unit
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .navigationBarsPadding()
        .padding(horizontal = 12.dp, vertical = 16.dp),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    // Weight 1f gives this button all width left after the fixed 52 dp attach button and the 12 dp
    // gap. Clip comes before background and clickable, so both the fill and the press ripple keep
    // the 6 dp rounded corners. When enabled is false, the button takes the disabled colour and
    // ignores taps.
    Box(
        modifier = Modifier.height(52.dp).weight(1f)
            .clip(RoundedCornerShape(6.dp))
            .background(
                color = if (enabled) ChatBotTheme.colors.brandPrimary
                else ChatBotTheme.colors.brandDisabled
            )
            .clickable(
                enabled = enabled,
                onClick = { onSubmit() }
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Only draftRequired == true picks save_as_draft. A false value or a null domain falls
        // back to send_application.
        Text(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth(),
            text = if (domain?.draftRequired == true) stringResource(R.string.save_as_draft)
            else stringResource(R.string.send_application),
            style = ChatBotTheme.typography.submit,
            fontSize = Dp(ChatBotTheme.typography.submit.fontSize.value).dpToSp()
        )
    }
    // Unlike the submit button, this button is always brand-coloured and always clickable,
    // whatever enabled is.
    Box(
        modifier = Modifier.size(52.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(color = ChatBotTheme.colors.brandPrimary)
            .clickable(onClick = { onAttach() }),
        contentAlignment = Alignment.Center,
    ) {
        // A null contentDescription leaves the icon with no accessibility label. The tint is
        // onBrandPrimary so the icon stands out against the brand-coloured box.
        Icon(
            painter = painterResource(R.drawable.ic_paperclip_white),
            contentDescription = null,
            tint = ChatBotTheme.colors.onBrandPrimary
        )
    }
}
