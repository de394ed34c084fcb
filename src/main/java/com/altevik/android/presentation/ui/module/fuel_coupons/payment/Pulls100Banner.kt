/*
 * Shows a clickable disclaimer banner inside a ComposeView supplied by the caller. Pulls100Banner
 * keeps the view, a FeatureItemModel and a click callback, and draw() passes the model and
 * callback to the private Banner composable. Banner places an alert icon beside two blue text
 * lines: the model's text or a built-in fallback, then a fixed action label. Nothing appears until
 * draw() is called.
 */
package com.altevik.android.presentation.ui.module.fuel_coupons.payment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.altevik.android.R
import com.altevik.android.common.models.FeatureItemModel

class Pulls100Banner(
  private val composeView: ComposeView,
  private val pulls100Disclaimer: FeatureItemModel,
  private val onBannerClick: () -> Unit,
) {

  fun draw() {
    // setContent replaces whatever the view showed before, so calling draw() again rebuilds the
    // banner from the same model instead of adding a second one.
    composeView.setContent {
      Banner(pulls100Disclaimer, onBannerClick)
    }
  }
}

@Composable
private fun Banner(
  model: FeatureItemModel,
  onClick: () -> Unit,
) {
  // Modifier order matters here: the first padding is an unpainted 16 dp outer margin, background
  // and border then paint the inner box, clickable makes that bordered box the tap target, and the
  // last 12 dp padding insets the icon and text inside it.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp, vertical = 16.dp)
      .background(Color(0xFFECEFFF), RoundedCornerShape(4.dp))
      .border(
        BorderStroke(
          1.dp,
          Color(0xFF3A59F8),
        ),
        shape = RoundedCornerShape(4.dp)
      )
      .clickable { onClick.invoke() }
      .padding(12.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    Image(
      painter = painterResource(id = com.altevik.android.R.drawable.ic_alert),
      contentDescription = null,
      modifier = Modifier.wrapContentSize()
    )
    Column(
      modifier = Modifier.padding(start = 8.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Text(
        text = model.text?.replace("<br>", "\n")
          ?: "PULLS 100 є не на всіх АЗК мережі. \nПеревірте його наявність на потрібному Вам АЗК перед покупкою. ",
        style = TextStyle(
          fontSize = 14.sp,
          lineHeight = 20.sp,
          fontFamily = FontFamily(Font(R.font.plumb_regular)),
          fontWeight = FontWeight(400),
          color = Color(0xFF3A59F8),
        )
      )
      // This label has no click handler of its own, so a tap on it reaches onClick through the
      // clickable row.
      Text(
        text = "Відкрити карту з Pulls 100",
        modifier = Modifier.padding(top = 6.dp),
        style = TextStyle(
          fontSize = 14.sp,
          lineHeight = 20.sp,
          fontFamily = FontFamily(Font(R.font.plumb_medium)),
          fontWeight = FontWeight(500),
          color = Color(0xFF3A59F8),
        )
      )
    }

  }
}
