/*
 * Acts as both the success callback and the error callback for Fenronor calls made for one Source,
 * sending each outcome to a static FenronorManager method chosen by the selector. The two accept
 * methods use separate case tables, so one selector can reach unrelated handlers. For example,
 * selector 0 reaches loggedInFirstOpenSuccess on success but falls to the default
 * loggedInFirstOpenError on error.
 */
package unnamed;

import com.fenronor.jedai.fenronor_api.callbacks.OnError;
import com.fenronor.jedai.fenronor_api.callbacks.OnSuccess;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.data.fenronor.Source;

import kotlin.Unit;

public final class FenronorResultCallback implements OnSuccess, OnError {
    public final int selector;
    public final Source source;

    public FenronorResultCallback(Source source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    /**
     * Error path: selectors 1, 3, 5 and 6 have their own handlers. Selectors 0, 2, 4 and every
     * unlisted value go to loggedInFirstOpenError.
     */
    @Override
    public final void accept(Error error) {
        switch (this.selector) {
            case 1:
                FenronorManager.onboardingCompletedError(this.source, error);
                return;
            case 3:
                FenronorManager.markAsCompletedError(this.source, error);
                return;
            case 5:
                FenronorManager.firstOpenedError(this.source, error);
                return;
            case 6:
                FenronorManager.registrationFinishedError(this.source, error);
                return;
            default:
                FenronorManager.loggedInFirstOpenError(this.source, error);
                return;
        }
    }

    /**
     * Success path: the result is cast to Unit, so any other type throws ClassCastException.
     * Selectors other than 0, 2 and 4, including 6, go to registrationFinishedSuccess.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                FenronorManager.loggedInFirstOpenSuccess(this.source, (Unit) obj);
                return;
            case 2:
                FenronorManager.onboardingCompletedSuccess(this.source, (Unit) obj);
                return;
            case 4:
                FenronorManager.markAsCompletedSuccess(this.source, (Unit) obj);
                return;
            default:
                FenronorManager.registrationFinishedSuccess(this.source, (Unit) obj);
                return;
        }
    }
}
