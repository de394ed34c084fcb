/*
 * Runs one of two completion steps on a ConfigureBaseUrlsActivity as an RxJava Action, chosen by
 * the index fixed at construction.
 */
package unnamed;

import com.altevik.android.presentation.ui.module.settings.ConfigureBaseUrlsActivity;

import io.reactivex.functions.Action;

public final class ConfigureUrlsAction implements Action {
    public final int caseIndex;
    public final ConfigureBaseUrlsActivity activity;

    public ConfigureUrlsAction(ConfigureBaseUrlsActivity configureBaseUrlsActivity, int i) {
        this.caseIndex = i;
        this.activity = configureBaseUrlsActivity;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                ConfigureBaseUrlsActivity.onBaseUrlsActionComplete(this.activity);
                return;
            // Any index other than 0 runs the reset handler, not only 1.
            default:
                ConfigureBaseUrlsActivity.onBaseUrlsResetComplete(this.activity);
                return;
        }
    }
}
