/*
 * Stand-in for quickjs-android's JSContext (see QuickJS): a Rhino global scope in which scripts
 * are evaluated and values are made.
 */
package com.hippo.quickjs.android;

import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

import java.io.Closeable;

public class JSContext implements TypeAdapter.Context, Closeable {
    final JSRuntime runtime;
    final ScriptableObject scope;
    final TypeAdapter.Depot depot;
    private boolean closed;

    JSContext(JSRuntime runtime) {
        this.runtime = runtime;
        this.scope = runtime.call(cx -> cx.initStandardObjects());
        this.depot = new Conversions(this, runtime.quickJS.adapters);
    }

    public void evaluate(String script, String fileName) {
        run(script, fileName);
    }

    /** Evaluates the script and converts its result to the type. */
    public <T> T evaluate(String script, String fileName, Class<T> type) {
        JSValue result = run(script, fileName);
        return runtime.call(cx -> ((Conversions) depot).toJava(type, result));
    }

    private JSValue run(String script, String fileName) {
        checkOpen();
        return runtime.call(cx -> wrap(cx.evaluateString(scope, script, fileName, 1, null)));
    }

    public JSObject getGlobalObject() {
        return new JSObject(this, scope);
    }

    @Override
    public JSObject createJSObject() {
        checkOpen();
        return runtime.call(cx -> new JSObject(this, cx.newObject(scope)));
    }

    /** A new object for the Java object, whose methods createJSFunction binds. */
    public JSObject createJSObject(Object javaObject) {
        return createJSObject();
    }

    @Override
    public JSArray createJSArray() {
        checkOpen();
        return runtime.call(cx -> new JSArray(this, (NativeArray) cx.newArray(scope, 0)));
    }

    /** A function that calls the method on the instance, its arguments and result converted through the adapters. */
    public JSFunction createJSFunction(Object instance, Method method) {
        checkOpen();
        return runtime.call(cx -> new JSFunction(this, new JavaMethodFunction(this, instance, method)));
    }

    @Override
    public JSString createJSString(String value) {
        return new JSString(this, value);
    }

    @Override
    public JSNumber createJSNumber(int value) {
        return new JSNumber(this, (double) value);
    }

    @Override
    public JSNumber createJSNumber(long value) {
        return new JSNumber(this, (double) value);
    }

    @Override
    public JSNumber createJSNumber(float value) {
        return new JSNumber(this, (double) value);
    }

    @Override
    public JSNumber createJSNumber(double value) {
        return new JSNumber(this, value);
    }

    @Override
    public JSValue createJSBoolean(boolean value) {
        return new JSValue(this, value);
    }

    @Override
    public JSValue createJSNull() {
        return new JSValue(this, null);
    }

    /** The JSValue kind that fits a Rhino value. */
    JSValue wrap(Object value) {
        if (value == Scriptable.NOT_FOUND) value = Undefined.instance;
        if (value instanceof CharSequence) return new JSString(this, value.toString());
        if (value instanceof Number) return new JSNumber(this, ((Number) value).doubleValue());
        if (value instanceof Function) return new JSFunction(this, (Function) value);
        if (value instanceof NativeArray) return new JSArray(this, (NativeArray) value);
        if (value instanceof Scriptable) return new JSObject(this, (Scriptable) value);
        return new JSValue(this, value);
    }

    boolean isClosed() {
        return closed;
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("The JSContext is closed");
    }

    @Override
    public void close() {
        closed = true;
    }
}
