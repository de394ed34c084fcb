/*
 * Routes results from the Fenronor micro-segments API into FenronorCallbacks, with one handler for
 * success and one for error.
 */
package unnamed;

import com.fenronor.jedai.fenronor_api.callbacks.OnError;
import com.fenronor.jedai.fenronor_api.callbacks.OnSuccess;
import com.altevik.android.data.fenronor.FenronorCallbacks;

import kotlin.Unit;

public final class FenronorCallbackAdapter implements OnError, OnSuccess {
	public final FenronorCallbacks callbacks;

	@Override
	public void accept(Object result) {
		FenronorCallbacks.handleMicroSegmentsSuccess(this.callbacks, (Unit) result);
	}

	@Override
	public void accept(Error error) {
		FenronorCallbacks.handleMicroSegmentsError(this.callbacks, error);
	}

	public FenronorCallbackAdapter(FenronorCallbacks callbacks) {
		this.callbacks = callbacks;
	}
}
