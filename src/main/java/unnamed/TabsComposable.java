/*
 * Holds the arguments of a promo-code tabs composable: the selected tab, the tab list, a listener
 * and flags. Compose can then call it again as a two-argument function with a new Composer and
 * changed value, and it returns what the chosen TabsKt function returns.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.header.TabsKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesTab;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabsComposable implements Function2 {
    // Selects which tabs function is re-invoked.
    public final int index;
    public final PromoCodesTab tab;
    public final List tabs;
    public final Function1 listener;
    public final int flags;

    public TabsComposable(PromoCodesTab tab, List tabs, Function1 listener, int flags, int index) {
        this.index = index;
        this.tab = tab;
        this.tabs = tabs;
        this.listener = listener;
        this.flags = flags;
    }

    public final Object invoke(Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        // A null or non-Integer changed argument fails here before any tabs function runs, and the
        // composer cast above fails likewise for a non-Composer.
        int changedValue = (Integer) changed;
        Object result;
        switch (this.index) {
            case 0:
                result = TabsKt.restartTabs(this.tab, this.tabs, this.listener, this.flags, composer, changedValue);
                break;
            // Any index but 0 calls restartTabsAlt with exactly the same arguments.
            default:
                result = TabsKt.restartTabsAlt(this.tab, this.tabs, this.listener, this.flags, composer, changedValue);
        }

        return result;
    }
}
