/*
 * Pairs a stored RxJava Single with a list argument and forwards both to one of four
 * PromoCodesInteractor functions. It returns whatever the chosen function returns, which lets it
 * act as a Kotlin Function1.
 */
package unnamed;

import com.altevik.android.domain.interactor.PromoCodesInteractor;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PromoCodesFunction implements Function1 {
    // Selects which interactor function is called.
    public final int index;
    public final Single source;

    public PromoCodesFunction(Single source, int index) {
        this.index = index;
        this.source = source;
    }

    /**
     * value must be a List in every branch.
     */
    public final Object invoke(Object value) {
        Object result;
        switch (this.index) {
            case 0:
                result = PromoCodesInteractor.selectNonEmptyOrFallbackStep(this.source, (List) value);
                break;
            case 1:
                result = PromoCodesInteractor.selectFreeOrFallbackMain(this.source, (List) value);
                break;
            case 2:
                result = PromoCodesInteractor.selectNonEmptyOrFallback(this.source, (List) value);
                break;
            // Index 3 and every other unmatched value call selectFreeOrFallback.
            default:
                result = PromoCodesInteractor.selectFreeOrFallback(this.source, (List) value);
        }

        return result;
    }
}
