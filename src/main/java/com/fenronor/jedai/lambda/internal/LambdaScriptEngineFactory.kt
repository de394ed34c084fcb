/*
 * Dagger factory that assembles a LambdaScriptEngine on each get call. The API, preferences
 * factory, system time and context come from the parent component through the
 * DaggerLambdaComponent provider classes, and each is checked for null. The listener helper comes
 * from an ordinary Provider. The arguments are passed positionally to the LambdaScriptEngine
 * constructor, so their order must match it.
 */
package com.fenronor.jedai.lambda.internal

import com.fenronor.jedai.lambda.di.DaggerLambdaComponent

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

internal class LambdaScriptEngineFactory(
    module: LambdaModule, val apiProvider: DaggerLambdaComponent.LambdaComponentImpl.ApiInternalProvider,
    val listenerHelperProvider: Provider<LambdaListenerHelper>,
    val preferencesProvider: DaggerLambdaComponent.LambdaComponentImpl.PreferencesFactoryProvider,
    val systemTimeProvider: DaggerLambdaComponent.LambdaComponentImpl.SystemTimeProvider,
    val contextProvider: DaggerLambdaComponent.LambdaComponentImpl.ContextProvider
) :
    Factory<LambdaScriptEngine> {

    override fun get(): LambdaScriptEngine {
        val api =
            Preconditions.checkNotNullFromComponent(apiProvider.component.providesJedAiApiInternal())
        return Preconditions.checkNotNullFromProvides(
            LambdaScriptEngine(
                api,
                listenerHelperProvider.get(),
                Preconditions.checkNotNullFromComponent(
                    preferencesProvider.component.providesPreferencesFactory()
                ),
                Preconditions.checkNotNullFromComponent(systemTimeProvider.component.providesSystemTime()),
                Preconditions.checkNotNullFromComponent(contextProvider.component.providesContext())
            )
        )
    }
}
