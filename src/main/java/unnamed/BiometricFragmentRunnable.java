/*
 * Wraps a BiometricFragment in a Runnable for code that runs Runnables. run calls
 * BiometricFragment.d when type is 0 and BiometricFragment.l for every other type value.
 */
package unnamed;

import androidx.biometric.BiometricFragment;

public final class BiometricFragmentRunnable implements Runnable {
    public final int type;
    public final BiometricFragment fragment;

    public BiometricFragmentRunnable(BiometricFragment biometricFragment, int i) {
        this.type = i;
        this.fragment = biometricFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                BiometricFragment.d(this.fragment);
                return;
            default:
                BiometricFragment.l(this.fragment);
                return;
        }
    }
}
