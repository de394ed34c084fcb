package com.fenronor.jedai.debugging.microsegments.adapter

import androidx.core.content.ContextCompat

import com.fenronor.jedai.debugging.R
import com.fenronor.jedai.debugging.databinding.MicrosegmentOptionItemBinding

/**
 * These must equal the view types returned by MicrosegmentRangesAdapter.getItemViewType.
 */
private const val typeOdd = 16
private const val typeEven = 17

/**
 * Any view type other than typeEven gets the tinted colour.
 */
internal fun MicrosegmentOptionItemBinding.bgColor(viewType: Int) = ContextCompat.getColor(
    root.context,
    if (viewType == typeEven) R.color.white else R.color.microsegment_item_value_odd_bg_color
)
