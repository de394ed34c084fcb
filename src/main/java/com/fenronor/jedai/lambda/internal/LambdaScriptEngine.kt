/*
 * Owns one QuickJS runtime and context and exposes a set of Kotlin APIs to scripts as global
 * objects. It runs scripts, event dispatches and property calls in that context. initJs builds a
 * new runtime, installs helper functions and the APIs, and replays the builders and script sources
 * kept here. Only then does it swap the new pair in and close the old one. Other calls read
 * jsRuntime and jsContext and, when both exist, hand a block to the runtime's post, which calls it
 * with the runtime and context. When either is missing, they log, drop the work, or keep a builder
 * for the next initJs.
 */
package com.fenronor.jedai.lambda.internal

import android.content.Context
import com.fenronor.jedai.core.api.JedAIApiInternal
import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory
import com.fenronor.jedai.lambda.api.LambdaAPIBuilder
import com.fenronor.jedai.lambda.console.Console
import com.fenronor.jedai.lambda.datacollections.DataCollections
import com.fenronor.jedai.lambda.events.Event
import com.fenronor.jedai.lambda.jedaiapi.LambdaJedAIAPI
import com.fenronor.jedai.lambda.metrics.Metrics
import com.fenronor.jedai.lambda.models.LambdaActivity
import com.fenronor.jedai.lambda.models.LambdaGeofences
import com.fenronor.jedai.lambda.models.LambdaJemaEvent
import com.fenronor.jedai.lambda.models.LambdaLocation
import com.fenronor.jedai.lambda.models.LambdaVisit
import com.fenronor.jedai.lambda.platform.Platform
import com.fenronor.jedai.lambda.state.State
import com.hippo.quickjs.android.JSContext
import com.hippo.quickjs.android.JSRuntime
import com.hippo.quickjs.android.Method
import com.hippo.quickjs.android.QuickJS

