/*
 * Dagger factory for IJedAILambda. Each get call obtains a JedAILambda from the provider, passes
 * it through LambdaModule.providesJedAILambda and rejects a null result via Preconditions.
 */
package com.fenronor.jedai.lambda.internal

import com.fenronor.jedai.lambda.IJedAILambda
import com.fenronor.jedai.lambda.JedAILambda

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class JedAILambdaFactory(val module: LambdaModule, val jedAILambdaProvider: Provider<JedAILambda>) :
    Factory<IJedAILambda> {
    override fun get(): IJedAILambda {
        return Preconditions.checkNotNullFromProvides(
            module.providesJedAILambda(
                jedAILambdaProvider.get()
            )
        )
    }
}
