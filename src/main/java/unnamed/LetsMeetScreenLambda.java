/*
 * Two-argument Compose callback that re-invokes one part of a LetsMeetScreen with a Composer and
 * an int. The variant picks the part: content, header, title, description, name input, continue
 * button, avatar or footer. Every branch also receives the stored changed int next to the int
 * given in the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.presentation.ui.module.new_auth.fragments.meet.LetsMeetScreen;

import kotlin.jvm.functions.Function2;

public final class LetsMeetScreenLambda implements Function2 {
    public final int variant;
    public final LetsMeetScreen screen;
    public final int changed;

    /**
     * The constructor takes changed before variant. For example, new LetsMeetScreenLambda(screen,
     * 5, 2) stores changed 5 and selects restartTitle.
     */
    public LetsMeetScreenLambda(LetsMeetScreen letsMeetScreen, int i, int i2) {
        this.variant = i2;
        this.screen = letsMeetScreen;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 through 6 each have their own case, and 7 or any other value falls to
        // restartFooter.
        switch (this.variant) {
            case 0:
                return LetsMeetScreen.restartContent(this.screen, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return LetsMeetScreen.restartHeader(this.screen, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return LetsMeetScreen.restartTitle(this.screen, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return LetsMeetScreen.restartDescription(this.screen, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return LetsMeetScreen.restartNameInput(this.screen, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return LetsMeetScreen.restartContinueButton(this.screen, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return LetsMeetScreen.restartAvatar(this.screen, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LetsMeetScreen.restartFooter(this.screen, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
