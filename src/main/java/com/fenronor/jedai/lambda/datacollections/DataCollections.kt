/*
 * Lookup contract that fetches one item by collection and identifier, or a collection's items
 * optionally scoped by a time-range name; both may return null.
 */
package com.fenronor.jedai.lambda.datacollections

import com.fenronor.jedai.lambda.internal.DataCollectionList

interface DataCollections {
    fun item(collectionName: String, identifier: String): Map<String, Any>?
    fun items(collectionName: String, timeRangeName: String?): DataCollectionList?
}
