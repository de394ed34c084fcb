/*
 * Resolves SignalAccessHelper from the Koin root scope on invocation; FenronorActiveImpl uses it
 * lazily for every signal access and full access control change.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.fenronor_api.signal_access.SignalAccessHelper
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SignalAccessHelperLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> SignalAccessHelper {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SignalAccessHelper {
        // Each invocation asks Koin again; only the caller's lazy delegate caches the result.
        return component.getKoin().scopeRegistry.rootScope.get(
            clazz = SignalAccessHelper::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
