/*
 * Stores and reloads serializable models through a ModelStore, and keeps a fixed array of names
 * built by a character-pair decoder. Saving turns either a map (as JSON text) or a
 * JedAiSerializable (through encode) into a payload stored under an owner id and an optional key.
 * The typed read paths fetch (type, DataCollectionDBModel) pairs and check that the target class
 * has a public no-argument constructor. They then decode each payload into a fresh instance and
 * wrap it in a ClusteringAlgorithm with a ModelRecord. The map-returning reads skip decoding and
 * convert each record with DeviceProperties.toMap.
 */
package com.fenronor.jedai.core.internal

import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fenronor.jedai.common.JedAiSerializable
import com.fenronor.jedai.common.stats.TimeRange
import com.fenronor.jedai.core.data_collection.api.JedAiCollectionModelException
import com.fenronor.jedai.core.data_collection.datasource.DataCollectionDBModel
import com.fenronor.jedai.core.logger.JedAILogger
import org.json.JSONObject
import unnamed.IndexHelper

class ClusteringAlgorithmImpl_Factory(private val modelStore: ModelStore) : ClusteringAlgorithmImpl {

    init {
        JedAILogger.getLogger(ClusteringAlgorithmImpl::class.java)
    }

    /**
     * The map goes into the store as its JSONObject text, so nested values take whatever string
     * form JSONObject gives them.
     */
    override fun save(ownerId: String, key: String?, map: Map<String, Any>) {
        val findModels = JSONObject(map).toString()
        modelStore.storeModel(ownerId, key, findModels)
    }

    @Throws(JedAiCollectionModelException::class)
    override fun <T : JedAiSerializable<T>> load(
        ownerId: String,
        clazz: Class<T>
    ): List<ClusteringAlgorithm<T>> {
        // Each element pairs a type string (first) with the stored record (second); the type
        // becomes ClusteringAlgorithm.type and the record's payload is decoded.
        var serializeEntityList = modelStore.findModels(ownerId)
        // Runs before any instance is made, so a class without a public no-arg constructor fails
        // with JedAiCollectionModelException even when the store returns no rows.
        checkModelConstructor(clazz)
        // Sized to the fetched count because exactly one wrapper is added per stored record, in
        // store order.
        var clusteringAlgorithmList = ArrayList<ClusteringAlgorithm<T>>(serializeEntityList.size)
        // Each record gets its own new instance, and decode is called on it with that record's
        // payload; the decode result, not the blank instance, is what gets stored.
        serializeEntityList.forEach { serialModel: Pair<String, DataCollectionDBModel> ->
            val instance = clazz.newInstance().decode(
                serialModel.second.getPayload()
            )
            clusteringAlgorithmList.add(
                ClusteringAlgorithm(
                    type = serialModel.first,
                    model = instance,
                    clusters = ModelRecord(serialModel.second)
                )
            )
        }
        // An owner with no stored models yields an empty list, not null.
        return clusteringAlgorithmList
    }

    override fun <T : JedAiSerializable<T>> query(
        ownerId: String,
        paramsMap: QueryBound,
        version: QueryBound,
        clazz: Class<T>
    ): List<ClusteringAlgorithm<T>> {
        // Filtering by paramsMap and version bounds is left to the store; the per-record
        // conversion below matches load exactly.
        var serializeEntityList = modelStore.queryModels(ownerId = ownerId, paramsMap = paramsMap, version = version)
        checkModelConstructor(clazz)
        var clusteringAlgorithmList = ArrayList<ClusteringAlgorithm<T>>(serializeEntityList.size)
        serializeEntityList.forEach { serialModel: Pair<String, DataCollectionDBModel> ->
            val instance = clazz.newInstance().decode(
                serialModel.second.getPayload()
            )
            clusteringAlgorithmList.add(
                ClusteringAlgorithm(
                    type = serialModel.first,
                    model = instance,
                    clusters = ModelRecord(serialModel.second)
                )
            )
        }
        return clusteringAlgorithmList
    }

    override fun <T : JedAiSerializable<T>> save(ownerId: String, key: String?, serializable: T) {
        // The encoded form of the object is passed to storeModel as the payload, under the same
        // owner/key pair that find looks up.
        val version = serializable.encode()
        modelStore.storeModel(ownerId, key, version)
    }

