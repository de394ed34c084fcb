/*
 * Resolves Storage from the Koin root scope when invoked; FenronorActiveImpl uses it lazily to
 * write the sdk_enabled flag on start and stop.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.fenronor_api.storage.Storage
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class StorageLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Storage {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Storage {
        // Koin throws here if Storage has no registered definition.
        return component.getKoin().scopeRegistry.rootScope.get(
            clazz = Storage::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
