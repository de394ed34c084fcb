/*
 * Calls a named function property of a global JS object with no arguments and turns its result
 * into a string. LambdaScriptEngine.checkPropertyReturn hands the block to the runtime's post and
 * returns what the block yields.
 */
package com.fenronor.jedai.lambda.internal

import com.hippo.quickjs.android.JSContext
import com.hippo.quickjs.android.JSFunction
import com.hippo.quickjs.android.JSNumber
import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JSRuntime
import com.hippo.quickjs.android.JSString
import com.hippo.quickjs.android.JSValue

internal class EvalPropertyBlock(val objectName: String, val propertyName: String, val engine: LambdaScriptEngine) : (JSRuntime, JSContext) -> String? {
    override fun invoke(jsrt: JSRuntime, ctx: JSContext): String? {
        return try {
            val supvi = ctx.globalObject.getProperty(objectName).cast(JSObject::class.java)
            // The looked-up object is passed as this, so the function can read the object's own
            // fields.
            val invoked = supvi.getProperty(propertyName).cast(JSFunction::class.java).invoke(supvi, arrayOf<JSValue>())
            // For example 3 yields "3" and 2.5 yields "2.5". Booleans, objects and undefined fall
            // to null.
            when (invoked) {
                is JSString -> invoked.string
                // integer form first, double form when the number is not an integer
                is JSNumber -> runCatching { invoked.int }.getOrNull()?.toString()
                        ?: runCatching { invoked.double }.getOrNull()?.toString()
                else -> null
            }
        } catch (e: Exception) {
            // A missing object, or a property that is not a function, makes the cast throw. That
            // ends here with a logged error and a null result.
            engine.logger.error(EvalPropertyErrorLog(objectName, propertyName, e))
            null
        }
    }
}
