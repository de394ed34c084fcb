/*
 * Dagger factory that assembles a RecordStore from four injected providers. The constructor is
 * private, so instances come only from the static create method. Each get call pulls one value
 * from each provider and passes them positionally in the order source, time, preferences, report
 * client. The parameter names of create differ from the field names, but argument order is what
 * binds them.
 */
package com.fenronor.jedai.core.internal

import android.content.SharedPreferences
import com.fenronor.jedai.core.common.SystemTime
import dagger.internal.Factory
import dagger.internal.Provider

public class SerializerSourceFactory private constructor(
    private val formatterProvider: Provider<SerializerSource>,
    private val systemTimeProvider: Provider<SystemTime>,
    private val managerProvider: Provider<SharedPreferences>,
    private val clientProvider: Provider<ReportClient>
) : Factory<Any> {
    /**
     * Every call builds a new RecordStore, reading each provider at call time rather than at
     * factory creation.
     */
    override fun get(): Any = RecordStore(
        formatterProvider.get(),
        systemTimeProvider.get(),
        managerProvider.get(),
        clientProvider.get()
    )

    public companion object {
        @JvmStatic
        public fun create(
            transformer: Provider<SerializerSource>,
            serviceProvider: Provider<SystemTime>,
            managerProvider: Provider<SharedPreferences>,
            clientProvider: Provider<ReportClient>
        ): SerializerSourceFactory = SerializerSourceFactory(
            transformer,
            serviceProvider,
            managerProvider,
            clientProvider
        )
    }
}
