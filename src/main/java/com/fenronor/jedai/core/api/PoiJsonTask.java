/*
 * Defers one of three calls on JedAIApiWrapperThreadSafe that take a single payload: a Poi for
 * kind 0, a raw List for kind 1, and a JsonWriter otherwise.
 */
package com.fenronor.jedai.core.api;

import android.util.JsonWriter;

import com.fenronor.jedai.common.poi.Poi;

import java.util.List;

public final class PoiJsonTask implements JedAIApiWrapperThreadSafe.Task {

    public final JedAIApiWrapperThreadSafe api;
    public final Object payload;
    public final int kind;

    public PoiJsonTask(JedAIApiWrapperThreadSafe api, Object payload, int kind) {
        this.kind = kind;
        this.api = api;
        this.payload = payload;
    }

    @Override
    public final Object onFutureTaskResult() {
        switch (this.kind) {
            case 0:
                return JedAIApiWrapperThreadSafe.runPoiJson0(api, (Poi) this.payload);
            case 1:
                return JedAIApiWrapperThreadSafe.runPoiJson1(api, (List) this.payload);
            // Any kind other than 0 or 1 treats the payload as a JsonWriter, and the cast fails at
            // run time, not at construction, if it is not one.
            default:
                return JedAIApiWrapperThreadSafe.runPoiJson2(api, (JsonWriter) this.payload);
        }
    }
}
