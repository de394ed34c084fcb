/*
 * Holds a Modifier and four integers. When invoked with a Composer and a boxed Integer, it
 * forwards all six values in a fixed order to one of two helpers chosen by the id. The captured
 * values never change, so repeated invocations make the same call and only the composer and the
 * integer argument differ.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.presentation.ui.module.messages.polls_list.compose.PollsPlaceholderKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.AudioBlockKt;

import kotlin.jvm.functions.Function2;

public final class ComposeBlockRenderer implements Function2 {
    public final int id;
    public final Modifier modifier;
    public final int firstParam;
    public final int secondParam;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeBlockRenderer(Modifier modifier, int i, int i2, int i3, int i4, int i5) {
        // The id is the last constructor argument, after the four forwarded integers, so a caller
        // that shifts the arguments by one position routes to the wrong helper and passes the
        // wrong values.
        this.id = i5;
        this.modifier = modifier;
        this.firstParam = i;
        this.secondParam = i2;
        this.changedFlags = i3;
        this.defaultFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only id 0 reaches the audio-block helper; every other id, such as 1 or -3, reaches the
        // polls placeholder helper.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                // A null second argument throws NullPointerException on unboxing, and arguments of
                // the wrong type throw ClassCastException at these casts.
                int intValue = ((Integer) obj2).intValue();
                return AudioBlockKt.recomposeHolePunchOverlay(this.modifier, this.firstParam, this.secondParam, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return PollsPlaceholderKt.updatePollsPlaceholder(this.modifier, this.firstParam, this.secondParam, this.changedFlags, this.defaultFlags, composer2, intValue2);
        }
    }
}
