/*
 * Renders one campaign as a card with three parts: a colored header strip showing the id, which
 * copies the id to the clipboard when tapped; a title row that calls onItemClick; and a trailing
 * action that calls onClick only while the campaign is active. When inactive, the card shows a
 * grey header, an "Inactive" label, and error text below the title row. All content comes from the
 * parameters, and no state is kept between recompositions.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.campaigns_screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.dialogs.copyToClipboard
import com.fenronor.jedai.debugging.extended_screen.ui.theme.cornFlowerBlue

/**
 * Every parameter has a default, so the composable can be called with none of them.
 * displayErrorMessage defaults to non-blank text, so an inactive card shows it unless the caller
 * passes a blank string.
 */
@Composable
fun CampaignItem(
    modifier: Modifier = Modifier,
    id: String = "",
    isActive:Boolean =false,
    errorDescription: String = "",
    displayErrorMessage: String ="No permissions granted",
    title: String = "empty",
    onClick: () -> Unit={},
    onItemClick: () -> Unit = {}
) {
    // The context is captured during composition because the click lambda below runs outside
    // composition, where LocalContext.current cannot be read.
    val context = LocalContext.current

    Card(
        modifier = modifier
            .padding(10.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header background follows isActive: cornFlowerBlue when active, LightGray
            // otherwise. The whole full-width strip is the tap target.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (isActive) cornFlowerBlue else Color.LightGray)
                    .clickable {
                        // Receives the raw id rather than the "id " label shown below; with the
                        // default, an empty string is copied.
                        copyToClipboard(context, id)
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "id $id",
                    modifier = Modifier.padding(5.dp),
                    color = Color.White,
                    fontSize = 14.sp
                )
            }
            // Taps on this row call onItemClick, except taps that land on the nested trailing row,
            // whose own clickable handles them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable(onClick = onItemClick)
                    .padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weights 0.7 and 0.3 split the row's inner width between title and action. For
                // example, a 300dp inner width gives the title about 210dp and the action about
                // 90dp, of which the 20dp end padding leaves about 70dp for its content.
                Text(
                    text = title,
                    modifier = Modifier
                        .weight(0.7f)
                        .fillMaxWidth(),
                    fontWeight = FontWeight.Bold
                )
                // The clickable is disabled when isActive is false, so onClick cannot fire for an
                // inactive campaign even though the row is still laid out.
                Row(
                    modifier = Modifier
                        .padding(start = 0.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
                        .weight(0.3f)
                        .fillMaxWidth()
                        .clickable(
                            enabled = isActive,
                            onClick = onClick
                        ),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (isActive) {
                        Text(
                            text = "Simulate",
                            color = cornFlowerBlue,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold)
                        Icon(
                            painter = painterResource(R.drawable.arrow_icon),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 5.dp, top = 2.dp),
                            tint = cornFlowerBlue
                        )
                    } else {
                        Text(
                            text = "Inactive",
                            color = Color.LightGray,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
            // The error section appears only for inactive campaigns. errorDescription is always
            // emitted here, even when empty, while displayErrorMessage is skipped if it is empty
            // or only whitespace.
            if(!isActive)
            {
                if(displayErrorMessage.isNotBlank()) {
                    Text(
                        text = displayErrorMessage,
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = Color.Red,
                        fontSize = 18.sp
                    )
                }
                Text(
                    text = errorDescription,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    fontSize = 15.sp
                )
            }
        }

    }

}
