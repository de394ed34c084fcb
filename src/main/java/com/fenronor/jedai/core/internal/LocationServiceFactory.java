/*
 * Dagger factory that creates a new LocationService on each get, passing the Context, device
 * properties, Handler and JedAITask that its four providers return.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;
import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationServiceFactory implements Factory {

    private final Provider<Context> contextProvider;
    private final Provider<com.fenronor.jedai.core.common.DeviceProperties> propertiesProvider;
    private final Provider<Handler> handlerProvider;
    private final Provider<com.fenronor.jedai.core.service.JedAITask> taskProvider;

    /**
     * Private, so instances come only from create.
     */
    private LocationServiceFactory(Provider<Context> context, Provider<com.fenronor.jedai.core.common.DeviceProperties> props, Provider<Handler> handler, Provider<com.fenronor.jedai.core.service.JedAITask> task) {
        this.contextProvider = context;
        this.propertiesProvider = props;
        this.handlerProvider = handler;
        this.taskProvider = task;
    }

    public static LocationServiceFactory create(
            Provider<Context> context,
            Provider<com.fenronor.jedai.core.common.DeviceProperties> props,
            Provider<Handler> handler,
            Provider<com.fenronor.jedai.core.service.JedAITask> task) {
        // Returns a fresh factory on every call; nothing is cached.
        return new LocationServiceFactory(context, props, handler, task);
    }

    @Override
    public final Object get() {
        // The result is not null-checked, because a constructor call cannot yield null.
        return new LocationService(
                contextProvider.get(),
                propertiesProvider.get(),
                handlerProvider.get(),
                taskProvider.get()
        );
    }
}
