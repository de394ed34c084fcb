/*
 * Supplies the JedaiSdkStarter by asking the Koin root scope for it; FenronorActiveImpl calls this
 * through lazy, deferring resolution to first start or stop.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.fenronor_api.sdk_wrapper.JedaiSdkStarter
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class JedaiSdkStarterLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> JedaiSdkStarter {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): JedaiSdkStarter {
        // Resolution fails with a Koin exception when no matching definition exists.
        return component.getKoin().scopeRegistry.rootScope.get(
            clazz = JedaiSdkStarter::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
