/*
 * Function object that fetches the ApiKeyManager from the root scope of the component's Koin
 * instance, used by FenronorActiveImpl as a lazy initializer.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.fenronor_api.utils.ApiKeyManager
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ApiKeyManagerLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ApiKeyManager {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ApiKeyManager {
        // Null qualifier and parameters, as FenronorActiveImpl passes them, select the default
        // definition.
        return component.getKoin().scopeRegistry.rootScope.get(
            clazz = ApiKeyManager::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
