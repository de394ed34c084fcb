/*
 * Looks up FacadeSdkStateHolder in the Koin root scope on each call; FenronorActiveImpl wraps it
 * in lazy, so its state holder is resolved only once.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.fenronor_api.sdk_state_holder.FacadeSdkStateHolder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FacadeSdkStateHolderLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> FacadeSdkStateHolder {
    /**
     * The opt-in is needed because the code reaches Koin's scope registry directly.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): FacadeSdkStateHolder {
        return component.getKoin().scopeRegistry.rootScope.get(
            clazz = FacadeSdkStateHolder::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
