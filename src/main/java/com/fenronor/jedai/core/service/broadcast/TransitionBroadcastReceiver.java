/*
 * Handles activity-transition broadcasts. It injects its TransitionHandler from the shared API
 * component, starts the API, and then passes each transition event to the handler in list order.
 * Any Throwable is printed and swallowed, so onReceive never propagates an error to the caller.
 */
package com.fenronor.jedai.core.service.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.fenronor.jedai.core.internal.TransitionHandler;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;

public class TransitionBroadcastReceiver extends BroadcastReceiver {
    /**
     * Set by inject(this) on each broadcast that carries a result; it stays null until then.
     */
    public TransitionHandler transitionHandler;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent != null && ActivityTransitionResult.hasResult(intent)) {
                final ActivityTransitionResult result = ActivityTransitionResult.extractResult(intent);
                // Without a component there is nothing to inject from, so the intent is dropped
                // rather than letting the loop use a null handler.
                if (result!=null&&JedAIApiWrapperThreadSafe.getInstance().getComponent() != null) {
                    // Must come before the loop, because transitionHandler is only assigned here.
                    JedAIApiWrapperThreadSafe.getInstance().getComponent().inject(this);
                    JedAIApiWrapperThreadSafe.getInstance().start();
                    for (ActivityTransitionEvent event : result.getTransitionEvents()) {
                        transitionHandler.handleTransition(event);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
