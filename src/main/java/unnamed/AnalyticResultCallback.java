/*
 * Routes the outcome of an analytics send for one event back to the controller. The success path
 * forwards a Unit result to onSendSuccess, and the error path forwards the Error to onSendError;
 * both are tagged with the stored controller and event name.
 */
package unnamed;

import com.fenronor.jedai.fenronor_api.callbacks.OnError;
import com.fenronor.jedai.fenronor_api.callbacks.OnSuccess;
import com.altevik.android.presentation.toolbox.util.analytic.analytic_controllers.FenronorAnalyticController;

import kotlin.Unit;

public final class AnalyticResultCallback implements OnError, OnSuccess {
    public final FenronorAnalyticController controller;
    public final String eventName;

    public AnalyticResultCallback(FenronorAnalyticController controller, String eventName) {
        this.controller = controller;
        this.eventName = eventName;
    }

    @Override
    public void accept(Object o) {
        // This cast throws ClassCastException if the success value is not a Unit.
        Unit success = (Unit) o;
        FenronorAnalyticController.onSendSuccess(this.controller, this.eventName, success);
    }

    @Override
    public void accept(Error error) {
        FenronorAnalyticController.onSendError(this.controller, this.eventName, error);
    }
}
