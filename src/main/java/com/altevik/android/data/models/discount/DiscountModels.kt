/*
 * Shared constants for the discount models.
 */
package com.altevik.android.data.models.discount

/**
 * Fallback background colour for Discount and Group.
 */
const val DEFAULT_COLOR = "#ff00f7"
