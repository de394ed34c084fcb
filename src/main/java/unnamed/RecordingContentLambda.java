/*
 * Bundles a modifier, three floats, a flag and a number for the recording dialog's waveform
 * composables. invoke(Composer, Integer) passes them in constructor order to fakeWaveformRecompose
 * for variant 0, or to fakeWaveformUpdateRecompose otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.dialog.RecordingContentKt;

import kotlin.jvm.functions.Function2;

public final class RecordingContentLambda implements Function2 {
    // selects which waveform composable invoke() forwards to
    public final int variant;
    public final float first;
    public final float second;
    public final float third;
    /**
     * The fields are declared with number before flag, but the constructor and both calls take
     * flag before number; the call order is what matters.
     */
    public final int number;
    public final boolean flag;
    public final Modifier modifier;

    public RecordingContentLambda(Modifier modifier, float f, float f2, float f3, boolean z, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.first = f;
        this.second = f2;
        this.third = f3;
        this.flag = z;
        this.number = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Both branches receive identical arguments, so the two paths differ only in the
                // target function.
                return RecordingContentKt.fakeWaveformRecompose(this.modifier, this.first, this.second, this.third, this.flag, this.number, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return RecordingContentKt.fakeWaveformUpdateRecompose(this.modifier, this.first, this.second, this.third, this.flag, this.number, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
