/*
 * Static wrappers that read per-technology cell readings from a SignalStrength and create a
 * SurfaceControl transaction. Each list method filters getCellSignalStrengths by one class, so the
 * list holds only LTE, CDMA or WCDMA entries and is empty when the device reports none of that
 * kind.
 */
package unnamed;

import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.view.SurfaceControl;

import java.util.List;

public abstract class SignalStrengthCompat {

    public static List getLteSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
    }

    public static List getCdmaSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthCdma.class);
    }

    public static List getWcdmaSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthWcdma.class);
    }

    /**
     * Each call builds a fresh transaction; changes queued on it take effect only when the caller
     * applies it.
     */
    public static SurfaceControl.Transaction newSurfaceTransaction() {
        return new SurfaceControl.Transaction();
    }
}
