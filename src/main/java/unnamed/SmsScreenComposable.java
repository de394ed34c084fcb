/*
 * Lets Compose call SmsScreen content again as a Function2 of a Composer and an int, carrying the
 * screen and its changedFlags. caseId 0 calls SmsScreen.restartContent, and any other value calls
 * SmsScreen.restartScreen.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.presentation.ui.module.new_auth.fragments.sms.SmsScreen;

import kotlin.jvm.functions.Function2;

public final class SmsScreenComposable implements Function2 {
    // selects which screen content invoke() renders
    public final int caseId;
    public final SmsScreen screen;
    public final int changedFlags;

    public SmsScreenComposable(SmsScreen smsScreen, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.screen = smsScreen;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.caseId;
        Composer composer = (Composer) p1;
        // The Integer from the caller is unboxed and passed last, after the stored changedFlags
        // and the Composer; a null throws NullPointerException here.
        int intValue = ((Integer) p2).intValue();
        switch (i) {
            case 0:
                return SmsScreen.restartContent(this.screen, this.changedFlags, composer, intValue);
            default:
                return SmsScreen.restartScreen(this.screen, this.changedFlags, composer, intValue);
        }
    }
}
