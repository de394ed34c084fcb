/*
 * Routes a click on the broadcasting debug screen to one of two static BroadcastingFragment
 * handlers. Each call passes the captured view binding, the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.fenronor.jedai.debugging.broadcasting.ui.BroadcastingFragment;
import com.fenronor.jedai.debugging.databinding.FragmentBroadcastingBinding;

public final class BroadcastingClickListener implements View.OnClickListener {
	public final int kind;
	public final FragmentBroadcastingBinding binding;
	public final BroadcastingFragment fragment;

	public BroadcastingClickListener(FragmentBroadcastingBinding binding, BroadcastingFragment fragment, int kind) {
		this.kind = kind;
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// Kind 0 calls c, and every other kind calls b.
		switch (this.kind) {
			case 0:
				BroadcastingFragment.c(this.binding, this.fragment, view);
				break;
			default:
				BroadcastingFragment.b(this.binding, this.fragment, view);
		}
	}
}
