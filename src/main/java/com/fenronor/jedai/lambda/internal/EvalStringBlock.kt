/*
 * Evaluates a script in the posted JS context and returns its result as a String. If evaluation
 * throws, it logs the script and returns null.
 */
package com.fenronor.jedai.lambda.internal

import com.hippo.quickjs.android.JSContext
import com.hippo.quickjs.android.JSRuntime

internal class EvalStringBlock(val script: String, val engine: LambdaScriptEngine) : (JSRuntime, JSContext) -> String? {
    override fun invoke(jsrt: JSRuntime, ctx: JSContext) =
            try {
                ctx.evaluate(script, "jemaJs.js", String::class.java)
            } catch (e: Exception) {
                engine.logger.error(EvalExceptionLog(script, e))
                null
            }
}
