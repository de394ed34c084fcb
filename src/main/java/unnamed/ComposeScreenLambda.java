/*
 * Stores a title, two ints and a Function0, so one Function2 can run one of three composable
 * helpers when it is invoked with a Composer and an Integer. Type 0 targets AttachmentRowKt, 1
 * targets ChatBotScreenKt.invokeToolbarIconButton and any other value targets
 * invokeActionCircleButton.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.chatbot.ui.chat.ChatBotScreenKt;
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.AttachmentRowKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {
    public final int type;
    public final int count;
    public final String title;
    public final Function0 content;
    public final int flags;

    /**
     * Argument order differs from field order: the first int is count, the second is flags and the
     * last is type.
     */
    public ComposeScreenLambda(String str, int i, Function0 function0, int i2, int i3) {
        this.type = i3;
        this.count = i;
        this.title = str;
        this.content = function0;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed with intValue, so a null there throws
        // NullPointerException in every branch.
        switch (this.type) {
            case 0:
                return AttachmentRowKt.recomposeAttachmentRow(this.count, this.title, this.content, this.flags, (Composer)obj, ((Integer)obj2).intValue());
            case 1:
                return ChatBotScreenKt.invokeToolbarIconButton(this.count, this.title, this.content, this.flags, (Composer)obj, ((Integer)obj2).intValue());
            default:
                return ChatBotScreenKt.invokeActionCircleButton(this.count, this.title, this.content, this.flags, (Composer)obj, ((Integer)obj2).intValue());
        }
    }
}
