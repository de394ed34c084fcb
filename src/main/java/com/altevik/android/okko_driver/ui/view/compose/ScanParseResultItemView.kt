/*
 * Renders one scan result as a rounded card: a fuel-type image on the left and, beside it, a
 * column with the service name and then the address, each led by a small tinted icon. The
 * composable holds no state and reads only three fields of the model, so it redraws purely from
 * its inputs. The caller's modifier comes first in the chain, so whatever the caller passes wraps
 * the card's own background and padding.
 */
package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.ScanParseResultModel
import com.altevik.android.okko_driver.ui.model.definePrkDrawable
import com.altevik.android.okko_driver.ui.theme.backgroundColor2
import com.altevik.android.okko_driver.ui.theme.grayInput
import com.altevik.android.okko_driver.ui.theme.greyDark

/**
 * The modifier parameter has no default, so every caller must pass one, even a bare Modifier.
 */
@Composable
fun ScanParseResultItem(
    scanResult: ScanParseResultModel,
    modifier: Modifier
){
    // Background comes before padding, so the rounded fill covers the whole card and the 12dp
    // padding keeps the content inside it, away from the corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor2, RoundedCornerShape(6.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Together with the 12dp padding, this puts the image 18dp from the card's left edge.
        Spacer(modifier = Modifier.width(6.dp))
        // The drawable is picked by definePrkDrawable from the fuel type; the null content
        // description makes accessibility services skip the image, and the fixed 48 by 72dp size
        // keeps every card's image the same.
        Image(
            painter = painterResource(id = definePrkDrawable(scanResult.fuelType)),
            contentDescription = null,
            modifier = Modifier
                .width(48.dp)
                .height(72.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        // The column sits to the right of the image and spacers, so long text wraps within that
        // narrower width.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The icon is centred on the name's line here, while the address row below uses Top so
            // its icon stays beside the first line when the address wraps.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_gas_station_16),
                    contentDescription = null,
                    modifier = Modifier
                        .width(18.dp)
                        .height(18.dp),
                    tint = grayInput
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Weight 500 is paired with the medium font file so the two match.
                Text(
                    text = scanResult.serviceName,
                    style = TextStyle(
                        color = greyDark,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.plumb_medium)),
                        lineHeight = 18.sp
                    )
                )
            }

            Spacer(modifier = Modifier.height(12.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_address_16),
                    contentDescription = null,
                    modifier = Modifier
                        .width(18.dp)
                        .height(18.dp),
                    tint = grayInput
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The address uses the regular font at weight 400 and a 20sp line height, taller
                // than the name's 18sp, for spacing between wrapped lines.
                Text(
                    text = scanResult.address,
                    style = TextStyle(
                        color = greyDark,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.plumb_regular)),
                        lineHeight = 20.sp
                    )
                )
            }
        }
    }
}
