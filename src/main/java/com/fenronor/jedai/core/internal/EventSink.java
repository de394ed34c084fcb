/*
 * Takes a non-null ReceivedEvent, one per call, from its producer.
 */
package com.fenronor.jedai.core.internal;

import org.jetbrains.annotations.NotNull;

public interface EventSink{

    void onEventReceived(@NotNull ReceivedEvent event) ;

}
