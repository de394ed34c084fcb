/*
 * Binds a Context and a Function1, so one Function1 can route either a link string or a picked Uri
 * to a helper along with both values. Type 0 treats the argument as a String link; 1 and any other
 * value treat it as a Uri.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.altevik.android.chatbot.ui.servicedesk.route.category.util.LauncherKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.DescriptionKt;

import kotlin.jvm.functions.Function1;

public final class ContextUriFunction implements Function1 {
    public final int type;
    public final Function1 function;
    public final Context context;

    public ContextUriFunction(Context context, Function1 function1, int i) {
        this.type = i;
        this.context = context;
        this.function = function1;
    }

    /**
     * The two-argument form fixes type at 0, the link-click branch.
     */
    public ContextUriFunction(Context context, Function1 function1) {
        this.type = 0;
        this.function = function1;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return DescriptionKt.handleLinkClick(this.function, this.context, (String) obj);
            case 1:
                // The Uri helpers take context before function, while the link helper above takes
                // function first.
                return LauncherKt.onGalleryResult(this.context, this.function, (Uri) obj);
            default:
                return LauncherKt.onFilePickResult(this.context, this.function, (Uri) obj);
        }
    }
}
