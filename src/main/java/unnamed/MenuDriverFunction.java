/*
 * Adapts a menu fragment's callbacks to a one-argument Kotlin function. Code 0 casts the argument
 * to a menu item click and forwards it. Any other code treats the argument as a String and passes
 * it to showAccountChanged.
 */
package unnamed;

import com.altevik.android.okko_driver.ui.main.fragment.menu.MenuDriverFragment;

import kotlin.jvm.functions.Function1;

public final class MenuDriverFunction implements Function1 {
    // Selects which callback of the fragment is called.
    public final int type;
    public final MenuDriverFragment fragment;

    public MenuDriverFunction(MenuDriverFragment menuDriverFragment, int i) {
        this.type = i;
        this.fragment = menuDriverFragment;
    }

    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return MenuDriverFragment.onMenuItemClick(this.fragment, (MenuDriverFragment.Companion.MenuItemClick) obj);
            default:
                return MenuDriverFragment.showAccountChanged(this.fragment, (String) obj);
        }
    }
}
