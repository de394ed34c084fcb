/*
 * BroadcastReceiver that does no work in onReceive beyond posting a DispatchTask carrying the
 * intent to the registry's Handler. dispatch, reachable from outside through dispatchIntent, hands
 * an intent to each IntentReceiver in the registry list, in list order.
 */
package com.fenronor.jedai.core.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ReceiverRegistryReceiver extends BroadcastReceiver {

    private ReceiverRegistry registry;

    public ReceiverRegistryReceiver(ReceiverRegistry registry) {
        this.registry = registry;
    }

    private void dispatch(Intent intent) {
        for (IntentReceiver receiver : registry.receivers) {
            receiver.onReceive(intent);
        }
    }

    public static void dispatchIntent(ReceiverRegistryReceiver receiver, Intent intent) {
        receiver.dispatch(intent);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Posting moves handling off the broadcast callback onto the handler's thread.
        registry.handler.post(new DispatchTask(this, intent, 3));
    }

}
