/*
 * Holds the arguments of a text-showing composable so that it can be called again later with a
 * fresh Composer. The constructors capture a text, a Modifier and two ints, and invoke, whose
 * (Composer, Integer) parameters match the restart block the Compose runtime expects, forwards
 * them with the new Composer and int to one of eight static functions chosen by kind. All fields
 * are final, so every call replays the same captured values; only the Composer and the int vary
 * between calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.AutofillWarningPanelKt;
import com.altevik.android.chatbot.ui.success.compose.SuccessDescriptionKt;
import com.altevik.android.chatbot.ui.success.compose.SuccessTitleKt;
import com.altevik.android.okko_driver.ui.main.fragment.menu.MenuDriverScreenKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.DescriptionKt;
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.TitleKt;
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose.PromoCodeNameKt;

import kotlin.jvm.functions.Function2;

public final class ComposableTextContent implements Function2 {
    // selects which text composable invoke restarts
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * The Modifier comes before the text here, the reverse of the other constructor, and the
     * selector is the last argument; values 0 to 6 pick a named case and any other value the
     * TitleKt function.
     */
    public ComposableTextContent(Modifier modifier, String str, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.text = str;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes kind at 0, so instances made here always restart the autofill warning panel; parameter
     * order is text first, then Modifier.
     */
    public ComposableTextContent(String str, Modifier modifier, int i, int i2) {
        this.kind = 0;
        this.text = str;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer fence = (Composer) obj;
                int alarm = ((Integer) obj2).intValue();
                String str = this.text;
                Modifier modifier = this.modifier;
                int i = this.changed;
                int i2 = this.defaults;
                // Every target takes the captured values in the same order, Modifier, text,
                // changed, defaults, followed by the Composer and the int just received; keep that
                // order when adding a case.
                return AutofillWarningPanelKt.invokeAutofillWarningPanel(modifier, str, i, i2, fence, alarm);
            case 1:
                Composer fence2 = (Composer) obj;
                int turn = ((Integer) obj2).intValue();
                String str2 = this.text;
                Modifier modifier2 = this.modifier;
                int i3 = this.changed;
                int i4 = this.defaults;
                return DescriptionKt.updateDescription(modifier2, str2, i3, i4, fence2, turn);
            case 2:
                Composer composer = (Composer) obj;
                int i5 = ((Integer) obj2).intValue();
                String str3 = this.text;
                Modifier modifier3 = this.modifier;
                int i6 = this.changed;
                int i7 = this.defaults;
                return MenuDriverScreenKt.invokeSmallTitle(modifier3, str3, i6, i7, composer, i5);
            case 3:
                Composer fence3 = (Composer) obj;
                int alarm2 = ((Integer) obj2).intValue();
                String str4 = this.text;
                Modifier modifier4 = this.modifier;
                int i8 = this.changed;
                int i9 = this.defaults;
                return PromoCodeNameKt.recomposeName(modifier4, str4, i8, i9, fence3, alarm2);
            case 4:
                Composer composer2 = (Composer) obj;
                int i10 = ((Integer) obj2).intValue();
                String str5 = this.text;
                Modifier modifier5 = this.modifier;
                int i11 = this.changed;
                int i12 = this.defaults;
                // Cases 4 and 5 both go to SuccessDescriptionKt but to different functions, so
                // swapping their numbers changes which description is restarted.
                return SuccessDescriptionKt.restartSuccessDescription(modifier5, str5, i11, i12, composer2, i10);
            case 5:
                Composer composer3 = (Composer) obj;
                int it = ((Integer) obj2).intValue();
                String str6 = this.text;
                Modifier modifier6 = this.modifier;
                int i13 = this.changed;
                int i14 = this.defaults;
                return SuccessDescriptionKt.restartSuccessDescriptionFromLabel(modifier6, str6, i13, i14, composer3, it);
            case 6:
                Composer composer4 = (Composer) obj;
                int i15 = ((Integer) obj2).intValue();
                String str7 = this.text;
                Modifier modifier7 = this.modifier;
                int i16 = this.changed;
                int i17 = this.defaults;
                return SuccessTitleKt.restartSuccessTitle(modifier7, str7, i16, i17, composer4, i15);
            default:
                Composer composer5 = (Composer) obj;
                int i18 = ((Integer) obj2).intValue();
                String str8 = this.text;
                Modifier modifier8 = this.modifier;
                int i19 = this.changed;
                int i20 = this.defaults;
                return TitleKt.titleEntry(modifier8, str8, i19, i20, composer5, i18);
        }
    }
}
