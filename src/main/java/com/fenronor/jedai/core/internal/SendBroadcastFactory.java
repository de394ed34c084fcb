/*
 * Injection factory that builds a new BroadcastSender on each get, from the Context and SystemTime
 * its two providers return at that moment.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendBroadcastFactory implements Factory {
    private final Provider<Context> context;
    private final Provider<com.fenronor.jedai.core.common.SystemTime> time;

    private SendBroadcastFactory(Provider<Context> context, Provider<com.fenronor.jedai.core.common.SystemTime> time) {
        this.context = context;
        this.time = time;
    }

    public static SendBroadcastFactory create(Provider<Context> context, Provider<com.fenronor.jedai.core.common.SystemTime> time) {
        return new SendBroadcastFactory(context, time);
    }

    @Override
    public final Object get() {
        // Both providers are queried every time, so their scoping decides whether senders share a
        // context or a clock.
        return new BroadcastSender(context.get(), time.get());
    }
}
