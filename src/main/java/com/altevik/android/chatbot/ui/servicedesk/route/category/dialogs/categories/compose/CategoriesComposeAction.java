/*
 * Holds a Function1 and, when invoked with no arguments, hands it to the breadcrumbs handler for
 * variant 0 or to the search bar handler for any other variant.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CategoriesComposeAction implements Function0 {
    // 0 runs the breadcrumbs handler, anything else the search bar handler
    public final int variant;
    /**
     * The same Function1 goes to whichever handler the variant picks. This class never calls it
     * itself.
     */
    public final Function1 callback;

    public CategoriesComposeAction(Function1 function1, int i) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BreadcrumbsKt$Breadcrumbs$1.invokeHandler(this.callback);
            default:
                return SearchBarKt$SearchBar$1$3$1.invokeHandler(this.callback);
        }
    }
}
