/*
 * Wrapper for a JSON object whose "discounts" key holds the discount list.
 */
package com.altevik.android.data.models.discount

import com.google.gson.annotations.SerializedName

data class Discounts(@SerializedName("discounts") val discounts: List<Discount>?)
