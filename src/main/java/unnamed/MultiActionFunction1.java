/*
 * Binds a long value and a target object into a one-argument Kotlin function. Depending on type,
 * the function draws spinner dots, maps a fuel list or updates an offer binding. The generic
 * constructor takes the code first; the second constructor is a shortcut for the spinner case and
 * fixes code 0.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.dialog.CustomCircularSpinnerKt;
import com.altevik.android.databinding.ActivityOfferNewBinding;
import com.altevik.android.domain.interactor.FuelInteractor;
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MultiActionFunction1 implements Function1 {
    // Selects which call invoke() performs.
    public final int type;
    public final long value;
    public final Object target;

    public MultiActionFunction1(int i, long j, Object obj) {
        this.type = i;
        this.value = j;
        this.target = obj;
    }

    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // In this branch the long comes after the state, while in the other two branches
                // it comes before the target.
                return CustomCircularSpinnerKt.drawSpinnerDots((State) this.target, this.value, (DrawScope) obj);
            case 1:
                long j = this.value;
                return FuelInteractor.mapFuelList(j, (FuelInteractor) this.target, (List) obj);
            default:
                OfferActivity offerActivity = (OfferActivity) this.target;
                long j2 = this.value;
                return OfferActivity.updateOfferBinding(j2, offerActivity, (ActivityOfferNewBinding) obj);
        }
    }

    /**
     * This constructor assigns the fields in a different order from the generic one, but both
     * leave the same three fields set.
     */
    public MultiActionFunction1(long j, State state) {
        this.type = 0;
        this.target = state;
        this.value = j;
    }
}
