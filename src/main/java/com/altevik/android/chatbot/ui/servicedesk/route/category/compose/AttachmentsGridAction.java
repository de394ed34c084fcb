/*
 * Wraps one of two attachment-removal calls as a no-argument Kotlin function. The constructor
 * stores the callback, its argument and a variant, and invoke uses the variant to choose the call.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.compose;

import com.altevik.android.chatbot.ui.servicedesk.route.category.util.ServiceDeskAttachment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttachmentsGridAction implements Function0 {
    // Selects which of the two grid callbacks this instance runs
    public final int variant;
    public final Function1 callback;
    /**
     * Holds an AttachmentLayoutItem when variant is 0 and a ServiceDeskAttachment for any other
     * variant.
     */
    public final Object argument;

    public AttachmentsGridAction(Function1 function1, Object obj, int i) {
        this.variant = i;
        this.callback = function1;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AttachmentLayoutItem it = (AttachmentLayoutItem) this.argument;
                Function1 onRemoveFileItem = this.callback;
                return AttachmentsGridKt$AttachmentsGrid$1.removeFileItem(onRemoveFileItem, it);
            // Every variant other than 0 lands here, so a mismatched argument type makes the cast
            // throw ClassCastException at invoke time.
            default:
                ServiceDeskAttachment it2 = (ServiceDeskAttachment) this.argument;
                Function1 onRemoveAttachment = this.callback;
                return AttachmentsGridKt$AttachmentsGrid$1.removeAttachment(onRemoveAttachment, it2);
        }
    }
}
