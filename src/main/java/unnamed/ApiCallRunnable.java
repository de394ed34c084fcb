/*
 * Packages one call to JedAIApiWrapperThreadSafe and its arguments so the call can run later as a
 * Runnable. The value is stored untyped, and kind decides how run() casts it. Kind 0 casts it to
 * Integer for X1, kind 1 to Double for I0, and 2 or any other value to String for s. The String
 * constructor always sets kind 2.
 */
package unnamed;

import com.fenronor.jedai.common.stats.TimeRange;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;

public final class ApiCallRunnable implements Runnable
{
    public final int kind;         // selects which wrapper call run() performs
    public final JedAIApiWrapperThreadSafe api;
    public final String name;
    public final Object value;
    public final String tag;
    public final String source;
    public final TimeRange range;

    /**
     * Numeric constructor: value must be an Integer for kind 0 or a Double for kind 1, because
     * run() casts without converting. A Long or Float here throws ClassCastException.
     */
    public ApiCallRunnable(JedAIApiWrapperThreadSafe api, String name, Number value, String tag, String source, TimeRange range, int kind) {
        this.kind = kind;
        this.api = api;
        this.name = name;
        this.value = value;
        this.tag = tag;
        this.source = source;
        this.range = range;
    }

    public ApiCallRunnable(JedAIApiWrapperThreadSafe api, String name, String tag, String source, String value, TimeRange range) {
        this.kind = 2;
        this.api = api;
        this.name = name;
        this.tag = tag;
        this.source = source;
        this.value = value;
        this.range = range;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            default:
                String stringValue = (String)this.value;
                TimeRange stringRange = this.range;
                JedAIApiWrapperThreadSafe.s(this.api, this.name, this.tag, this.source, stringValue, stringRange);
                return;
            case 1:
                Double doubleValue = (Double)this.value;
                String doubleSource = this.source;
                TimeRange doubleRange = this.range;
                JedAIApiWrapperThreadSafe.I0(this.api, this.name, doubleValue, this.tag, doubleSource, doubleRange);
                return;
            // Case 0 has no body and leaves the switch, so the Integer call below runs only for
            // kind 0. Case 1 and default return before reaching it.
            case 0:
        }

        Integer intValue = (Integer)this.value;
        String intSource = this.source;
        TimeRange intRange = this.range;
        JedAIApiWrapperThreadSafe.X1(this.api, this.name, intValue, this.tag, intSource, intRange);
    }
}
