/*
 * Shows the string resource next_ as a plain Text; because it extends RowScope, it can only be
 * called inside a Row.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.type

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.altevik.android.okko_driver.R

@Composable
fun RowScope.PaymentTypeNextLabel() {
    Text(stringResource(R.string.next_))
}
