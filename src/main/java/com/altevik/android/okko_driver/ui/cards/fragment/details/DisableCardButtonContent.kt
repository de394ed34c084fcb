package com.altevik.android.okko_driver.ui.cards.fragment.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.theme.dpToSp
import com.altevik.android.okko_driver.ui.theme.promptStyleRed

// Icon and label shown inside the "disable card" button
internal val disableCardButtonContent: @Composable RowScope.() -> Unit = {
  Image(
    painter = painterResource(R.drawable.ic_disable),
    contentDescription = null,
    modifier = Modifier.wrapContentSize()
  )
  Spacer(modifier = Modifier.width(6.dp))
  Text(
    text = stringResource(R.string.disable_card_button),
    fontSize = dpToSp(16.dp),
    letterSpacing = 0.3.sp,
    lineHeight = dpToSp(20.dp),
    style = promptStyleRed
  )
}
