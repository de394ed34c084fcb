/*
 * One Mapper implementation covering nineteen cursor readers: the selector stored at construction
 * picks which static reader mapFrom hands the Cursor to, and that reader's result is returned
 * as-is. The class holds no state besides the selector, so one instance per selector can be reused
 * across rows.
 */
package unnamed;

import android.database.Cursor;

import com.fenronor.jedai.common.mapper.Mapper;
import com.fenronor.jedai.core.clustering.Entity;
import com.fenronor.jedai.core.internal.Api;
import com.fenronor.jedai.core.internal.LastLocationRequest;
import com.fenronor.jedai.core.internal.LocationSettingsResult;
import com.fenronor.jedai.core.internal.ParcelCommand$Companion;
import com.fenronor.jedai.core.internal.getApplication;
import com.fenronor.jedai.core.internal.getBrandName;
import com.fenronor.jedai.core.internal.getResponse;
import com.fenronor.jedai.core.internal.provideJedaiDatabaseHelper;
import com.fenronor.jedai.jema.internal.H0;
import com.fenronor.jedai.lambda.internal.V;

/**
 * Maps a Cursor through one of several reader methods.
 */
public final class CursorMapper implements Mapper {

    /**
     * Fixed for the instance's life; values 0 to 17 pick a named reader and any other value,
     * negatives included, reaches the default.
     */
    public final int type;

    public CursorMapper(int type) {
        this.type = type;
    }

    @Override
    public Object mapFrom(Object value) {
        // The value must be a Cursor for every selector, or the cast throws ClassCastException
        // before any reader runs.
        switch (type) {
            case 0:
                return Api.a((Cursor) value);
            case 1:
                return Api.f((Cursor) value);
            case 2:
                return Api.d((Cursor) value);
            case 3:
                return Api.c((Cursor) value);
            case 4:
                return Api.b((Cursor) value);
            case 5:
                return Api.e((Cursor) value);
            case 6:
                return H0.c((Cursor) value);
            case 7:
                return H0.b((Cursor) value);
            case 8:
                return H0.a((Cursor) value);
            case 9:
                return Entity.fromCursor((Cursor) value);
            case 10:
                return LastLocationRequest.b((Cursor) value);
            case 11:
                return LastLocationRequest.a((Cursor) value);
            case 12:
                return ParcelCommand$Companion.b((Cursor) value);
            case 13:
                return V.a((Cursor) value);
            case 14:
                return getApplication.a((Cursor) value);
            case 15:
                return getBrandName.a((Cursor) value);
            case 16:
                return getResponse.b((Cursor) value);
            case 17:
                return LocationSettingsResult.getSize1((Cursor) value);
            // For example, new CursorMapper(18) and new CursorMapper(-1) both end up here.
            default:
                return provideJedaiDatabaseHelper.a((Cursor) value);
        }
    }
}
