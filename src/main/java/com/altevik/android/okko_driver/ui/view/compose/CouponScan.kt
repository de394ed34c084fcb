/*
 * Draws a tappable row, the scan label followed by its icon, for one coupon. A tap passes that
 * coupon to CouponsListener.onCouponScannerClick, so the listener decides what scanning means.
 */
package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.scanStyle

@Composable
fun CouponScan(clickListener: CouponsListener, coupon: FuelCouponUiModel) {
    // Clip comes before clickable, so the touch ripple is confined to the 6dp rounded shape.
    return Row(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .clickable {
                // The lambda captures the coupon passed to this composition, so a tap always
                // reports the coupon currently shown.
                clickListener.onCouponScannerClick(coupon)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The explicit fontSize and lineHeight, converted from dp through dpToSp, take precedence
        // over the same values in scanStyle.
        Text(
            text = stringResource(R.string.scann),
            modifier = Modifier.padding(vertical = 6.dp),
            fontSize = 16.dp.dpToSp(),
            lineHeight = 20.dp.dpToSp(),
            style = scanStyle
        )
        // ContentScale.None draws the drawable at its intrinsic size without scaling it.
        Image(
            painter = painterResource(id = R.drawable.ic_scann),
            contentDescription = "",
            modifier = Modifier.padding(4.dp),
            contentScale = ContentScale.None
        )
    }
}
