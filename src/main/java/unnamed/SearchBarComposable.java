/*
 * Replays a search-bar composable call. The captured modifier, text, two callbacks and two int
 * flags are passed back together with the Composer and Integer that arrive through invoke, so the
 * same content runs again with identical arguments. Ids 0 and 1 call recomposeSearchBar in two
 * different header packages, and every other id calls updateSearchBar from the chatbot category
 * dialogs package.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.header.SearchBarKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry for one of the search bar composables, chosen by {@code id}.
 */
public final class SearchBarComposable implements Function2 {

    public final int id;

    public final Modifier modifier;

    public final String text;

    public final Function1 onChange;

    public final Function1 onAction;

    /**
     * Int flags captured at the original call and handed back unchanged on each invoke; this class
     * never changes them.
     */
    public final int changed;

    public final int defaults;

    public SearchBarComposable(Modifier modifier, String str, Function1 function1, Function1 function12, int i, int i2, int i3) {
        this.id = i3;
        this.modifier = modifier;
        this.text = str;
        this.onChange = function1;
        this.onAction = function12;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, since obj2 is unboxed with
        // intValue().
        switch (this.id) {
            case 0:
                return SearchBarKt.recomposeSearchBar(this.modifier, this.text, this.onChange, this.onAction, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.header.SearchBarKt.recomposeSearchBar(this.modifier, this.text, this.onChange, this.onAction, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose.SearchBarKt.updateSearchBar(this.modifier, this.text, this.onChange, this.onAction, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
