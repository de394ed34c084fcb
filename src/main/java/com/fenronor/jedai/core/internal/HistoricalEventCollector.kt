package com.fenronor.jedai.core.internal

import com.fenronor.jedai.core.debug_report.DebugEventCollector

class HistoricalEventCollector(
    private val fileSink: HistoricalEventSink,
    private val initListener: SdkInitializationListener
) : DebugEventCollector {
    
    private fun isHistoricalActive(): Boolean = 
        initListener.getConfigProvider().getFenronorDefaultConfig().report.debug.historical.active
    
    /**
     * Called when a countable event has been logged
     */
    override fun onCountableEvent(eventName: String) {

        if (isHistoricalActive()) fileSink.recordCountableEvent(eventName)
    }

    /**
     * Called when an interval event with given name has begun
     */
    override fun onStartIntervalEvent(eventName: String) {

        if (isHistoricalActive()) fileSink.recordIntervalStart(eventName)
    }

    /**
     * Called when an interval event with the given name has ended
     */
    override fun onEndIntervalEvent(eventName: String) {

        if (isHistoricalActive()) fileSink.recordIntervalEnd(eventName)
    }
}
