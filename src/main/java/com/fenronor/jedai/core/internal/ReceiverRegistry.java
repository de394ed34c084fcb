/*
 * Bundles a Context, a Handler and a list of IntentReceiver entries with one
 * ReceiverRegistryReceiver that points back at this registry. Broadcasts reaching that receiver
 * are posted to this handler.
 */
package com.fenronor.jedai.core.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class ReceiverRegistry {
    public final BroadcastReceiver receiver;

    /**
     * The list starts empty, and its current entries are what ReceiverRegistryReceiver.dispatch
     * iterates.
     */
    public List<IntentReceiver> receivers;

    public final Context context;

    final Handler handler;

    public ReceiverRegistry(Context context, Handler handler) {
        this.receivers = new ArrayList();
        this.receiver = new ReceiverRegistryReceiver(this);
        this.context = context;
        this.handler = handler;
    }
}
