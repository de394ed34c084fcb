/*
 * Maps a database Cursor to an object by handing it to one of nineteen static mapping functions,
 * chosen by kind. Each function also receives the target object captured at construction. Callers
 * see only the Mapper interface, so one class serves all of these cursor-backed types.
 */
package unnamed;

import android.database.Cursor;

import com.fenronor.jedai.common.mapper.Mapper;
import com.fenronor.jedai.common.poi.Point;
import com.fenronor.jedai.core.internal.ConfigListener;
import com.fenronor.jedai.core.internal.GenerateSignedURLRequest$Companion;
import com.fenronor.jedai.core.internal.NetworkFailure$NoChange;
import com.fenronor.jedai.core.internal.ParcelCommand$Companion;
import com.fenronor.jedai.core.internal.PushCommand$Companion;
import com.fenronor.jedai.core.internal.PushNotificationService;
import com.fenronor.jedai.core.internal.RemoteRegistrationPayLoad$Companion;
import com.fenronor.jedai.core.internal.getData;
import com.fenronor.jedai.core.internal.getDataDir;
import com.fenronor.jedai.core.internal.getEtag;
import com.fenronor.jedai.core.internal.getMainLooper;
import com.fenronor.jedai.core.internal.getResponse;
import com.fenronor.jedai.core.internal.getString;
import com.fenronor.jedai.core.internal.isErrorReportEnabled;
import com.fenronor.jedai.core.internal.onStart;
import com.fenronor.jedai.core.internal.onUnbind;
import com.fenronor.jedai.core.internal.setDebugUnregister;
import com.fenronor.jedai.core.internal.setResult;
import com.fenronor.jedai.core.internal.zab;

public final class CursorMapper3 implements Mapper {
    /**
     * Chooses the mapper. Values 0 through 17 each select one class. Any other value, including a
     * negative one, goes to zab, with target read as a Point.
     */
    public final int kind;
    /**
     * Passed as the first argument of the chosen mapping function. Its runtime type must match the
     * class for kind, or the cast throws ClassCastException.
     */
    public final Object target;

    public CursorMapper3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.fenronor.jedai.common.mapper.Mapper
    public final Object mapFrom(Object obj) {
        switch (this.kind) {
            case 0:
                return ConfigListener.a((ConfigListener) this.target, (Cursor) obj);
            case 1:
                return GenerateSignedURLRequest$Companion.a((GenerateSignedURLRequest$Companion) this.target, (Cursor) obj);
            case 2:
                return NetworkFailure$NoChange.a((NetworkFailure$NoChange) this.target, (Cursor) obj);
            case 3:
                return ParcelCommand$Companion.a((ParcelCommand$Companion) this.target, (Cursor) obj);
            case 4:
                return PushCommand$Companion.a((PushCommand$Companion) this.target, (Cursor) obj);
            case 5:
                return PushNotificationService.a((PushNotificationService) this.target, (Cursor) obj);
            case 6:
                return RemoteRegistrationPayLoad$Companion.a((RemoteRegistrationPayLoad$Companion) this.target, (Cursor) obj);
            case 7:
                return getData.a((getData) this.target, (Cursor) obj);
            case 8:
                return getDataDir.a((getDataDir) this.target, (Cursor) obj);
            case 9:
                return getEtag.a((getEtag) this.target, (Cursor) obj);
            case 10:
                return getMainLooper.a((getMainLooper) this.target, (Cursor) obj);
            case 11:
                return getResponse.a((getResponse) this.target, (Cursor) obj);
            case 12:
                return getString.a((getString) this.target, (Cursor) obj);
            case 13:
                return isErrorReportEnabled.a((isErrorReportEnabled) this.target, (Cursor) obj);
            case 14:
                return onStart.a((onStart) this.target, (Cursor) obj);
            case 15:
                return onUnbind.a((onUnbind) this.target, (Cursor) obj);
            case 16:
                return setDebugUnregister.a((setDebugUnregister) this.target, (Cursor) obj);
            case 17:
                return setResult.a((setResult) this.target, (Cursor) obj);
            // For example, kind 18 and kind -1 both reach this branch.
            default:
                return zab.a((Point) this.target, (Cursor) obj);
        }
    }
}
