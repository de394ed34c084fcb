/*
 * Binds a State and a Function1 into a no-argument function that calls confirmSelection from
 * either the attribute or the category selection content, depending on variant.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.compose.AttributeSelectionContentKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose.CategorySelectionContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentSelectionThunk implements Function0 {
    public final int variant;
    public final State status;
    public final Function1 onSelect;

    public ContentSelectionThunk(State state, Function1 function1, int i) {
        this.variant = i;
        this.status = state;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 reaches the attribute version; every other value uses the category
        // version with the same two arguments.
        switch (this.variant) {
            case 0:
                return AttributeSelectionContentKt.confirmSelection(status, onSelect);
            default:
                return CategorySelectionContentKt.confirmSelection(status, onSelect);
        }
    }
}
