/*
 * Draws one rounded card for a scan result, with a fuel-type image on the left and a column on the
 * right holding the service name and the address, each led by an 18dp tinted icon. When the model
 * is null, nothing is emitted. The caller's modifier is applied first and then extended. Because
 * the background is set before the padding, the 12dp padding falls inside the coloured, rounded
 * area rather than outside it.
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
import com.altevik.android.okko_driver.ui.model.ScanResultViewModel
import com.altevik.android.okko_driver.ui.model.definePrkDrawable
import com.altevik.android.okko_driver.ui.theme.backgroundColor2
import com.altevik.android.okko_driver.ui.theme.greyDark
import com.altevik.android.okko_driver.ui.theme.grayInput

@Composable
fun PaymentUiItem(model: ScanResultViewModel?, modifier: Modifier) {
    // A null model produces no layout at all, so the caller gets no empty card and no reserved
    // space.
    model?.let { scanResult ->
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    color = backgroundColor2,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // This spacer adds to the Row's 12dp padding, so the image starts 12 + 6 = 18dp from
            // the card's left edge.
            Spacer(modifier = Modifier.width(width = 6.dp))

            // The drawable id comes from definePrkDrawable applied to the result's fuel type, so
            // the picture changes with the fuel. The fixed 48x72dp box sets the size whatever the
            // drawable's own dimensions are. A null contentDescription makes accessibility
            // services skip the image.
            Image(
                painter = painterResource(id = definePrkDrawable(scanResult.fuel.fuelType)),
                contentDescription = null,
                modifier = Modifier
                    .width(48.dp)
                    .height(72.dp)
            )

            Spacer(modifier = Modifier.width(16.dp))

            // Both text rows stack top-aligned in this column, and neither row sets a width.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The name row centres its icon against the text, which suits a single line of
                // text.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_gas_station_16),
                        contentDescription = null,
                        tint = grayInput,
                        modifier = Modifier
                            .width(18.dp)
                            .height(18.dp)
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // The name uses the medium face at weight 500 with an 18sp line height. The
                    // address below uses the regular face at weight 400 with a 20sp line height.
                    Text(
                        text = scanResult.serviceName,
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontFamily = FontFamily(
                                Font(R.font.plumb_medium)
                            ),
                            fontWeight = FontWeight(500),
                            color = greyDark,
                            lineHeight = 18.sp,
                        )
                    )
                }

                // This 12dp gap separates the name row from the address row.
                Spacer(Modifier.height(12.dp))

                // Top alignment here, unlike the name row, keeps the icon level with the first
                // line when a long address wraps onto several lines.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_address_16),
                        contentDescription = null,
                        tint = grayInput,
                        modifier = Modifier
                            .width(18.dp)
                            .height(18.dp)
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        text = scanResult.address,
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontFamily = FontFamily(
                                Font(R.font.plumb_regular)
                            ),
                            fontWeight = FontWeight(400),
                            color = greyDark,
                            lineHeight = 20.sp,
                        )
                    )
                }
            }
        }
    }
}
