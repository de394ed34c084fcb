/*
 * Lets scripts fire events to registered listeners. The generated Event.fire turns its user object
 * into a string with JSON.stringify. The host fire method parses that string back into a HashMap.
 * LambdaListenerHelper then notifies listeners with a LambdaEvent carrying the identifier and that
 * map.
 */
package com.fenronor.jedai.lambda.internal

import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.lambda.api.LambdaAPIBuilder
import com.fenronor.jedai.lambda.api.LambdaEvent
import com.fenronor.jedai.lambda.events.Event
import org.json.JSONObject
import java.util.HashMap

internal class EventImpl(val listenerHelper: LambdaListenerHelper) : Event, LambdaAPIBuilder<Event> {

    private val logger = JedAILogger.getLogger("com.fenronor.jedai.lambda.events.EventImpl")

    /**
     * userObject must be a JSON object string. JSONObject throws JSONException for an array or
     * invalid text, and that exception leaves fire before any listener runs.
     */
    override fun fire(identifier: String, userObject: String) {
        logger.info("fire: $identifier for campaign: ")
        listenerHelper.notifyListeners(
            LambdaEvent(
                identifier = identifier,
                userObject = parseJsonToMap(userObject)
            )
        )
    }

    override val key: String
        get() = "__eventImpl"

    override fun generate(): String {
        return """
            var Event = {
                fire : function(identifier, userObject) {
                    $key.fire(identifier, JSON.stringify(userObject));
                }
            };
        """
    }

    companion object {
        // Nested objects become nested maps; JSON nulls are stored as 0
        private fun parseJsonToMap(jsonString: String) : HashMap<String, Any> {
            val map = HashMap<String, Any>()
            val jsonArr = JSONObject(jsonString)
            // JSON arrays are not converted and stay as JSONArray values in the map. Only nested
            // objects recurse.
            jsonArr.keys().forEach {
                var value = jsonArr.get(it)
                if (value.toString() == "null") {
                    value = 0
                } else if (value is JSONObject) {
                    // Recursing through toString reparses the nested object. For
                    // {"a":null,"b":{"c":1}} the result holds a=0 and b as a map with c=1.
                    value = parseJsonToMap(value.toString())
                }
                map[it] = value
            }
            return map
        }
    }

    override fun provideInstance(): Event {
        return this
    }
}
