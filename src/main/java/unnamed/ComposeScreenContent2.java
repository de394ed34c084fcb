/*
 * Carries the arguments of one of two composable functions so Compose can call it again as a
 * Function2 of a Composer and an int. invoke unboxes the int and passes it last, after the
 * Composer. The stored changedFlags and defaultFlags go in unchanged before the Composer. caseId 0
 * treats data as a State and callback as a CardsListener; other values treat them as a List and a
 * Function1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.altevik.android.okko_driver.ui.main.fragment.main.MainDriverScreenKt;
import com.altevik.android.okko_driver.ui.view.compose.CardsListener;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.header.QuickFiltersKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenContent2 implements Function2 {
    // selects which composable invoke() renders
    public final int caseId;
    public final Modifier modifier;
    public final Object data;
    public final int value;
    public final Object callback;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeScreenContent2(Modifier modifier, Object data, int value, Object callback, int changedFlags, int defaultFlags, int caseId) {
        this.caseId = caseId;
        this.modifier = modifier;
        this.data = data;
        this.value = value;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.caseId;
        Composer composer = (Composer) p1;
        // p2 must be a non-null Integer; a null here throws NullPointerException on unboxing.
        int intValue = ((Integer) p2).intValue();
        switch (i) {
            case 0:
                return MainDriverScreenKt.card(this.modifier, (State) this.data, this.value, (CardsListener) this.callback, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                return QuickFiltersKt.QuickFiltersList(this.modifier, (List) this.data, this.value, (Function1) this.callback, this.changedFlags, this.defaultFlags, composer, intValue);
        }
    }
}
