/*
 * Provides an App Startup initializer that builds a private Koin container, resolves the starter
 * from it, starts it and returns it. initializeKoin has to run before the injected starter is
 * read, because getKoin reads the container that call stores.
 */
package com.fenronor.jedai.fenronor_api.fenronor_initializer

import android.content.Context
import androidx.startup.Initializer
import androidx.work.WorkManagerInitializer
import com.fenronor.jedai.fenronor_api.di.CustomKoinContext
import com.fenronor.jedai.fenronor_api.sdk_wrapper.JedaiSdkStarter
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FenronorInitializer : Initializer<JedaiSdkStarter>, KoinComponent {
    override fun create(context: Context): JedaiSdkStarter {
        initializeKoin(context)

        // The delegate is lazy, so resolution happens on first use below, through getKoin.
        val starter: JedaiSdkStarter by inject()

        starter.start()

        return starter
    }

    override fun getKoin(): Koin {
        return CustomKoinContext.koinApplication!!.koin
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Makes App Startup run WorkManager's initializer before this one.
        return listOf(WorkManagerInitializer::class.java)
    }
}
