/*
 * Holds the OtpFragment that created it, so SMSBroadcastReceiver can reach that fragment through
 * this InitCallback instance.
 */
package unnamed;

import com.altevik.android.okko_driver.tools.SMSBroadcastReceiver;
import com.altevik.android.okko_driver.ui.auth.fragment.otp.OtpFragment;

public final class OtpSmsInitCallback implements SMSBroadcastReceiver.InitCallback {
    public final OtpFragment otpFragment;

    public OtpSmsInitCallback(OtpFragment otpFragment) {
        this.otpFragment = otpFragment;
    }
}
