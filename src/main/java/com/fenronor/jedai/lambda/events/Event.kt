/*
 * Contract for firing a named event with a string user object, which may throw JSONException.
 */
package com.fenronor.jedai.lambda.events

import org.json.JSONException

interface Event {
    @Throws(JSONException::class)
    fun fire(identifier: String, userObject: String)
}