internal class LambdaScriptEngine(
        internal val jedAIApi: JedAIApiInternal,
        lambdaListenerHelper: LambdaListenerHelper,
        sharedPreferencesFactory: ISharedPreferencesFactory,
        systemTime: SystemTime,
        context: Context

) {

    /**
     * For each entry, initJs evaluates ScriptTemplate.defaultScript() once. removeScript deletes
     * entries here only when there is no live runtime or context.
     */
    private val pendingScripts: HashMap<String, ScriptTemplate> = hashMapOf()
    /**
     * Every initJs evaluates these sources again, in HashMap iteration order, which is not
     * insertion order.
     */
    internal val scriptSources: HashMap<String, String> = hashMapOf()

    internal val preferencesApi = LambdaState(sharedPreferencesFactory)
    private val listenerApi = EventImpl(lambdaListenerHelper)
    internal val contextApi = ConsoleImpl(context)
    private val timeApi = DatePlatform(systemTime, jedAIApi)
    private val internalApi = JedAIJsApi(jedAIApi)
    /**
     * Both fields stay null until initJs succeeds. The public calls need both non-null before they
     * post any work.
     */
    private var jsContext: JSContext? = null
    private var jsRuntime: JSRuntime? = null
    internal val logger: JedAILogger = JedAILogger.getLogger("com.fenronor.jedai.lambda.JedAILambdaWrapper")
    /**
     * initJs registers whichever instance this field holds at that moment, so a newly assigned
     * value reaches scripts only after the next initJs.
     */
    internal var metricsApi = MetricsBridge(jedAIApi, emptyList())
    private val dataCollectionsApi = DataCollectionsImpl(jedAIApi)
    /**
     * Holds builders that arrived while no live runtime or context existed. They are keyed by
     * builder.key, so a later builder with the same key replaces an earlier one, and initJs
     * replays them in insertion order.
     */
    private val registeredApis = linkedMapOf<String, TypedBuilder<*>>()

    /**
     * With isRecreate, the old pair is closed and nulled before the rebuild, so calls made
     * meanwhile find no engine. Without it, the old pair stays live until the swap below.
     */
    internal fun initJs(isRecreate: Boolean=true) {
        if (isRecreate && jsContext != null && jsRuntime != null) {
            jsContext?.close()
            jsRuntime?.close()
            jsContext = null
            jsRuntime = null
        }
        logger.info(JsRecreateLog(isRecreate))
        // The type adapters must be registered before build(), so the runtime can convert these
        // model types.
        val quickJs = QuickJS.Builder()
        quickJs.registerTypeAdapter(JsValueModel::class.java, ScriptValueAdapter())
        quickJs.registerTypeAdapter(LambdaVisit::class.java, LambdaVisitTypeAdapter())
        quickJs.registerTypeAdapter(LambdaActivity::class.java, LambdaActivityTypeAdapter())
        quickJs.registerTypeAdapter(LambdaGeofences::class.java, GeofencesTypeAdapter())
        quickJs.registerTypeAdapter(LambdaLocation::class.java, LocationTypeAdapter())
        quickJs.registerTypeAdapter(DataCollectionList::class.java, DataCollectionTypeAdapter())


        val runtime = quickJs.build()
        var newRuntime: JSRuntime? = null
        var newContext: JSContext? = null
        try {
            val jsRuntime: JSRuntime = runtime!!.createJSRuntime()!!
            newRuntime = jsRuntime
            val jsContext: JSContext = jsRuntime.createJSContext()!!
            newContext = jsContext

            // Only undefined maps to ''. Any other value becomes JSON text, so 5 gives "5" and
            // null gives "null".
            jsContext.evaluate("""
                function nullToEmptyString (arg)  {
                    if (typeof arg === "undefined") {
                        return ''
                    } else {
                        return JSON.stringify(arg)
                    }
                }
                """, "jemaJs.js")

            jsContext.evaluate("""
                function valueOrEmptyStringIfNull (arg) {
                    if (typeof arg === "undefined") {
                        return ''
                    } else {
                        return arg
                    }    
                }
    """, "jemaJs.js")

            registerApiObject(jsContext, contextApi, Console::class.java, contextApi)
            registerApiObject(jsContext, timeApi, Platform::class.java, timeApi)
            registerApiObject(jsContext, metricsApi, Metrics::class.java, metricsApi)
            registerApiObject(jsContext, preferencesApi, State::class.java, preferencesApi)
            registerApiObject(jsContext, listenerApi, Event::class.java, listenerApi)
            registerApiObject(jsContext, internalApi, LambdaJedAIAPI::class.java, internalApi)
            registerApiObject(jsContext, dataCollectionsApi, DataCollections::class.java, dataCollectionsApi)
            // Stored builders run after the built-in APIs. A stored key equal to a built-in key
            // therefore replaces the built-in global.
            registeredApis.forEach { (_, builderPair) -> registerApiClass(jsContext, builderPair.builder, builderPair.type) }
            pendingScripts.forEach { (name, script) -> jsContext.evaluate(ScriptTemplate.defaultScript(), "jemaJs.js") }
            scriptSources.forEach { (_, value) -> jsContext.evaluate(value, "jemaJs.js") }
            // The swap comes after every step has succeeded. A throw anywhere earlier leaves both
            // fields as they were before the try.
            this.jsContext?.close()
            this.jsRuntime?.close()
            this.jsContext = jsContext
            this.jsRuntime = jsRuntime
            logger.info { "init finished" }
        } catch (e: Throwable) {
            logger.error(InitErrorLog(e))
            // The identity checks stop a pair that was already swapped in from being closed, for
            // example when the final log call throws.
            if (this.jsContext !== newContext) newContext?.close()
            if (this.jsRuntime !== newRuntime) newRuntime?.close()
        }
    }

    /**
     * If both runtime and context exist, the registration is posted at once and is not recorded in
     * registeredApis, so a later initJs does not replay it. Otherwise the builder waits in
     * registeredApis.
     */
    internal fun registerApi(builder: LambdaAPIBuilder<*>) {
        @Suppress("UNCHECKED_CAST")
        val builder = builder as LambdaAPIBuilder<Any>
        jsRuntime?.let {
            jsContext?.let { ctx ->
                it.post(ApiRegistrationBlock(this, builder, builder.provideInstance().javaClass))
            } ?: run {
                registeredApis[builder.key] = TypedBuilder(builder.provideInstance().javaClass, builder)
            }
        } ?: run {
            registeredApis[builder.key] = TypedBuilder(builder.provideInstance().javaClass, builder)
        }
    }

    /**
     * A null script counts an errorsCount debug event. A non-null script is dropped without a log
     * when the runtime or context is missing.
     */
    internal fun evaluate(script: String?) {
        if (script == null) {
            jedAIApi.onCountableDebugEvent("errorsCount")
            logger.error(JsEngineNullMessage)
        } else {
            jsRuntime?.let {
                jsContext?.let { ctx ->
                    it.post(ScriptEvaluator(this, script))
                }
            }
        }
    }

    fun dispatchJema(event: LambdaJemaEvent?, objectName: String, functionName: String) {
        jsRuntime?.let { jsr ->
            jsContext?.let { ctx ->
                jsr.post(EventDispatchBlock(event, objectName, functionName, this))
            } ?: logger.error(JsEngineNullMessage)
        } ?: logger.error(JsEngineNullMessage)
    }

    /**
     * Returns what post yields from EvalPropertyBlock. If the runtime or context is missing, the
     * call logs JsEngineNullMessage and returns null.
     */
    internal fun checkPropertyReturn(objectName: String, functionName: String): String? {
        return jsRuntime?.let {
            jsContext?.let { ctx ->
                it.post(EvalPropertyBlock(objectName, functionName, this))
            } ?: run {
                logger.error(JsEngineNullMessage)
                null
            }
        } ?: run {
            logger.error(JsEngineNullMessage)
            null
        }
    }

    /**
     * Only the context is closed; the runtime stays open. isInitialized then turns false, and the
     * next initJs closes this runtime at its swap.
     */
    internal fun destroyJsContext() {
        jsContext?.close()
        jsContext = null
    }

    internal fun isInitialized() = jsContext != null

    internal fun evaluateAndReturnString(script: String): String? {
        return jsRuntime?.let {
            jsContext?.let { ctx -> it.post(EvalStringBlock(script, this)) }
                    ?: run {
                        logger.error(JsEngineNullMessage)
                        null
                    }
        } ?: run {
            logger.error(JsEngineNullMessage)
            null
        }
    }

    /**
     * The name is always removed from scriptSources, so the next initJs does not replay that
     * script. Code already evaluated in a live context stays there.
     */
    internal fun removeScript(name: String) {
        logger.error(RemoveScriptLog(name))
        jsRuntime?.let { jsr ->
            jsContext?.let { ctx ->
            } ?: run {
                logger.error(RemoveScriptMessage)
                pendingScripts.remove(name)
            }
        } ?: pendingScripts.remove(name)
        scriptSources.remove(name)
    }

    /**
     * provideInstance() is called once for the object and once for each method. Each JS function
     * is bound to whatever instance the builder returns at that call.
     */
    private fun registerApiClass(jsContext: JSContext, builder: LambdaAPIBuilder<*>, c1: Class<out Any>) {
        val thisObject = jsContext.createJSObject(builder.provideInstance())
        // Class.methods lists public methods, inherited ones included. Overloads share a name, so
        // the last one set becomes the property.
        for (method in c1.methods) {
            val jsFunction = jsContext.createJSFunction(builder.provideInstance(), Method.create(c1, method))
            thisObject.setProperty(method.name, jsFunction)
        }
        logger.fine(ApiRegisterLog(c1))
        // The object is placed on the global under builder.key before the builder's generated
        // script runs.
        jsContext.globalObject.setProperty(builder.key, thisObject)
        jsContext.evaluate(builder.generate(), "jemaJs.js")
    }

    companion object {
        /**
         * Works like registerApiClass, except that every function is bound to the single
         * objectInstance given. ApiRegistrationBlock also calls it from posted blocks.
         */
        internal fun registerApiObject(jsContext: JSContext, builder: LambdaAPIBuilder<*>, c1: Class<out Any>, objectInstance: Any) {
            val thisObject = jsContext.createJSObject(objectInstance)
            for (method in c1.methods) {
                val jsFunction = jsContext.createJSFunction(objectInstance, Method.create(c1, method))
                thisObject.setProperty(method.name, jsFunction)
            }
            jsContext.globalObject.setProperty(builder.key, thisObject)
            jsContext.evaluate(builder.generate(), "jemaJs.js")
        }
    }
}