    @Throws(JedAiCollectionModelException::class)
    override fun <T : JedAiSerializable<T>> find(
        ownerId: String,
        key: String,
        clazz: Class<T>
    ): ClusteringAlgorithm<T>? {
        // A missing key gives null here, and find then returns null without creating any instance,
        // but the constructor check below still runs first.
        val storedModel = modelStore.findModel(ownerId, key)
        checkModelConstructor(clazz)
        return storedModel?.let { serialModel: Pair<String, DataCollectionDBModel> ->
                val instance = clazz.newInstance().decode(
                    serialModel.second.getPayload()
                )
                // This return exits find itself, not only the let block, so a found record is
                // returned as its wrapped ClusteringAlgorithm.
                return ClusteringAlgorithm(
                    type = serialModel.first,
                    model = instance,
                    clusters = ModelRecord(serialModel.second)
                )
            }
    }

    override fun load(modelId: String, modelType: String): Map<String, Any>? {
        // Returns null when the store has no model for this id and type; otherwise the record is
        // turned into a map with no class-based decoding.
        return modelStore.findModel(modelId, modelType)?.let {
            DeviceProperties.toMap(it.second)
        }
    }

    override fun query(ownerId: String, range: TimeRange): List<Map<String, Any>> {
        // Produces one map per record in the time range, in store order; an empty range gives an
        // empty list.
        val serializeEntityList = modelStore.findModelsInRange(ownerId, range)
        val list = ArrayList<Map<String, Any>>(serializeEntityList.size)
        serializeEntityList.forEach {
            list.add(DeviceProperties.toMap(it.second))
        }
        return list
    }

    @Throws(JedAiCollectionModelException::class)
    private fun <T : JedAiSerializable<T>> checkModelConstructor(clazz: Class<T>): Unit {

        // Class.constructors lists only public constructors, so a private or internal no-arg
        // constructor still causes the exception that newInstance would otherwise hit.
        clazz.constructors.firstOrNull { it.parameterTypes.isEmpty() } ?: throw JedAiCollectionModelException(0.toByte())
    }

    /**
     * The names array is filled once in the init block, when the object is first accessed, and
     * getNames then returns that same array each time.
     */
    object InstanceHolder {

        /**
         * Both table fields must be set by initDecodeTable before decode runs, because decode
         * reads them as its lookup grid and its row width.
         */
        private lateinit var decodeTable: CharArray
        private var tableWidth: Char = '\u0000'
        private val names: Array<String>

