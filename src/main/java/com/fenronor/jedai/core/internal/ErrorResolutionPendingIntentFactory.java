/*
 * Dagger factory that creates a new ErrorResolutionPendingIntent on each get(). It passes in the
 * Context, ErrorNotification, GoogleClient and GoogleApiAvailabilityLight that its four providers
 * return.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErrorResolutionPendingIntentFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<ErrorNotification> notificationProvider;
    private final Provider<GoogleClient> clientProvider;
    private final Provider<GoogleApiAvailabilityLight> availabilityProvider;

    private ErrorResolutionPendingIntentFactory(Provider<Context> provider, Provider<ErrorNotification> provider2, Provider<GoogleClient> provider3, Provider<GoogleApiAvailabilityLight> provider4) {
        this.contextProvider = provider;
        this.notificationProvider = provider2;
        this.clientProvider = provider3;
        this.availabilityProvider = provider4;
    }

    public static ErrorResolutionPendingIntentFactory create(Provider<Context> provider, Provider<ErrorNotification> provider2, Provider<GoogleClient> provider3, Provider<GoogleApiAvailabilityLight> provider4) {
        return new ErrorResolutionPendingIntentFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final Object get() {
        // The providers are queried in constructor-argument order on every call, so each instance
        // receives whatever those providers yield at that moment.
        return new ErrorResolutionPendingIntent(contextProvider.get(), notificationProvider.get(), clientProvider.get(), availabilityProvider.get());
    }
}
