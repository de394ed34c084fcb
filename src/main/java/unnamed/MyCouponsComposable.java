/*
 * Holds a coupons view model, an analytics object and a changed-flags int. As a function of a
 * Composer and an int, it hands them to either the filter bottom sheet function or the coupons
 * screen function in MyCouponsDriverScreenKt.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverScreenKt;
import com.altevik.android.okko_driver.ui.coupons.fragment.list.MyCouponsDriverViewModel;

import kotlin.jvm.functions.Function2;

public final class MyCouponsComposable implements Function2 {
    public final OkkoDriverAnalytics analytics;
    public final MyCouponsDriverViewModel model;
    public final int changed;
    public final int classId;

    /**
     * The view model comes before analytics here, the reverse of the field order; i becomes
     * changed and i2 becomes the selector.
     */
    public MyCouponsComposable(MyCouponsDriverViewModel myCouponsDriverViewModel, OkkoDriverAnalytics okkoDriverAnalytics, int i, int i2) {
        this.classId = i2;
        this.model = myCouponsDriverViewModel;
        this.analytics = okkoDriverAnalytics;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any selector other than 0 goes to MyCouponsScreenRestartLambda$lambda$0.
        switch (this.classId) {
            case 0:
                return MyCouponsDriverScreenKt.FilterBottomSheetRestartLambda$lambda$0(this.model, this.analytics, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MyCouponsDriverScreenKt.MyCouponsScreenRestartLambda$lambda$0(this.model, this.analytics, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
