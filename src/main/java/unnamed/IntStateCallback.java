/*
 * Gives three composables a Function1 that passes a shared MutableIntState, together with the
 * callback value, to one of three static functions. caseId 0 expects an Integer, 1 a
 * TextLayoutResult and the default a LayoutCoordinates. The state is held by reference, so every
 * caller of this instance works on the same object.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.ServiceDescInputContentKt;
import com.altevik.android.presentation.ui.adapters.rv.presents.items.PresentCardKt;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.ChoosePartnerScreenKt;

import kotlin.jvm.functions.Function1;

public final class IntStateCallback implements Function1 {
    // selects which state update invoke() forwards to
    public final int caseId;
    public final MutableIntState state;

    public IntStateCallback(MutableIntState mutableIntState, int i) {
        this.caseId = i;
        this.state = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        switch (i) {
            case 0:
                // The Integer is unboxed before the call, so a null argument throws
                // NullPointerException here rather than in the callee.
                int intValue = ((Integer) obj).intValue();
                return ChoosePartnerScreenKt.ChoosePartnerItem$lambda$44$lambda$43(this.state, intValue);
            case 1:
                return PresentCardKt.PresentInfoBlock$lambda$3(this.state, (TextLayoutResult) obj);
            default:
                return ServiceDescInputContentKt.RecordPanel$lambda$13(this.state, (LayoutCoordinates) obj);
        }
    }
}
