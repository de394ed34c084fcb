package com.fenronor.jedai.debugging.jema_debug.ui.logs

import androidx.paging.PositionalDataSource
import com.fenronor.jedai.debugging.jema_debug.model.LogLine

/**
 * Pages the lines of one log through its [LogLinesProvider].
 */
class LogDataSource(private val provider: LogLinesProvider) : PositionalDataSource<LogLine>() {

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<LogLine>) {
        val total = provider.count()
        val start = computeInitialLoadPosition(params, total)
        val size = computeInitialLoadSize(params, start, total)
        callback.onResult(provider.lines(start, size), start, total)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<LogLine>) {
        callback.onResult(provider.lines(params.startPosition, params.loadSize))
    }
}
