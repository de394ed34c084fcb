/*
 * A two-argument function that re-runs one of two list composables with a captured modifier, item
 * list and Function1 callback. kind 0 restarts the breadcrumbs, and any other kind recomposes the
 * offers list. invoke casts its arguments to Composer and Integer and forwards them with the
 * captured changed and defaults values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose.BreadcrumbsKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.list.OffersAllListKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeListLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final List items;
    public final Function1 callback;
    public final int changed;
    public final int defaults;

    public ComposeListLambda(Modifier modifier, List list, Function1 function, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = list;
        this.callback = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                return BreadcrumbsKt.restartBreadcrumbs(this.modifier, this.items, this.callback, this.changed, this.defaults, (Composer) composer, ((Integer) changedFlags).intValue());
            default:
                // Any kind other than 0 lands here, including negative values.
                return OffersAllListKt.recomposeList(this.modifier, this.items, this.callback, this.changed, this.defaults, (Composer) composer, ((Integer) changedFlags).intValue());
        }
    }
}
