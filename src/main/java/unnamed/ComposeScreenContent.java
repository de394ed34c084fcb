/*
 * Stores the captured arguments of seven composable calls in five untyped slots and, when invoked
 * with a Composer and an Integer, replays the call that kind selects. Each target takes five
 * values plus the changed int; the slots carry no types, so the constructor used and the kind must
 * agree with the casts in invoke.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.AttributeFieldsListKt;
import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.ServiceDescInputContentKt;
import com.altevik.android.chatbot.ui.servicedesk.route.input.models.ServiceDescInputUiState;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.crossale.fragment.prepayment.DriverCrossSalePrePaymentScreenKt;
import com.altevik.android.okko_driver.ui.crossale.fragment.prepayment.PrePaymentSelectionListener;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.ShopSelectionListener;
import com.altevik.android.okko_driver.ui.model.SelectedCrossSaleItems;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.ConnectorListener;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.connector.TokaChoseConnectorScreenKt;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.selection.CardSelectionListener;
import com.altevik.android.okko_driver.ui.toka.payment.fragment.selection.TokaCardSelectionScreenKt;
import com.altevik.android.presentation.ui.adapters.rv.presents.items.PresentCardKt;
import com.altevik.android.presentation.view_model.PresentViewModel;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Declared between second and third, yet it is the fifth argument of every call in invoke.
     */
    public final Object fifth;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * Always kind 4: the Function1 goes to fifth and the two Function0 values to third and fourth,
     * which is where the service-desk input case reads them, so the Function1 is passed third at
     * the call.
     */
    public ComposeScreenContent(Modifier modifier, ServiceDescInputUiState serviceDescInputUiState, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.kind = 4;
        this.first = modifier;
        this.second = serviceDescInputUiState;
        this.fifth = function1;
        this.third = function0;
        this.fourth = function02;
        this.changed = i;
    }

    /**
     * Always kind 3: the view model goes to second and the modifier to first, and invoke passes
     * them back in view-model-then-modifier order.
     */
    public ComposeScreenContent(PresentViewModel presentViewModel, Modifier modifier, MutableState mutableState, MutableIntState mutableIntState, MutableIntState mutableIntState2, int i) {
        this.kind = 3;
        this.second = presentViewModel;
        this.first = modifier;
        this.third = mutableState;
        this.fourth = mutableIntState;
        this.fifth = mutableIntState2;
        this.changed = i;
    }

    /**
     * Takes kind as the last argument and fills the slots in order; it fits kinds 0, 1, 5 and the
     * default, whose calls read the slots first to fifth in sequence.
     */
    public ComposeScreenContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.changed = i;
    }

    /**
     * Always kind 2: the set goes to third and the string to first, so case 2 reads third before
     * first and second to restore the set, string, sheet order.
     */
    public ComposeScreenContent(Set set, String str, SheetState sheetState, PrePaymentSelectionListener prePaymentSelectionListener, Function1 function1, int i) {
        this.kind = 2;
        this.third = set;
        this.first = str;
        this.second = sheetState;
        this.fourth = prePaymentSelectionListener;
        this.fifth = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 5 each have a branch; any other value runs the connector screen. The Integer
        // argument is cast but not unboxed, so null passes through to the target.
        switch (this.kind) {
            case 0:
                return AttributeFieldsListKt.renderAttributeFieldsList((Modifier) this.first, (List) this.second, (Set) this.third, (Function2) this.fourth, (Function1) this.fifth, this.changed, (Composer) obj, (Integer) obj2);
            case 1:
                return DriverCrossSalePrePaymentScreenKt.recomposeScreen$lambda$3((SelectedCrossSaleItems) this.first, (State) this.second, (PrePaymentSelectionListener) this.third, (ShopSelectionListener) this.fourth, (OkkoDriverAnalytics) this.fifth, this.changed, (Composer) obj, (Integer) obj2);
            case 2:
                return DriverCrossSalePrePaymentScreenKt.recomposeContent$lambda$2((Set) this.third, (String) this.first, (SheetState) this.second, (PrePaymentSelectionListener) this.fourth, (Function1) this.fifth, this.changed, (Composer) obj, (Integer) obj2);
            case 3:
                return PresentCardKt.invokePresentNameText((PresentViewModel) this.second, (Modifier) this.first, (MutableState) this.third, (MutableIntState) this.fourth, (MutableIntState) this.fifth, this.changed, (Composer) obj, (Integer) obj2);
            case 4:
                return ServiceDescInputContentKt.recomposeServiceDescInput((Modifier) this.first, (ServiceDescInputUiState) this.second, (Function1) this.fifth, (Function0) this.third, (Function0) this.fourth, this.changed, (Composer) obj, (Integer) obj2);
            case 5:
                // Kind 5 and the default both read a String from first and a State from third;
                // they differ in second, a List here and another State in the default.
                return TokaCardSelectionScreenKt.recomposeScreen$lambda$6((String) this.first, (List) this.second, (State) this.third, (CardSelectionListener) this.fourth, (OkkoDriverAnalytics) this.fifth, this.changed, (Composer) obj, (Integer) obj2);
            default:
                return TokaChoseConnectorScreenKt.screenScope((String) this.first, (State) this.second, (State) this.third, (ConnectorListener) this.fourth, (OkkoDriverAnalytics) this.fifth, this.changed, (Composer) obj, (Integer) obj2);
        }
    }
}
