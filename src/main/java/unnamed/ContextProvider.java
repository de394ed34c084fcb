/*
 * Delays a call that needs a context until the function is invoked, choosing the call by the
 * selector. Selector 0 builds the meet screen's rules text; selector 1 and every other value pass
 * the context to two other static helpers and return their result.
 */
package unnamed;

import android.content.Context;

import com.altevik.android.presentation.ui.module.new_auth.fragments.meet.LetsMeetScreen;

import kotlin.jvm.functions.Function0;

public final class ContextProvider implements Function0 {
    // Selects which context-based call is made.
    public final int type;
    public final Context context;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return LetsMeetScreen.RulesText$lambda1$lambda0(this.context);
            case 1:
                return io.privonor.sdk.internal.m.u(this.context);
            default:
                return io.privonor.core.net.zb.b(this.context);
        }
    }

    /**
     * The context is held for as long as this function object is reachable.
     */
    public ContextProvider(Context context, int i) {
        this.type = i;
        this.context = context;
    }
}
