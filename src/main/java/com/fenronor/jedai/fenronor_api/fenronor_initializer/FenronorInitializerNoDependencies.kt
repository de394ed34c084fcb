/*
 * Runs the same startup sequence as the WorkManager-dependent initializer. It builds the Koin
 * container, lazily resolves the starter through getKoin, starts it and hands it back to App
 * Startup, but it declares no initializers that must run first.
 */
package com.fenronor.jedai.fenronor_api.fenronor_initializer

import android.content.Context
import androidx.startup.Initializer
import com.fenronor.jedai.fenronor_api.di.CustomKoinContext
import com.fenronor.jedai.fenronor_api.sdk_wrapper.JedaiSdkStarter
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FenronorInitializerNoDependencies : Initializer<JedaiSdkStarter>, KoinComponent {
    override fun create(context: Context): JedaiSdkStarter {
        initializeKoin(context)

        val starter: JedaiSdkStarter by inject()

        starter.start()

        return starter
    }

    override fun getKoin(): Koin {
        // The !! throws if initializeKoin has not yet stored an application.
        return CustomKoinContext.koinApplication!!.koin
    }

    /**
     * Unlike FenronorInitializer, WorkManager is not guaranteed to be initialized first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
