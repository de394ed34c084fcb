/*
 * Opts into the experimental Material 3 API that BottomSheetDefaults needs and defines a wider
 * sheet drag handle.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.altevik.android.okko_driver.ui.coupons.fragment.list

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Only the width is set, to 64 dp; other handle settings keep their library defaults.
 */
internal val filterSheetDragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle(width = 64.dp)
}
