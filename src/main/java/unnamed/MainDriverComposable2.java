/*
 * Serves as a Compose content function for two unrelated screens through two constructors. Each
 * constructor fixes caseId and fills the same five fields with different meanings. primary and
 * secondary are Objects so one field pair can hold a Modifier and MutableState in case 0 or a
 * Function1 and MenuItemClick in case 1, and invoke casts them back according to caseId.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.altevik.android.okko_driver.ui.main.fragment.main.MainDriverScreenKt;
import com.altevik.android.okko_driver.ui.main.fragment.menu.MenuDriverFragment;
import com.altevik.android.okko_driver.ui.main.fragment.menu.MenuDriverScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainDriverComposable2 implements Function2 {
    // 0 forwards to the main driver screen, 1 to the menu screen.
    public final int caseId;
    /**
     * Holds a Modifier when caseId is 0 and a Function1 when it is 1.
     */
    public final Object primary;
    /**
     * Holds a MutableState for case 0 and a MenuItemClick for case 1.
     */
    public final Object secondary;
    public final int firstIndex;
    public final int secondIndex;
    public final int flags;

    /**
     * Fixes caseId at 0. i, i2 and i3 become firstIndex, secondIndex and flags in that order.
     */
    public MainDriverComposable2(Modifier modifier, MutableState mutableState, int i, int i2, int i3) {
        this.caseId = 0;
        this.primary = modifier;
        this.secondary = mutableState;
        this.firstIndex = i;
        this.secondIndex = i2;
        this.flags = i3;
    }

    /**
     * Fixes caseId at 1. The two overloads are told apart by parameter types, not by a passed case
     * number.
     */
    public MainDriverComposable2(int i, int i2, Function1 function1, MenuDriverFragment.Companion.MenuItemClick menuItemClick, int i3) {
        this.caseId = 1;
        this.firstIndex = i;
        this.secondIndex = i2;
        this.primary = function1;
        this.secondary = menuItemClick;
        this.flags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // caseId is set only by the two constructors, each of which stores matching types, so the
        // casts below line up with what was stored.
        switch (this.caseId) {
            case 0:
                return MainDriverScreenKt.collapsedItemScopeUpdateLambda((Modifier) this.primary, (MutableState) this.secondary, this.firstIndex, this.secondIndex, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MenuDriverScreenKt.menuItemLambda(this.firstIndex, this.secondIndex, (Function1) this.primary, (MenuDriverFragment.Companion.MenuItemClick) this.secondary, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
