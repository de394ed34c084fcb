/*
 * Zero-argument Kotlin function that, when invoked, calls one of thirty static no-argument methods
 * on classes in the jedai internal package and returns whatever that method returns. The kind
 * given at construction fixes the target, so one instance always makes the same call and holds no
 * other state.
 */
package unnamed;

import com.fenronor.jedai.core.internal.clearRadius;
import com.fenronor.jedai.core.internal.clearVersion;
import com.fenronor.jedai.core.internal.disconnectService;
import com.fenronor.jedai.core.internal.getBrandId;
import com.fenronor.jedai.core.internal.getConfigBaseUrl;
import com.fenronor.jedai.core.internal.getDebugLogsFiles;
import com.fenronor.jedai.core.internal.getNameBytes;
import com.fenronor.jedai.core.internal.isNetworkLocationPresent;
import com.fenronor.jedai.core.internal.onStartIntervalDebugEvent;
import com.fenronor.jedai.core.internal.setBrandIdBytes;
import com.fenronor.jedai.core.internal.setExternalUserId;
import com.fenronor.jedai.core.internal.setGeohash;
import com.fenronor.jedai.core.internal.setNeedBle;

import kotlin.jvm.functions.Function0;

public final class JedaiInternalInvoker implements Function0 {
    /**
     * Codes 0 through 28 each name one target; every other value, including negatives and anything
     * above 28, reaches setNeedBle.f.
     */
    public final int kind;

    public JedaiInternalInvoker(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Targets are grouped by class in code order: 0 to 5 go to clearRadius, 6 to clearVersion,
        // 7 to disconnectService, 8 to dk, 9 and 10 to getBrandId, 11 to getConfigBaseUrl, 12 to
        // 14 to getDebugLogsFiles, 15 to getNameBytes, 16 to isNetworkLocationPresent, 17 and 18
        // to onStartIntervalDebugEvent, 19 to setBrandIdBytes, 20 to 22 to setExternalUserId, 23
        // to 26 to setGeohash, and 27, 28 and all others to setNeedBle.
        switch (this.kind) {
            case 0:
                return clearRadius.f();
            case 1:
                return clearRadius.a();
            case 2:
                return clearRadius.d();
            case 3:
                return clearRadius.e();
            case 4:
                return clearRadius.c();
            case 5:
                return clearRadius.g();
            case 6:
                return clearVersion.b();
            case 7:
                return disconnectService.a();
            case 8:
                return com.fenronor.jedai.core.internal.dk.a();
            case 9:
                return getBrandId.b();
            case 10:
                return getBrandId.a();
            case 11:
                return getConfigBaseUrl.b();
            case 12:
                return getDebugLogsFiles.a();
            case 13:
                return getDebugLogsFiles.b();
            case 14:
                return getDebugLogsFiles.c();
            case 15:
                return getNameBytes.a();
            case 16:
                return isNetworkLocationPresent.b();
            case 17:
                return onStartIntervalDebugEvent.f();
            case 18:
                return onStartIntervalDebugEvent.d();
            case 19:
                return setBrandIdBytes.c();
            case 20:
                return setExternalUserId.g();
            case 21:
                return setExternalUserId.i();
            case 22:
                return setExternalUserId.h();
            case 23:
                return setGeohash.d();
            case 24:
                return setGeohash.a();
            case 25:
                return setGeohash.c();
            case 26:
                return setGeohash.b();
            case 27:
                return setNeedBle.d();
            case 28:
                return setNeedBle.e();
            default:
                return setNeedBle.f();
        }
    }
}
