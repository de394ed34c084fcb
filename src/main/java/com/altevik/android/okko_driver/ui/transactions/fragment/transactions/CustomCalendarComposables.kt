/*
 * Holds the cancel and apply button labels for the custom calendar as composable lambdas stored in
 * vals, so the same lambda instance is reused wherever a button content slot needs it. Both render
 * a string resource through Text in white, centered, 12sp type with the regular plumb font.
 * Neither label reads or holds any state.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.theme.whiteColor

/** Button labels of the custom calendar. */
public object CustomCalendarComposables {
    internal val cancelLabel: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(R.string.cancel),
                fontSize = 12.sp,
                lineHeight = 18.sp,
                style = TextStyle(
                    color = whiteColor,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.plumb_regular)),
                    textAlign = TextAlign.Center
                )
            )
        }

    /**
     * This is styled exactly like the cancel label so the two buttons match, and only the string
     * differs. A style change here should be copied to cancelLabel.
     */
    internal val applyLabel: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(R.string.apply),
                fontSize = 12.sp,
                lineHeight = 18.sp,
                style = TextStyle(
                    color = whiteColor,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.plumb_regular)),
                    textAlign = TextAlign.Center
                )
            )
        }
}
