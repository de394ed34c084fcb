/* Stand-in for quickjs-android's JSFunction (see QuickJS): a script function that Java can call. */
package com.hippo.quickjs.android;

import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;

public class JSFunction extends JSObject {
    JSFunction(JSContext context, Function function) {
        super(context, function);
    }

    /** Calls the function with this bound to thisObj (the global object when null). */
    public JSValue invoke(JSValue thisObj, JSValue[] args) {
        return context.runtime.call(cx -> {
            Object[] jsArgs = new Object[args.length];
            for (int i = 0; i < args.length; i++) jsArgs[i] = args[i].value;
            Scriptable self = thisObj instanceof JSObject ? ((JSObject) thisObj).scriptable() : context.scope;
            return context.wrap(((Function) value).call(cx, context.scope, self, jsArgs));
        });
    }
}
