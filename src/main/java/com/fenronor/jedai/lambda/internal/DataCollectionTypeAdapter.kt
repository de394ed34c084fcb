/*
 * Converts a DataCollectionList into a QuickJS array of objects for scripts. toJSValue delegates
 * to convertDataCollections, which creates one JS object per map at the same index and converts
 * each map value through convertObject. convertObject handles nulls, strings, numbers, booleans,
 * maps and lists directly. For any other type it falls back to reading declared fields by
 * reflection, tracking the objects it is still reflecting over in a set compared by identity.
 */
package com.fenronor.jedai.lambda.internal

import com.fenronor.jedai.core.logger.JedAILogger
import com.hippo.quickjs.android.JSArray
import com.hippo.quickjs.android.JSObject
import com.hippo.quickjs.android.JSValue
import com.hippo.quickjs.android.TypeAdapter
import com.hippo.quickjs.android.TypeAdapter.Context
import com.hippo.quickjs.android.TypeAdapter.Depot
import java.lang.reflect.Modifier
import java.util.Collections
import java.util.IdentityHashMap

internal class DataCollectionTypeAdapter : TypeAdapter<DataCollectionList>() {

    private val logger = JedAILogger.getLogger("com.fenronor.jedai.lambda.datacollections.DataCollectionTypeAdapter")

    /**
     * A null list or null data yields an empty JS array, not null.
     */
    fun convertDataCollections(context: Context, obj: DataCollectionList?): JSArray {
        logger.info("DataCollectionTypeAdapter.toJSValue value before conversion: $obj")
        var jsArray: JSArray? = null
        jsArray = context.createJSArray()
        obj?.data?.forEachIndexed { index, it ->
            val dataCollectionMap = it as Map<String, Any>
            val jsObject: JSObject = context.createJSObject()
            var key: String? = null
            var value: Any? = null
            for (entry in dataCollectionMap!!.entries.iterator()) {
                key = entry.key as String?
                value = entry.value
                // Unlike nested maps in convertObject, keys here are cast rather than filtered.
                // Each value starts a fresh visited set through the two-argument convertObject.
                jsObject.setProperty(key, convertObject(context, value))
            }
            jsArray.setProperty(index, jsObject)
        }
        logger.info("DataCollectionTypeAdapter.toJSValue result is JSArray: ${jsArray != null}")
        logger.info("DataCollectionTypeAdapter.toJSValue result size: [${jsArray.length}], values: [${jsArray}]")
        return jsArray as JSArray
    }

    override fun fromJSValue(depot: Depot, context: Context, value: JSValue?): DataCollectionList =
        DataCollectionList(listOf())

    override fun toJSValue(depot: Depot, context: Context, value: DataCollectionList?): JSValue {
        val result = convertDataCollections(context, value)
        return result
    }

    companion object {
        /**
         * Starts each top-level conversion with an empty set compared by identity, so equal but
         * distinct objects are tracked separately.
         */
        private fun convertObject(context: Context, obj: Any?): JSValue =
            convertObject(context, obj, Collections.newSetFromMap(IdentityHashMap()))

        private fun convertObject(context: Context, obj: Any?, visited: MutableSet<Any>): JSValue {
            return when (obj) {
                null -> context.createJSNull()
                is String -> context.createJSString(obj)
                is Number -> context.createJSNumber(obj.toDouble())
                is Boolean -> context.createJSBoolean(obj)
                is Map<*, *> -> {
                    val jsMap = context.createJSObject()
                    obj.forEach { (key, value) ->
                        if (key is String) {
                            jsMap.setProperty(key, convertObject(context, value, visited))
                        }
                    }
                    jsMap
                }
                is List<*> -> {
                    val jsArray = context.createJSArray()
                    obj.forEachIndexed { index, item ->
                        jsArray.setProperty(index, convertObject(context, item, visited))
                    }
                    jsArray
                }
                else -> {
                    // Any other object is exposed through its declared fields
                    val jsObject = context.createJSObject()
                    // Only fields declared on the class itself are read, not inherited ones. Each
                    // non-static field value is converted recursively; a reference back to an
                    // object still being converted becomes null.
                    if (!visited.add(obj)) return context.createJSNull()
                    obj.javaClass.declaredFields.forEach { field ->
                        if (Modifier.isStatic(field.modifiers)) return@forEach
                        field.isAccessible = true
                        val value = field.get(obj)
                        jsObject.setProperty(field.name, convertObject(context, value, visited))
                    }
                    // Removing the object once its fields are done means only ancestors count as
                    // cycles. An object referenced by two sibling fields is converted twice, not
                    // nulled the second time.
                    visited.remove(obj)
                    jsObject
                }
            }
        }
    }
}
