/*
 * Defers one of three calls, each taking a target, an argument and a boolean flag, and exposes it
 * as a Kotlin Function0. Kinds 0 and 1 pass a View, a ColorScheme and the flag to one of two
 * status-bar theme helpers in different packages. Any other kind passes a
 * NavControllerNavigatorState and a NavBackStackEntry, with the flag, to its static b.
 */
package unnamed;

import android.view.View;

import androidx.compose.material3.ColorScheme;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.altevik.android.okko_driver.ui.theme.ThemeKt;

import kotlin.jvm.functions.Function0;

public final class ThemeOrNavigationAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    /**
     * The parameters come in the order kind, target, flag, argument, which differs from the field
     * order, so callers must pass flag before argument.
     */
    public ThemeOrNavigationAction(int kind, Object target, boolean flag, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ThemeKt.updateStatusBar((View) target, (ColorScheme) argument, flag);
            case 1:
                return com.altevik.android.presentation.ui.module.new_auth.theme.ThemeKt.applyStatusBarTheme((View) target, (ColorScheme) argument, flag);
            default:
                return NavController.NavControllerNavigatorState.b((NavController.NavControllerNavigatorState) target, (NavBackStackEntry) argument, flag);
        }
    }
}
