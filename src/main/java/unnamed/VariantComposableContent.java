/*
 * Stores the arguments of one of three small composables so Compose can call it again as a
 * Function2 of composer and flags. The three are a custom switch, a promo-codes placeholder and a
 * radio button, chosen by the variant. Each gets the same five captured values, cast per variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose.RadioButtonKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.CustomSwitchKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.PromoCodesPlaceholderKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VariantComposableContent implements Function2 {
    // Picks which call invoke forwards to.
    public final int variant;
    /**
     * Despite the name, variant 1 stores a String here; variants 0 and 2 store a Modifier.
     */
    public final Object modifier;
    public final boolean enabled;
    /**
     * Typed as the base Kotlin Function so it can hold a Function1 for variant 0 or a Function0
     * for the others; the narrowing cast happens in invoke.
     */
    public final Function callback;
    public final int changed;
    public final int changedFlags;

    public VariantComposableContent(Object modifier,
                                    boolean enabled,
                                    Function callback,
                                    int changed,
                                    int changedFlags,
                                    int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 0:
                return CustomSwitchKt.restartCustomSwitch((Modifier) modifier, enabled, (Function1) callback, changed, changedFlags, (Composer) composer, ((Integer) flags));
            case 1:
                return PromoCodesPlaceholderKt.restartPromoCodesPlaceholder((String) modifier, enabled, (Function0) callback, changed, changedFlags, (Composer) composer, ((Integer) flags));
            // Every variant other than 0 and 1 renders the radio button.
            default:
                return RadioButtonKt.restartRadioButton((Modifier) modifier, enabled, (Function0) callback, changed, changedFlags, (Composer) composer, ((Integer) flags));
        }
    }
}
