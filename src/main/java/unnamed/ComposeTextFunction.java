/*
 * Re-runs one of eleven composables that share the signature Modifier, String, int, Composer, int.
 * Each instance captures the modifier, the text and an int; on every call Compose supplies the
 * Composer and an Integer. Modes 0 to 9 each pick a specific target, and any other value picks the
 * success title composable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.AttentionFieldKt;
import com.altevik.android.okko_driver.ui.view.compose.CompanyNameViewKt;
import com.altevik.android.okko_driver.ui.view.compose.MessageComponentsKt;
import com.altevik.android.presentation.ui.module.messages.polls_list.compose.PollsItemDescriptionKt;
import com.altevik.android.presentation.ui.module.messages.polls_list.compose.PollsItemTitleKt;
import com.altevik.android.presentation.ui.module.messages.survey_success.compose.SuccessDescriptionKt;
import com.altevik.android.presentation.ui.module.messages.survey_success.compose.SuccessTitleKt;
import com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner.ChoosePartnerScreenKt;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose.OrderRewardSuccessDescriptionKt;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose.OrderRewardSuccessTitleKt;

import kotlin.jvm.functions.Function2;

public final class ComposeTextFunction implements Function2 {
    public final int mode;
    public final int flags;
    public final Modifier modifier;
    public final String text;

    /**
     * The two constructors differ only in whether the Modifier or the String comes first. Both
     * store the same three fields and take the forwarded int before the mode. For example, new
     * ComposeTextFunction(m, "x", 4, 3) and new ComposeTextFunction("x", m, 4, 3) both call the
     * warning message block with m, "x" and 4.
     */
    public ComposeTextFunction(Modifier modifier, String str, int i, int i2) {
        this.mode = i2;
        this.modifier = modifier;
        this.text = str;
        this.flags = i;
    }

    public ComposeTextFunction(String str, Modifier modifier, int i, int i2) {
        this.mode = i2;
        this.text = str;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.mode;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i2) {
            case 0:
                return AttentionFieldKt.showAttentionField(this.modifier, this.text, this.flags, composer, intValue);
            case 1:
                return ChoosePartnerScreenKt.updatePartnerImage(this.modifier, this.text, this.flags, composer, intValue);
            case 2:
                return CompanyNameViewKt.recomposeCompanyName(this.modifier, this.text, this.flags, composer, intValue);
            case 3:
                return MessageComponentsKt.invokeWarningMessageBlock(this.modifier, this.text, this.flags, composer, intValue);
            case 4:
                return MessageComponentsKt.invokeInfoMessageBlock(this.modifier, this.text, this.flags, composer, intValue);
            case 5:
                return OrderRewardSuccessDescriptionKt.updateSuccessDescription(this.modifier, this.text, this.flags, composer, intValue);
            case 6:
                return OrderRewardSuccessTitleKt.recomposeSuccessTitle(this.modifier, this.text, this.flags, composer, intValue);
            // Modes 7 and 9 both call a method named recompose, but on different classes: polls
            // item description and survey success description.
            case 7:
                return PollsItemDescriptionKt.recompose(this.modifier, this.text, this.flags, composer, intValue);
            case 8:
                return PollsItemTitleKt.updatePollsItemTitle(this.modifier, this.text, this.flags, composer, intValue);
            case 9:
                return SuccessDescriptionKt.recompose(this.modifier, this.text, this.flags, composer, intValue);
            // Mode 10 and any value outside 0 to 9, including negatives, fall through to the
            // success title.
            default:
                return SuccessTitleKt.recompose(this.modifier, this.text, this.flags, composer, intValue);
        }
    }
}
