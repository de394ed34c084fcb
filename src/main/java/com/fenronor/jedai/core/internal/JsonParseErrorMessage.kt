/*
 * Builds, when invoked, a message about a JSON parsing failure from the captured exception's
 * message and the raw JSON text, passing the four pieces to MiscUtils.concatFour.
 */
package com.fenronor.jedai.core.internal

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.json.JSONException
import unnamed.MiscUtils

internal class JsonParseErrorMessage(
  private val exception: JSONException,
  private val rawJson: String?
) : Lambda<String>(0), Function0<String> {
  override fun invoke(): String {
    return MiscUtils.concatFour("Exception thrown during JSON Parsing: ", exception.message, ", Raw JSON String: ", rawJson)
  }
}
