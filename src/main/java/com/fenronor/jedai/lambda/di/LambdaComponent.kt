/*
 * Dagger component that builds on JedAIApiComponent and adds LambdaModule. Its builder must
 * receive apiComponent before build, and the component exposes an IJedAILambda.
 */
package com.fenronor.jedai.lambda.di

import com.fenronor.jedai.core.api.JedAIApiComponent
import com.fenronor.jedai.lambda.IJedAILambda
import com.fenronor.jedai.lambda.internal.LambdaModule
import dagger.Component

@Component(
    dependencies = [JedAIApiComponent::class],
    modules = [LambdaModule::class]
)
interface LambdaComponent {

    @Component.Builder
    interface Builder {
        fun apiComponent(component: JedAIApiComponent): Builder
        fun build(): LambdaComponent
    }

    fun providesJedAILambda(): IJedAILambda
}
