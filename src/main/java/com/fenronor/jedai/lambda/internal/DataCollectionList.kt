/*
 * Wraps a list of string-keyed maps, one per collection item, so it can be converted to a JS
 * array.
 */
package com.fenronor.jedai.lambda.internal

data class DataCollectionList(val data: List<Map<String, Any?>>)
