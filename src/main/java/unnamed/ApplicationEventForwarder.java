/*
 * Forwards each received application event, together with a stored target, to one of two static
 * handlers chosen by an integer fixed at construction, so one listener class can serve either
 * handler.
 */
package unnamed;

import com.fenronor.jedai.common.ApplicationEvent;
import com.fenronor.jedai.common.ApplicationEventListener;
import com.fenronor.jedai.core.internal.getCalendarWeekendBegin;
import com.fenronor.jedai.jema.internal.c2;

public final class ApplicationEventForwarder implements ApplicationEventListener {
    public final Object target;
    public final int mode;

    public ApplicationEventForwarder(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onEvent(ApplicationEvent applicationEvent) {
        // Only mode 0 reaches c2; every other value falls to getCalendarWeekendBegin, so target
        // must be of the matching type or the cast throws ClassCastException when the event
        // arrives.
        switch (this.mode) {
            case 0:
                c2.a((c2) this.target, applicationEvent);
                return;
            default:
                getCalendarWeekendBegin.a((getCalendarWeekendBegin) this.target, applicationEvent);
                return;
        }
    }
}
