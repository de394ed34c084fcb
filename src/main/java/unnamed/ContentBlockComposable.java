/*
 * Holds the arguments of one of five Compose content blocks so the block can be called later as a
 * Function2 with a Composer and a change mask. Kind selects the target: 0 the audio block, 1 the
 * card item, 2 the category field, 3 the coupon item, and any other value the video block. Each
 * target reads the untyped item, callback and state fields as different types, so the constructor
 * used and kind must agree with the chosen block.
 */
package unnamed;

import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.CategoryFieldKt;
import com.altevik.android.okko_driver.ui.model.CardUiModel;
import com.altevik.android.okko_driver.ui.model.FuelCardType;
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel;
import com.altevik.android.okko_driver.ui.view.DottedShape;
import com.altevik.android.okko_driver.ui.view.compose.CardItemViewKt;
import com.altevik.android.okko_driver.ui.view.compose.CardsListener;
import com.altevik.android.okko_driver.ui.view.compose.CouponItemViewKt;
import com.altevik.android.okko_driver.ui.view.compose.CouponsListener;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.AudioBlockKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.VideoBlockKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Audio;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentBlockComposable implements Function2
{
    public final Modifier modifier;  // modifier for this block
    /**
     * Audio for kind 0, CardUiModel for 1, String for 2, FuelCouponUiModel for 3, otherwise Video.
     */
    public final Object item;
    /**
     * State for audio and video, CardsListener for cards, Function0 for the category field,
     * DottedShape for coupons.
     */
    public final Object callback;
    /**
     * MutableState for audio and video, FuelCardType for cards, String for the category field,
     * CouponsListener for coupons.
     */
    public final Object state;
    public final boolean enabled;
    public final int index;
    public final int depth;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Function2 delivers the change mask boxed as an Integer, so it is unboxed once here and
        // passed to every target.
        int changedValue = (Integer)changed;

        Object result;
        switch (this.kind){
            case 0:
                result = AudioBlockKt.restartAudioBlock(this.modifier, (Audio)this.item, (State)this.callback, this.enabled, (MutableState)this.state, this.index, this.depth, (Composer)composer, changedValue);
                return result;
            case 1:
                result = CardItemViewKt.restartCardItemView(this.modifier, (CardUiModel)this.item, (CardsListener)this.callback, (FuelCardType)this.state, this.enabled, this.index, this.depth, (Composer)composer, changedValue);
                return result;
            case 2:
                // The category field takes enabled before callback, unlike the card and coupon
                // calls, so the argument order differs per target.
                result = CategoryFieldKt.restartCategoryField(this.modifier, (String)this.item, this.enabled, (Function0)this.callback, (String)this.state, this.index, this.depth, (Composer)composer, changedValue);
                return result;
            case 3:
                result = CouponItemViewKt.restartCouponItemView(this.modifier, (FuelCouponUiModel)this.item, (DottedShape)this.callback, (CouponsListener)this.state, this.enabled, this.index, this.depth, (Composer)composer, changedValue);
                return result;
            default:
                result = VideoBlockKt.restartVideoBlock(this.modifier, (Video)this.item, (State)this.callback, this.enabled, (MutableState)this.state, this.index, this.depth, (Composer)composer, changedValue);
                return result;
        }
    }

    /**
     * Category-field constructor: it always sets kind 2, with item and state as Strings and
     * callback as a Function0.
     */
    public ContentBlockComposable(Modifier modifier, String item, boolean enabled, Function0 callback, String state, int index, int depth) {
        this.kind = 2;
        this.modifier = modifier;
        this.item = item;
        this.enabled = enabled;
        this.callback = callback;
        this.state = state;
        this.index = index;
        this.depth = depth;
    }

    /**
     * Accepts any kind, with an untyped callback and state. It can carry the card (1) and coupon
     * (3) arguments, which the last constructor cannot, because that one fixes callback to State
     * and state to MutableState.
     */
    public ContentBlockComposable(Modifier modifier, Parcelable item, Object callback, Object state, boolean enabled, int index, int depth, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.item = item;
        this.callback = callback;
        this.state = state;
        this.enabled = enabled;
        this.index = index;
        this.depth = depth;
    }

    /**
     * Constructor typed for the audio (0) and video blocks. Item must still be an Audio for kind 0
     * or a Video otherwise.
     */
    public ContentBlockComposable(Modifier modifier, Object item, State callback, boolean enabled, MutableState state, int index, int depth, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.item = item;
        this.callback = callback;
        this.enabled = enabled;
        this.state = state;
        this.index = index;
        this.depth = depth;
    }

    public final int kind;
}
