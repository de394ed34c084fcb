/*
 * Callback contract for two event kinds: user interactions with Jema and lambda events.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.jema.models.JemaUserInteractionEvent;
import com.fenronor.jedai.lambda.api.LambdaEvent;

public interface EventListener {
    void onUserInteraction(JemaUserInteractionEvent interact);

    void onLambdaEvent(LambdaEvent event);
}
