package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.service.broadcast.TransitionBroadcastReceiver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TransitionBroadcastReceiverMembersInjector implements MembersInjector<TransitionBroadcastReceiver> {
    private Provider<TransitionHandler> handlerProvider;

    public static void injectHandler(TransitionBroadcastReceiver receiver, TransitionHandler handler) {
        receiver.handler = handler;
    }

    @Override
    public final void injectMembers(TransitionBroadcastReceiver instance) {
        injectHandler(instance, handlerProvider.get());
    }
}
