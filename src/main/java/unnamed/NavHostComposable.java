/*
 * Captures every argument of a navigation host composable so Compose can call it again later as a
 * Function2 of composer and flags, the restart-lambda shape. The controller, graph, modifier,
 * alignment, five Function1 lambdas and two change masks are fixed at construction; only the
 * composer and the flags integer arrive with each call. The variant picks one of three static
 * NavHost functions, and all three get the same arguments in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavHostComposable implements Function2 {
    // Picks which call invoke forwards to.
    public final int variant;
    public final NavHostController navController;
    public final NavGraph navGraph;
    public final Modifier modifier;
    public final Alignment alignment;
    public final Function1 content1;
    public final Function1 content2;
    public final Function1 content3;
    public final Function1 content4;
    public final Function1 content5;
    /**
     * Both ints are passed straight through after the five lambdas; their meaning is set by the
     * called function, not here.
     */
    public final int changed;
    public final int changedFlags;

    public NavHostComposable(NavHostController navController,
                             NavGraph navGraph,
                             Modifier modifier,
                             Alignment alignment,
                             Function1 content1,
                             Function1 content2,
                             Function1 content3,
                             Function1 content4,
                             Function1 content5,
                             int changed,
                             int changedFlags,
                             int variant) {
        this.variant = variant;
        this.navController = navController;
        this.navGraph = navGraph;
        this.modifier = modifier;
        this.alignment = alignment;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.content5 = content5;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 0:
                // Flags arrives as Object and is cast to Integer, so a non-Integer value throws
                // ClassCastException before the call.
                return NavHostKt.f(navController, navGraph, modifier, alignment, content1, content2, content3, content4, content5, changed, changedFlags, (Composer) composer, ((Integer) flags));
            case 1:
                return NavHostKt.e(navController, navGraph, modifier, alignment, content1, content2, content3, content4, content5, changed, changedFlags, (Composer) composer, ((Integer) flags));
            // Variant 2, and any value other than 0 and 1, runs this call.
            default:
                return NavHostKt.d(navController, navGraph, modifier, alignment, content1, content2, content3, content4, content5, changed, changedFlags, (Composer) composer, ((Integer) flags));
        }
    }
}
