/*
 * Sends all periodic reports from JedAI dev tools, suspending the caller while the send runs on
 * the thread behind the wrapper's JedAI handler.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools

import com.fenronor.jedai.core.api.JedAI
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class ForceReport {

    suspend operator fun invoke() {
        val threadLinkedDispatcher = JedAIApiWrapperThreadSafe
            .getInstance()
            .jedAIHandler
            .asCoroutineDispatcher()

        // The send is skipped when JedAI or its dev tools are null.
        withContext(threadLinkedDispatcher) {
            JedAI.getInstance()?.devTools?.sendAllPeriodicReports()
        }
    }
}
