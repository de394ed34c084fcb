/*
 * Binds a FuelInteractor into a Kotlin Function1 that forwards its single argument to one of two
 * static interactor functions. caseId 0 expects a String, and any other value expects a List; the
 * cast throws ClassCastException if the caller passes the other type.
 */
package unnamed;

import com.altevik.android.domain.interactor.FuelInteractor;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FuelInteractorCallback implements Function1 {
    // selects which interactor step invoke() forwards to
    public final int caseId;
    public final FuelInteractor interactor;

    public FuelInteractorCallback(FuelInteractor fuelInteractor, int i) {
        this.caseId = i;
        this.interactor = fuelInteractor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        FuelInteractor fuelInteractor = this.interactor;
        switch (i) {
            case 0:
                return FuelInteractor.cachedFuelTypes$lambda$10(fuelInteractor, (String) obj);
            default:
                return FuelInteractor.couponsVolumeOrFallback(fuelInteractor, (List) obj);
        }
    }
}
