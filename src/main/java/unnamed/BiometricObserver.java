/*
 * Routes each change a lifecycle Observer receives to a BiometricFragment. onChanged casts the new
 * value to the type that the mode expects, then passes it with the fragment to one of five static
 * handlers.
 */
package unnamed;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.Observer;

public final class BiometricObserver implements Observer {
    public final int mode;
    public final BiometricFragment fragment;

    /**
     * The mode fixes the value type this observer accepts: 0 takes an AuthenticationResult, 1 a
     * CharSequence, and 2, 3 and any other value a Boolean. Attaching it to a source of another
     * type throws ClassCastException on the first change.
     */
    public BiometricObserver(BiometricFragment biometricFragment, int i) {
        this.mode = i;
        this.fragment = biometricFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                BiometricFragment.g(this.fragment, (BiometricPrompt.AuthenticationResult) obj);
                return;
            case 1:
                BiometricFragment.i(this.fragment, (CharSequence) obj);
                return;
            case 2:
                BiometricFragment.k(this.fragment, (Boolean) obj);
                return;
            case 3:
                BiometricFragment.h(this.fragment, (Boolean) obj);
                return;
            default:
                BiometricFragment.e(this.fragment, (Boolean) obj);
                return;
        }
    }
}
