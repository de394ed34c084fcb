/*
 * Defers one of two ApplicationSuccessScreenKt actions behind a Kotlin Function0, with the
 * callback and the screen config bound at construction. invoke forwards both fields and returns
 * whatever the chosen action returns.
 */
package unnamed;

import com.altevik.android.chatbot.ui.success.ApplicationSuccessScreenKt;
import com.altevik.android.chatbot.ui.success.models.ApplicationSuccessScreenConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ApplicationSuccessSupplier implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final ApplicationSuccessScreenConfig config;

    public ApplicationSuccessSupplier(Function1 function1, ApplicationSuccessScreenConfig applicationSuccessScreenConfig, int variant) {
        this.variant = variant;
        this.callback = function1;
        this.config = applicationSuccessScreenConfig;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        // Only 0 selects onPrimaryAction. Every other variant, not just 1, runs onSecondaryAction.
        switch (this.variant) {
            case 0:
                result = ApplicationSuccessScreenKt.onPrimaryAction(this.callback, this.config);
                break;
            default:
                result = ApplicationSuccessScreenKt.onSecondaryAction(this.callback, this.config);
                break;
        }
        return result;
    }
}
