/*
 * Packs two captured values and two int bit sets into one Function2, so a single class can stand
 * for ten different composable callbacks. Each instance is fixed at construction. invoke() casts
 * first and second to the types its branch expects, adds the Composer and int flags it is called
 * with, and returns whatever the target function returns. All fields are final, so an instance can
 * be invoked any number of times with the same captures.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.dialog.CustomCircularSpinnerKt;
import com.altevik.android.okko_driver.ui.auth.fragment.otp.OtpScreen;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.DriverCrossSaleShopScreenKt;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.ShopSelectionListener;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.dialog.ExpandedBottomSheetKt;
import com.altevik.android.okko_driver.ui.model.ProductUI;
import com.altevik.android.okko_driver.ui.theme.CommonKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.CardContainerKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.VideoBlockKt;
import com.altevik.android.presentation.ui.module.messages.survey.player.VideoPlayerController;
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.list.ActivateButtonKt;
import com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount.adapter.DiscountAdapterKt;
import com.altevik.android.presentation.ui.module.new_auth.fragments.sms.SmsScreen;
import com.altevik.android.presentation.view_model.offer.GroupView;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import java.util.Set;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeDispatchLambda implements Function2 {
    // Selects which composable restart call invoke() forwards to.
    public final int kind;
    /**
     * bitsB and bitsA are forwarded unmodified; each branch decides where they sit in the target's
     * argument list.
     */
    public final int bitsB;
    public final int bitsA;
    /**
     * first and second are untyped, so a kind paired with values of other types fails with
     * ClassCastException only when invoke() runs, not at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * The three constructors differ only in parameter order and declared types, and all store the
     * same five fields, so whichever overload a call site resolves to, invoke() behaves the same.
     */
    public ComposeDispatchLambda(final int bitsA, final Object first, final Object second, final int bitsB, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.bitsA = bitsA;
        this.bitsB = bitsB;
    }

    public ComposeDispatchLambda(final int bitsA, final Object first, final Function function, final int bitsB, final int kind) {
        this.kind = kind;
        this.bitsA = bitsA;
        this.first = first;
        this.second = function;
        this.bitsB = bitsB;
    }

    public ComposeDispatchLambda(final Object first, final int bitsA, final Function0 function0, final int bitsB, final int kind) {
        this.kind = kind;
        this.first = first;
        this.bitsA = bitsA;
        this.second = function0;
        this.bitsB = bitsB;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        // Kinds 0 to 8 pick named branches; any other value, for example 9 or -1, falls through to
        // the video player branch.
        switch (this.kind) {
            case 0: {
                final Modifier modifier = (Modifier) this.first;
                final OfferViewModel viewModel = (OfferViewModel) this.second;
                final Composer composer = (Composer) composerArg;
                // The (Integer) cast followed by unboxing means a null flags argument throws
                // NullPointerException and a non-Integer one throws ClassCastException; every
                // branch repeats this step.
                final int flags = (Integer) flagsArg;
                return ActivateButtonKt.invokeActivateButton(modifier, viewModel, this.bitsA, this.bitsB, composer, flags);
            }
            case 1: {
                final Modifier modifier = (Modifier) this.first;
                final Function3 content = (Function3) this.second;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                return CardContainerKt.updateCardContainer(modifier, content, this.bitsA, this.bitsB, composer, flags);
            }
            case 2: {
                final MutableState state = (MutableState) this.first;
                final Function0 action = (Function0) this.second;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                // This target, like those in cases 5, 7 and 8, takes bitsA before the captured
                // values rather than after them, so swapping argument positions here would hand
                // the wrong bits to the wrong parameter.
                return CommonKt.recomposeStateContent(this.bitsA, state, action, this.bitsB, composer, flags);
            }
            case 3: {
                final Modifier modifier = (Modifier) this.first;
                final Color color = (Color) this.second;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                return CustomCircularSpinnerKt.restartCustomCircularSpinner(modifier, color, this.bitsA, this.bitsB, composer, flags);
            }
            case 4: {
                final RowScope rowScope = (RowScope) this.first;
                final GroupView group = (GroupView) this.second;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                // The row scope is captured as an ordinary value, so the scope in force when the
                // instance was built is the one handed on each time.
                return DiscountAdapterKt.updateGroup(rowScope, group, this.bitsA, this.bitsB, composer, flags);
            }
            case 5: {
                final ProductUI product = (ProductUI) this.first;
                final Function1 callback = (Function1) this.second;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                // The product is passed after bitsA and before its Function1 callback, and bitsB
                // follows both captures.
                return DriverCrossSaleShopScreenKt.plusMinusCounterUpdate(this.bitsA, product, callback, this.bitsB, composer, flags);
            }
            case 6: {
                final ShopSelectionListener listener = (ShopSelectionListener) this.first;
                final Set selection = (Set) this.second;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                // The selection set is passed on as the same reference that was captured, not a
                // copy taken at construction.
                return ExpandedBottomSheetKt.payButtonLambda(listener, selection, this.bitsA, this.bitsB, composer, flags);
            }
            case 7: {
                final OtpScreen otpScreen = (OtpScreen) this.first;
                final Function0 action = (Function0) this.second;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                // Cases 7 and 8 capture the screen instance itself as first and pass it explicitly
                // to a static helper on that screen's class, together with the callback in second.
                return OtpScreen.reinvokeButtonMy(otpScreen, this.bitsA, action, this.bitsB, composer, flags);
            }
            case 8: {
                final SmsScreen smsScreen = (SmsScreen) this.first;
                final Function0 action = (Function0) this.second;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                return SmsScreen.recomposeButton(smsScreen, this.bitsA, action, this.bitsB, composer, flags);
            }
            // Default is reached by kind 9 and by any unmatched kind, so a controller must be
            // stored in second for those instances or the cast fails.
            default: {
                final Modifier modifier = (Modifier) this.first;
                final VideoPlayerController controller = (VideoPlayerController) this.second;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                return VideoBlockKt.updateVideoPlayerView(modifier, controller, this.bitsA, this.bitsB, composer, flags);
            }
        }
    }
}
