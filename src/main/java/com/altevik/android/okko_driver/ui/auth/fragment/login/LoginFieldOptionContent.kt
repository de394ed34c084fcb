/*
 * Draws one saved-account row for the login dropdown: a gray-tinted icon on the left, then a
 * column with the account's login above its company name. Both text lines use the same size and
 * line height and differ only in their text style.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.auth.fragment.login.model.AccountItem
import com.altevik.android.okko_driver.ui.theme.accountOptionTextStyle
import com.altevik.android.okko_driver.ui.theme.companyNameStyle
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.grayColor

@Composable
internal fun LoginFieldOptionContent(option: AccountItem) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This is an 8dp leading gap before the icon, and a 12dp gap follows between the icon and
        // the text column.
        Spacer(modifier = Modifier.width(8.dp))
        // The tint recolors the drawable with grayColor whatever its own colors are.
        Image(painter = painterResource(R.drawable.ic_group), contentDescription = "", colorFilter = ColorFilter.tint(grayColor))
        Spacer(modifier = Modifier.width(12.dp))
        // Top alignment in both the row and the column keeps the icon level with the first line,
        // the login.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = option.userLogin,
                fontSize = dpToSp(14.dp),
                lineHeight = dpToSp(20.dp),
                style = accountOptionTextStyle,
            )
            // This line has the same 14/20 sizing as the login line, and only companyNameStyle
            // sets it apart.
            Text(
                text = option.companyName,
                fontSize = dpToSp(14.dp),
                lineHeight = dpToSp(20.dp),
                style = companyNameStyle
            )
        }
    }
}
