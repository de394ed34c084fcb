/* Stand-in for quickjs-android's JSObject (see QuickJS): a script object and its properties. */
package com.hippo.quickjs.android;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class JSObject extends JSValue {
    JSObject(JSContext context, Scriptable object) {
        super(context, object);
    }

    Scriptable scriptable() {
        return (Scriptable) value;
    }

    /** The property's value; undefined when the object has none. */
    public JSValue getProperty(String name) {
        return context.runtime.call(cx -> context.wrap(ScriptableObject.getProperty(scriptable(), name)));
    }

    public void setProperty(String name, JSValue value) {
        context.runtime.call(cx -> {
            ScriptableObject.putProperty(scriptable(), name, value.value);
            return null;
        });
    }
}
