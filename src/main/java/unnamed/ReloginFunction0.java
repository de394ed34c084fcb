/*
 * Wraps a ReloginPinCodeFragment action as a no-argument function. Kind 0 handles the other-choice
 * click, kind 1 requests biometry, kind 2 provides the view model factory, and any other kind
 * opens the auth screen.
 */
package unnamed;

import com.altevik.android.presentation.ui.module.new_auth.fragments.relogin.ReloginPinCodeFragment;

import kotlin.jvm.functions.Function0;

public final class ReloginFunction0 implements Function0 {
	public final int kind;
	public final ReloginPinCodeFragment fragment;

	public ReloginFunction0(ReloginPinCodeFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return ReloginPinCodeFragment.onAnotherChoiceClicked(this.fragment);
			case 1:
				return ReloginPinCodeFragment.onBiometryRequested(this.fragment);
			case 2:
				return ReloginPinCodeFragment.provideViewModelFactory(this.fragment);
		}
		// Kinds other than 0, 1 and 2 fall past the switch to this call.
		return ReloginPinCodeFragment.openAuthScreen(this.fragment);
	}
}