        init {
            // This has to come before the names array is built, since every decode call below
            // reads decodeTable, and a lateinit field read before assignment throws.
            initDecodeTable()
            // Each name joins two decoded pieces with StringCombiner.combine; each piece's key
            // byte and length come from platform calls.
            names = arrayOf(
                StringCombiner.combine(
                    decode(
                        (97 - TextUtils.getOffsetAfter("", 0)).toByte(), "",
                        PointF.length(0.0f, 0.0f).compareTo(0.0f) + 14
                    ),
                    decode(
                        (47 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(), "",
                        2 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    )
                ),
                StringCombiner.combine(
                    decode(
                        (97 - View.MeasureSpec.getSize(0)).toByte(), "",
                        14 - TypedValue.complexToFloat(0).compareTo(0.0f)
                    ),
                    decode(
                        (15 - TextUtils.lastIndexOf("", '0', 0)).toByte(), "",
                        SystemClock.uptimeMillis().compareTo(0L) + 9
                    )
                ),
                StringCombiner.combine(
                    decode(
                        (Gravity.getAbsoluteGravity(0, 0) + 97).toByte(), "",
                        14 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    ),
                    decode(
                        (46 - View.resolveSize(0, 0)).toByte(), "",
                        ExpandableListView.getPackedPositionChild(0L) + 10
                    )
                ),
                StringCombiner.combine(
                    decode(
                        (98 - AudioTrack.getMaxVolume().compareTo(0.0f)).toByte(), "",
                        ExpandableListView.getPackedPositionGroup(0L) + 14
                    ),
                    decode(
                        (View.resolveSizeAndState(0, 0, 0) + 34).toByte(), "",
                        14 - Gravity.getAbsoluteGravity(0, 0)
                    )
                )
            )
        }

        @JvmStatic
        fun getNames(): Array<String> = names

        @JvmStatic
        fun initDecodeTable() {
            // Setting the width to 6 makes decode split a character code into row = code / 6 and
            // column = code % 6.
            decodeTable = charArrayOf()
            tableWidth = '\u0006'
        }

        // Decodes character pairs through a grid lookup table, then applies a fixed xor mask.
        private fun decode(key: Byte, encoded: String?, length: Int): String {
            val chars = encoded?.toCharArray()
            // The lock covers the whole decode, because the loop keeps its index, current pair and
            // row/column values in shared DecodeState fields instead of locals.
            synchronized(DecodeState.lock) {
                val table = decodeTable
                val width = tableWidth.code
                val result = CharArray(length)
                val pairEnd: Int
                // With an odd length the last character has no partner, so only the key is
                // subtracted from it and pair processing stops one short; for example, length 15
                // handles pairs up to index 14.
                if (length % 2 != 0) {
                    pairEnd = length - 1
                    result[pairEnd] = (chars!![pairEnd].code - key).toChar()
                } else {
                    pairEnd = length
                }
                if (pairEnd > 1) {
                    DecodeState.index = 0
                    while (DecodeState.index < pairEnd) {
                        DecodeState.first = chars!![DecodeState.index]
                        DecodeState.second = chars[DecodeState.index + 1]
                        // Two identical characters are not looked up in the grid; the key is just
                        // subtracted from each.
                        if (DecodeState.first == DecodeState.second) {
                            result[DecodeState.index] = (DecodeState.first.code - key).toChar()
                            result[DecodeState.index + 1] = (DecodeState.second.code - key).toChar()
                        } else {
                            // Worked example with width 6: code 20 gives row 3, column 2, and code
                            // 10 gives row 1, column 4.
                            DecodeState.firstRow = DecodeState.first.code / width
                            DecodeState.firstCol = DecodeState.first.code % width
                            DecodeState.secondRow = DecodeState.second.code / width
                            DecodeState.secondCol = DecodeState.second.code % width
                            // When both characters share a column, each row index is passed
                            // through IndexHelper.rotate with the width before the grid lookup;
                            // the column stays the same.
                            if (DecodeState.firstCol == DecodeState.secondCol) {
                                DecodeState.firstRow = IndexHelper.rotate(DecodeState.firstRow, width, 1, width)
                                DecodeState.secondRow = IndexHelper.rotate(DecodeState.secondRow, width, 1, width)
                                val firstIndex = DecodeState.firstRow * width + DecodeState.firstCol
                                val secondIndex = DecodeState.secondRow * width + DecodeState.secondCol
                                result[DecodeState.index] = table[firstIndex]
                                result[DecodeState.index + 1] = table[secondIndex]
                            } else if (DecodeState.firstRow == DecodeState.secondRow) {
                                DecodeState.firstCol = IndexHelper.rotate(DecodeState.firstCol, width, 1, width)
                                DecodeState.secondCol = IndexHelper.rotate(DecodeState.secondCol, width, 1, width)
                                val firstIndex = DecodeState.firstRow * width + DecodeState.firstCol
                                val secondIndex = DecodeState.secondRow * width + DecodeState.secondCol
                                result[DecodeState.index] = table[firstIndex]
                                result[DecodeState.index + 1] = table[secondIndex]
                            } else {
                                // Otherwise the columns are swapped. From the example above, row 3
                                // takes column 4 (index 3*6+4 = 22) and row 1 takes column 2
                                // (index 1*6+2 = 8).
                                val firstIndex = DecodeState.firstRow * width + DecodeState.secondCol
                                val secondIndex = DecodeState.secondRow * width + DecodeState.firstCol
                                result[DecodeState.index] = table[firstIndex]
                                result[DecodeState.index + 1] = table[secondIndex]
                            }
                        }
                        DecodeState.index += 2
                    }
                }
                // Every output position, including the odd trailing one, is then XORed with 0x359a
                // to give the final character.
                for (i in 0 until length) {
                    result[i] = (result[i].code xor 0x359a).toChar()
                }
                return String(result)
            }
        }
    }
}
