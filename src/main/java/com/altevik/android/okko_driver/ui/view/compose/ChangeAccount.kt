/*
 * Draws a 40 dp tall card row with the selected driver's company name between a group icon and a
 * down arrow. Any tap on the row goes to the listener. The driver arrives as Compose State, so
 * reading its value here makes the text recompose when the selected driver changes.
 */
package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.altevik.android.domain.model_kt.driver.DriverModel
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.theme.whiteColor
import com.altevik.android.okko_driver.ui.theme.filterTitle
import com.altevik.android.okko_driver.ui.theme.dpToSp

import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun ChangeAccount(
    selectedDriverState: State<DriverModel?>,
    changeAccountListener: OnChangeAccountListener
) {
    // The card has a fixed height below a top margin. The row inside uses fillMaxSize, so it takes
    // exactly that 40 dp.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .height(40.dp),
        shape = RoundedCornerShape(6.dp),
        elevation = CardDefaults.elevatedCardElevation()
    ) {
        // The background and clickable come before the padding, so the white fill and the tap area
        // cover the whole row, including its 12 dp horizontal inset. Every tap goes to
        // onChangeAccountClick with no arguments.
        Row(modifier = Modifier
            .fillMaxSize()
            .background(whiteColor)
            .clickable { changeAccountListener.onChangeAccountClick() }
            .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_group),
                contentDescription = "", modifier = Modifier
                    .padding(4.dp), contentScale = ContentScale.None
            )
            Spacer(modifier = Modifier.width(8.dp))
            // A null driver, or a missing company name, gives an empty label instead of failing.
            // maxLines = 1 keeps a long name on a single line, so it cannot wrap inside the
            // fixed-height row.
            Text(
                text = selectedDriverState.value?.companyName ?: "",
                style = filterTitle,
                color = MaterialTheme.colorScheme.onBackground,
                maxLines = 1,
                fontSize = 14.dp.dpToSp(),
                lineHeight = 18.dp.dpToSp()
            )
            // The weighted spacer takes all the width left over. This pushes the arrow to the
            // row's end, whatever the length of the name.
            Spacer(modifier = Modifier.weight(1f))
            // The arrow is drawn with ContentScale.None, so it keeps the drawable's own size
            // instead of scaling to fit the row.
            Image(
                painter = painterResource(R.drawable.ic_bottom_arrow),
                contentDescription = "", modifier = Modifier
                    .padding(2.dp), contentScale = ContentScale.None
            )
        }
    }
}
