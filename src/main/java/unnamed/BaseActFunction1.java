/*
 * Adapts two static BaseActKt handlers to a one-argument Kotlin function. The constructor's kind
 * picks the handler: 0 forwards a Boolean network state to the activity, and any other value
 * passes an Errors event to the error handler.
 */
package unnamed;

import com.altevik.android.common.ui.error.Errors;
import com.altevik.android.presentation.ui.module.base.activity.BaseActKt;

import kotlin.jvm.functions.Function1;

public final class BaseActFunction1 implements Function1 {
	public final int kind;
	public final BaseActKt activity;

	public BaseActFunction1(BaseActKt activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object value) {
		switch (this.kind) {
			case 0:
				// Unboxing throws NullPointerException on null and ClassCastException on a
				// non-Boolean value.
				boolean enabled = (Boolean) value;

				return BaseActKt.forwardNetworkState(this.activity, enabled);
			default:
				return BaseActKt.handleErrorEvent(this.activity, (Errors) value);
		}
	}
}
