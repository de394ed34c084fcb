/*
 * Supplies CampaignController for dependency injection by returning the JemaLambdaManager from its
 * provider unchanged; the module argument is stored but get never reads it.
 */
package com.fenronor.jedai.jema.internal

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

internal class LambdaHandlerFactory(
    private val module: NoOpModule,
    private val lambdaManagerProvider: Provider<JemaLambdaManager>
) : Factory<CampaignController> {

    override fun get(): CampaignController {
        // The module binds the lambda manager unchanged.
        val lambdaManager = lambdaManagerProvider.get()
        // checkNotNullFromProvides throws if the provider returned null.
        return Preconditions.checkNotNullFromProvides(lambdaManager)
    }
}
