/*
 * Evaluates a campaign script in the posted JS context and ignores its result. A thrown exception
 * is printed and logged, not propagated.
 */
package com.fenronor.jedai.lambda.internal

import com.hippo.quickjs.android.JSContext
import com.hippo.quickjs.android.JSRuntime

internal class ScriptEvaluator(val engine: LambdaScriptEngine, val script: String) : (JSRuntime, JSContext) -> Unit {
    override fun invoke(jsrt: JSRuntime, jsCtx: JSContext) {
        try {
            jsCtx.evaluate(script, "jemaJs.js")
        } catch (e: Exception) {
            e.printStackTrace()
            engine.logger.error(CampaignEvalErrorLog(e))
        }
    }
}
