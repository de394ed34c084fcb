/*
 * Runs a captured Function0 callback through one of eleven static helpers, from Compose UI, the
 * executor library and the HTTP library, picked by kind. Each case hands over the callback
 * unchanged and returns nothing.
 */
package unnamed;

import androidx.compose.ui.Actual_androidKt;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import io.privonor.executor.JoExecutor;
import io.privonor.executor.JoExecutorScope;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {
	public final int kind;
	public final Function0 callback;

	public CallbackRunnable(Function0 callback, int kind) {
		this.kind = kind;
		this.callback = callback;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				Actual_androidKt.a(this.callback);
				break;
			case 1:
				AndroidViewHolder.a(this.callback);
				break;
			case 2:
				JoExecutor.b(this.callback);
				break;
			case 3:
				JoExecutorScope.f(this.callback);
				break;
			case 4:
				JoExecutorScope.c(this.callback);
				break;
			case 5:
				JoExecutorScope.b(this.callback);
				break;
			case 6:
				JoExecutorScope.a(this.callback);
				break;
			case 7:
				io.privonor.johttp.c_2.a(this.callback);
				break;
			case 8:
				io.privonor.johttp.d_2.a(this.callback);
				break;
			case 9:
				io.privonor.johttp.f.a(this.callback);
				break;
			case 10:
				io.privonor.johttp.g.a(this.callback);
				break;
			// Any kind from 11 upward, or any negative kind, lands here, so an unexpected value
			// runs this helper and is not rejected.
			default:
				io.privonor.executor.r.a(this.callback);
		}
	}
}
