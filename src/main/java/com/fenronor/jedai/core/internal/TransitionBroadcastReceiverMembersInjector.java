/*
 * Dagger members injector that fills the transitionHandler field of a TransitionBroadcastReceiver
 * from its TransitionHandler provider.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.service.broadcast.TransitionBroadcastReceiver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TransitionBroadcastReceiverMembersInjector implements MembersInjector<TransitionBroadcastReceiver> {
    private final Provider<TransitionHandler> handlerProvider;

    public TransitionBroadcastReceiverMembersInjector(Provider<TransitionHandler> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    /**
     * Writes the field directly, so it must be visible from this package; injectMembers fetches a
     * handler from the provider on every call.
     */
    public static void injectHandler(TransitionBroadcastReceiver receiver, TransitionHandler handler) {
        receiver.transitionHandler = handler;
    }

    @Override
    public final void injectMembers(TransitionBroadcastReceiver instance) {
        injectHandler(instance, handlerProvider.get());
    }
}
