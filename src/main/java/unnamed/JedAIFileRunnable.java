/*
 * Runs one JedAI internal task on a captured target, picked by kind. The cast applied to target
 * depends on the kind, so the target must match it.
 */
package unnamed;

import com.fenronor.jedai.core.internal.disconnectService;
import com.fenronor.jedai.core.internal.isSuccessful;
import com.fenronor.jedai.core.internal.requestActivityUpdates;

import java.io.File;

public final class JedAIFileRunnable implements Runnable {
	public final int kind;
	public final Object target;

	public JedAIFileRunnable(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				// Kind 0 expects a File target.
				disconnectService.b((File) this.target);
				break;
			case 1:
				isSuccessful.a((isSuccessful) this.target);
				break;
			case 2:
				requestActivityUpdates.a((requestActivityUpdates) this.target);
				break;
			default:
				// Any kind other than 0, 1 or 2 casts the target to b.v and calls b.u.a.
				b.u.a((b.v) this.target);
		}
	}
}
