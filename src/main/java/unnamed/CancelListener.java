/*
 * Bridges android.os.CancellationSignal cancellation into Compose. Kind 0 treats the captured
 * object as a coroutine Job for scroll capture, and any other kind treats it as a
 * TextFieldSelectionManager for handwriting gestures.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt;

import kotlinx.coroutines.Job;

public final class CancelListener implements CancellationSignal.OnCancelListener {
	public final int kind;
	public final Object obj;

	public CancelListener(Object obj, int kind) {
		this.kind = kind;
		this.obj = obj;
	}

	@Override
	public final void onCancel() {
		switch (this.kind) {
			case 0:
				// The cast fails with ClassCastException if obj was built for the other kind.
				ComposeScrollCaptureCallback_androidKt.a((Job) this.obj);
				break;
			default:
				HandwritingGestureApi34.a((TextFieldSelectionManager) this.obj);
		}
	}
}
