/*
 * Holds the arguments of an offers tab header (the current tab, the tab list, the click callback
 * and the selection) so the header can be invoked later as a Compose Function2. Kind 0 forwards
 * them to TabsKt.restartTabsFirst and any other kind to restartTabsSecond, with the Composer and
 * the change mask appended.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.header.TabsKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.models.OffersAllTab;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OffersTabsComposable implements Function2
{
    public final OffersAllTab tab;
    public final List tabs;
    public final Function1 onTabClick;
    /**
     * Passed through unchanged after the click callback; this class never reads it.
     */
    public final int selection;

    @Override
    public final Object invoke(Object composer, Object changed) {
        int changedValue = (Integer)changed;

        Object result;
        switch (this.kind){
            case 0:
                result = TabsKt.restartTabsFirst(this.tab, this.tabs, this.onTabClick, this.selection, (Composer)composer, changedValue);
                return result;
            default:
                result = TabsKt.restartTabsSecond(this.tab, this.tabs, this.onTabClick, this.selection, (Composer)composer, changedValue);
                return result;
        }
    }

    /**
     * All fields are final and set once, so every invoke reuses exactly these arguments.
     */
    public OffersTabsComposable(OffersAllTab tab, List tabs, Function1 onTabClick, int selection, int kind) {
        this.kind = kind;
        this.tab = tab;
        this.tabs = tabs;
        this.onTabClick = onTabClick;
        this.selection = selection;
    }

    public final int kind;
}
