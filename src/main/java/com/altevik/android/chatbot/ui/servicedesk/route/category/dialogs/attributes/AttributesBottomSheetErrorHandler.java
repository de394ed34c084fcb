/*
 * Adapts one of two sheet-dismiss routines to a one-argument Kotlin function that receives a
 * Throwable. Variant 0 calls dismissWhenHidden and any other value calls
 * dismissWhenHiddenAfterSelection. Both calls get the stored SheetState and callback.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes;

import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttributesBottomSheetErrorHandler implements Function1 {
    // Selects which of the two dismiss handlers this instance runs
    public final int variant;
    /**
     * The sheet whose state the chosen routine is given, together with the callback.
     */
    public final SheetState sheetState;
    public final Function0 callback;

    public AttributesBottomSheetErrorHandler(SheetState sheetState, Function0 function0, int i) {
        this.variant = i;
        this.sheetState = sheetState;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SheetState sheetState = this.sheetState;
                Function0 function0 = this.callback;
                // The incoming object is cast to Throwable, so null passes through unchanged while
                // any non-Throwable value throws ClassCastException.
                return AttributesBottomSheetKt$AttributesBottomSheet$2.dismissWhenHidden(sheetState, function0, (Throwable) obj);
            default:
                SheetState sheetState2 = this.sheetState;
                Function0 function02 = this.callback;
                return AttributesBottomSheetKt$AttributesBottomSheet$2.dismissWhenHiddenAfterSelection(sheetState2, function02, (Throwable) obj);
        }
    }
}
