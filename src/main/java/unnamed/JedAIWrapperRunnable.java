/*
 * Runs one of three JedAIApiWrapperThreadSafe operations on a captured collection as a Runnable.
 * Kind 0 calls i2, kind 1 calls U0, and any other kind calls h.
 */
package unnamed;

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;

import java.util.Collection;

public final class JedAIWrapperRunnable implements Runnable {
	public final int kind;
	public final JedAIApiWrapperThreadSafe api;
	public final Collection items;

	public JedAIWrapperRunnable(JedAIApiWrapperThreadSafe api, Collection items, int kind) {
		this.kind = kind;
		this.api = api;
		this.items = items;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				JedAIApiWrapperThreadSafe.i2(this.api, this.items);
				break;
			case 1:
				JedAIApiWrapperThreadSafe.U0(this.api, this.items);
				break;
			default:
				JedAIApiWrapperThreadSafe.h(this.api, this.items);
		}
	}
}
