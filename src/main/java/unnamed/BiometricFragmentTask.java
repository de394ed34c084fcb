/*
 * Defers a biometric error report: it holds a BiometricFragment, an error code and a message, and
 * when run passes all three to one of two static BiometricFragment methods. $type chooses which
 * one: 0 selects j, and any other value selects f.
 */
package unnamed;

import androidx.biometric.BiometricFragment;

public final class BiometricFragmentTask implements Runnable {
    public final int $type;
    public final BiometricFragment fragment;
    public final int errorCode;
    public final CharSequence message;

    public BiometricFragmentTask(BiometricFragment fragment, int code, CharSequence message, int type) {
        this.$type = type;
        this.fragment = fragment;
        this.errorCode = code;
        this.message = message;
    }

    @Override
    public final void run() {
        // Only 0 is matched exactly, so every other value, negatives included, runs the default
        // branch.
        switch ($type) {
            case 0: {
                int code = this.errorCode;
                CharSequence msg = this.message;
                BiometricFragment.j(this.fragment, code, msg);
                break;
            }
            default: {
                int code = this.errorCode;
                CharSequence msg = this.message;
                BiometricFragment.f(this.fragment, code, msg);
                break;
            }
        }
    }
}
