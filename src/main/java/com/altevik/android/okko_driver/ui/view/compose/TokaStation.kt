/*
 * Draws one charging-station card in Compose: a fixed charge-type image on the left, and beside it
 * a column of three rows with the service name, the address, and a connector line showing type,
 * price and power. Every text reads the nullable station model through station.value at the point
 * of use, so the card recomposes when that state changes. While the value or a field is null, the
 * text shows an empty string, and the power shows zero. The connector icon is loaded by Glide from
 * the portIcon string and tinted to match the drawable icons.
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
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.altevik.android.domain.model_kt.driver.TokaStationExpandedDomainModel
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.theme.backgroundColor2
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.grayInput
import com.altevik.android.okko_driver.ui.theme.greyDark
import com.altevik.android.okko_driver.ui.theme.stationTextStyle

/**
 * The GlideImage call further down needs this opt-in, because the Glide Compose integration marks
 * it experimental.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun TokaStation(
    station: State<TokaStationExpandedDomainModel?>,
    portIcon: String,
    modifier: Modifier
) {
    // The caller's modifier is extended rather than replaced, so outer sizing or placement from
    // the caller still applies before the width, rounded background and padding added here.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor2, RoundedCornerShape(6.dp))
            .padding(start = 8.dp, top = 12.dp, end = 12.dp, bottom = 4.dp)
    ) {
        Spacer(Modifier.width(6.dp))
        // This image does not depend on the station. The background comes before the padding, so
        // the black rounded box fills the full 48 by 72 dp and the icon is inset 6 dp inside it.
        Image(
            painter = painterResource(
                R.drawable.ic_fuelt_type_charge
            ),
            contentDescription = null,
            modifier = Modifier
                .width(48.dp)
                .height(72.dp)
                .background(Color.Black, RoundedCornerShape(6.dp))
                .padding(6.dp)
        )
        Spacer(Modifier.width(16.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painterResource(R.drawable.ic_charge_station_16),
                    null,
                    modifier = Modifier
                        .width(18.dp)
                        .height(18.dp),
                    grayInput
                )
                Spacer(Modifier.width(8.dp))
                // This text uses its own inline style with a bundled font. The other texts share
                // stationTextStyle instead.
                Text(
                    text = station.value?.serviceName ?: "",
                    style = TextStyle(
                        color = greyDark,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.plumb_medium)),
                        lineHeight = 18.sp
                    )
                )
            }
            Spacer(Modifier.height(12.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painterResource(R.drawable.ic_address_16),
                    null,
                    modifier = Modifier
                        .width(18.dp)
                        .height(18.dp),
                    grayInput
                )
                Spacer(Modifier.width(8.dp))
                // When fontSize and lineHeight are passed to Text explicitly, they take precedence
                // over the matching values in stationTextStyle. The same pair is repeated on each
                // text below.
                Text(
                    text = station.value?.address ?: "",
                    fontSize = dpToSp(14.dp),
                    lineHeight = dpToSp(20.dp),
                    style = stationTextStyle
                )
            }

            // No spacer separates this row from the address. Its fixed 32 dp height with
            // vertically centred children provides the gap instead.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .height(32.dp)
                    .padding(start = 4.dp, end = 16.dp)
            ) {
                // The portIcon string is handed to Glide unchanged as the model. The tint
                // recolours whatever image loads to grayInput, like the drawable icons.
                GlideImage(
                    model = portIcon,
                    contentDescription = "connector",
                    modifier = Modifier
                        .width(14.dp)
                        .height(14.dp),
                    colorFilter = ColorFilter.tint(grayInput),
                )
                Spacer(Modifier.width(2.dp))

                Text(
                    text = station.value?.connectorType ?: "",
                    fontSize = dpToSp(14.dp),
                    lineHeight = dpToSp(20.dp),
                    style = stationTextStyle
                )

                // This spacer and the one after the price both have weight 1f, so they split the
                // leftover width equally. With 100 dp left over, each gets 50 dp, which keeps the
                // price midway between the connector type and the power group.
                Spacer(Modifier.weight(1f))
                // The price gets the hryvnia sign only when uah is present. Otherwise the text is
                // empty, and the weighted spacers still hold the power group at the right.
                Text(
                    text = station.value?.uah?.let { "₴ $it" } ?: "",
                    fontSize = dpToSp(14.dp),
                    lineHeight = dpToSp(20.dp),
                    style = stationTextStyle
                )
                Spacer(Modifier.weight(1f))
                Icon(
                    painterResource(R.drawable.ic_conector_lightning),
                    null,
                    modifier = Modifier
                        .width(18.dp)
                        .height(18.dp),
                    grayInput
                )

                // The power is formatted through the kwt string resource. If powerKW is
                // fractional, toInt truncates it, so 22.8 becomes 22. A null state or field yields
                // 0, so this text is never empty, unlike the ones above.
                Text(
                    text = stringResource(
                        R.string.kwt,
                        station.value?.powerKW?.toInt() ?: 0
                    ),
                    fontSize = dpToSp(14.dp),
                    lineHeight = dpToSp(20.dp),
                    style = stationTextStyle
                )
            }
        }
    }
}
