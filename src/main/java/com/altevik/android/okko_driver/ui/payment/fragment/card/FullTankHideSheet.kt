/*
 * Suspends until the sheet finishes hiding, then calls the dismiss callback.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.altevik.android.okko_driver.ui.payment.fragment.card

import androidx.compose.material3.SheetState

internal suspend fun SheetState.hideSheetAndDismiss(
    onDismissClicked: () -> Unit,
) {
    hide()
    onDismissClicked()
}
