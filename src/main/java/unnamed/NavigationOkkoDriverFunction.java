/*
 * Adapts one NavigationOkkoDriverActivity to four single-argument callbacks. Each callback casts
 * its argument to the type its handler takes: a view binding, a Boolean or a
 * ClickOnMainDriverEvent.
 */
package unnamed;

import com.altevik.android.common.bus.ClickOnMainDriverEvent;
import com.altevik.android.okko_driver.databinding.ActivityNavigationOkkoDriverBinding;
import com.altevik.android.okko_driver.ui.main.NavigationOkkoDriverActivity;
import com.altevik.android.okko_driver.ui.main.NavigationOkkoDriverActivity$initNavigation$3;

import kotlin.jvm.functions.Function1;

public final class NavigationOkkoDriverFunction implements Function1 {
    public final int variant;
    /**
     * Every variant passes this activity as the first argument, so the activity stays reachable
     * for as long as the function is held.
     */
    public final NavigationOkkoDriverActivity activity;

    public NavigationOkkoDriverFunction(NavigationOkkoDriverActivity navigationOkkoDriverActivity, int variant) {
        this.variant = variant;
        this.activity = navigationOkkoDriverActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variant 0 and the default both take an ActivityNavigationOkkoDriverBinding but go to
        // different handlers. Variant 1 unboxes a Boolean, so a null argument throws
        // NullPointerException. Variant 2 casts to ClickOnMainDriverEvent.
        switch (this.variant) {
            case 0:
                ActivityNavigationOkkoDriverBinding navView = (ActivityNavigationOkkoDriverBinding) obj;
                return NavigationOkkoDriverActivity.initViewModelNavView(this.activity, navView);
            case 1:
                boolean value = ((Boolean) obj).booleanValue();
                return NavigationOkkoDriverActivity.initViewModelToggle(this.activity, value);
            case 2:
                return NavigationOkkoDriverActivity.onClickOnMainDriverEvent(this.activity, (ClickOnMainDriverEvent) obj);
            default:
                ActivityNavigationOkkoDriverBinding navView2 = (ActivityNavigationOkkoDriverBinding) obj;
                return NavigationOkkoDriverActivity$initNavigation$3.applyNavView(this.activity, navView2);
        }
    }
}
