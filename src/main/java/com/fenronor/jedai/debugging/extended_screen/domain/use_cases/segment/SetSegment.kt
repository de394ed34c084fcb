/*
 * Writes one custom micro-segment to the SDK as a user-defined statistic. It picks the string,
 * decimal or integer setter from the segment's type and runs the call on the SDK's handler thread.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.segment

import com.fenronor.jedai.core.api.JedAI
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroSegment
import com.fenronor.jedai.debugging.extended_screen.domain.model.SegmentType
import kotlinx.coroutines.withContext
import kotlinx.coroutines.android.asCoroutineDispatcher

class SetSegment {
    suspend operator fun invoke(item: CustomMicroSegment){
        // When no SDK instance exists, the safe calls below do nothing, but invoke still switches
        // threads and returns normally.
        val sdk = JedAI.getInstance()
        val threadSafeApi = JedAIApiWrapperThreadSafe.getInstance()
        // The dispatcher is built from the SDK handler, so the setter runs on that handler's
        // thread and invoke suspends until it finishes.
        withContext(threadSafeApi.jedAIHandler.asCoroutineDispatcher()) {
            when(item.segmentType) {
                SegmentType.STRING -> {
                    sdk?.setUserDefinedStringStats(item.name, item.value, null, null)
                }
                SegmentType.DECIMAL -> {
                    // The value is held as text and is parsed here and in the integer case; text
                    // such as "abc" throws NumberFormatException out of invoke.
                    sdk?.setUserDefinedDecimalStats(item.name, item.value.toDouble(), null, null)
                }
                SegmentType.INTEGER-> {
                    sdk?.setUserDefinedIntegerStats(item.name, item.value.toInt(), null, null)
                }
            }
        }
    }
}
