/*
 * Resolves FenronorConfigLoader from the component's Koin root scope when invoked, serving as the
 * lazy initializer for the config loader in FenronorActiveImpl.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.fenronor_api.config.FenronorConfigLoader
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FenronorConfigLoaderLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> FenronorConfigLoader {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): FenronorConfigLoader {
        // Whether repeated calls return one shared instance depends on how the definition is
        // registered.
        return component.getKoin().scopeRegistry.rootScope.get(
            clazz = FenronorConfigLoader::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
