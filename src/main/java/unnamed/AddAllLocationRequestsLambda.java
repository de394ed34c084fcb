/*
 * Mapper that turns one database Cursor into a result by handing it, with the captured
 * addAllLocationRequests instance, to one of two static methods on that class.
 */
package unnamed;

import android.database.Cursor;

import com.fenronor.jedai.common.mapper.Mapper;
import com.fenronor.jedai.core.internal.addAllLocationRequests;

public final class AddAllLocationRequestsLambda implements Mapper {
    public final int variant;
    public final addAllLocationRequests requests;

    public AddAllLocationRequestsLambda(addAllLocationRequests this_getAllLocationRequests, int i) {
        this.variant = i;
        this.requests = this_getAllLocationRequests;
    }

    @Override
    public final Object mapFrom(Object obj) {
        // The argument is cast to Cursor before either call, so any other type throws
        // ClassCastException. Variant 0 uses b and any other value uses a.
        switch (this.variant) {
            case 0:
                return addAllLocationRequests.b(this.requests, (Cursor) obj);
            default:
                return addAllLocationRequests.a(this.requests, (Cursor) obj);
        }
    }
}
