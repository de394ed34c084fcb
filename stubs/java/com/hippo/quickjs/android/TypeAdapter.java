/*
 * Stand-in for quickjs-android's TypeAdapter (see QuickJS): converts one Java type to and from
 * script values. The Depot finds the adapter of a type; the Context makes script values.
 */
package com.hippo.quickjs.android;

import java.lang.reflect.Type;

public abstract class TypeAdapter<T> {
    public abstract JSValue toJSValue(Depot depot, Context context, T value);

    public abstract T fromJSValue(Depot depot, Context context, JSValue value);

    public interface Depot {
        <T> TypeAdapter<T> getAdapter(Type type);
    }

    public interface Context {
        JSObject createJSObject();

        JSArray createJSArray();

        JSString createJSString(String value);

        JSNumber createJSNumber(int value);

        JSNumber createJSNumber(long value);

        JSNumber createJSNumber(float value);

        JSNumber createJSNumber(double value);

        JSValue createJSBoolean(boolean value);

        JSValue createJSNull();
    }
}
