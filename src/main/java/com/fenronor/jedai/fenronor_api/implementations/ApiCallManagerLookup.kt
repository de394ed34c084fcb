/*
 * Resolves ApiCallManager from the Koin root scope whenever it is invoked; FenronorActiveImpl
 * hands it to lazy, so resolution happens once, at first use.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.fenronor_api.executor.ApiCallManager
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ApiCallManagerLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ApiCallManager {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ApiCallManager {
        // Koin throws here if no definition matches the class and qualifier.
        return component.getKoin().scopeRegistry.rootScope.get(
            clazz = ApiCallManager::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
