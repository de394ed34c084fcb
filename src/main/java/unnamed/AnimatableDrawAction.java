/*
 * Adapts one shared Animatable into a single-argument Kotlin function whose behaviour is fixed by
 * kind at construction. Kinds 0 and 1 draw a ring on a DrawScope through the OTP and SMS screens.
 * Any other value computes an offset from a Density through the swipe-to-reveal card.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

import com.altevik.android.okko_driver.ui.auth.fragment.otp.OtpScreen;
import com.altevik.android.presentation.ui.module.messages.polls_list.compose.SwipeToRevealCardKt;
import com.altevik.android.presentation.ui.module.new_auth.fragments.sms.SmsScreen;

import kotlin.jvm.functions.Function1;

public final class AnimatableDrawAction implements Function1
{
    public final Animatable animatable;

    @Override
    public final Object invoke(Object scope) {
        Object content;
        // The argument is cast to DrawScope for kinds 0 and 1 and to Density otherwise, so a
        // caller must pass the scope type that matches kind or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                content = OtpScreen.drawFocusedRing(this.animatable, (DrawScope)scope);
                return content;
            case 1:
                content = SmsScreen.drawSmsRing(this.animatable, (DrawScope)scope);
                return content;
            default:
                content = SwipeToRevealCardKt.animatedOffset(this.animatable, (Density)scope);
                return content;
        }
    }
    public final int kind;

    public AnimatableDrawAction(Animatable animatable, int kind) {
        this.kind = kind;
        this.animatable = animatable;
    }
}
