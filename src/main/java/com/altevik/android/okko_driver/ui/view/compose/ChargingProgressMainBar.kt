/*
 * Draws a tappable green charging banner from a state triple holding a nullable percent, a
 * nullable status string and a visibility flag. Nothing is drawn unless the flag is true and the
 * percent is non-null. A status equal to "done" selects the shorter finished layout, which has no
 * progress bar and whose tap calls showChargingCheck. Any other status selects the taller
 * in-progress layout with a bar, and its tap calls showChargingProcess. Reading
 * chargePercentState.value here makes the composable recompose whenever the state changes.
 */
package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.main.fragment.main.ChargingListener
import com.altevik.android.okko_driver.ui.theme.green
import com.altevik.android.okko_driver.ui.theme.green2
import com.altevik.android.okko_driver.ui.theme.green3
import com.altevik.android.okko_driver.ui.theme.greenDisabled
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.whiteColor

@Composable
fun ChargingProgressMainBar(chargePercentState: State<Triple<Float?, String?, Boolean>>, chargingListener: ChargingListener) {
    // The first element is the charge percent on a 0–100 scale, and the second is a status string.
    val percent = chargePercentState.value.first
    // Only the exact string "done" counts as finished, so a null or any other status is treated as
    // still charging.
    val chargingPlugged = chargePercentState.value.second

    // The third element acts as a show flag, and a null percent hides the banner even when the
    // flag is true.
    if (chargePercentState.value.third && percent != null) {
        // Values above 100 are capped, so 130 becomes 100, while negative values pass through
        // unchanged.
        val progress = if (percent > 100F) 100F else percent
        // The extra 10dp of height in the in-progress case makes room for the progress bar and its
        // spacers.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .height(if (chargingPlugged != "done") 88.dp else 78.dp)
                .background(green, RoundedCornerShape(6.dp))
                .clickable {
                    // The same "done" test that picks the layout also picks which listener action
                    // a tap triggers.
                    if (chargingPlugged != "done") {
                        chargingListener.showChargingProcess()
                    } else {
                        chargingListener.showChargingCheck()
                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In progress, the 12dp bottom padding lifts the vertically centred icon so it
                // sits higher against the taller text column.
                Box(
                    modifier = Modifier
                        .padding(bottom = if (chargingPlugged != "done") 12.dp else 0.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The 45dp corner radius is more than half of the 54dp size, so the background
                    // draws as a full circle.
                    Box(
                        modifier = Modifier
                            .size(54.dp)
                            .background(green2, RoundedCornerShape(45.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_charging_plug),
                            contentDescription = "",
                            tint = whiteColor
                        )
                    }
                }
                // Weight 1f gives the text column all the row width left after the icon and its
                // padding.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .padding(start = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title switches between the in-progress and done strings using the same
                    // status test.
                    Text(
                        text = stringResource(
                            id = if (chargingPlugged != "done") R.string.your_charging_in_progress
                            else R.string.your_charging_done
                        ),
                        color = whiteColor,
                        style = TextStyle(
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Bold
                        )
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    // Adds 6 + 8 + 6 = 20dp of spacers and bar only while charging is not done.
                    if (chargingPlugged != "done") {
                        Spacer(modifier = Modifier.height(6.dp))
                        // A progress of exactly 0 shows the indeterminate animated bar, since this
                        // overload takes no progress value.
                        if (progress == 0F) {
                            LinearProgressIndicator(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(8.dp)
                                    .clip(RoundedCornerShape(10.dp)),
                                color = greenDisabled,
                                trackColor = green
                            )
                        } else {
                            // Dividing by 100 maps the percent onto the 0..1 range the indicator
                            // expects, so 45 draws 0.45 of the track.
                            LinearProgressIndicator(
                                progress = {
                                    progress / 100
                                },
                                modifier = Modifier
                                    .height(8.dp)
                                    .clip(RoundedCornerShape(8.dp)),
                                color = whiteColor,
                                trackColor = green3,
                            )
                        }
                        Spacer(modifier = Modifier.height(6.dp))
                    }
                    Spacer(modifier = Modifier.height(2.dp))
                    // The second line of text also switches on the done status, choosing between
                    // two distinct string resources.
                    Text(
                        text = stringResource(
                            id = if (chargingPlugged != "done") R.string.charging_check
                            else R.string.charging_check_
                        ),
                        color = whiteColor,
                        style = TextStyle(
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
            }
        }

    }
}
