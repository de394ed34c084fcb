/*
 * Fetches SdkFacadeEventEmitter from the root scope of the given component's Koin instance, used
 * lazily by FenronorActiveImpl for attaching and removing message listeners.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.fenronor_api.event_emitter.SdkFacadeEventEmitter
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SdkFacadeEventEmitterLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> SdkFacadeEventEmitter {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SdkFacadeEventEmitter {
        // The parameters function, when non-null, is passed to Koin for use during instance
        // creation.
        return component.getKoin().scopeRegistry.rootScope.get(
            clazz = SdkFacadeEventEmitter::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
