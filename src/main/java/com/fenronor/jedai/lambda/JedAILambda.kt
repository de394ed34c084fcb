package com.fenronor.jedai.lambda

import com.fenronor.jedai.lambda.api.LambdaAPIBuilder
import com.fenronor.jedai.lambda.api.LambdaEventListener
import com.fenronor.jedai.lambda.internal.LambdaListenerHelper
import com.fenronor.jedai.lambda.internal.LambdaScriptEngine
import com.fenronor.jedai.lambda.internal.MetricsBridge
import com.fenronor.jedai.lambda.models.LambdaJemaEvent
import java.io.File

/**
 * IJedAILambda on one LambdaScriptEngine; script events reach the listeners through the helper.
 */
class JedAILambda internal constructor(
    private val engine: LambdaScriptEngine,
    private val listenerHelper: LambdaListenerHelper
) : IJedAILambda {

    override fun setup() {
        engine.initJs(false)
    }

    override fun registerListener(listener: LambdaEventListener) {
        listenerHelper.addListener(listener)
    }

    override fun unregisterListener(listener: LambdaEventListener) {
        listenerHelper.removeListener(listener)
    }

    /**
     * Kept for every later context; evaluated now when a context is live.
     */
    override fun addScript(key: String, script: String): Pair<Boolean, String?> {
        engine.scriptSources[key] = script
        engine.evaluate(script)
        return true to null
    }

    override fun removeScript(key: String): Boolean {
        val existed = engine.scriptSources.containsKey(key)
        engine.removeScript(key)
        if (existed) engine.initJs()
        return existed
    }

    override fun registerAPI(builder: LambdaAPIBuilder<*>, type: Class<*>) {
        engine.registerApi(builder)
    }

    override fun invoke(scriptName: String, functionName: String, data: LambdaJemaEvent?) {
        engine.dispatchJema(data, scriptName, functionName)
    }

    override fun evaluateStringProperty(objectName: String, propertyName: String): String? =
        engine.checkPropertyReturn(objectName, propertyName)

    override fun evaluateStringInterpolation(script: String): String? =
        engine.evaluateAndReturnString(script)

    /**
     * The campaigns' metric names; the metrics API is rebuilt with them in a new context.
     */
    override fun setCustomMicroSegments(list: List<*>) {
        engine.metricsApi = MetricsBridge(engine.jedAIApi, list.filterIsInstance<String>())
        engine.initJs()
    }

    override fun cleanLambdaState(storage: String) {
        engine.preferencesApi.clean(storage)
    }

    override fun cleanLambdaLog(storage: String) {
        engine.contextApi.clean(storage)
    }

    override fun readAllLogs(storage: String): File? =
        File(engine.contextApi.getLogFilePath(storage)).takeIf { it.exists() }

    override fun readAllStates(storage: String): String? = engine.preferencesApi.readAll(storage)
}
