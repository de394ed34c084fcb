/*
 * Extension helpers that read the app's display label and turn a VariantValue into a pair.
 */
package com.fenronor.jedai.fenronor_api.utils

import android.content.Context

import com.fenronor.jedai.common.config.VariantValue

fun Context.getAppName(): String = packageManager.getApplicationLabel(applicationInfo).toString()

/**
 * A non-null numericValue wins over stringValue.
 */
fun VariantValue.toValue() : Pair<String, Any?> = codingKey() to (numericValue ?: stringValue)
