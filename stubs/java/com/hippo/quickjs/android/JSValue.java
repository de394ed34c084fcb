/* Stand-in for quickjs-android's JSValue (see QuickJS): a script value; JS booleans, null and undefined are plain JSValues. */
package com.hippo.quickjs.android;

import org.mozilla.javascript.Undefined;

public class JSValue {
    final JSContext context;
    /** The Rhino value: a Scriptable, Double, String, Boolean, null or Undefined.instance. */
    final Object value;

    JSValue(JSContext context, Object value) {
        this.context = context;
        this.value = value;
    }

    /** This value as the given kind; null for JS null or undefined; throws for another kind. */
    public <T extends JSValue> T cast(Class<T> type) {
        if (type.isInstance(this)) return type.cast(this);
        if (value == null || Undefined.isUndefined(value)) return null;
        throw new ClassCastException("expected " + type.getSimpleName() + ", got " + getClass().getSimpleName());
    }
}
