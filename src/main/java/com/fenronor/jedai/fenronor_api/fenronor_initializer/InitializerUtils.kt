/*
 * Builds an isolated Koin application that holds the plugin module plus the given Context, and
 * stores it where both initializers' getKoin reads it.
 */
package com.fenronor.jedai.fenronor_api.fenronor_initializer

import android.content.Context
import com.fenronor.jedai.fenronor_api.di.CustomKoinContext
import com.fenronor.jedai.fenronor_api.di.pluginModule
import org.koin.dsl.koinApplication
import org.koin.dsl.module

internal fun initializeKoin(context: Context) {
    val contextModule = module {
        single<Context> { context }
    }

    val koin = koinApplication {
        modules(
            pluginModule,
            contextModule
        )
    }

    // Each call replaces any previously stored application.
    CustomKoinContext.koinApplication = koin
}
