/*
 * Packs the captured arguments of six different composable calls into one Function2 and replays
 * the chosen call when invoked with a Composer and an int. Each call takes a boolean, a callback,
 * two ints and two further objects; kind selects the target and fixes what type first, second and
 * callback must hold. The constructors differ only in which argument lands in which slot, so a
 * caller must pair its kind with the matching constructor.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.chatbot.ui.servicedesk.route.map.compose.LocationItemKt;
import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDeskLocation;
import com.altevik.android.okko_driver.ui.view.compose.ButtonComponentsKt;
import com.altevik.android.okko_driver.ui.view.compose.ToolbarViewKt;
import com.altevik.android.presentation.ui.module.messages.polls_list.compose.PullToRefreshKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.BottomButtonKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.list.PromoCodesListKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeComponentLambda implements Function2 {
    public final boolean enabled;
    public final int flags;
    public final int extraFlags;
    /**
     * Typed as the common kotlin.Function so it can hold a Function0 for most kinds and a
     * Function1 for kind 3.
     */
    public final Function callback;
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Always kind 0: the box scope goes into first and the modifier into second, matching the
     * bottom-button case.
     */
    public ComposeComponentLambda(BoxScope boxScope, Modifier modifier, boolean z, Function0 function0, int i, int i2) {
        this.kind = 0;
        this.first = boxScope;
        this.second = modifier;
        this.enabled = z;
        this.callback = function0;
        this.flags = i;
        this.extraFlags = i2;
    }

    /**
     * Fits kinds 1 and 3, which read the modifier from second and a String or a List from first.
     */
    public ComposeComponentLambda(Modifier modifier, Object obj, boolean z, Function function0, int i, int i2, int i3) {
        this.kind = i3;
        this.second = modifier;
        this.first = obj;
        this.enabled = z;
        this.callback = function0;
        this.flags = i;
        this.extraFlags = i2;
    }

    /**
     * Always kind 4: the padding values go into first and the Function3 into second, as the
     * pull-to-refresh case reads them.
     */
    public ComposeComponentLambda(boolean z, Function0 function0, PaddingValues paddingValues, Function3 function3, int i, int i2) {
        this.kind = 4;
        this.enabled = z;
        this.callback = function0;
        this.first = paddingValues;
        this.second = function3;
        this.flags = i;
        this.extraFlags = i2;
    }

    /**
     * Fits kind 2, with a ServiceDeskLocation in first and a Modifier in second, and the default
     * branch, with a String in first and a Function0 in second.
     */
    public ComposeComponentLambda(Object obj, boolean z, Function0 function0, Object obj2, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.enabled = z;
        this.callback = function0;
        this.second = obj2;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch unboxes the second call argument with intValue, so a null there throws
        // NullPointerException; a wrongly typed slot throws ClassCastException only here, not at
        // construction.
        switch (this.kind) {
            case 0:
                BoxScope boxScope = (BoxScope) this.first;
                Modifier modifier = (Modifier) this.second;
                Function0 function0 = (Function0) this.callback;
                return BottomButtonKt.updateBottomButtonScope(boxScope, modifier, this.enabled, function0, this.flags, this.extraFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                Modifier modifier2 = (Modifier) this.second;
                String str = (String) this.first;
                return ButtonComponentsKt.recomposePositiveButton(modifier2, str, this.enabled, (Function0) this.callback, this.flags, this.extraFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                ServiceDeskLocation serviceDeskLocation = (ServiceDeskLocation) this.first;
                boolean z = this.enabled;
                Function0 function02 = (Function0) this.callback;
                return LocationItemKt.callLocationItem$lambda$1$lambda$0(serviceDeskLocation, z, function02, (Modifier) this.second, this.flags, this.extraFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                Modifier modifier3 = (Modifier) this.second;
                List list = (List) this.first;
                boolean z2 = this.enabled;
                return PromoCodesListKt.recompose(modifier3, list, z2, (Function1) this.callback, this.flags, this.extraFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                boolean z3 = this.enabled;
                Function0 function03 = (Function0) this.callback;
                return PullToRefreshKt.updatePullToRefresh(z3, function03, (PaddingValues) this.first, (Function3) this.second, this.flags, this.extraFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Any kind other than 0 to 4 lands here and reads a String from first and a Function0
            // from second.
            default:
                String str2 = (String) this.first;
                Function0 function04 = (Function0) this.callback;
                return ToolbarViewKt.updateToolbarScope$lambda$0(str2, this.enabled, function04, (Function0) this.second, this.flags, this.extraFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
