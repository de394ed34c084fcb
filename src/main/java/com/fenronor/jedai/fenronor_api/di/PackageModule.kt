/*
 * Koin module that wires the plugin's singletons: a background HandlerThread exposed as a
 * coroutine dispatcher, app-private SharedPreferences and the app's manifest meta-data Bundle feed
 * the storage, config, API-key and SDK-starter objects. Each definition is a single, so Koin
 * builds it on first resolution and reuses that instance afterwards. Plain get() calls resolve by
 * type, while the dispatcher, meta-data and validator are fetched by name qualifier. A Context
 * must be in the Koin graph before anything here is resolved.
 */
package com.fenronor.jedai.fenronor_api.di

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import com.fenronor.jedai.fenronor_api.config.FenronorConfigLoader
import com.fenronor.jedai.fenronor_api.config.FenronorConfigLoaderImpl
import com.fenronor.jedai.fenronor_api.event_emitter.FacadeEventEmitterImpl
import com.fenronor.jedai.fenronor_api.event_emitter.SdkFacadeEventEmitter
import com.fenronor.jedai.fenronor_api.executor.ApiCallManager
import com.fenronor.jedai.fenronor_api.executor.ApiManagerImpl
import com.fenronor.jedai.fenronor_api.sdk_state_holder.FacadeSdkStateHolder
import com.fenronor.jedai.fenronor_api.sdk_state_holder.SdkStateHolderImpl
import com.fenronor.jedai.fenronor_api.sdk_wrapper.JedaiSdkStarter
import com.fenronor.jedai.fenronor_api.sdk_wrapper.JedaiSdkStarterImpl
import com.fenronor.jedai.fenronor_api.signal_access.SignalAccessHelper
import com.fenronor.jedai.fenronor_api.signal_access.SignalAccessHelperImpl
import com.fenronor.jedai.fenronor_api.storage.PluginPreferences
import com.fenronor.jedai.fenronor_api.storage.Storage
import com.fenronor.jedai.fenronor_api.utils.ApiKeyManager
import com.fenronor.jedai.fenronor_api.utils.ApiKeyManagerImpl
import com.fenronor.jedai.fenronor_api.utils.ApiKeyValidator
import com.fenronor.jedai.fenronor_api.utils.Validator
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val PREFS_NAME: String = "PLUGIN_PREFS"

val pluginModule: Module = module {
    // The thread is started when this single is first resolved and is not quit here;
    // ApiManagerImpl and JedaiSdkStarterImpl receive this same dispatcher, so their dispatched
    // work shares one thread.
    single<HandlerDispatcher>(named("WorkerHandler")) {
        val thread = HandlerThread("FenronorApiThread")
        // start() must run before reading looper, because an unstarted HandlerThread has no looper
        // to return.
        thread.start()
        Handler(thread.looper).asCoroutineDispatcher()
    }

    single<SharedPreferences> {
        // The application context is used because this single lives as long as the Koin graph.
        get<Context>().applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }
    single<Bundle>(named("MetaData")) {
        val metaDataFlag = PackageManager.GET_META_DATA

        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            get<Context>().packageManager.getApplicationInfo(
                get<Context>().packageName,
                PackageManager.ApplicationInfoFlags.of(metaDataFlag.toLong())
            )
        else
            get<Context>().packageManager.getApplicationInfo(
                get<Context>().packageName, metaDataFlag
            )
                ).metaData
    }
    single<SignalAccessHelper> { SignalAccessHelperImpl(get()) }
    single<FenronorConfigLoader> { FenronorConfigLoaderImpl(get(), get()) }

    single<Storage> { PluginPreferences(get()) }

    single<FacadeSdkStateHolder> { SdkStateHolderImpl(get(), get()) }

    single<Validator<String>>(named("ApiKeyValidator")) { ApiKeyValidator() }

    // The qualifiers must match the names registered above, or Koin cannot resolve them.
    single<ApiKeyManager> { ApiKeyManagerImpl(get(named("ApiKeyValidator")), get(named("MetaData")), get()) }

    single<ApiCallManager> { ApiManagerImpl(get<HandlerDispatcher>(named("WorkerHandler"))) }

    single<SdkFacadeEventEmitter> { FacadeEventEmitterImpl() }

    // Eight arguments, and two of them are named; their positions must follow the constructor's
    // parameter order.
    single<JedaiSdkStarter> { JedaiSdkStarterImpl(get(), get(), get(named("MetaData")), get(), get(), get(), get<HandlerDispatcher>(named("WorkerHandler")), get()) }
}
