/*
 * Holds a target and an argument and, when invoked with no input, passes both to one of five
 * static calls chosen by a mode number set in the constructor, returning that call's result
 * unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.fenronor.jedai.core.internal.setExternalUserId;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.VideoBlockKt;
import com.altevik.android.presentation.ui.module.messages.survey.player.VideoPlayerController;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DelegatingSupplier implements Function0 {
    public final int mode;
    public final Object target;
    public final Object argument;

    /**
     * Parameter order differs from field order: obj becomes target, obj2 becomes argument and i
     * the mode.
     */
    public DelegatingSupplier(Object obj, Object obj2, int i) {
        this.mode = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch casts both fields to its callee's parameter types, so a mode that does not
        // match the stored objects fails only here, as a ClassCastException; any mode outside 0 to
        // 3 runs the last branch.
        switch (this.mode) {
            case 0:
                return VideoBlockKt.onPlayerClick((MutableState) this.target, (VideoPlayerController) this.argument);
            case 1:
                return io.privonor.core.net.b1.a((Context) this.target, (JSONObject) this.argument);
            case 2:
                return io.privonor.sdk.internal.m.a((Context) this.target, (JSONArray) this.argument);
            case 3:
                return setExternalUserId.d((setExternalUserId) this.target, (String) this.argument);
            default:
                return io.privonor.core.net.u.a((Context) this.target, (String) this.argument);
        }
    }
}
