/*
 * A two-argument function that re-runs one of three composables with arguments captured at
 * construction. kind 0 selects the attributes bottom sheet, kind 1 the order bottom sheet, and any
 * other value the promo code details content. invoke takes the Composer and an Integer of flags,
 * casts the five stored objects to the types the chosen target expects, and passes them on with
 * the captured changed and defaults ints. The casts are unchecked, so stored arguments that don't
 * match the kind fail only at invoke, with ClassCastException.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelProvider;

import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.AttributesBottomSheetKt;
import com.altevik.android.domain.model_kt.chatbot.category.CategoryAttributeDomain;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.ShopSelectionListener;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.dialog.OrderDialogKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.PromoCodeDetailsContentKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.models.PromoCodeDetailsUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeDialogLambda implements Function2 {
    /**
     * Only 0 and 1 have their own branches; every other value, including negatives, reaches the
     * promo content.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object fourthArg;
    public final Object thirdArg;
    public final Object fifthArg;
    /**
     * Captured once and passed unchanged on every call, separate from the flags that invoke
     * receives.
     */
    public final int changed;
    public final int defaults;

    /**
     * Fixes kind to 2 and stores firstCallback in fourthArg and secondCallback in thirdArg, which
     * is exactly how the default branch reads them back.
     */
    public ComposeDialogLambda(Modifier modifier, PromoCodeDetailsUiState uiState, Function0 firstCallback, Function0 secondCallback, Function1 valueCallback, int changed, int defaults) {
        this.kind = 2;
        this.firstArg = modifier;
        this.secondArg = uiState;
        this.fourthArg = firstCallback;
        this.thirdArg = secondCallback;
        this.fifthArg = valueCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Each argument goes to the field of its position. For the promo content branch, pass the
     * content's first callback as fourth and its second as third, or the two callbacks swap.
     */
    public ComposeDialogLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int defaults, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.fifthArg = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0: {
                ViewModelProvider.Factory factory = (ViewModelProvider.Factory) this.firstArg;
                CategoryAttributeDomain categoryAttributeDomain = (CategoryAttributeDomain) this.secondArg;
                String text = (String) this.thirdArg;
                Function0 noArgCallback = (Function0) this.fourthArg;
                Function1 valueCallback = (Function1) this.fifthArg;
                // Unboxing changedFlags throws NullPointerException if it is null; the same holds
                // in every branch.
                return AttributesBottomSheetKt.updateAttributesBottomSheet(factory, categoryAttributeDomain, text, noArgCallback, valueCallback, this.changed, this.defaults, (Composer) composer, ((Integer) changedFlags).intValue());
            }
            case 1: {
                SheetState sheetState = (SheetState) this.firstArg;
                MutableState showBottomSheet = (MutableState) this.secondArg;
                MutableIntState showSheetDialog = (MutableIntState) this.thirdArg;
                ShopSelectionListener callback = (ShopSelectionListener) this.fourthArg;
                CoroutineScope coroutineScope = (CoroutineScope) this.fifthArg;
                return OrderDialogKt.recomposeBottomSheet(sheetState, showBottomSheet, showSheetDialog, callback, coroutineScope, this.changed, this.defaults, (Composer) composer, ((Integer) changedFlags).intValue());
            }
            default: {
                Modifier modifier = (Modifier) this.firstArg;
                PromoCodeDetailsUiState promoCodeDetailsUi = (PromoCodeDetailsUiState) this.secondArg;
                // fourthArg and thirdArg are read in this crossed order to undo the swap made by
                // the promo constructor.
                Function0 firstCallback = (Function0) this.fourthArg;
                Function0 secondCallback = (Function0) this.thirdArg;
                Function1 valueCallback = (Function1) this.fifthArg;
                return PromoCodeDetailsContentKt.recomposeContent(modifier, promoCodeDetailsUi, firstCallback, secondCallback, valueCallback, this.changed, this.defaults, (Composer) composer, ((Integer) changedFlags).intValue());
            }
        }
    }
}
