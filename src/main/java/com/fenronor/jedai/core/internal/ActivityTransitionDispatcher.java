/*
 * Turns activity transition events from the Play services location API into calls on every
 * registered listener. The constructor builds one anonymous ActivityTransitionListener, which is
 * stored in the listener field and returned by getListener. For each event, that listener first
 * hands the activity type, direction and timestamp to recorder on the calling thread, then writes
 * a fine-level log line. Last, it posts the event to each entry's handler, so every registered
 * listener gets it later on its own handler's thread.
 */
package com.fenronor.jedai.core.internal;

import android.text.TextUtils;
import android.view.View;

import com.fenronor.jedai.common.activity.ActivityEvent;
import com.fenronor.jedai.core.logger.JedAILogger;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;

public class ActivityTransitionDispatcher extends ListenerRegistry<ActivityTransitionListener> {

    /**
     * Static, so all instances share it; only onTransitionEvent writes to it, at fine level.
     */
    static final JedAILogger logger = JedAILogger.getLogger(ActivityTransitionDispatcher.class);

    /**
     * The same instance is returned by getListener, so the object wired to the event source and
     * the one callers read are identical.
     */
    public final ActivityTransitionListener listener;

    public ActivityTransitionDispatcher(RegistryDependency dependency) {
        super(dependency);

        this.listener = new ActivityTransitionListener() {
            private static int flowState;
            private static long decodeKey = 1177474079812172261L;
            private static int flowSeed = 1;
            private static char[] encodedChars = {};

            // Decodes a slice of encodedChars using the shared index in XorDecodeState.
            private static String decode(int length, int offset, char mask) {
                // XorDecodeState.index is static and shared, so the lock keeps two decodes from
                // moving each other's position; each output char is the source char XORed with
                // index times decodeKey and with mask, cut to 16 bits by the char cast.
                synchronized (XorDecodeState.lock) {
                    char[] chars = new char[length];
                    XorDecodeState.index = 0;
                    while (true) {
                        int index = XorDecodeState.index;
                        if (index >= length) {
                            return new String(chars);
                        }
                        chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                        index++;
                        XorDecodeState.index = index;
                    }
                }
            }

            @Override
            public final void onTransitionEvent(ActivityTransitionEvent event) {
                int activityType = event.getActivityType();
                boolean isEntering;
                // Only ACTIVITY_TRANSITION_ENTER counts as entering; every other transition type,
                // EXIT included, is recorded and logged with isEntering false.
                if (event.getTransitionType() == ActivityTransition.ACTIVITY_TRANSITION_ENTER) {
                    flowState = (flowSeed + 57) % 128;
                    isEntering = true;
                } else {
                    isEntering = false;
                }
                // Elapsed-realtime nanoseconds from the event, passed unchanged to recorder, the
                // log line and every listener.
                long nanos = event.getElapsedRealTimeNanos();
                recorder.recordTransition(activityType, isEntering, nanos);
                // The format string is built at call time; its arguments are the activity name
                // (the raw type mapped through ActivityTypeConverter.convert, then
                // activityToString), the entering flag and the timestamp.
                logger.fine(decode(View.resolveSizeAndState(0, 0, 0) + 79, TextUtils.getTrimmedLength(""),
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 26880)).intern(),
                        ActivityEvent.activityToString(ActivityTypeConverter.convert(activityType)), isEntering, nanos);
                for (final ComparableHandlerEntry<ActivityTransitionListener> entry : entries) {
                    // post only queues the call, so onTransitionEvent returns before any listener
                    // runs, and all listeners share the same event object.
                    entry.handler.post(() -> entry.listener.onTransitionEvent(event));
                }
                flowState = (flowSeed + 61) % 128;
            }
        };
    }

    @Override
    public final ActivityTransitionListener getListener() {
        return listener;
    }
}
