/*
 * Adapts seven ScanDriverFragment static callbacks to a Kotlin single-argument function. Each one
 * receives the fragment captured at construction and the argument cast to the type it expects. Two
 * cases unbox a Boolean, one takes a view binding, one takes a Pair and three take scan result
 * models.
 */
package unnamed;

import com.altevik.android.okko_driver.databinding.FragmentDriverScannBinding;
import com.altevik.android.okko_driver.ui.main.fragment.scann.ScanDriverFragment;
import com.altevik.android.okko_driver.ui.model.ScanParseResultModel;
import com.altevik.android.okko_driver.ui.model.ScanResultViewModel;
import com.altevik.android.okko_driver.ui.model.ScanTokaResultViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ScanResultFunction implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int caseId;
    public final ScanDriverFragment fragment;

    public ScanResultFunction(ScanDriverFragment scanDriverFragment, int i) {
        this.caseId = i;
        this.fragment = scanDriverFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Case 0 and the default both take a Boolean but call different availability callbacks, so
        // a wrong id still passes the cast yet runs the other one. Values 6 and above, and
        // negatives, reach onScanningAvailabilityChangedLambda1.
        switch (this.caseId) {
            case 0:
                // booleanValue unboxes the element, so a null element throws NullPointerException
                // before the callback runs.
                return ScanDriverFragment.onScanningAvailabilityChangedLambda0(this.fragment, ((Boolean) obj).booleanValue());
            case 1:
                return ScanDriverFragment.viewBindingInternalLambda(this.fragment, (FragmentDriverScannBinding) obj);
            case 2:
                return ScanDriverFragment.onCrossSavedSuccessLambda(this.fragment, (Pair) obj);
            case 3:
                // Case numbers run opposite to the method suffixes: case 3 calls
                // onObserveStateLambda5 and case 5 calls onObserveStateLambda3.
                return ScanDriverFragment.onObserveStateLambda5(this.fragment, (ScanTokaResultViewModel) obj);
            case 4:
                return ScanDriverFragment.onObserveStateLambda4(this.fragment, (ScanResultViewModel) obj);
            case 5:
                return ScanDriverFragment.onObserveStateLambda3(this.fragment, (ScanParseResultModel) obj);
            default:
                return ScanDriverFragment.onScanningAvailabilityChangedLambda1(this.fragment, ((Boolean) obj).booleanValue());
        }
    }
}
