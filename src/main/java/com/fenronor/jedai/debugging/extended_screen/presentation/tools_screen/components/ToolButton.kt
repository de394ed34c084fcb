/*
 * Builds Compose pieces for a debugging tools screen: a full-width action button, an onboarding
 * panel and a tool row with an icon, a label and an arrow. The panel only reads status, startDate
 * and finalDate from its OnboardingModel, and it passes each caller-supplied lambda unchanged to
 * an OnBoardingButton, so the caller owns every state change the buttons trigger. ToolButton
 * responds only to taps on its trailing arrow, not to taps anywhere else on the row.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.extended_screen.ui.theme.cornFlowerBlue

/**
 * Full-width button with a cornFlowerBlue background, rounded 15dp corners and a white 16sp label;
 * the 5dp top padding keeps a gap between buttons stacked in a column, and with the default
 * onClick a tap does nothing.
 */
@Composable
fun OnBoardingButton(
    label: String,
    onClick: () -> Unit = {},
) {
    Button(
        onClick = { onClick() },
        modifier = Modifier
            .padding(top = 5.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(15.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = cornFlowerBlue
        )
    ) {
        Text(
            text = label,
            color = Color.White,
            fontSize = 16.sp
        )
    }
}

/**
 * Lays out three label/value sections and then four action buttons; all callbacks default to
 * no-ops, so a caller can wire only the actions it needs.
 */
@Composable
fun OnBoardingTab(
    onboardingData: OnboardingModel,
    resetClick: () -> Unit = {},
    completeClick: () -> Unit = {},
    startClick: () -> Unit = {},
    markAsCompletedClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Text(
                modifier = Modifier
                    .padding(start = 8.dp),
                text = "Status: ",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // When status is blank this block has no content, so only the "Status:" label is
                // drawn; isBlank is also true for whitespace-only text, so a status of " " shows
                // no value.
                AnimatedVisibility(visible = onboardingData.status.isBlank()) {

                }
                // Fades in the gray italic value once status holds non-whitespace text, e.g. "In
                // progress" appears beside nothing else in this row.
                AnimatedVisibility(visible = onboardingData.status.isNotBlank()) {
                    Text(
                        modifier = Modifier
                            .padding(start = 8.dp),
                        text = onboardingData.status,
                        color = Color.Gray,
                        fontSize = 16.sp,
                        fontStyle = FontStyle.Italic,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }

        // Fixed 10dp gap between sections; the last section has no spacer because the button
        // column below adds its own 10dp padding.
        Spacer(modifier = Modifier.height(10.dp))

        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Text(
                modifier = Modifier
                    .padding(start = 8.dp),
                text = "Start Date: ",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Same blank/non-blank pattern as status, applied to startDate.
                AnimatedVisibility(visible = onboardingData.startDate.isBlank()) {

                }
                AnimatedVisibility(visible = onboardingData.startDate.isNotBlank()) {
                    Text(
                        modifier = Modifier
                            .padding(start = 8.dp),
                        text = onboardingData.startDate,
                        color = Color.Gray,
                        fontSize = 16.sp,
                        fontStyle = FontStyle.Italic,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(10.dp))

        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Text(
                modifier = Modifier
                    .padding(start = 8.dp),
                text = "Finish Date: ",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                AnimatedVisibility(visible = onboardingData.finalDate.isBlank()) {

                }
                // The "Finish Date" section reads finalDate, so the value shown here comes from
                // that field.
                AnimatedVisibility(visible = onboardingData.finalDate.isNotBlank()) {
                    Text(
                        modifier = Modifier
                            .padding(start = 8.dp),
                        text = onboardingData.finalDate,
                        color = Color.Gray,
                        fontSize = 16.sp,
                        fontStyle = FontStyle.Italic,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
        // The buttons are always shown and always tappable whatever the status; each tap just
        // invokes the matching callback in the order START, RESET, COMPLETE, MARK AS COMPLETED.
        Column(
            modifier = Modifier
                .padding(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            OnBoardingButton(
                label = "START",
                onClick = startClick
            )
            OnBoardingButton(
                label = "RESET",
                onClick = resetClick
            )
            OnBoardingButton(
                label = "COMPLETE",
                onClick = completeClick
            )
            OnBoardingButton(
                label = "MARK AS COMPLETED",
                onClick = markAsCompletedClick
            )
        }
    }
}

/**
 * A 70dp-high row; iconId must be a drawable resource id, since painterResource loads it directly.
 */
@Composable
fun ToolButton(
    label: String,
    iconId: Int,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weights 0.2, 0.9 and 0.2 sum to 1.3, so the icon cell gets about 15% of the width, the
        // label about 69% and the arrow about 15%.
        Row(
            modifier = Modifier
                .weight(0.2f)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services treat the icon as decorative;
            // the tint recolors it cornFlowerBlue regardless of the drawable's own colors.
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier.size(35.dp),
                tint = cornFlowerBlue
            )
        }
        Row(
            modifier = Modifier
                .weight(0.9f)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // fillMaxWidth inside the weighted cell keeps long labels within the cell rather than
            // pushing the arrow off the row.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                text = label,
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // padding comes before clickable in the chain, so the 8dp margin around the arrow lies
        // outside the tappable area and only the arrow's inner area triggers onClick.
        Icon(
            painter = painterResource(R.drawable.arrow_icon),
            contentDescription = null,
            modifier = Modifier
                .weight(0.2f)
                .padding(8.dp)
                .clickable(onClick = { onClick() })
        )
    }
}
