/*
 * Orders promocodes by ascending priority; equal priorities keep input order.
 */
package com.altevik.android.presentation.view_model.mapper

import com.altevik.android.presentation.view_model.PromocodeViewModel

fun sort(promocodes: List<PromocodeViewModel>): List<PromocodeViewModel> =
    promocodes.sortedBy { it.priority }
