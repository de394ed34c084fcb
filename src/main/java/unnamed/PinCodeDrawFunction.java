/*
 * Draws a PIN indicator by passing the stored index and state, plus the DrawScope supplied at draw
 * time, to the drawing helper of either PinScreen or ReloginPinCodeScreen.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.altevik.android.presentation.ui.module.new_auth.fragments.pin.PinScreen;
import com.altevik.android.presentation.ui.module.new_auth.fragments.relogin.ReloginPinCodeScreen;

import kotlin.jvm.functions.Function1;

public final class PinCodeDrawFunction implements Function1 {
    public final State state;
    public final int index;
    public final int mode;

    /**
     * Parameters arrive as index, mode, state, so callers must not swap the first two ints; both
     * are plain ints and nothing checks them.
     */
    public PinCodeDrawFunction(int i, int i2, State state) {
        this.mode = i2;
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 selects PinScreen; any other value selects the relogin screen.
        switch (this.mode) {
            case 0:
                return PinScreen.drawPinIndicator(this.index, this.state, (DrawScope) obj);
            default:
                return ReloginPinCodeScreen.drawPinIndicator(this.index, this.state, (DrawScope) obj);
        }
    }
}
