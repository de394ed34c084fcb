/*
 * Adapts a two-argument call into one of two BottomButtonsKt calls, chosen by variant. Each call
 * gets the stored promo-code UI state, the four actions and the flags, plus the Composer and int
 * that invoke receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.BottomButtonsKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.models.PromoCodeDetailsUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomButtonsComposable implements Function2 {
    public final int variant;
    public final PromoCodeDetailsUiState uiState;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final int changedFlags;

    /**
     * The sixth argument becomes changedFlags and the last one becomes the variant, so swapping
     * the two int arguments silently changes which block runs.
     */
    public BottomButtonsComposable(PromoCodeDetailsUiState promoCodeDetailsUiState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, int i2) {
        this.variant = i2;
        this.uiState = promoCodeDetailsUiState;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        // Variant 0 selects the update block, and every other value, including negatives, falls to
        // the retry block. The second invoke argument must be a non-null Integer, since unboxing a
        // null throws NullPointerException.
        switch (this.variant) {
            case 0:
                return BottomButtonsKt.bottomButtonsUpdateBlock(this.uiState, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.changedFlags, (Composer) obj, ((Integer) changedArg).intValue());
            default:
                return BottomButtonsKt.bottomButtonsRetryBlock(this.uiState, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.changedFlags, (Composer) obj, ((Integer) changedArg).intValue());
        }
    }
}
