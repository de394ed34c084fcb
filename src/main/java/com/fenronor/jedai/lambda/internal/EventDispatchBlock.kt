/*
 * Calls a named function on a global JS object from a block posted by
 * LambdaScriptEngine.dispatchJema. The event, converted to a JS object, is the only argument; with
 * no event, the function gets no arguments.
 */
package com.fenronor.jedai.lambda.internal

import com.fenronor.jedai.lambda.models.LambdaJemaEvent
import com.hippo.quickjs.android.JSContext
import com.hippo.quickjs.android.JSFunction
import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JSRuntime
import com.hippo.quickjs.android.JSValue

internal class EventDispatchBlock(
        val event: LambdaJemaEvent?,
        val objectName: String,
        val functionName: String,
        val engine: LambdaScriptEngine) : (JSRuntime, JSContext) -> Any? {
    /**
     * Returns the JS function's result. If any step throws, the block returns Unit instead, after
     * logging the error and counting an errorsCount debug event.
     */
    override fun invoke(jsrt: JSRuntime, ctx: JSContext): Any? {
        return try {
            val jsObject = event?.let {
                JsEventConverter.toJSObject(ctx, it).cast(JSValue::class.java)
            }
            val supvi = ctx.globalObject.getProperty(objectName).cast(JSObject::class.java)
            supvi.getProperty(functionName).cast(JSFunction::class.java)
                    .invoke(supvi, jsObject?.let { arrayOf(it) } ?: listOf<JSValue>().toTypedArray())
        } catch (e: Exception) {
            engine.logger.error(e, "Dispatch of $objectName.$functionName failed")
            engine.jedAIApi.onCountableDebugEvent("errorsCount")
            Unit
        }
    }
}
