/*
 * Implements the event listener interface by forwarding each event to one of three static
 * handlers, along with a target captured at construction. The target is stored as an Object and
 * cast on every call, so its real type must match the id or onEvent() throws ClassCastException.
 */
package unnamed;

import com.fenronor.jedai.common.JedAIEvent;
import com.fenronor.jedai.common.JedAIEventListener;
import com.fenronor.jedai.core.internal.PlaceV1$Point;
import com.fenronor.jedai.core.internal.createAttributionContext;
import com.fenronor.jedai.core.internal.createContext;

public final class JedAIEventDispatcher implements JedAIEventListener {
    // Selects which listener onEvent() forwards to; the target's type depends on it.
    public final int id;
    public final Object target;

    public JedAIEventDispatcher(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onEvent(JedAIEvent jedAIEvent) {
        switch (this.id) {
            case 0:
                PlaceV1$Point.a((PlaceV1$Point) this.target, jedAIEvent);
                return;
            case 1:
                createAttributionContext.a((createAttributionContext) this.target, jedAIEvent);
                return;
            // Ids other than 0 and 1 arrive here, so the target must then be a createContext.
            default:
                createContext.a((createContext) this.target, jedAIEvent);
                return;
        }
    }
}
