package com.fenronor.jedai.jema

import com.fenronor.jedai.core.api.JedAIApiComponent
import com.fenronor.jedai.jema.internal.EventSink
import com.fenronor.jedai.jema.internal.JemaEventListenerRegistry
import com.fenronor.jedai.jema.internal.JemaInternal
import com.fenronor.jedai.lambda.di.LambdaComponent
import dagger.BindsInstance
import dagger.Component

/**
 * The JEMA engine's object graph on top of the core and lambda components (built by
 * DaggerJemaComponent): the engine that JedAIJema drives and the endpoint that takes its URLs.
 */
@Component(dependencies = [JedAIApiComponent::class, LambdaComponent::class])
internal interface JemaComponent {

    /**
     * All three must be set before build().
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun eventPublisher(publisher: JemaEventListenerRegistry): Builder
        fun apiComponent(component: JedAIApiComponent): Builder
        fun lambdaComponent(component: LambdaComponent): Builder
        fun build(): JemaComponent
    }

    fun wrapper(): JemaInternal

    fun endpoint(): EventSink
}
