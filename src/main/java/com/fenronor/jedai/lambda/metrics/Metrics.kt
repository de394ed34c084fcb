/*
 * Writes named string metrics and reads them back by name, two optional indexes and a time range
 * name.
 */
package com.fenronor.jedai.lambda.metrics

import com.fenronor.jedai.lambda.internal.JsValueModel

interface Metrics {

    fun write(name: String, value: String)

    fun get(name: String, index1: String?, index2: String?, timeRangeName: String?): JsValueModel?

}
