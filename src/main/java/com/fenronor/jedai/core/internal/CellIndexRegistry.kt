package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.schedule.Cell
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

open class `LocationSettingsRequest$Builder$PlaceV1$Manifest` {
    @JvmField
    var setVersion: ConcurrentMap<String, getLat> = ConcurrentHashMap()

    @JvmField
    val getSize1 = `JedAISDKConfig$FenronorDefaultConfig$Report$Companion`()

    companion object {
        @JvmField
        var getVersion: `LocationSettingsRequest$Builder$PlaceV1$Manifest`? = null

        /**
         * Returns the index of the cell in [list] with the same share and title that ends
         * where [cell] starts, or -1 if there is none.
         */
        @JvmStatic
        fun setVersion(list: List<Cell>, cell: Cell): Int {
            for (other in list) {
                if (other.share == cell.share
                    && (other.title == null && cell.title == null
                            || other.title?.equals(cell.title) == true)
                    && other.endTime == cell.startTime
                ) {
                    return list.indexOf(other)
                }
            }
            return -1
        }
    }
}
