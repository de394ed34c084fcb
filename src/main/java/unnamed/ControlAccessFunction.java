/*
 * Invoked with no arguments, this passes the stored ControlAccess to one of two static helpers on
 * setExternalUserId and returns their result.
 */
package unnamed;

import com.fenronor.jedai.common.config.ControlAccess;
import com.fenronor.jedai.core.internal.setExternalUserId;

import kotlin.jvm.functions.Function0;

public final class ControlAccessFunction implements Function0 {
    public final int type;
    public final ControlAccess controlAccess;

    @Override
    public final Object invoke() {
        // Selector 0 uses f; all other values use b.
        switch (this.type) {
            case 0:
                return setExternalUserId.f(this.controlAccess);
            default:
                return setExternalUserId.b(this.controlAccess);
        }
    }

    public ControlAccessFunction(ControlAccess controlAccess, int i) {
        this.type = i;
        this.controlAccess = controlAccess;
    }
}
