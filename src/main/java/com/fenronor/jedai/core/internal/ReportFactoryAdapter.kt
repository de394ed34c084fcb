/*
 * Upcasts several unrelated components to IReportFactory under one overloaded name. Each method
 * returns its argument unchanged, and the compiler picks the overload from the argument's static
 * type.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.core.reporter.IReportFactory

/**
 * Exposes various components as [IReportFactory].
 */
class ReportFactoryAdapter {
    fun asReportFactory(session: ReportSession): IReportFactory {
        return session
    }

    fun asReportFactory(generator: MetaDataGenerator): IReportFactory {
        return generator
    }

    fun asReportFactory(changed: SdkStateChange): IReportFactory {
        return changed
    }

    fun asReportFactory(end: WorkweekEnd): IReportFactory {
        return end
    }

    fun asReportFactory(api: JedAIDatabaseApi): IReportFactory {
        return api
    }

    fun asReportFactory(callback: UnGzipCallback): IReportFactory {
        return callback
    }
}
