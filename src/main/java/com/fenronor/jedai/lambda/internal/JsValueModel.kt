package com.fenronor.jedai.lambda.internal

/**
 * A metric value passed between Kotlin and a script (ScriptValueAdapter converts it).
 */
sealed class JsValueModel {
    data class IntValue(val value: Int?) : JsValueModel()
    data class DecimalValue(val value: Double?) : JsValueModel()
    data class StringValue(val value: String?) : JsValueModel()
}
