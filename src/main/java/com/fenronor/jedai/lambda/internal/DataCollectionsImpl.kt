/*
 * Serves data collection lookups to scripts. generate() emits a JavaScript DataCollection object
 * whose items and item functions return whatever the host object under key returns. items resolves
 * a time range, asks JedAIApiInternal for every item of a collection as maps, and wraps them in
 * DataCollectionList so DataCollectionTypeAdapter can turn them into a JS array. item fetches one
 * item by identifier.
 */
package com.fenronor.jedai.lambda.internal

import com.fenronor.jedai.common.stats.TimeRange
import com.fenronor.jedai.core.api.JedAIApiInternal
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.lambda.api.LambdaAPIBuilder
import com.fenronor.jedai.lambda.datacollections.DataCollections

internal class DataCollectionsImpl(val apiInternal: JedAIApiInternal) : DataCollections, LambdaAPIBuilder<DataCollections> {

    private val logger = JedAILogger.getLogger("com.fenronor.jedai.lambda.datacollections.DataCollectionsImpl")

    override fun items(collectionName: String, timeRangeName: String?): DataCollectionList? {
        logger.info("DataCollectionsImpl.items args: $collectionName, timeRangeName: $timeRangeName")
        // A missing time range name defaults to OVERALL before TimeRange.fromString parses it.
        val timeRange = TimeRange.fromString(timeRangeName ?: "OVERALL")
        val items = apiInternal.dataCollectionAsMap(collectionName, timeRange)
        // A null from dataCollectionAsMap reaches the caller as null, not as an empty
        // DataCollectionList.
        if (items != null) {
            return DataCollectionList(items)
        } else {
            return null
        }
    }

    /**
     * Returns the API's map for one item unchanged, including null.
     */
    override fun item(collectionName: String, identifier: String): Map<String, Any>? =
        apiInternal.dataCollectionByIdAsMap(collectionName, identifier)

    override val key: String
        get() = "__dataCollectionImpl"
    override fun generate(): String {
        return """
            var DataCollection = {
                items : function(collectionName, timeRange) {
                    return $key.items(collectionName, timeRange);
                },
                item : function(collectionName, identifier) {
                    return $key.item(collectionName, identifier);
                },
            };
        """
    }

    override fun provideInstance(): DataCollections {
        return this
    }
}
