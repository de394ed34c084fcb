/* Stand-in for quickjs-android's JSArray (see QuickJS): a script array. */
package com.hippo.quickjs.android;

import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.ScriptableObject;

public class JSArray extends JSObject {
    JSArray(JSContext context, NativeArray array) {
        super(context, array);
    }

    public int getLength() {
        return context.runtime.call(cx -> (int) ((NativeArray) value).getLength());
    }

    public JSValue getProperty(int index) {
        return context.runtime.call(cx -> context.wrap(ScriptableObject.getProperty(scriptable(), index)));
    }

    public void setProperty(int index, JSValue value) {
        context.runtime.call(cx -> {
            ScriptableObject.putProperty(scriptable(), index, value.value);
            return null;
        });
    }
}
