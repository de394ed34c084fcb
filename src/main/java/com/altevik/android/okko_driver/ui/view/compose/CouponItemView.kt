/*
 * Renders one fuel coupon as a fixed-height clickable card. A row holds a fuel-type icon box, a
 * middle column with an optional active badge, the masked card number and the validity date, a
 * divider painted with the supplied dottedShape, and a right column with the nominal in litres.
 * Selection lives in local remembered state seeded from the coupon, and only the listener changes
 * it, through a setter passed along with each click. When isScanExists is true the card grows
 * taller and the middle column adds a CouponScan row.
 */
package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.model.LitterConverter
import com.altevik.android.okko_driver.ui.model.defineCouponFuelDrawable
import com.altevik.android.okko_driver.ui.theme.accentMainColor
import com.altevik.android.okko_driver.ui.theme.blackColor
import com.altevik.android.okko_driver.ui.theme.couponNumberStyle
import com.altevik.android.okko_driver.ui.theme.dashesColor
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.expireSoonStyle
import com.altevik.android.okko_driver.ui.theme.greenMark
import com.altevik.android.okko_driver.ui.theme.litresStyle
import com.altevik.android.okko_driver.ui.theme.litresSubStyle
import com.altevik.android.okko_driver.ui.theme.promptStyleGreen
import com.altevik.android.okko_driver.ui.theme.transparent
import com.altevik.android.okko_driver.ui.theme.validDateStyle
import com.altevik.android.okko_driver.ui.view.DottedShape

/**
 * Stateless apart from isSelected; the caller supplies the shape for the divider and decides,
 * through clickListener, whether a click changes selection.
 */
@Composable
fun CouponItemView(
    modifier: Modifier = Modifier,
    coupon: FuelCouponUiModel,
    dottedShape: DottedShape,
    clickListener: CouponsListener = EmptyCouponsListener,
    isScanExists: Boolean = false
) {
    // remember has no key, so coupon.selected is read only on first composition; later changes to
    // it are not picked up, and only the setter passed in the click handler updates this state.
    val isSelected = remember { mutableStateOf(coupon.selected) }
    // Height is 92dp when a scan row is shown and 72dp otherwise. The border is always 1dp,
    // switching only between accentMainColor and transparent, so selecting a coupon does not shift
    // the layout.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(if (isScanExists) 92.dp else 72.dp)
            .border(
                BorderStroke(1.dp, if(isSelected.value) accentMainColor else transparent),
                shape = RoundedCornerShape(8.dp)
            ),
        shape = RoundedCornerShape(6.dp),
        elevation = CardDefaults.elevatedCardElevation()
    ) {


        // clickable comes before padding, so the 12dp start inset is also part of the touch
        // target. The lambda gives the listener the coupon and a setter for isSelected.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .clickable { clickListener.onCouponClick(coupon, { isSelected.value = it }) }
                .padding(start = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Modifier order matters: the outer 12dp top padding offsets the box, size fixes it at
            // 48dp, the black rounded background fills those 48dp, and the inner 10dp padding
            // leaves 28dp for the icon.
            Box(
                modifier = Modifier
                    .align(Alignment.Top)
                    .padding(top = 12.dp)
                    .size(48.dp)
                    .background(blackColor, RoundedCornerShape(6.dp))
                    .padding(10.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(defineCouponFuelDrawable(coupon.fuelType)),
                    contentDescription = "",
                    modifier = Modifier.wrapContentSize()
                )
            }
            // weight(1f) gives this column all width left after the icon box, the divider and the
            // right column. The padding arguments are start 12dp, top 12dp, end 6dp, bottom 6dp.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.Top)
                    .padding(start = 12.dp, 12.dp, 6.dp, 6.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                    // The badge and its trailing spacer sit inside the same branch, so an inactive
                    // coupon leaves no gap before the card number.
                    if (coupon.active) {
                        Text(
                            modifier = Modifier
                                .border(
                                    BorderStroke(1.dp, greenMark), shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 6.dp, vertical = 2.dp),
                            text = stringResource(R.string.active_coupon),
                            fontSize = dpToSp(12.dp),
                            lineHeight = dpToSp(20.dp),
                            style = promptStyleGreen
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    // maxLines = 1 keeps the masked number on one line.
                    Text(
                        text = coupon.maskedCardNum,
                        fontSize = dpToSp(12.dp),
                        lineHeight = dpToSp(18.dp),
                        maxLines = 1,
                        style = couponNumberStyle
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The expiry date is inserted into the R.string.valid template; the style switches
                // to expireSoonStyle when coupon.expiresSoon is true.
                Text(
                    text = stringResource(R.string.valid, coupon.expDate),
                    fontSize = dpToSp(12.dp),
                    lineHeight = dpToSp(16.dp),
                    maxLines = 2,
                    style = if (coupon.expiresSoon) expireSoonStyle else validDateStyle
                )
                // Shown only together with the taller 92dp card height set above.
                if (isScanExists) {
                    CouponScan(clickListener, coupon)
                }
            }
            // A 2dp-wide, full-height strip; background with a shape draws dashesColor only inside
            // the outline that dottedShape produces.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(2.dp)
                    .background(dashesColor, dottedShape)
            )
            // widthIn(72.dp) sets only a minimum width, so a long litre value can widen this
            // column and narrow the weighted middle one.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.CenterVertically)
                    .widthIn(72.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The nominal is converted to Float before LitterConverter formats it into the
                // displayed text.
                val litters = LitterConverter.showCorrectNominalInLitters(coupon.nominal.toFloat())
                Text(
                    text = litters,
                    color = MaterialTheme.colorScheme.onBackground,
                    letterSpacing = dpToSp(0.2.dp),
                    fontSize = dpToSp(22.dp),
                    lineHeight = dpToSp(28.dp),
                    maxLines = 1,
                    style = litresStyle
                )
                // The unit label sits under the number and is limited to one line.
                Text(
                    text = stringResource(R.string.litres),
                    fontSize = dpToSp(13.dp),
                    lineHeight = dpToSp(10.dp),
                    maxLines = 1,
                    style = litresSubStyle
                )
            }

        }
    }
}
