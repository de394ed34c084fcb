/*
 * Registers one API object into a JS context as a block for the runtime's post. Failures are
 * logged and not rethrown.
 */
package com.fenronor.jedai.lambda.internal

import com.fenronor.jedai.lambda.api.LambdaAPIBuilder
import com.hippo.quickjs.android.JSContext
import com.hippo.quickjs.android.JSRuntime

internal class ApiRegistrationBlock(
        val engine: LambdaScriptEngine,
        val builder: LambdaAPIBuilder<Any>,
        val apiClass: Class<out Any>) : (JSRuntime, JSContext) -> Unit {

    override fun invoke(jsRt: JSRuntime, jsCtx: JSContext) {
        try {
            // Uses a fresh instance from provideInstance(). Because the exception is caught,
            // printed and logged, the posted block always returns normally.
            LambdaScriptEngine.registerApiObject(jsCtx, builder, apiClass, builder.provideInstance())
        } catch (e: Exception) {
            e.printStackTrace()
            engine.logger.error(ApiRegistrationErrorLog(e))
        }
    }
}
