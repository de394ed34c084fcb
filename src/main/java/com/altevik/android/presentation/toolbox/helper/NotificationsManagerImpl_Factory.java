/*
 * Dagger factory that builds NotificationsManagerImpl from three providers. create only stores the
 * providers, and nothing is built until get() runs. get() pulls a context, mapper and preferences
 * manager from them and passes these to newInstance, which calls the constructor, so each get()
 * returns a new instance.
 */
package com.altevik.android.presentation.toolbox.helper;

import android.content.Context;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.presentation.view_model.mapper.NotificationViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsManagerImpl_Factory implements Factory<NotificationsManagerImpl> {

    private final Provider<Context> contextProvider;
    private final Provider<NotificationViewModelMapper> mapperProvider;
    private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

    /**
     * Providers are read on each call, in the constructor's argument order.
     */
    @Override
    public NotificationsManagerImpl get() {
        return newInstance(contextProvider.get(), mapperProvider.get(), sharedPrefsManagerProvider.get());
    }

    public NotificationsManagerImpl_Factory(Provider<Context> contextProvider, Provider<NotificationViewModelMapper> mapperProvider,
                                            Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
        this.contextProvider = contextProvider;
        this.mapperProvider = mapperProvider;
        this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    }

    public static NotificationsManagerImpl_Factory create(Provider<Context> contextProvider, Provider<NotificationViewModelMapper> mapperProvider,
                                                          Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
        return new NotificationsManagerImpl_Factory(contextProvider, mapperProvider, sharedPrefsManagerProvider);
    }

    /**
     * Builds an instance from ready values, with no providers involved.
     */
    public static NotificationsManagerImpl newInstance(Context context, NotificationViewModelMapper mapper,
                                                       SharedPrefsDataManager sharedPrefsManager) {
        return new NotificationsManagerImpl(context, mapper, sharedPrefsManager);
    }
}
