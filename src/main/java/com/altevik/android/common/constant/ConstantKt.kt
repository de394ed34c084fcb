package com.altevik.android.common.constant

/**
 * Top-level mutable flag shared across the process; false until something sets it.
 */
var isDronopadEnabled = false
