/*
 * Kotlin Function1 for text input. It forwards each new String, with the stored int and callback,
 * to the onLimitedValueChange helper of InputTextFieldKt for kind 0 or of TagCodeFieldKt for any
 * other kind, and returns that helper's result.
 */
package unnamed;

import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.TagCodeFieldKt;
import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.InputTextFieldKt;

import kotlin.jvm.functions.Function1;

public final class TextFieldChangeHandler implements Function1 {
    public final int kind;
    public final int argument;
    public final Function1 callback;

    /**
     * The parameter order is argument, kind, callback, unlike the other holders in this package,
     * where kind comes last.
     */
    public TextFieldChangeHandler(int argument, int kind, Function1 callback) {
        this.kind = kind;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                Function1 callback = this.callback;
                // A non-String input throws ClassCastException at this cast, while null passes
                // through to the helper.
                String text = (String) o;
                return InputTextFieldKt.onLimitedValueChange(argument, text, callback);
            default:
                callback = this.callback;
                text = (String) o;
                return TagCodeFieldKt.onLimitedValueChange(argument, text, callback);
        }
    }
}
