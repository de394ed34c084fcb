/*
 * Wraps a Function0 and, depending on type, hands it together with the invoked argument to a
 * camera permission handler, a request scheduler or a promo code toggle handler.
 */
package unnamed;

import com.altevik.android.chatbot.ui.servicedesk.route.category.util.LauncherKt;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process.RequestScheduler;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.UsedTogglerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 implements Function1 {
    public final int type;
    public final Function0 function;

    @Override
    public final Object invoke(Object obj) {
        // Type 0 and the default expect a Boolean and unbox it, so a null argument throws
        // NullPointerException; type 1 passes the Long object unchanged, null included.
        switch (this.type) {
            case 0:
                return LauncherKt.onCameraPermissionResult(this.function, ((Boolean) obj).booleanValue());
            case 1:
                return RequestScheduler.runRequestSafely(this.function, (Long) obj);
            default:
                return UsedTogglerKt.onToggleChanged(this.function, ((Boolean) obj).booleanValue());
        }
    }

    public SwitchFunction1(Function0 function0, int i) {
        this.type = i;
        this.function = function0;
    }
}
