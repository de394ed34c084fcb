/*
 * Packs seven captured values into a Kotlin Function1 that takes a builder or scope object and
 * feeds it, with those values, to one of four builder functions. The four functions build a
 * chatbot navigation graph, an image single-choice grid, a NavHost transition and a payment-type
 * list. The seven fields are untyped slots whose contents depend on the variant, and each case
 * casts them to what its callee needs. The two typed constructors fix variants 2 and 1; the
 * general constructor takes the variant explicitly.
 */
package unnamed;

import androidx.collection.MutableObjectFloatMap;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.NavHostKt;

import com.altevik.android.chatbot.ui.navigation.ChatBotNavHostKt;
import com.altevik.android.okko_driver.ui.payment.fragment.type.PaymentTypeScreenKt;
import com.altevik.android.okko_driver.ui.payment.fragment.type.PaymentTypeScreenKt$ListOfTypes$couponListener$1;
import com.altevik.android.okko_driver.ui.payment.fragment.type.PaymentTypeViewModel;
import com.altevik.android.okko_driver.ui.view.DottedShape;
import com.altevik.android.okko_driver.ui.view.compose.CardsListener;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.ImageSingleChoiceKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Multimedia;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchingScopeBuilder implements Function1 {
    // Picks which call invoke forwards to.
    public final int variant;
    /**
     * Holds a Function1 for variant 0, a State for 1, a MutableObjectFloatMap for 2 and a
     * PaymentTypeViewModel for 3.
     */
    public final Object stateA;
    /**
     * Holds a ViewModelProvider.Factory for variant 0, a MutableState for 1, a ComposeNavigator
     * for 2 and a CardsListener for 3.
     */
    public final Object navigatorOrFactory;
    /**
     * Holds a Function1 in variants 0 to 2, but a State in variant 3.
     */
    public final Object builderLambda;
    /**
     * Variant 1 stores the item List here.
     */
    public final Object selectLambda;
    /**
     * Variant 1 stores the Multimedia value here.
     */
    public final Object exitLambda;
    public final Object stateB;
    /**
     * Variant 0 keeps the NavHostController here, and variant 3 keeps the coupon listener object.
     */
    public final Object stateC;

    public SwitchingScopeBuilder(MutableObjectFloatMap stateA,
                                 ComposeNavigator navigatorOrFactory,
                                 Function1 builderLambda,
                                 Function1 selectLambda,
                                 Function1 exitLambda,
                                 State stateB,
                                 MutableState stateC) {
        this.variant = 2;
        this.stateA = stateA;
        this.navigatorOrFactory = navigatorOrFactory;
        this.builderLambda = builderLambda;
        this.selectLambda = selectLambda;
        this.exitLambda = exitLambda;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    /**
     * Used for variants 0 and 3. Any value other than 0, 1 or 2 selects the payment-type list, so
     * the caller must pass objects of the types that case casts to.
     */
    public SwitchingScopeBuilder(Object builderLambda,
                                 Object selectLambda,
                                 Object exitLambda,
                                 Object stateA,
                                 Object navigatorOrFactory,
                                 Object stateB,
                                 Object stateC,
                                 int variant) {
        this.variant = variant;
        this.builderLambda = builderLambda;
        this.selectLambda = selectLambda;
        this.exitLambda = exitLambda;
        this.stateA = stateA;
        this.navigatorOrFactory = navigatorOrFactory;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    /**
     * The argument names do not describe what each slot holds here: the List goes into
     * selectLambda and the Function1 into builderLambda, which matches the casts in case 1.
     */
    public SwitchingScopeBuilder(List selectLambda,
                                 Multimedia exitLambda,
                                 State stateA,
                                 MutableState navigatorOrFactory,
                                 State stateB,
                                 MutableState stateC,
                                 Function1 builderLambda) {
        this.variant = 1;
        this.selectLambda = selectLambda;
        this.exitLambda = exitLambda;
        this.stateA = stateA;
        this.navigatorOrFactory = navigatorOrFactory;
        this.stateB = stateB;
        this.stateC = stateC;
        this.builderLambda = builderLambda;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (variant) {
            case 0:
                // The scope is a NavGraphBuilder here, a LazyGridScope in variant 1, an
                // AnimatedContentTransitionScope in 2 and a LazyListScope in 3. Passing the wrong
                // kind throws ClassCastException.
                return ChatBotNavHostKt.buildChatBotNavGraph((Function1) builderLambda, (Function1) selectLambda, (Function1) exitLambda, (Function1) stateA, (ViewModelProvider.Factory) navigatorOrFactory, (Function0) stateB, (NavHostController) stateC, (NavGraphBuilder) scope);
            case 1:
                return ImageSingleChoiceKt.imageSingleChoiceItems((List) selectLambda, (Multimedia) exitLambda, (State) stateA, (MutableState) navigatorOrFactory, (State) stateB, (MutableState) stateC, (Function1) builderLambda, (LazyGridScope) scope);
            case 2:
                return NavHostKt.c((MutableObjectFloatMap) stateA, (ComposeNavigator) navigatorOrFactory, (Function1) builderLambda, (Function1) selectLambda, (Function1) exitLambda, (State) stateB, (MutableState) stateC, (AnimatedContentTransitionScope) scope);
            default:
                return PaymentTypeScreenKt.listOfTypesItems((State) builderLambda, (State) selectLambda, (State) exitLambda, (PaymentTypeViewModel) stateA, (CardsListener) navigatorOrFactory, (DottedShape) stateB, (PaymentTypeScreenKt$ListOfTypes$couponListener$1) stateC, (LazyListScope) scope);
        }
    }
}
