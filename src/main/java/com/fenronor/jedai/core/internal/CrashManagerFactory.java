/*
 * Assembles a CrashManager from crash storage, an uploader, device properties, an SDK
 * initialization listener, a debug event collector and an Android Context. create stores the six
 * providers, and each get resolves all of them and builds a new CrashManager, so nothing is shared
 * between calls unless a provider itself returns a shared object.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import com.fenronor.jedai.core.common.DeviceProperties;
import com.fenronor.jedai.core.crashreporting.CrashManager;
import com.fenronor.jedai.core.debug_report.DebugEventCollector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CrashManagerFactory implements Factory {
    private final Provider<CrashStorage> updates;
    private final Provider<CrashUploader> result;
    private final Provider<DeviceProperties> properties;
    private final Provider<SdkInitializationListener> listener;
    private final Provider<DebugEventCollector> collector;
    private final Provider<Context> context;

    /**
     * Parameter position decides the field: storage, uploader, properties, listener, collector,
     * context. Swapping two providers of different types is caught by the compiler, but the order
     * must still match create.
     */
    private CrashManagerFactory(Provider<CrashStorage> provider, Provider<CrashUploader> provider2, Provider<DeviceProperties> provider3, Provider<SdkInitializationListener> provider4, Provider<DebugEventCollector> provider5, Provider<Context> provider6) {
        this.updates = provider;
        this.result = provider2;
        this.properties = provider3;
        this.listener = provider4;
        this.collector = provider5;
        this.context = provider6;
    }

    @Override
    public final Object get() {
        // All six providers are resolved before construction, in field order, so a failing
        // provider stops the build before CrashManager runs any of its own code.
        CrashStorage updates = this.updates.get();
        CrashUploader result = this.result.get();
        DeviceProperties properties = this.properties.get();
        SdkInitializationListener listener = this.listener.get();
        DebugEventCollector collector = this.collector.get();
        Context context = this.context.get();

        // Argument order must match the CrashManager constructor exactly. The Context is passed
        // last, as the provider returns it.
        return new CrashManager(updates, result, properties, listener, collector, context);
    }

    /**
     * Static entry point used by the generated component. It wraps the providers without calling
     * them, so no dependency is created until get.
     */
    public static CrashManagerFactory create(Provider<CrashStorage> provider,
                                             Provider<CrashUploader> provider2, Provider<DeviceProperties> provider3,
                                             Provider<SdkInitializationListener> provider4, Provider<DebugEventCollector> provider5,
                                             Provider<Context> provider6) {
        return new CrashManagerFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

}
