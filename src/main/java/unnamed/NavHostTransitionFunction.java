/*
 * Bundles a ComposeNavigator, two transition functions and a MutableState into a single-argument
 * function over AnimatedContentTransitionScope. Kind 0 sends them with the scope to NavHostKt.o,
 * and any other kind sends them to NavHostKt.a, with the same argument order in both cases.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.MutableState;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;

public final class NavHostTransitionFunction implements Function1
{
    public final Function1 enterTransform;
    public final Function1 exitTransform;
    public final ComposeNavigator navigator;
    public final MutableState state;

    @Override
    public final Object invoke(Object scope) {
        Object content;
        switch (this.kind){
            case 0:
                content = NavHostKt.o(this.navigator, this.enterTransform, this.exitTransform, this.state, (AnimatedContentTransitionScope)scope);
                return content;
            default:
                content = NavHostKt.a(this.navigator, this.enterTransform, this.exitTransform, this.state, (AnimatedContentTransitionScope)scope);
                return content;
        }
    }

    /**
     * The parameter names differ from the fields: transitionFactory becomes enterTransform and
     * exitTransitionFactory becomes exitTransform, and invoke passes the two on in that order.
     */
    public NavHostTransitionFunction(ComposeNavigator navigator, Function1 transitionFactory, Function1 exitTransitionFactory, MutableState transitionSetState, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.enterTransform = transitionFactory;
        this.exitTransform = exitTransitionFactory;
        this.state = transitionSetState;
    }

    public final int kind;
}
