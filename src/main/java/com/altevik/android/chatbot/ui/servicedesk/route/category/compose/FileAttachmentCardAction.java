/*
 * Turns a stored argument and a variant into a no-argument Kotlin function. Variant 0 reads a
 * Float through getValue, and any other variant runs a stored Function0 through invokeCallback.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.compose;

import kotlin.jvm.functions.Function0;

public final class FileAttachmentCardAction implements Function0 {
    // Selects which of the two card callbacks this instance runs
    public final int variant;
    public final Object argument;

    public FileAttachmentCardAction(Object obj, int i) {
        this.variant = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FileAttachmentCardKt$FileAttachmentCard$1.getValue((Float) this.argument);
            // The argument must be a Function0 here, or the cast throws ClassCastException when
            // invoked.
            default:
                Function0 function0 = (Function0) this.argument;
                return FileAttachmentCardKt$FileAttachmentCard$1.invokeCallback(function0);
        }
    }
}
