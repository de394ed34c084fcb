/*
 * Stateless implementation that passes each step event's type and timestamp, unchanged, to a
 * static method on component2.
 */
package unnamed;

import com.fenronor.jedai.core.internal.component2;
import com.fenronor.jedai.core.internal.t;

/**
 * Forwards step detector events.
 */
public final class StepEventForwarder implements t {

    @Override
    public void onStepEvent(int stepType, long timestampMillis) {
        component2.a(stepType, timestampMillis);
    }
}
