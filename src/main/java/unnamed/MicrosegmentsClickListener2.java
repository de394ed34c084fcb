/*
 * Routes a view click, together with a stored Function1 handler, to one of six static methods on
 * four microsegments fragments, chosen by the index fixed at construction.
 */
package unnamed;

import android.view.View;

import com.fenronor.jedai.debugging.microsegments.view.MicrosegmentsFragment;
import com.fenronor.jedai.debugging.microsegments.view.MoreFragment;
import com.fenronor.jedai.debugging.microsegments.view.PoiTypesFiltersFragment;
import com.fenronor.jedai.debugging.microsegments.view.TimeRangesFragment;

import kotlin.jvm.functions.Function1;

public final class MicrosegmentsClickListener2 implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Passed unchanged to each branch alongside the clicked view; this class never invokes it
     * itself.
     */
    public final Function1 handler;

    public MicrosegmentsClickListener2(Function1 function1, int i) {
        this.caseIndex = i;
        this.handler = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // MoreFragment and PoiTypesFiltersFragment each get two cases; index 5 and any value
        // outside 0 to 4 land on TimeRangesFragment.
        switch (this.caseIndex) {
            case 0:
                MicrosegmentsFragment.c(this.handler, view);
                return;
            case 1:
                MoreFragment.b(this.handler, view);
                return;
            case 2:
                MoreFragment.c(this.handler, view);
                return;
            case 3:
                PoiTypesFiltersFragment.b(this.handler, view);
                return;
            case 4:
                PoiTypesFiltersFragment.c(this.handler, view);
                return;
            default:
                TimeRangesFragment.b(this.handler, view);
                return;
        }
    }
}
