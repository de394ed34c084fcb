/*
 * Converts between QuickJS values and JsValueModel. Incoming JS strings are sorted into numbers or
 * text, and outgoing models become JS numbers, strings or null.
 */
package com.fenronor.jedai.lambda.internal

import com.hippo.quickjs.android.JSString
import com.hippo.quickjs.android.JSValue
import com.hippo.quickjs.android.TypeAdapter

internal class ScriptValueAdapter : TypeAdapter<JsValueModel>() {

    override fun fromJSValue(depot: Depot?, context: Context, value: JSValue?): JsValueModel? {
        val result = value?.cast(JSString::class.java)?.string?.let { string ->
            when {
                string.toDoubleOrNull() != null -> JsValueModel.DecimalValue(string.toDouble())
                string.toIntOrNull() != null -> JsValueModel.IntValue(string.toInt())
                else -> JsValueModel.StringValue(string)
            }
        }
        return result
    }

    override fun toJSValue(depot: Depot?, context: Context, value: JsValueModel?): JSValue {
        // A null model, a model with a null value, or any other subtype becomes JS null.
        return when (value) {
            is JsValueModel.DecimalValue -> value.value?.toDouble()?.let { context.createJSNumber(it) } ?: context.createJSNull()
            is JsValueModel.IntValue -> value.value?.toInt()?.let { context.createJSNumber(it) } ?: context.createJSNull()
            is JsValueModel.StringValue -> value.value?.let { context.createJSString(it) } ?: context.createJSNull()
            else -> context.createJSNull()
        }
    }
}
