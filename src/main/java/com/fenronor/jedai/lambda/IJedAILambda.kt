package com.fenronor.jedai.lambda

import com.fenronor.jedai.lambda.api.LambdaAPIBuilder
import com.fenronor.jedai.lambda.api.LambdaEventListener
import com.fenronor.jedai.lambda.models.LambdaJemaEvent
import java.io.File

/**
 * The script engine as JEMA uses it: scripts in, events to their functions, lambda events out.
 */
interface IJedAILambda {
    fun setup()
    fun registerListener(listener: LambdaEventListener)
    fun unregisterListener(listener: LambdaEventListener)
    fun addScript(key: String, script: String): Pair<Boolean, String?>
    fun removeScript(key: String): Boolean
    fun registerAPI(builder: LambdaAPIBuilder<*>, type: Class<*>)
    fun invoke(scriptName: String, functionName: String, data: LambdaJemaEvent?)
    fun evaluateStringProperty(objectName: String, propertyName: String): String?
    fun evaluateStringInterpolation(script: String): String?
    fun setCustomMicroSegments(list: List<*>)
    fun cleanLambdaState(storage: String)
    fun cleanLambdaLog(storage: String)
    fun readAllLogs(storage: String): File?
    fun readAllStates(storage: String): String?
}
