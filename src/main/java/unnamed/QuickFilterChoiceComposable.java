/*
 * Function2 that re-invokes one of two composables with a captured label, selection flag, click
 * callback and changed value, plus the Composer and Integer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.TextSingleChoiceKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.header.QuickFiltersKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuickFilterChoiceComposable implements Function2 {
    public final int kind;
    public final String label;
    public final boolean selected;
    public final Function0 onClick;
    /**
     * Forwarded as the fourth argument; the Integer given to invoke is passed separately, after
     * the Composer.
     */
    public final int changed;

    /**
     * The two constructors differ only in the order of the String and boolean parameters, and that
     * order fixes kind: String first gives 1 (TextSingleChoiceKt), boolean first gives 0, so new
     * QuickFilterChoiceComposable(true, "All", cb, 0) targets QuickFiltersKt.
     */
    public QuickFilterChoiceComposable(String str, boolean z, Function0 function0, int i) {
        this.kind = 1;
        this.label = str;
        this.selected = z;
        this.onClick = function0;
        this.changed = i;
    }

    public QuickFilterChoiceComposable(boolean z, String str, Function0 function0, int i) {
        this.kind = 0;
        this.selected = z;
        this.label = str;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return QuickFiltersKt.recomposeQuickFilter(this.label, this.selected, this.onClick, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TextSingleChoiceKt.rowItemEntry(this.label, this.selected, this.onClick, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
